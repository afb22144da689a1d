/*
 * Shows one user show: its text, images, author, like and comment counts, and a comment fragment.
 * getIntentData reads the show id, and initUI binds the views, hides the scroll view and calls
 * loadNetData, which issues a GET. DetailLoadCallback stores the parsed UserShowDto in showDto and
 * calls setUIData, which fills every view and only then reveals the scroll view. onClick routes
 * taps to share, close, open comments or like, and the last two send signed-out users to
 * LoginActivity; LikeCallback and FileAdapter read this activity's package-private fields
 * directly.
 */
package com.briviro.youngydd.ui.activity.discovery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.mode.dto.yishow.UserShowDto;
import com.briviro.youngydd.mode.dto.yishow.UserShowFileDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.activity.comment.YiShowCommentActivity;
import com.briviro.youngydd.ui.activity.login.LoginActivity;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.ui.widget.MyListView;
import com.briviro.youngydd.ui.yishow.comment.YishowCommentFragment;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.EmojiUtil;
import com.briviro.youngydd.util.IntentTool;
import com.briviro.youngydd.util.OneKeyShareTool;
import com.briviro.youngydd.util.StringTool;

import java.util.HashMap;
import java.util.List;

public class YiShowDetailActivity extends BaseFragmentActivity implements View.OnClickListener{

    ImageView shareButton, backButton;
    MyListView commentList;
    ScrollView scrollView;

    TextView commentEntryView;
    /**
     * Set from showDto in setUIData. FileAdapter reads it for every count and row, so the adapter
     * is attached only once it is non-null.
     */
    List<UserShowFileDto> fileDtos;
    BaseAdapter adapter;

    /**
     * Null until the detail request succeeds; setUIData and openComment both dereference it.
     */
    UserShowDto showDto;

    LinearLayout commentLayout, agreeLayout;
    TextView agreeCountView /* 赞数量 */, commentCountView;
    TextView contentView;
    ImageView agreeIcon;

    TextView collegeView, timeView, nicknameView;
    CircleImageView avatarView;

    int[] placeholderIds = new int[] { R.drawable.portrail_default, R.drawable.portrail_default, R.drawable.portrail_default };

