/*
 * Applies a label picked in the label popup. It stores the label's value as the filter and shows
 * its name in both the main and sticky label texts.
 */
package com.briviro.youngydd.ui.goodslist;

import com.briviro.youngydd.mode.dto.goods.GoodsLabelDto;
import com.briviro.youngydd.ui.widget.MyPullListPopuWindow;

import java.util.ArrayList;

class LabelChooseCallback
    implements MyPullListPopuWindow.PullListCallBack
{
    final ShopHomeFragment fragment;
    final ArrayList labels;

    LabelChooseCallback(ShopHomeFragment shopHomeFragment, ArrayList arraylist)
    {
        fragment = shopHomeFragment;
        labels = arraylist;
    }

    @Override
    public void OnChooseItem(int postion)
    {
        // Position 0 is a fixed entry ahead of the labels. It clears the filter to an empty string
        // and writes a fixed label.
        if(postion == 0)
        {
            fragment.label = "";
            fragment.labelText.setText("\u5168\u90E8");
            fragment.labelTextSticky.setText("\u5168\u90E8");
        } else
        {
            // The value feeds the filter and the name is what is shown. Position 2 reads
            // labels.get(1).
            fragment.label = ((GoodsLabelDto)labels.get(postion - 1)).getValue();
            fragment.labelText.setText(((GoodsLabelDto)labels.get(postion - 1)).getName());
            fragment.labelTextSticky.setText(((GoodsLabelDto)labels.get(postion - 1)).getName());
        }
        // Both the main and sticky texts were updated above, before goods are re-requested and the
        // popup is dismissed.
        fragment.requestGoods();
        fragment.labelPopup.dismiss();
    }
}
