/*
 * Receives the address the user picks and stores it on the order commit activity.
 */
package com.briviro.youngydd.ui.activity.order;

import com.briviro.youngydd.callback.AddressCallback;
import com.briviro.youngydd.mode.dto.user.UserAddressDto;

class OrderAddressSelectListener extends AddressCallback {
	final OrderCommiteActivity activity;
	OrderAddressSelectListener(OrderCommiteActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAddressSelected(UserAddressDto userAddress) {
		// The address is stored before showAddress runs, so the field and the shown address match.
		activity.userAddress = userAddress;
		activity.showAddress(userAddress);
	}
}
