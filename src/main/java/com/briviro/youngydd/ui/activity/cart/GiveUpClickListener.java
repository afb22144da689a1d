/*
 * Handles the confirm button of the give-up dialog. It opens MyOrderActivity in its "MY_ORDER"
 * mode, then calls finishAll to close the screens registered in the shared activities list.
 */
package com.briviro.youngydd.ui.activity.cart;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.ui.activity.profile.MyOrderActivity;

class GiveUpClickListener implements View.OnClickListener {
    final PaySelectActivity activity;

    GiveUpClickListener(PaySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent2 = new Intent(activity.ct, MyOrderActivity.class);
        intent2.putExtra("ORDER_TYPE", "MY_ORDER");
        activity.startActivity(intent2);
        activity.finishAll();
    }
}
