/*
 * Drives the banner auto-scroll through its message queue: message 1 moves the owner's pager one
 * page forward and schedules the next 1 after 3000 ms, message 3 only schedules that next 1, and
 * message 4 stores arg1 as the current page. Any other value, such as the 2 sent on a drag, just
 * cancels pending advances.
 */
package com.briviro.youngydd.ui.home;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;

import com.briviro.youngydd.ui.base.BaseFragment;

import java.lang.ref.WeakReference;

/**
 * 轮播Handler
 */
public class BannerHandler extends Handler {
    /**
     * A weak reference, so delayed messages do not keep the fragment alive. Once the fragment is
     * collected, messages are dropped. The owner is a RecommendFragment or a BannerListFragment.
     */
    private WeakReference<? extends BaseFragment>  ownerRef  = null;
    private int  currentPage  = 0;

    public BannerHandler(WeakReference<? extends BaseFragment> ref) {
        this.ownerRef  = ref;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        BaseFragment owner = this.ownerRef.get();
        if (owner == null) return;
        ViewPager pager = owner instanceof RecommendFragment ? ((RecommendFragment) owner).bannerPager
                : ((BannerListFragment) owner).bannerPager;

        // Clearing first leaves at most one message 1 queued after any message is handled, so
        // several start calls do not speed up the rotation.
        if (hasMessages(1)) {
            removeMessages(1);
        }
        switch (msg.what) {
            default:
                break;

            case 1:
                this.currentPage = (1 + pager.getCurrentItem());
                pager.setCurrentItem(this.currentPage);
                sendEmptyMessageDelayed(1, 3000L);
                break;

            case 3:
                sendEmptyMessageDelayed(1, 3000L);
                break;

            case 4:
                this.currentPage = msg.arg1;
                break;
        }
    }
}
