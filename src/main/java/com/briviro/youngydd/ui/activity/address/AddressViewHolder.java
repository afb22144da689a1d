/*
 * Holds the row views that MyAddressAdapter.getView looks up once per inflated row and stores as
 * that row's tag for reuse.
 */
package com.briviro.youngydd.ui.activity.address;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class AddressViewHolder {
    final MyAddressAdapter adapter;

    AddressViewHolder(MyAddressAdapter adapter) {
        this.adapter = adapter;
    }

    TextView nameView;
    TextView phoneView;
    TextView collegeView;
    ImageView defaultMark;
    RelativeLayout menuLayout;
}
