/*
 * Moves focus to the search bar of the host activity whenever the goods grid is touched.
 */
package com.briviro.youngydd.ui.goodslist;

import android.view.MotionEvent;
import android.view.View;

import com.briviro.youngydd.ui.activity.market.GoodSearchActivity;

class SearchBarTouchListener implements View.OnTouchListener
{
    final GoodsListFragment fragment;

    SearchBarTouchListener(final GoodsListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        try
        {
            ((GoodSearchActivity) fragment.getActivity()).requestSearchFocus();
        } catch (Exception e)
        {
        }
        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
        // handles clicks as usual.
        return false;
    }
}
