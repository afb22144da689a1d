/*
 * When its popup closes, marks the anchor view with tag "1" and sets both category arrows, main
 * and sticky, back to the down icon.
 */
package com.briviro.youngydd.ui.goodslist;

import android.view.View;
import android.widget.PopupWindow;

import com.briviro.youngydd.R;

class LabelPopupDismissListener
    implements PopupWindow.OnDismissListener
{
    final ShopHomeFragment fragment;
    final View anchorView;

    LabelPopupDismissListener(ShopHomeFragment shopHomeFragment, View view)
    {
        fragment = shopHomeFragment;
        anchorView = view;
    }

    @Override
    public void onDismiss()
    {
        anchorView.setTag("1");
        fragment.categoryArrow.setImageResource(R.drawable.ic_angle_down);
        fragment.categoryArrowSticky.setImageResource(R.drawable.ic_angle_down);
    }
}
