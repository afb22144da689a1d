/*
 * Opens the category drop-down under the clicked view, building it on the first tap from the home
 * fragment's tab titles and type strings.
 */
package com.briviro.youngydd.ui.home;

import android.view.View;

import com.briviro.youngydd.ui.widget.YishowCategoryListPopu;

class CategoryPopupClickListener implements View.OnClickListener {

    final HomeFragment owner;

    CategoryPopupClickListener(HomeFragment owner) {
        this.owner  = owner;
    }

    @Override
    public void onClick(View v) {
        // The popup is built once and kept on the fragment, so later taps reuse it.
        if (owner.categoryPopup == null) {
            owner.categoryPopup = new YishowCategoryListPopu(owner.context, owner.tabTitles, owner.tabTypes, null,
                    new CategoryItemCallback(this));
        }
        owner.categoryPopup.showAsDropDown(v);
    }
}
