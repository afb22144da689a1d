/*
 * Lets the user rate and comment on the other party of a task. getIntentData takes the task from
 * the "task" extra or, failing that, from the task of the "order" extra, and reads COMMENT_TYPE.
 * initUI then uses both values to pick the title and whose nickname and avatar to show. A
 * COMMENT_TYPE of "COMMENT_SENDER" shows the task's receiver user, and any other value shows the
 * publisher. The task and comment type are written to and read back from the saved instance state,
 * while the order itself is not kept.
 */
package com.briviro.youngydd.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.mode.dto.task.TaskDto;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.util.BitmapHelp;

public class CommentSenderActivity extends BaseFragmentActivity {

    /**
     * 取得几个组件
     */
    CircleImageView avatarView;
    TextView nicknameView;
    RatingBar ratingBar;
    EditText commentInput;
    Button submitButton;
    LinearLayout rootLayout;

    TaskDto task;

    //评价用户
    String commentType;

    private OrderrDto order;

    /**
     * Created when the activity object is constructed, and attached to the comment input in
     * initUI.
     */
    private View.OnFocusChangeListener focusListener = new CommentFocusListener(this);

    @Override
    public void getIntentData() {
        task = (TaskDto) getIntent().getSerializableExtra("task");
        if (task == null) {
            order = (OrderrDto) getIntent().getSerializableExtra("order");
            task = order.getTaskDto();
        }
        commentType = getIntent().getStringExtra("COMMENT_TYPE");
    }

    @Override
    public void initUI() {
        setTitleAndBack(commentType.equals("COMMENT_SENDER") ? "评价派送人" : "评价买家");

        rootLayout = (LinearLayout) findViewById(R.id.ll_comment_root);

        avatarView = (CircleImageView) findViewById(R.id.user_img);
        nicknameView = (TextView) findViewById(R.id.nick_tv);
        ratingBar = (RatingBar) findViewById(R.id.ratingbar);
        commentInput = (EditText) findViewById(R.id.et_intro);

        submitButton = (Button) findViewById(R.id.btn_submit);
        //获取评价用户信息
        nicknameView.setText(commentType.equals("COMMENT_SENDER") ? task.getUserDtoByReceiverId()
                .getNickName() : task.getUserDtoByPublisherId().getNickName());
        // Same choice as the nickname: "COMMENT_SENDER" loads the receiver's head image, otherwise
        // the publisher's.
        BitmapHelp.getBitmapUtils(ct).display(avatarView, commentType.equals("COMMENT_SENDER") ?
                task.getUserDtoByReceiverId().getHeadImageUrl() : task.getUserDtoByPublisherId().getHeadImageUrl());

        commentInput.setOnFocusChangeListener(focusListener);
        rootLayout.setOnTouchListener(new CommentFocusTouchListener(this));
        submitButton.setOnClickListener(new SubmitCommentClickListener(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_comment_sender);
    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void setUIData() {

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces the values from getIntentData with the saved ones; order is not restored
        // because only task is read after getIntentData.
        task = (TaskDto) savedInstanceState.getSerializable("task");
        commentType = savedInstanceState.getString("COMMENT_TYPE");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both keys match the ones read back in onRestoreInstanceState.
        outState.putSerializable("task", task);
        outState.putString("COMMENT_TYPE", commentType);
    }

}
