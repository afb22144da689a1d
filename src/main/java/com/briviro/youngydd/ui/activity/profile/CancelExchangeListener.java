/*
 * Closes the exchange confirm dialog when cancel is tapped, reaching that dialog through the
 * parent row listener's adapter and activity.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;
import android.view.View.OnClickListener;

class CancelExchangeListener implements OnClickListener
{
	final ExchangeClickListener parentClick;
	CancelExchangeListener(ExchangeClickListener parent)
	{
		parentClick = parent;
	}
	public void onClick(View v)
	{
		parentClick.adapter.activity.confirmDialog.dismiss();
	}

}
