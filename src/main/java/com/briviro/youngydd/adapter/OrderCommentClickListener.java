/*
 * Opens CommentSenderActivity for an order, passing the whole order under "order" and the string
 * "COMMENT_SENDER" under "COMMENT_TYPE". OrderListAdapter attaches it to the track button of
 * finished orders whose publisher has not commented.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.ui.activity.order.CommentSenderActivity;

/**
 * 点击进入评论
 */
class OrderCommentClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderrDto order;

    OrderCommentClickListener(OrderListAdapter adapter, OrderrDto order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, CommentSenderActivity.class);
        intent.putExtra("order", this.order);
        intent.putExtra("COMMENT_TYPE", "COMMENT_SENDER");
        this.adapter.context.startActivity(intent);
    }
}
