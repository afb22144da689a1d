package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same scroll-reporting ScrollView as HomeScrollView, under the name some screens use.
 */
public class MyScrollView extends HomeScrollView {

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public interface OnScrollListener extends HomeScrollView.OnScrollListener {
	}
}
