/*
 * Applies a category picked in the category popup. It sets categoryId and both category texts,
 * requests goods again, then closes the popup.
 */
package com.briviro.youngydd.ui.goodslist;

import com.briviro.youngydd.mode.dto.goods.GoodsCategoryDto;
import com.briviro.youngydd.ui.widget.MyPullListPopuWindow;

import java.util.ArrayList;

class CategoryChooseCallback
    implements MyPullListPopuWindow.PullListCallBack
{
    final ShopHomeFragment fragment;
    final ArrayList categories;

    CategoryChooseCallback(ShopHomeFragment shopHomeFragment, ArrayList arraylist)
    {
        fragment = shopHomeFragment;
        categories = arraylist;
    }

    @Override
    public void OnChooseItem(int postion)
    {
        // Position 0 is a fixed entry shown ahead of the categories. It sets categoryId to 0 and
        // writes a fixed label.
        if(postion == 0)
        {
            fragment.categoryId = 0L;
            fragment.categoryText.setText("\u5168\u90E8");
            fragment.categoryTextSticky.setText("\u5168\u90E8");
        } else
        {
            // Other positions are one past their list index, so position 3 reads
            // categories.get(2).
            fragment.categoryId = ((GoodsCategoryDto)categories.get(postion - 1)).getId();
            fragment.categoryText.setText(((GoodsCategoryDto)categories.get(postion - 1)).getName());
            fragment.categoryTextSticky.setText(((GoodsCategoryDto)categories.get(postion - 1)).getName());
        }
        // categoryId is already set here, so a request that reads it uses the new choice.
        fragment.requestGoods();
        fragment.categoryPopup.dismiss();
    }
}
