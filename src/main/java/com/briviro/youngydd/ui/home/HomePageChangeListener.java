/*
 * Switches the home title bar by the selected page: page 0, the show list, gets the filter and add
 * buttons, and every other index gets the school chooser. Scroll callbacks are ignored, and each
 * selection is logged.
 */
package com.briviro.youngydd.ui.home;

import android.support.v4.view.ViewPager;

import com.briviro.youngydd.util.LogHelper;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeFragment owner;

    HomePageChangeListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        LogHelper.e("onPageSelected>>>>" + index);
        if (index == 0) {
            owner.showFilterButtons();
        } else {
            owner.showSchoolButton();
        }
    }
}
