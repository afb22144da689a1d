/*
 * Logs the banner pager's scroll events. Page selection changes no fragment state, since
 * onPageSelected is empty.
 */
package com.briviro.youngydd.ui.goodslist;

import android.support.v4.view.ViewPager;

import com.briviro.youngydd.util.LogHelper;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener
{
    final ShopHomeFragment fragment;

    BannerPageChangeListener(ShopHomeFragment shopHomeFragment)
    {
        fragment = shopHomeFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        // state is the pager's scroll state, appended to the log text.
        LogHelper.e((new StringBuilder()).append("onPageScrollStateChanged").append(state).toString());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // ViewPager calls this repeatedly while a page moves, so one swipe writes many log lines.
        LogHelper.e("onPageScrolled");
    }

    @Override
    public void onPageSelected(int position)
    {
    }
}
