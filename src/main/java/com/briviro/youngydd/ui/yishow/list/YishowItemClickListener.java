/*
 * Opens YiShowDetailActivity when a row's main area is tapped, passing the whole show as an extra
 * and its id as a separate extra.
 */
package com.briviro.youngydd.ui.yishow.list;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.ui.activity.discovery.YiShowDetailActivity;
import com.briviro.youngydd.util.IntentTool;

import java.io.Serializable;

class YishowItemClickListener implements View.OnClickListener {


    final int position;
    final YishowListAdapter adapter;
    YishowItemClickListener(YishowListAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent  = new Intent(
                adapter.fragment.context, YiShowDetailActivity.class);
        // The cast requires UserShowDto to be Serializable; the show is read by position at click
        // time, so the position must still be within yishowList.
        intent.putExtra("YISHOW", (Serializable)adapter.fragment.yishowList.get(position));
        // YISHOW_ID is put here in the id's own type, whereas CommentClickListener puts it as a
        // String.
        intent.putExtra("YISHOW_ID", adapter.fragment.yishowList.get(position).getId());
        IntentTool.startActivity(adapter.fragment.context, intent);
    }
}
