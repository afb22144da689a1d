/*
 * Reacts to a tap on a row's swipe delete item by showing a confirmation dialog.
 * ConfirmDeleteListener carries the row position to the delete request, and CancelDeleteListener
 * closes the dialog.
 */
package com.briviro.youngydd.ui.activity.address;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.LogHelper;

class DeleteMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener {
    final MyAddressActivity activity;

    DeleteMenuItemListener(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
        LogHelper.e("position" + position + ">>>index" + index);
        // A new dialog is built for each tap and stored in activity.deleteDialog so
        // CancelDeleteListener can dismiss it.
        activity.deleteDialog = DialogHelper.getSureButton(activity.ct, "确认删除此地址吗？", new ConfirmDeleteListener(this, position), new CancelDeleteListener(this));
        activity.deleteDialog.show();
        // Returning false lets the swipe list close the open menu after the tap.
        return false;
    }
}
