/*
 * Handles a row tap in normal mode by asking whether the tapped address should become the default.
 * The dialog is stored in the activity's defaultDialog field. Its two buttons are a
 * DeleteAddressListener built with the tapped address and a CancelDialogListener.
 */
package com.briviro.youngydd.ui.activity.address;

import android.view.View;
import android.widget.AdapterView;

import com.briviro.youngydd.mode.dto.user.UserAddressDto;
import com.briviro.youngydd.util.DialogHelper;

//设为默认
class DefaultAddressItemListener implements AdapterView.OnItemClickListener {
    final MyAddressActivity activity;

    DefaultAddressItemListener(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final UserAddressDto address = activity.addresses.get(position);
        // Rows already marked "YES" get no dialog; getIsDefault must not be null.
        if (!address.getIsDefault().equals("YES")) {
            activity.defaultDialog = DialogHelper.getSureButton(activity.ct, "确认设置此地址为默认地址吗？", new DeleteAddressListener(this, address), new CancelDialogListener(this));
            activity.defaultDialog.show();
        }
    }
}
