/*
 * Handles a tap on a row's comment area in the show list. A logged-in user gets
 * YiShowCommentActivity opened for that row's show. Anyone else is sent to LoginActivity.
 */
package com.briviro.youngydd.ui.yishow.list;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.ui.activity.comment.YiShowCommentActivity;
import com.briviro.youngydd.ui.activity.login.LoginActivity;
import com.briviro.youngydd.util.IntentTool;

class CommentClickListener implements View.OnClickListener {

    final YishowListAdapter adapter;
    final int position;
    CommentClickListener(YishowListAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        if (Const.isLogin) {
            Intent intent = new Intent(adapter.fragment.context, YiShowCommentActivity.class);
            // The show is looked up by position at click time, so the position must still index
            // yishowList; the id is passed as a String, for example 42 becomes "42".
            intent.putExtra("YISHOW_ID", adapter.fragment.yishowList.get(position).getId() + "");
            IntentTool.startActivity(adapter.fragment.context, intent);
        } else {
            IntentTool.startActivity(adapter.fragment.context, LoginActivity.class);
        }
    }
}
