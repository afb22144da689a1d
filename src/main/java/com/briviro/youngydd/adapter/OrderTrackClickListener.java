/*
 * When clicked, starts OrderTrackActivity from the adapter's context with the bound order's id in
 * the "orderId" extra, just as OrderTrackButtonListener does. The receiving activity must read
 * that exact key.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.ui.activity.order.OrderTrackActivity;

class OrderTrackClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderrDto order;

    OrderTrackClickListener(OrderListAdapter adapter2, OrderrDto order2) {
        this.adapter = adapter2;
        this.order = order2;
    }

    public void onClick(View v) {
        Intent trackIntent = new Intent(this.adapter.context, OrderTrackActivity.class);
        trackIntent.putExtra("orderId", this.order.getId());
        this.adapter.context.startActivity(trackIntent);
    }
}
