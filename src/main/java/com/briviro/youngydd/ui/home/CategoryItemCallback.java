/*
 * Passes the category picked in the home drop-down to the show list fragment, so the list switches
 * to that type string.
 */
package com.briviro.youngydd.ui.home;

import com.briviro.youngydd.ui.widget.YishowCategoryListPopu;

class CategoryItemCallback implements YishowCategoryListPopu.PullListCallBack {

    final CategoryPopupClickListener owner;

    CategoryItemCallback(CategoryPopupClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void OnChooseItem(int position, String type) {
        owner.owner.showFragment.setType(type);
    }
}
