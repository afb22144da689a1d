/*
 * Touch listener that consumes nothing: returning false lets every event reach the view's normal
 * handling.
 */
package com.briviro.youngydd.ui.goodslist;

import android.view.MotionEvent;
import android.view.View;

class NoopTouchListener implements android.view.View.OnTouchListener
{
    final ShopHomeFragment fragment;

    NoopTouchListener(ShopHomeFragment shopHomeFragment)
    {
        fragment = shopHomeFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return false;
    }
}
