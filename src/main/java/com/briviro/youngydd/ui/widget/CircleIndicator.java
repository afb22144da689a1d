package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots under a ViewPager, one per page, with the current page's dot lit. The dots follow
 * the pager's page changes and its adapter's data changes.
 */
public class CircleIndicator extends LinearLayout {
	private static final int COLOR_SELECTED = 0xFFFFFFFF;
	private static final int COLOR_NORMAL = 0x80FFFFFF;

	private ViewPager viewPager;
	/** The adapter whose data changes the dots follow. */
	private PagerAdapter adapter;
	private int dotSize;
	private int dotMargin;

	private final DataSetObserver dataSetObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			createDots();
		}
	};

	private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			selectDot(position);
		}
	};

	public CircleIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		float density = context.getResources().getDisplayMetrics().density;
		dotSize = (int) (6 * density + 0.5f);
		dotMargin = (int) (4 * density + 0.5f);
	}

	/**
	 * Call after the pager has its adapter. The pager's own page change listener, if any, is kept.
	 */
	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		// A later call, with the same adapter or a new one, moves the observer over.
		if (adapter != null) {
			adapter.unregisterDataSetObserver(dataSetObserver);
		}
		adapter = viewPager.getAdapter();
		if (adapter != null) {
			adapter.registerDataSetObserver(dataSetObserver);
		}
		// Removed first, so a second call with the same pager does not add it twice.
		viewPager.removeOnPageChangeListener(pageChangeListener);
		viewPager.addOnPageChangeListener(pageChangeListener);
		createDots();
	}

	private void createDots() {
		removeAllViews();
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			View dot = new View(getContext());
			GradientDrawable shape = new GradientDrawable();
			shape.setShape(GradientDrawable.OVAL);
			dot.setBackgroundDrawable(shape);
			LayoutParams params = new LayoutParams(dotSize, dotSize);
			params.leftMargin = dotMargin;
			params.rightMargin = dotMargin;
			addView(dot, params);
		}
		selectDot(viewPager.getCurrentItem());
	}

	private void selectDot(int position) {
		for (int i = 0; i < getChildCount(); i++) {
			((GradientDrawable) getChildAt(i).getBackground()).setColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
		}
	}
}
