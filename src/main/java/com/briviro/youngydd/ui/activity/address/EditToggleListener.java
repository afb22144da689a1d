/*
 * Edit button handler that toggles between two modes. Each tap swaps the label between "编辑" and
 * "完成", installs the matching row tap listener and flips activity.editing.
 */
package com.briviro.youngydd.ui.activity.address;

import android.view.View;

class EditToggleListener implements View.OnClickListener {
    final MyAddressActivity activity;

    EditToggleListener(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // editing starts false, so the first tap enters edit mode.
        if (!activity.editing) {
            activity.editLabel.setText("完成");
            activity.setEditMode();
            activity.editing = true;
        } else {
            activity.editLabel.setText("编辑");
            activity.setNormalMode();
            activity.editing = false;
        }


    }
}
