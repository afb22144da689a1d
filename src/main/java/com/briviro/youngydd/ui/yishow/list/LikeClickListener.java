/*
 * Handles a tap on a row's like area. It keeps the row's dto, count view, icon and position so
 * LikeCallback can update them when the reply comes. An already-liked show only gets a toast, and
 * a logged-out user is sent to LoginActivity. Otherwise a like is posted carrying the current user
 * id and the show id.
 */
package com.briviro.youngydd.ui.yishow.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.yishow.UserShowDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.login.LoginActivity;
import com.briviro.youngydd.util.IntentTool;

import java.util.HashMap;

class LikeClickListener implements View.OnClickListener {

    final YishowListAdapter adapter;
    final UserShowDto dto;
    final TextView countView;
    final ImageView likeIcon;
    final int position;
    LikeClickListener(YishowListAdapter adapter,
                      UserShowDto dto,
                      TextView countView,
                      ImageView likeIcon,
                      int position){
        this.adapter = adapter;
        this.dto = dto;
        this.countView = countView;
        this.likeIcon = likeIcon;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // isAgree is read from the dto captured at bind time; LikeCallback sets it to true, so a
        // second tap on the same row shows the toast instead of posting again.
        if (dto.isAgree())
            adapter.fragment.showToast("你已经赞过了");
        else {
            if (Const.isLogin) {
                HashMap<String, String> params = new HashMap<>();
                // Const.userId is sent as it stands under user.id, and the show id goes as a
                // decimal string under userShow.id.
                params.put("user.id", Const.userId);
                params.put("userShow.id", dto.getId() + "");
                HttpHelper.post(ApiUrls.showAgreeAddUrl + "?", params, new LikeCallback(this), false, false);
            } else {
                IntentTool.startActivity(adapter.fragment.context, LoginActivity.class);
            }
        }
    }
}
