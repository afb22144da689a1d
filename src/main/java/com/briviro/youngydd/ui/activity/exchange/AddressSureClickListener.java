/*
 * Handles clicks on the address row of ExchangeAddressSureActivity. Each click opens
 * MyAddressActivity with a TYPE extra of CHOOSE.
 */
package com.briviro.youngydd.ui.activity.exchange;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.ui.activity.address.MyAddressActivity;
import com.briviro.youngydd.util.IntentTool;

class AddressSureClickListener implements View.OnClickListener {
    final ExchangeAddressSureActivity activity;

    AddressSureClickListener(ExchangeAddressSureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.ct, MyAddressActivity.class);
        intent.putExtra("TYPE", "CHOOSE");
        // Clears the static selection listener on MyAddressActivity before the launch, so none
        // left from an earlier screen stays attached.
        MyAddressActivity.setSelectionListener(null);
        IntentTool.startActivity(activity.ct, intent);
    }
}
