/*
 * Turns pull-to-refresh on only while the list rests at its very top.
 */
package com.briviro.youngydd.ui.base;

import android.view.View;
import android.widget.AbsListView;

class ScrollListener implements AbsListView.OnScrollListener {
    final LoadMoreFragment fragment;

    ScrollListener(LoadMoreFragment fragment) {
        this.fragment = fragment;
    }

    // 控制子项是否触到最顶端
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Top means item 0 is first and its view's top edge is at 0; if item 0 shows but is
        // scrolled 12 pixels up, getTop is -12 and pulling is disabled, so the drag scrolls the
        // list instead.
        boolean isTop = false;
        View firstVisibleItemView = fragment.listView.getChildAt(0);
        if (firstVisibleItem == 0 && firstVisibleItemView != null
                && firstVisibleItemView.getTop() == 0)
            isTop = true;
        if (isTop) {
            fragment.ptrLayout.setEnabled(true);
        } else {
            fragment.ptrLayout.setEnabled(false);
        }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
