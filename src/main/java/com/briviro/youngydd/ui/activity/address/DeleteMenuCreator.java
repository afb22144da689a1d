/*
 * Builds the swipe menu for each address row with exactly one white-titled delete item, 100dp wide
 * on the address_menu_bg background. DeleteMenuItemListener ignores the item index because this
 * single item is the only one.
 */
package com.briviro.youngydd.ui.activity.address;

import android.graphics.Color;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.briviro.youngydd.R;

class DeleteMenuCreator implements SwipeMenuCreator {
    final MyAddressActivity activity;

    DeleteMenuCreator(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());


        deleteItem.setBackground(activity.getResources().getDrawable(R.drawable.address_menu_bg));
// set item width
        deleteItem.setWidth(activity.dp2px(100));
// add to menu

        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(18);
        deleteItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteItem);


    }
}