    /**
     * Stays 0 when the extra is absent, and that 0 is then sent as the id by loadNetData and
     * likeShow.
     */
    private long showId;

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            try {
                showId = getIntent().getLongExtra("YISHOW_ID", 0);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_yishow_detail);
    }

    @Override
    public void initUI() {
        shareButton = (ImageView) findViewById(R.id.actionIV);
        commentList = (MyListView) findViewById(R.id.commentList);
        backButton = (ImageView) findViewById(R.id.backIV);
        scrollView = (ScrollView) findViewById(R.id.fatherScrollView);
        // Kept hidden until setUIData has filled the views, so a failed load never shows
        // half-empty content.
        scrollView.setVisibility(View.GONE);

        commentEntryView = (TextView) findViewById(R.id.commentEntryView);
        commentLayout = (LinearLayout) findViewById(R.id.commentLayout);
        agreeLayout = (LinearLayout) findViewById(R.id.agreeLayout);
        contentView = (TextView) findViewById(R.id.content);

        agreeCountView = (TextView) findViewById(R.id.agreeCountView);
        commentCountView = (TextView) findViewById(R.id.commentCountView);
        nicknameView = (TextView) findViewById(R.id.nicknameTV);
        timeView = (TextView) findViewById(R.id.timeTV);
        avatarView = (CircleImageView) findViewById(R.id.avatar);
        collegeView = (TextView) findViewById(R.id.collegeTV);
        agreeIcon = (ImageView) findViewById(R.id.agreeIcon);

        agreeLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        commentList.setSlidable(false);
        backButton.setOnClickListener(this);
        commentList.setDivider(null);
        commentList.setDividerHeight(20);

        // Scrolls the page back to the top after a 200 ms delay on the main-thread handler.
        new Handler().postDelayed(new ScrollTopRunnable(this), 200);

        loadNetData();
    }

    @Override
    public void setUIData() {
        // Replaces rather than adds, so a repeated call still leaves exactly one comment fragment
        // in fragmentLayout.
        YishowCommentFragment fragment = YishowCommentFragment.newInstance(false, showDto.getId());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, fragment).commit();
        fileDtos = showDto.getUserShowFileDtos();

        // The dark icon marks a show the current user has already liked.
        if (showDto.isAgree()) {
            agreeIcon.setImageResource(R.drawable.icon_like_dark);
        } else {
            agreeIcon.setImageResource(R.drawable.icon_like);
        }

        if (fileDtos != null) {
            adapter = new FileAdapter(this);
            commentList.setAdapter(adapter);
        }

        // 设置内容文字
        contentView.setText(EmojiUtil.getInstance(ct).convertToEmoji(showDto.getContent()));
        // Lets links inside the converted text respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        // A null count is shown as "0" so LikeCallback can always parse the text as an integer
        // before incrementing it.
        if (showDto.getCountAgree() == null) {
            agreeCountView.setText("0");
        } else {
            agreeCountView.setText(showDto.getCountAgree() + "");
        }

        // Both counts come from the size of the loaded comment list; if the list is null, the
        // views keep their layout text.
        if (showDto.getUserShowCommentDtos() != null) {
            commentCountView.setText(showDto.getUserShowCommentDtos().size() + "");
            commentEntryView.setText((showDto.getUserShowCommentDtos().size()) + "条评论");
        }

        // 设置作者头部信息
        final UserDto author = showDto.getUserDto();
        // Only another user's avatar opens a profile, and tapping your own does nothing.
        // Const.userId must parse as a long, or this line throws.
        if (author.getId() != Long.parseLong(Const.userId)) {
            avatarView.setOnClickListener(new AvatarClickListener(this, author));
        }
        BitmapHelp.getBitmapUtils(ct).display(avatarView, author.getHeadImageUrl());
        nicknameView.setText(author.getNickName());
        if (author.getCollegeDto() != null) {
            collegeView.setText(author.getCollegeDto().getName());
        } else {
            collegeView.setText("");
        }
        timeView.setText(StringTool.getTime(showDto.getCreateTime()) + "");
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadNetData() {
        // The loading indicator started here is dismissed by DetailLoadCallback on both success
        // and failure.
        showLoadingAnim();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", "" + showId);
        HttpHelper.get(ApiUrls.showInfoUrl + "?", params, new DetailLoadCallback(this), false, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionIV:
                // Before the show has loaded there is nothing of it to share.
                if (showDto != null)
                    OneKeyShareTool.showShare(ct, showDto);
                break;
            case R.id.backIV:
                finish();
                break;
            case R.id.commentLayout:
                openComment();
                break;
            case R.id.commentEntryView:
                openComment();
                break;
            case R.id.agreeLayout:

                // Signed-out users are sent to the login screen instead of liking.
                if (Const.isLogin) {
                    likeShow("" + showId);
                } else {
                    IntentTool.startActivity(ct, LoginActivity.class);
                }

                break;
        }
    }

    /**
     * showDto must already be loaded when this runs; signed-out users are sent to LoginActivity
     * instead.
     */
    private void openComment() {
        if (Const.isLogin) {
            Intent i = new Intent(ct, YiShowCommentActivity.class);
            i.putExtra("YISHOW_ID", showDto.getId() + "");
            IntentTool.startActivity(ct, i);
        } else {
            IntentTool.startActivity(ct, LoginActivity.class);
        }
    }

    /**
     * Posts the current user id and this show's id, and LikeCallback reports the server message
     * and bumps the displayed count on success. The parameter shadows the showId field but carries
     * the same value from onClick.
     */
    private void likeShow(String showId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user.id", Const.userId);
        params.put("userShow.id", showId);

        HttpHelper.post(ApiUrls.showAgreeAddUrl + "?", params, new LikeCallback(this), false, false);
    }

}
