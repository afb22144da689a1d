package com.briviro.youngydd.ui.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Each item gets space on its left, right and bottom, so neighbouring columns end up 2×space
 * apart.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
	private int space;

	public SpacesItemDecoration(int space) {
		this.space = space;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.left = space;
		outRect.right = space;
		outRect.bottom = space;

		// Add top margin only for the first two items to avoid double space between
		// items
		if (parent.getChildPosition(view) == 0 || parent.getChildPosition(view) == 1)
			outRect.top = space;
	}
}
