/*
 * Serializable callback that receives the address a user picked, so it can be passed where a
 * Serializable value is required.
 */
package com.briviro.youngydd.callback;

import com.briviro.youngydd.mode.dto.user.UserAddressDto;

import java.io.Serializable;

public abstract class AddressCallback implements Serializable{
    public abstract void onAddressSelected(UserAddressDto dto);
}
