/*
 * Lets a child view keep a vertical gesture inside the fragment's scrollView. On press it stops
 * the scroll view intercepting the touch, and on release it allows interception again.
 */
package com.briviro.youngydd.ui.goodslist;

import android.view.MotionEvent;
import android.view.View;

import com.briviro.youngydd.util.LogHelper;

class NestedScrollTouchListener implements android.view.View.OnTouchListener
{
    final ShopHomeFragment fragment;

    NestedScrollTouchListener(ShopHomeFragment shopHomeFragment)
    {
        fragment = shopHomeFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        LogHelper.e("onTouch>>>>>");
        switch(event.getAction())
        {
            // 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP.
            case 0:
                LogHelper.e("onTouch>>>>>ACTION_DOWWN");
                fragment.scrollView.requestDisallowInterceptTouchEvent(true);
                break;

            case 1:
                LogHelper.e("onTouch>>>>>ACTION_UP");
                fragment.scrollView.requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
