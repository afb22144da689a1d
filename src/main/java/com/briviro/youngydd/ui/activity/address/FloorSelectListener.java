/*
 * Applies the choice made in the floor dialog. The index selects from activity.floors; its id is
 * stored as a string (for example 12 becomes "12") and its name is shown, and then the dialog
 * closes.
 */
package com.briviro.youngydd.ui.activity.address;

import com.briviro.youngydd.callback.IndexCallback;

class FloorSelectListener extends IndexCallback {
    final FloorListCallback callback;

    FloorSelectListener(FloorListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onIndex(int index) {
        callback.activity.floorId = callback.activity.floors.get(index).getId() + "";
        callback.activity.floorNameView.setText(callback.activity.floors.get(index).getName());
        callback.activity.floorDialog.dismiss();
    }
}
