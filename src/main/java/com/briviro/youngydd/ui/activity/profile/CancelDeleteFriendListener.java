/*
 * Cancel button of the delete-friend dialog; it reaches the dialog through the parent listener's
 * activity and only dismisses it.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

/**
 * 取消删除好友监听
 */
class CancelDeleteFriendListener implements View.OnClickListener {
  final FriendDeleteClickListener parent;

  CancelDeleteFriendListener(FriendDeleteClickListener parentClickListener) {
    parent = parentClickListener;
  }

  @Override
  public void onClick(View v) {
    parent.activity.dialog.dismiss();
  }
}
