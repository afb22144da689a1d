/*
 * Click listener attached to each message row by MessageOrderAdapter; its onClick takes no action.
 */
package com.briviro.youngydd.adapter;

import android.view.View;

class MessageItemClickListener implements View.OnClickListener {
    final MessageOrderAdapter adapter;

    MessageItemClickListener(MessageOrderAdapter adapter2) {
        this.adapter = adapter2;
    }

    public void onClick(View v) {
    }
}
