package com.briviro.youngydd.ui.home;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 轮播Handler
 */
public class BannerHandler extends Handler {
    /**
     * A weak reference, so delayed messages do not keep the fragment alive. Once the fragment is
     * collected, messages are dropped.
     */
    private WeakReference<RecommendFragment>  ownerRef  = null;
    private int  currentPage  = 0;

    public BannerHandler(WeakReference<RecommendFragment> ref) {
        this.ownerRef  = ref;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        super.handleMessage(paramMessage);

        RecommendFragment owner = this.ownerRef.get();
        if (owner == null) return;

        // Any pending advance message is cleared before each message is handled, so at most one
        // advance stays queued. Message 2, which is sent while the user drags, has no case below;
        // its only effect is this removal, which pauses auto-scroll.
        if (owner.bannerHandler.hasMessages(1)) {
            owner.bannerHandler.removeMessages(1);
        }
        switch (paramMessage.what) {
            default:
                break;

            case 1:
                // Each advance moves one page forward and queues the next one in 3000 ms.
                this.currentPage = (1 + this.currentPage);
                owner.bannerPager.setCurrentItem(this.currentPage);
                owner.bannerHandler.sendEmptyMessageDelayed(1, 3000L);
                break;

            case 3:
                // Restarts the cycle without moving the page.
                owner.bannerHandler.sendEmptyMessageDelayed(1, 3000L);
                break;

            case 4:
                // Resyncs the counter to the page given in arg1.
                this.currentPage = paramMessage.arg1;
                break;
        }
    }
}
