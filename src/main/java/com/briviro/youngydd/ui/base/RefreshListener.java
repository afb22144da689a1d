/*
 * Forwards SwipeRefreshLayout's refresh gesture to RefreshFragment.onRefresh; stopping the spinner
 * is left to the fragment.
 */
package com.briviro.youngydd.ui.base;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RefreshFragment fragment;

    RefreshListener(RefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.onRefresh();
    }
}
