/*
 * Moves the sticky filter bar back to its computed position after each layout pass of the scroll
 * content's top layout.
 */
package com.briviro.youngydd.ui.goodslist;

import android.view.ViewTreeObserver;

class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final ShopHomeFragment fragment;

    LayoutReadyListener(final ShopHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout()
    {
        // A layout pass puts the bar where its parent lays it out, so running onScroll with the
        // current offset places it again.
        fragment.onScroll(fragment.scrollView.getScrollY());
    }
}
