/*
 * Opens OrderDetailActivityV2 for one order, passing only its id under "orderId". OrderListAdapter
 * sets it as the whole row's click handler and replaces it for WAIT_PAY rows.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.ui.activity.order.OrderDetailActivityV2;

/**
 * 点击进入订单详情
 */
class OrderDetailClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderrDto order;

    OrderDetailClickListener(OrderListAdapter adapter, OrderrDto order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, OrderDetailActivityV2.class);
        intent.putExtra("orderId", this.order.getId());
        this.adapter.context.startActivity(intent);
    }
}
