/*
 * Handles the reply to the address-list request. A successful reply goes from `onSuc` to
 * `parseResponse`, which uses Gson and `AddressListTypeToken` to turn the JSON array into
 * `UserAddressDto` objects. The result replaces the activity's `addresses` list, the UI is
 * redrawn, and the loading overlay is hidden. On failure the overlay is hidden, a network-error
 * toast is shown, and the previous list is kept.
 */
package com.briviro.youngydd.ui.activity.address;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.user.UserAddressDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

class AddressListCallback implements RequestCallback {
    final MyAddressActivity activity;

    AddressListCallback(MyAddressActivity mAct) {
        activity = mAct;
    }

    @Override
    public void OnFail(final VolleyError error) {
        activity.dissmissLoading();
        activity.showToast("网络异常");
    }

    public void parseResponse(final String json) {
        LogHelper.e(json);
        // Gson builds a `List` target type as an `ArrayList`, which is why the cast to `ArrayList`
        // holds. The whole list is replaced, not merged.
        activity.addresses = (ArrayList<UserAddressDto>) new Gson().fromJson(json, new AddressListTypeToken(this).getType());
        LogHelper.e("list>>>>>" + activity.addresses.size());
        // `setUIData` runs only after the new list is assigned, so it always sees the fresh data.
        activity.setUIData();
        activity.dissmissLoading();
    }

    @Override
    public void onSuc(Object result) {
        // The callback contract delivers the raw response body, so a non-`String` result would
        // throw `ClassCastException` here.
        parseResponse((String) result);
    }

}
