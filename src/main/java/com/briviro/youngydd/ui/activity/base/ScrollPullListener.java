/*
 * Keeps pull-to-refresh in step with the list's scroll position. The refresh layout is enabled
 * only when the first adapter item is visible and its top edge sits exactly at the list's top; any
 * other state disables it. This stops a downward drag in the middle of the list from opening the
 * refresh header.
 */
package com.briviro.youngydd.ui.activity.base;

import android.view.View;
import android.widget.AbsListView;

class ScrollPullListener implements AbsListView.OnScrollListener {

    final BaseListReferenceActivity activity;

    ScrollPullListener(BaseListReferenceActivity act) {
        activity = act;
    }

    @Override
    public void onScroll(AbsListView view,
                         int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Child 0 is the first visible row, not necessarily adapter item 0, which is why
        // `firstVisibleItem` is checked as well.
        View firstVisibleItemView = activity.listView.getChildAt(0);
        // Example: item 0 scrolled up by 5 px has top -5, so refresh is disabled. An empty list
        // has no child 0, so refresh is disabled too.
        if (firstVisibleItem == 0 && firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
            activity.refreshLayout.setEnabled(true);
        } else {
            activity.refreshLayout.setEnabled(false);
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //noop
    }
}
