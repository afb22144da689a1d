/*
 * Sends an add-friend or a delete-friend request from a person's profile, choosing between them by
 * the loaded focus detail. Users who are not logged in are sent to the login screen instead. The
 * target user ID comes from the activity's user record when present, otherwise from its plain
 * userId field. The request goes out through the activity's sendRequest.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.ui.activity.login.LoginActivity;
import com.briviro.youngydd.util.IntentTool;

import java.util.HashMap;

/**
 * 添加/删除好友按钮监听器
 */
class FriendActionClickListener implements View.OnClickListener {
  final PeopleProfileActivity activity;

  FriendActionClickListener(PeopleProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    //未登录，跳转登录
    if (!Const.isLogin) {
      IntentTool.startActivity(activity.ct, LoginActivity.class);
    } else {
      HashMap<String, String> paras = new HashMap<>();
      String url;
      //不是好友，发送好友申请
      if (!activity.focusDetail.isFriend()) {
        url = ApiUrls.applyFriendUrl + "?";
        paras.put("sendID", "" + Const.userId);
        //通过userDto获取用户ID
        if (activity.user != null) {
          paras.put("receiveID", "" + activity.user.getId());
        } else {
          //通过userId获取用户ID
          paras.put("receiveID", "" + activity.userId);
        }
      } else {
        //已是好友，发送删除请求
        if (activity.user != null) {
          paras.put("friendId", "" + activity.user.getId());
        } else {
          paras.put("friendId", "" + activity.userId);
        }
        url = ApiUrls.deleteFriendUrl+"?";
      }
      activity.sendRequest(paras,url);
    }
  }
}
