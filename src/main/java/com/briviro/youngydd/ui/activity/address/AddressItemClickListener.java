package com.briviro.youngydd.ui.activity.address;

import android.view.View;
import android.widget.AdapterView;

import com.briviro.youngydd.common.Const;

//选择地址
class AddressItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Tap handler used in "CHOOSE" mode.
     */
    final MyAddressActivity activity;

    AddressItemClickListener(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The id is stored in Const.AddressId and the address goes to the static selectionListener,
        // if one is set, before the screen closes.
        Const.AddressId = activity.addresses.get(position).getId();
        if (MyAddressActivity.selectionListener != null)
            MyAddressActivity.selectionListener.onAddressSelected(activity.addresses.get(position));
        activity.finish();
    }
}
