/*
 * On confirm, takes the row position saved in the parent click listener, reads that adjustGoods
 * entry's id and passes it as a string to the activity's deleteAdjust.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;
import android.view.View.OnClickListener;


/**
 * 确定兑换物品
 * 
 */
class ConfirmExchangeListener implements OnClickListener
{
	final ExchangeClickListener parentClick;

	ConfirmExchangeListener(ExchangeClickListener parentClick)
	{
		this.parentClick = parentClick;
	}

	public void onClick(View v)
	{
		parentClick.adapter.activity.deleteAdjust(""
				+ parentClick.adapter.activity.adjustGoods
						.get(parentClick.position).getId());
	}

}
