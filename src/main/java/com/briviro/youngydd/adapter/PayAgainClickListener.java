package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.ui.activity.order.OrderCommiteActivity;

/**
 * Starts OrderCommiteActivity in pay-again mode for one order row, with the same three extras as
 * PayAgainButtonListener: TYPE "PAY_AGAIN", the id as "orderrId" and the order itself as "order".
 * The receiver reads these keys exactly as spelled.
 */
class PayAgainClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderrDto order;

    PayAgainClickListener(OrderListAdapter adapter2, OrderrDto order2) {
        this.adapter = adapter2;
        this.order = order2;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, OrderCommiteActivity.class);
        intent.putExtra("TYPE", "PAY_AGAIN");
        intent.putExtra("orderrId", this.order.getId());
        intent.putExtra("order", this.order);
        this.adapter.context.startActivity(intent);
    }
}
