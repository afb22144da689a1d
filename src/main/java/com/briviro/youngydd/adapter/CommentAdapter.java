/*
 * Binds comments on a show to item_comment rows. Each row shows the commenter's avatar and
 * nickname from the comment's UserDto, the text converted through EmojiUtil, and a time string
 * that StringTool builds from the creation time. Row views are cached in a CommentHolder stored as
 * the tag, and a LayoutInflater is obtained from the context each time a row must be inflated.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.mode.dto.yishow.UserShowCommentDto;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.EmojiUtil;
import com.briviro.youngydd.util.StringTool;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

    /**
     * Package-visible, unlike the comment list.
     */
    Context context;
    private List<UserShowCommentDto> comments;

    public CommentAdapter(Context context, List<UserShowCommentDto> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the UserShowCommentDto at the position.
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        CommentHolder holder;

        if (convertView == null) {
            holder = new CommentHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment, null);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.civ_comment_avatar);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_comment_content);
            // The nickname goes into the view with id tv_show_time, and the time goes into
            // tv_time.
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_show_time);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (CommentHolder) convertView.getTag();
        }

        UserShowCommentDto dto = comments.get(i);
        // Each comment needs a non-null UserDto, since its nickname and avatar URL are read below.
        UserDto userDto = dto.getUserDto();
        // The empty-string prefix makes a null nickname display as "null".
        holder.nameView.setText("" + userDto.getNickName());
        holder.contentView.setText(EmojiUtil.getInstance(context).convertToEmoji(dto.getContent()));
        BitmapHelp.getBitmapUtils(context).display(holder.avatar, userDto.getHeadImageUrl());
        holder.timeView.setText(StringTool.getTime(dto.getCreateTime()));
        return convertView;
    }


}
