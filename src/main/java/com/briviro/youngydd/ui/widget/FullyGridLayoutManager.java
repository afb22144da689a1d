package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 嵌套在 ScrollView 中使用的网格布局。GridLayoutManager 自带自动测量：ScrollView 给出不限高度的
 * 测量时，它把所有条目排开，RecyclerView 便取全部内容的高度，由外层 ScrollView 负责滚动。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

	public FullyGridLayoutManager(Context context, int spanCount) {
		super(context, spanCount);
	}
}
