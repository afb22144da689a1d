package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

/**
 * 确定删除好友监听
 */
class ConfirmDeleteFriendListener implements View.OnClickListener {
  final FriendDeleteClickListener parent;

  ConfirmDeleteFriendListener(FriendDeleteClickListener parentClickListener) {
    parent = parentClickListener;
  }

  @Override
  public void onClick(View v) {
    parent.activity.showToast("删除好友成功");
    parent.activity.friendButton.setText("添加好友");
    // dialog is non-null here because FriendDeleteClickListener creates it before showing it.
    parent.activity.dialog.dismiss();
  }
}
