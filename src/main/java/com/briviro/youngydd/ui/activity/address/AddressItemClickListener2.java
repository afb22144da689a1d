/*
 * Opens the address editor for the tapped row of the address list. It passes the chosen address in
 * three forms: a flag saying this is not a new address, the serialized address, and its id as a
 * string. The editor is started for a result with request code 0.
 */
package com.briviro.youngydd.ui.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.briviro.youngydd.mode.dto.user.UserAddressDto;
import com.briviro.youngydd.util.IntentTool;
import com.briviro.youngydd.util.LogHelper;

class AddressItemClickListener2 implements AdapterView.OnItemClickListener {

    /**
     * The activity whose `addresses` list backs the clicked list; it is also the launch context
     * and result receiver.
     */
    final MyAddressActivity activity;

    AddressItemClickListener2(MyAddressActivity act) {
        activity = act;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // `pos` is used directly as an index into `activity.addresses`, so the adapter must show
        // that list in the same order. A position outside the list throws
        // `IndexOutOfBoundsException`.
        Intent i = new Intent(activity, AddAddressActivity.class);
        i.putExtra("IS_ADD", false);
        Bundle b = new Bundle();
        final UserAddressDto address = activity.addresses.get(pos);
        LogHelper.e(address.getId() + ">>>>id");
        b.putSerializable("ADDRESS_MODE", address);
        // The id goes in as a string, for example id 42 becomes "42", in addition to the full
        // object stored under ADDRESS_MODE.
        i.putExtra("id", address.getId() + "");
        i.putExtras(b);
        IntentTool.startActivityForResult(activity, i, 0);
    }
}
