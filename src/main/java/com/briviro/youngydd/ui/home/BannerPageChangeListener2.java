/*
 * Keeps the recommend banner's dots and auto-scroll in step with the pager: a drag cancels pending
 * advances, a return to idle schedules the next one, and each selection relights the dots and
 * saves the index.
 */
package com.briviro.youngydd.ui.home;

import android.support.v4.view.ViewPager;

import com.briviro.youngydd.R;

class BannerPageChangeListener2 implements ViewPager.OnPageChangeListener {

    final RecommendFragment owner;

    BannerPageChangeListener2(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            default:
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                owner.bannerHandler.sendEmptyMessageDelayed(1, 3000L);
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                owner.bannerHandler.sendEmptyMessage(2);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        for (int i = 0; i < owner.indicatorDots.size(); i++) {
            // A dot is lit when its index equals the page or the page modulo the banner count;
            // with 3 banners, page 4 lights dot 1.
            if ((i != index) && (i != (index % owner.banners.size()))) {
                owner.indicatorDots.get(i).setBackgroundResource(R.drawable.indicator_off);
            } else {
                owner.indicatorDots.get(i).setBackgroundResource(R.drawable.indicator_on);
            }
        }
        owner.currentBannerIndex = index;
    }
}
