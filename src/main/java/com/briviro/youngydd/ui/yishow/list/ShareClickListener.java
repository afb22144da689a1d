package com.briviro.youngydd.ui.yishow.list;

import android.view.View;

import com.briviro.youngydd.util.OneKeyShareTool;

/**
 * Opens the share UI with only the context; no show data is passed.
 */
class ShareClickListener implements View.OnClickListener {

    final YishowListAdapter adapter;
    ShareClickListener(YishowListAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        OneKeyShareTool.showShare(adapter.fragment.context);
    }
}
