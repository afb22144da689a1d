package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.briviro.youngydd.R;

/**
 * Drop-down menu of the contacts tab with two entries, nearby friends and add friends. The
 * entries do what setOnclic gives them.
 */
public class MyPopuWindow extends PopupWindow {
	private View nearbyView;
	private View addView;

	public MyPopuWindow(Context context) {
		View contentView = LayoutInflater.from(context).inflate(R.layout.pop_friends_menu, null);
		nearbyView = contentView.findViewById(R.id.pop_nearby_friends);
		addView = contentView.findViewById(R.id.pop_add_friends);
		setContentView(contentView);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}

	public void setOnclic(OnClickListener nearby, OnClickListener add) {
		nearbyView.setOnClickListener(nearby);
		addView.setOnClickListener(add);
	}

	/**
	 * Acts as a toggle: shows the menu below parent, or closes it when it is showing.
	 */
	public void showPopuwindow(View parent) {
		if (!isShowing()) {
			showAsDropDown(parent);
		} else {
			dismiss();
		}
	}
}
