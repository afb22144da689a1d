package com.briviro.youngydd.ui.widget.customexpendablelist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 分组列表，当前分组的标题停在顶部。列表、吸顶标题与展开收起都由 se.emilsjolander 的
 * ExpandableStickyListHeadersListView 完成；setAdapter 接受 StickyListHeadersAdapter。
 */
public class ExpandableStickyListHeadersListView extends se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView {

	public ExpandableStickyListHeadersListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
