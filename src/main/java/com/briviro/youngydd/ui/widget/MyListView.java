package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that, unless made slidable, takes the full height of its rows so that it can sit
 * inside a ScrollView.
 */
public class MyListView extends ListView {
	private boolean slidable = false;

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * false (the default) shows every row at full height and leaves scrolling to the parent; true
	 * makes it an ordinary scrolling list.
	 */
	public void setSlidable(boolean slidable) {
		this.slidable = slidable;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!slidable) {
			// The largest size a spec can carry, so every row is measured and laid out.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
