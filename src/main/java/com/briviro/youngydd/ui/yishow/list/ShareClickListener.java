/*
 * Passes a row's show to OneKeyShareTool when its share area is tapped. The adapter creates a new
 * listener on every bind, so dto is always the row's current show.
 */
package com.briviro.youngydd.ui.yishow.list;

import android.view.View;

import com.briviro.youngydd.mode.dto.yishow.UserShowDto;
import com.briviro.youngydd.util.OneKeyShareTool;

/**
 * Opens the share UI with the row's show as the content.
 */
class ShareClickListener implements View.OnClickListener {

    final YishowListAdapter adapter;
    final UserShowDto dto;
    ShareClickListener(YishowListAdapter adapter, UserShowDto dto){
        this.adapter = adapter;
        this.dto = dto;
    }
    @Override
    public void onClick(View v) {
        OneKeyShareTool.showShare(adapter.fragment.context, dto);
    }
}
