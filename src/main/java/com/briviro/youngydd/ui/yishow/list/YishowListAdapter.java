/*
 * Binds each show in the fragment's yishowList to a list row. getView reuses the holder stored in
 * a recycled view's tag, then rebinds every field. It also attaches fresh detail, avatar, share,
 * comment and like listeners, each of which reaches the fragment's context and list through this
 * adapter. The adapter keeps no data of its own: counts and items come straight from the fragment.
 * The fragment must therefore call notifyDataSetChanged after changing yishowList.
 */
package com.briviro.youngydd.ui.yishow.list;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.mode.dto.yishow.UserShowDto;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.EmojiUtil;
import com.briviro.youngydd.util.StringTool;
import com.briviro.youngydd.util.YishowBitmapHelp;

class YishowListAdapter extends BaseAdapter {

    final YishowListFragment fragment;
    YishowListAdapter(YishowListFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public int getCount() {
        // yishowList is created in the fragment's initViews, so calling this earlier throws
        // NullPointerException.
        return fragment.yishowList.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.yishowList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids are not stable across reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YishowViewHolder holder;
        // A new row is inflated and its views are looked up once; the holder kept in the tag lets
        // recycled rows skip findViewById.
        if(convertView == null){
            holder = new YishowViewHolder(fragment);
            convertView = LayoutInflater.from(fragment.getActivity())
                    .inflate(R.layout.yishow_list_item, null);
            holder.clickLayout = (LinearLayout)convertView.findViewById(R.id.yishow_view_1);
            holder.commentLayout = (LinearLayout)convertView.findViewById(R.id.comment_layout);
            holder.likeLayout = (LinearLayout)convertView.findViewById(R.id.like_layout_1);
            holder.shareLayout = (LinearLayout)convertView.findViewById(R.id.share_layout);
            holder.likeIcon = (ImageView)convertView.findViewById(R.id.yishow_like_icon);
            holder.headerImage = (ImageView)convertView.findViewById(R.id.header_ic);
            holder.commentCount = (TextView)convertView.findViewById(R.id.comment_count);
            holder.likeCount = (TextView)convertView.findViewById(R.id.like_count);
            holder.nicknameText = (TextView)convertView.findViewById(R.id.nickname);
            holder.timeText = (TextView)convertView.findViewById(R.id.show_time);
            holder.avatar = (CircleImageView)convertView.findViewById(R.id.avatar);
            holder.collegeText = (TextView)convertView.findViewById(R.id.collage_text);
            holder.contentText = (TextView)convertView.findViewById(R.id.yishow_text);
            holder.pictureView = (ImageView)convertView.findViewById(R.id.yishow_pic);
            holder.typeIcon = (ImageView)convertView.findViewById(R.id.yishow_type_icon);
            convertView.setTag(holder);
        }else{
            holder = (YishowViewHolder)convertView.getTag();
        }

        // Listeners are replaced on every bind; otherwise a recycled row would keep the previous
        // show's position.
        holder.clickLayout.setOnClickListener(new YishowItemClickListener(this, position));

        final UserShowDto dto = fragment.yishowList.get(position);

        // A null type throws NullPointerException in this String switch; any type not listed
        // leaves whatever icon the recycled row already had.
        switch (dto.getType()){
            case "EXPERIENCE_SHARING":
                holder.typeIcon.setImageResource(R.drawable.yishow_list_item_menu_experience_icon);
                break;
            case "OFFICIAL_ACTIVITIES":
                holder.typeIcon.setImageResource(R.drawable.yishow_list_item_menu_activities_icon);
                break;
            case "AUTODYNE":
                holder.typeIcon.setImageResource(R.drawable.yishow_list_item_menu_autodyne_icon);
                break;
            case "SHOW_ORDER":
                holder.typeIcon.setImageResource(R.drawable.yishow_list_item_menu_order_icon);
                break;
        }

        // Both branches set the icon so a recycled row never keeps the previous show's like state.
        if(dto.isAgree()){
            holder.likeIcon.setImageResource(R.drawable.yishv_like_icon_pressed);
        }else{
            holder.likeIcon.setImageResource(R.drawable.yishow_like_icon_normal);
        }

        // files is a fragment field that is overwritten on each bind, and only its first entry is
        // displayed.
        fragment.files = dto.getUserShowFileDtos();
        if (fragment.files == null||fragment.files.size() == 0)
            holder.pictureView.setVisibility(View.GONE);
        else{
            String url = fragment.files.get(0).getUrl();
            holder.pictureView.setVisibility(View.VISIBLE);
            // With an empty URL the view stays visible but its image is cleared.
            if (!TextUtils.isEmpty(url))
                YishowBitmapHelp.getBitmapUtils(fragment.context).display(
                        holder.pictureView, url);
            else
                holder.pictureView.setImageDrawable(null);
        }

        // The author must be non-null, because its id, avatar URL, nickname and college are all
        // read below.
        final UserDto user = dto.getUserDto();
        // Const.userId must parse as a long. The viewer's own shows drop the recycled row's listener.
        if(user.getId() != Long.parseLong(Const.userId)){
            holder.avatar.setOnClickListener(new ProfileClickListener(this, user));
        }else{
            holder.avatar.setOnClickListener(null);
        }

        // A new share listener per bind ties the tap to this row's current dto.
        holder.shareLayout.setOnClickListener(new ShareClickListener(this, dto));

        holder.commentLayout.setOnClickListener(new CommentClickListener(this, position));

        BitmapHelp.getBitmapUtils(fragment.context)
                .display(holder.avatar, user.getHeadImageUrl());
        holder.nicknameText.setText(user.getNickName());
        // Clearing the text keeps a recycled row from showing the previous author's college.
        if(user.getCollegeDto() != null)
            holder.collegeText.setText(user.getCollegeDto().getName());
        else
            holder.collegeText.setText("");
        // Appending an empty string turns whatever getTime returns into text.
        holder.timeText.setText(StringTool.getTime(dto.getCreateTime()) + "");
        // A show nobody has liked may carry no count; it shows "0", which LikeCallback parses.
        holder.likeCount.setText(dto.getCountAgree() == null ? "0" : dto.getCountAgree() + "");
        // When the comment list is null, the count shows "0".
        if (dto.getUserShowCommentDtos() != null)
            holder.commentCount.setText(dto.getUserShowCommentDtos().size() + "");
        else
            holder.commentCount.setText("0");

        // Emoji codes in the content are converted before display; LinkMovementMethod makes any
        // clickable spans in the result respond to taps.
        holder.contentText.setText(EmojiUtil.getInstance(fragment.context).convertToEmoji(dto.getContent()));
        holder.contentText.setMovementMethod(LinkMovementMethod.getInstance());


        // These views are captured as they are now; LikeCallback writes to them when the reply
        // arrives, whichever show the row holds by then.
        final TextView countView = holder.likeCount;
        final ImageView likeIcon = holder.likeIcon;
        holder.likeLayout.setOnClickListener(new LikeClickListener(this, dto, countView, likeIcon, position));

        return convertView;
    }
}
