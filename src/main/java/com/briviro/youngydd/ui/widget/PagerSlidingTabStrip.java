package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager 顶部的标签条，标题取自适配器的 getPageTitle。setViewPager 与 setOnPageChangeListener
 * 都由 com.astuetz 的 PagerSlidingTabStrip 提供，样式用它的 psts* 属性在布局里设置。
 */
public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
