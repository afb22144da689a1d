/*
 * Focus listener for the address form's three text inputs; onFocusChange takes no action on
 * gaining or losing focus.
 */
package com.briviro.youngydd.ui.activity.address;

import android.view.View;

class AddressFocusListener implements View.OnFocusChangeListener {
    final AddAddressActivity activity;

    AddressFocusListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
