package com.briviro.youngydd.ui.goodslist;

import android.view.MotionEvent;
import android.view.View;

import com.briviro.youngydd.util.LogHelper;

/**
 * Tracks a pull-up past the bottom of scrollView to trigger loading the next page. touchStartY holds
 * the start Y and touchLastY holds the upward distance. Returning false leaves scrolling working.
 */
class PullUpTouchListener implements android.view.View.OnTouchListener
{
    final ShopHomeFragment fragment;

    PullUpTouchListener(ShopHomeFragment shopHomeFragment)
    {
        fragment = shopHomeFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        switch(event.getAction())
        {
            // On down, the start Y is recorded.
            case 0:
                LogHelper.e(">>>>>>>>>\u6309\u4E0B");
                fragment.touchStartY = event.getY();
                break;

            // On up, start capture is re-armed for the next gesture. Loading applies only if the
            // last move reached the bottom. A pull shorter than headerHeight sets state 3,
            // otherwise state 4. The footer then scrolls back from touchLastY.
            case 1:
                fragment.pullEnabled = true;
                LogHelper.e((new StringBuilder()).append("downy").append(fragment.touchStartY).toString());
                LogHelper.e((new StringBuilder()).append("moveY").append(fragment.touchLastY).toString());
                LogHelper.e((new StringBuilder()).append("loadType").append(fragment.loadState).toString());
                LogHelper.e((new StringBuilder()).append("footHeight=").append(fragment.headerHeight).toString());
                LogHelper.e(">>>>>>>>>\u62AC\u8D77");
                fragment.loadingMore = fragment.scrollToTop;
                if(fragment.loadingMore)
                {
                    if(fragment.touchLastY < fragment.headerHeight)
                    {
                        fragment.loadState = 3;
                    } else
                    {
                        fragment.loadState = 4;
                    }
                    fragment.scheduleScrollTo((int)fragment.touchLastY);
                }
                break;

            case 2:
                // The first move after an up replaces the start Y.
                if(fragment.pullEnabled)
                {
                    fragment.touchStartY = event.getY();
                    fragment.pullEnabled = false;
                }
                // Positive when the finger moved up. A start of 800 and a current 700 give 100.
                fragment.touchLastY = fragment.touchStartY - event.getY();
                // Pull tracking runs only in state 1. Moves in any other state just update touchLastY.
                if(fragment.loadState == 1)
                {
                    // The bottom is reached when content height ≤ scrollY + view height, for
                    // example 2000 ≤ 1400 + 600.
                    if(fragment.scrollView.getChildAt(0).getMeasuredHeight() <= fragment.scrollView.getScrollY() + fragment.scrollView.getHeight())
                    {
                        fragment.loadState = 1;
                        fragment.scrollToTop = true;
                        LogHelper.e((new StringBuilder()).append("moveY").append(fragment.touchLastY).toString());
                        if(fragment.touchLastY > 0.0F)
                        {
                            // Below headerHeight, the footer padding follows the finger. Past it,
                            // the release text is shown and loadingMore is set.
                            if(fragment.touchLastY < fragment.headerHeight)
                            {
                                fragment.applyListPadding((int)fragment.touchLastY);
                            } else
                            {
                                fragment.loadMoreText.setText("\u653E\u5F00\u6211\uFF0C\u6211\u8981\u5F00\u5927");
                                fragment.loadingMore = true;
                            }
                        }
                        else
                        {
                            fragment.loadingMore = false;
                        }
                        LogHelper.e(">>>>>>>>>\u5230\u8FBE\u5E95\u90E8");
                    } else
                    {
                        fragment.scrollToTop = false;
                        fragment.loadingMore = false;
                    }
                }
                break;
        }
        return false;
    }
}
