/*
 * Click listener bound to an OrderListAdapter; its onClick takes no action.
 */
package com.briviro.youngydd.adapter;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;

    EmptyClickListener(OrderListAdapter adapter2) {
        this.adapter = adapter2;
    }

    public void onClick(View v) {
    }
}
