/*
 * Receives the floor list for the chosen college. It parses the JSON reply into activity.floors
 * and opens a floor picker dialog whose choice goes to FloorSelectListener. A network failure only
 * shows a toast, leaving floors and floorId as they were.
 */
package com.briviro.youngydd.ui.activity.address;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.LogHelper;

class FloorListCallback implements RequestCallback {
    final AddAddressActivity activity;

    FloorListCallback(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnFail(VolleyError error) {
        activity.showToast("网络异常");
    }

    @Override
    public void onSuc(Object result) {
        handleFloorsResponse((String) result);
    }

    public void handleFloorsResponse(String response) {
        LogHelper.e(response);
        // Each reply replaces the previous list, so dialog indexes always refer to the list
        // fetched last.
        activity.floors = new com.google.gson.Gson().fromJson(response, new FloorListTypeToken(this).getType());
        // A new dialog is built per fetch and stored on the activity so FloorSelectListener can
        // dismiss it.
        activity.floorDialog = DialogHelper.getChooseFloorDialog(activity.ct, activity.floors, new FloorSelectListener(this));
        activity.floorDialog.show();
    }
}
