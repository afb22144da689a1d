package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that, unless made scrollable, takes the full height of its rows so that it can sit
 * inside a ScrollView.
 */
public class MyGridView extends GridView {
	private boolean scrollable = false;

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * false (the default) shows every row at full height and leaves scrolling to the parent.
	 */
	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!scrollable) {
			// The largest size a spec can carry, so every row is measured and laid out.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
