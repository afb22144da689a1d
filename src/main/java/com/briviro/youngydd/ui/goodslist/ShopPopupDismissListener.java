/*
 * When the sort popup closes, marks its anchor view with tag "1" and sets both sort arrows, main
 * and sticky, back to the down icon.
 */
package com.briviro.youngydd.ui.goodslist;

import android.view.View;
import android.widget.PopupWindow;

import com.briviro.youngydd.R;

class ShopPopupDismissListener implements PopupWindow.OnDismissListener
{
    final ShopHomeFragment fragment;
    final View anchorView;

    ShopPopupDismissListener(ShopHomeFragment shopHomeFragment, View anchor)
    {
        fragment = shopHomeFragment;
        anchorView = anchor;
    }

    @Override
    public void onDismiss()
    {
        anchorView.setTag("1");
        fragment.sortArrow.setImageResource(R.drawable.ic_angle_down);
        fragment.sortArrowSticky.setImageResource(R.drawable.ic_angle_down);
    }
}
