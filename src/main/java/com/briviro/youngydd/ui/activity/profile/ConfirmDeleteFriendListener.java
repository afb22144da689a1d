/*
 * Confirm button of the delete-friend dialog: it runs a fresh friend action listener with the same
 * view, which sends the request, then dismisses the dialog.
 */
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
    new FriendActionClickListener(parent.activity).onClick(v);
    parent.activity.dialog.dismiss();
  }
}
