/*
 * Opens a confirmation dialog for deleting a friend. The dialog is built on the first click and
 * kept on the activity. Its confirm and cancel buttons are listeners that hold this one.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;
import android.widget.TextView;

import com.briviro.youngydd.util.DialogHelper;

//点击添加好友或删除好友按钮
class FriendDeleteClickListener implements View.OnClickListener {
  final PeopleProfileActivity activity;

  FriendDeleteClickListener(PeopleProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The clicked view must be a TextView, because its text is read through a cast.
    String friendAction = ((TextView) v).getText().toString();
    if (friendAction.equals("添加好友")) {

    }
    if (activity.dialog == null) {
      activity.dialog = DialogHelper.getSureButton(activity.ct, "确定删除好友吗？", new ConfirmDeleteFriendListener(this), new CancelDeleteFriendListener(this));
    }
    activity.dialog.show();
  }
}
