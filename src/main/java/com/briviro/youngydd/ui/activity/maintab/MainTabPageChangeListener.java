/*
 * Keeps the bottom tab bar of MainTabActivity in step with swipes on its ViewPager. A finished
 * page change is passed to handleTabReserved, while every scroll callback re-selects the tab for
 * the current position.
 */
package com.briviro.youngydd.ui.activity.maintab;

import android.support.v4.view.ViewPager;

// 手势滑动，底部tab的选中联动
class MainTabPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainTabActivity activity;

    MainTabPageChangeListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.handleTabReserved(position); // viewpager滑动状态实时监听
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called many times during a drag, with the index of the page at the left edge, so the tab
        // follows the swipe as it happens.
        activity.setCurrentTabById(position); // viewpager滑动状态实时监听
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
