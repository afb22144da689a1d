/*
 * Subclasses Gson's `TypeToken` so that the generic type `List<UserAddressDto>` survives erasure;
 * `getType()` on an instance returns that full type. It also keeps a reference to the callback
 * that created it.
 */
package com.briviro.youngydd.ui.activity.address;

import com.briviro.youngydd.mode.dto.user.UserAddressDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AddressListTypeToken extends TypeToken<List<UserAddressDto>> {

    AddressListTypeToken(AddressListCallback acb) {
        super();
        callback = acb;
    }

    final AddressListCallback callback;
}
