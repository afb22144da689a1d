/*
 * Click handler holding one address. A click first calls `MyAddressActivity.requestSetDefault`
 * with that address, then closes the activity's default dialog, then shows the blocking loading
 * overlay while the request runs.
 */
package com.briviro.youngydd.ui.activity.address;

import android.view.View;

import com.briviro.youngydd.mode.dto.user.UserAddressDto;

class DeleteAddressListener implements View.OnClickListener {

    final DefaultAddressItemListener holder;

    DeleteAddressListener(DefaultAddressItemListener adapter, UserAddressDto address) {
        holder = adapter;
        this.address = address;
    }

    final UserAddressDto address;

    /**
     * The request is started before the dialog is dismissed, so the captured address is what gets
     * sent whatever the dialog state becomes.
     */
    @Override
    public void onClick(View v) {
        MyAddressActivity.requestSetDefault(holder.activity, address);
        holder.activity.defaultDialog.dismiss();
        holder.activity.showLoadingAnim();

    }
}
