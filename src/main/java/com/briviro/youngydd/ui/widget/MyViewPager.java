package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * ViewPager whose swiping can be turned off, and which keeps an enclosing pull-to-refresh layout
 * from taking its sideways drags.
 */
public class MyViewPager extends ViewPager {
	private boolean slideable = true;

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * false stops finger swiping; setCurrentItem still changes the page.
	 */
	public void setSlideable(boolean slideable) {
		this.slideable = slideable;
	}

	/**
	 * Once a drag turns sideways, the pull-to-refresh layout leaves the rest of that gesture to
	 * this pager. A null layout is ignored.
	 */
	public void setPtrFrameLayout(PtrFrameLayout ptrFrameLayout) {
		if (ptrFrameLayout != null) {
			ptrFrameLayout.disableWhenHorizontalMove(true);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return slideable && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return slideable && super.onTouchEvent(ev);
	}
}
