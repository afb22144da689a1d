/*
 * Feeds the address rows of the list, reading directly from the activity's addresses list, so row
 * count and content follow that list. getView inflates item_my_addr only when no recycled row is
 * given. It caches the row's views in an AddressViewHolder stored as the row tag. It then fills
 * the name, the phone, a combined college, floor and street line, and the default mark.
 */
package com.briviro.youngydd.ui.activity.address;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.user.UserAddressDto;

class MyAddressAdapter extends BaseAdapter {
    final MyAddressActivity activity;

    MyAddressAdapter(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, not the address id; the listeners look addresses up by
        // position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressViewHolder viewHolder;
        UserAddressDto address = activity.addresses.get(position);
        if (convertView == null) {
            convertView = View.inflate(activity.ct, R.layout.item_my_addr, null);
            viewHolder = new AddressViewHolder(this);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_address_name);
            viewHolder.phoneView = (TextView) convertView.findViewById(R.id.tv_address_phone);
            viewHolder.collegeView = (TextView) convertView.findViewById(R.id.tv_address_college);
            viewHolder.defaultMark = (ImageView) convertView.findViewById(R.id.v_default_mark);
            viewHolder.menuLayout = (RelativeLayout) convertView.findViewById(R.id.rl_addr_menu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AddressViewHolder) convertView.getTag();
        }
        viewHolder.nameView.setText(address.getName());
        viewHolder.phoneView.setText(address.getPhone());
        // For example, college "North Campus", floor "B3" and street "Room 201" give "North Campus
        // B3 Room 201". The college and floor objects must both be present.
        viewHolder.collegeView.setText(address.getCollegeDto().getName() + " " + address.getCollegeFloorDto().getName() + " " + address.getStreet());
        // Both branches set visibility because a recycled row keeps the mark state of the address
        // it showed before; getIsDefault must not be null.
        if (address.getIsDefault().equals("YES")) {
            viewHolder.defaultMark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.defaultMark.setVisibility(View.GONE);
        }
        return convertView;
    }
}
