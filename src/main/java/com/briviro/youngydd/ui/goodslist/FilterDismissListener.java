/*
 * Restores the closed state of a filter after its popup is dismissed, whether by an item choice,
 * an outside tap or a second click, so the next click on the anchor opens the popup again.
 */
package com.briviro.youngydd.ui.goodslist;

import android.view.View;
import android.widget.PopupWindow;

import com.briviro.youngydd.R;

/**
 * Bound to one anchor view, and always resets the label arrows in both the inline and sticky
 * filter bars.
 */
class FilterDismissListener implements PopupWindow.OnDismissListener
{
    final ShopHomeFragment fragment;
    final View anchorView;

    FilterDismissListener(final ShopHomeFragment fragment,
            final View anchorView)
    {
        this.fragment = fragment;
        this.anchorView = anchorView;
    }

    @Override
    public void onDismiss()
    {
        // Tag "1" is the closed state that ShopHomeFragment.onClick reads to decide between
        // showing and dismissing the popup.
        anchorView.setTag("1");
        fragment.labelArrow.setImageResource(R.drawable.filter_small_down);
        fragment.labelArrowSticky
                .setImageResource(R.drawable.filter_small_down);
    }
}
