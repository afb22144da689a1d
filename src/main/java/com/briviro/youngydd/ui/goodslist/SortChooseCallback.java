/*
 * Applies a chosen sort option: it stores its code, reloads page 1 with requestGoods, shows its
 * name in both filter bars and closes the popup.
 */
package com.briviro.youngydd.ui.goodslist;

import com.briviro.youngydd.mode.dto.goods.GoodsSortintDto;
import com.briviro.youngydd.ui.widget.MyPullListPopuWindow;

import java.util.ArrayList;

class SortChooseCallback implements MyPullListPopuWindow.PullListCallBack
{
    final ShopHomeFragment fragment;
    /**
     * Raw list of GoodsSortintDto; each read casts the element back.
     */
    final ArrayList sortItems;

    SortChooseCallback(final ShopHomeFragment fragment,
            final ArrayList list)
    {
        this.fragment = fragment;
        this.sortItems = list;
    }

    @Override
    public void OnChooseItem(int position)
    {
        // The position indexes this list directly, since the sort popup lists exactly these items
        // in order.
        fragment.sorting = ((GoodsSortintDto) this.sortItems
                .get(position)).getCode();
        // The reload starts before the labels change, and it uses the sorting set on the line
        // above.
        fragment.requestGoods();
        fragment.sortText.setText(((GoodsSortintDto) this.sortItems
                .get(position)).getName());
        fragment.sortTextSticky.setText(((GoodsSortintDto) this.sortItems
                .get(position)).getName());
        fragment.sortPopup.dismiss();
    }
}
