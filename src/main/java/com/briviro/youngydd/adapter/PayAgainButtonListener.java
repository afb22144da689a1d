/*
 * Opens OrderCommiteActivity to pay for an existing order again. The intent carries TYPE
 * "PAY_AGAIN", the id under "orderrId" and the whole order under "order". putExtra accepts the
 * order only because OrderrDto is Serializable or Parcelable.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.ui.activity.order.OrderCommiteActivity;

class PayAgainButtonListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderrDto order;

    PayAgainButtonListener(OrderListAdapter adapter2, OrderrDto order2) {
        this.adapter = adapter2;
        this.order = order2;
    }

    public void onClick(View v) {
        Intent paymentIntent = new Intent(this.adapter.context, OrderCommiteActivity.class);
        paymentIntent.putExtra("TYPE", "PAY_AGAIN");
        paymentIntent.putExtra("orderrId", this.order.getId());
        paymentIntent.putExtra("order", this.order);
        this.adapter.context.startActivity(paymentIntent);
    }
}
