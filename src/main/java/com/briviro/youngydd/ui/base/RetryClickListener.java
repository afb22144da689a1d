/*
 * Empty click handler that LoadMoreFragment.showLoading attaches to its overlay; taps on it
 * trigger nothing.
 */
package com.briviro.youngydd.ui.base;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final LoadMoreFragment fragment;

    RetryClickListener(LoadMoreFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
    }
}
