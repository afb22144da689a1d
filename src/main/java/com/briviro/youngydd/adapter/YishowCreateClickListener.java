/*
 * Opens YishowCreateActivity with the text given at construction as the "content" extra, after
 * writing that text to the error log through LogHelper. The adapter is kept only for its context.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.ui.activity.discovery.YishowCreateActivity;
import com.briviro.youngydd.util.LogHelper;

class YishowCreateClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final String content;

    YishowCreateClickListener(OrderListAdapter adapter2, String content) {
        this.adapter = adapter2;
        this.content = content;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, YishowCreateActivity.class);
        intent.putExtra("content", this.content);
        LogHelper.e("goodsNameStr>>>>" + this.content);
        this.adapter.context.startActivity(intent);
    }
}
