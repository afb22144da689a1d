/*
 * Shows a short toast saying the order was already reviewed. OrderListAdapter attaches it to the
 * track button of finished orders whose publisher has commented.
 */
package com.briviro.youngydd.adapter;

import android.view.View;
import android.widget.Toast;

/**
 * 已经评价
 */
class OrderReviewedToastListener implements View.OnClickListener {
    final OrderListAdapter adapter;

    OrderReviewedToastListener(OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(this.adapter.context, "您已经评价过了", Toast.LENGTH_SHORT).show();
    }
}
