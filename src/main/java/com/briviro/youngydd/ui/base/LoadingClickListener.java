/*
 * Empty click handler that BaseFragment.showLoading attaches, making its overlay clickable so taps
 * stop there.
 */
package com.briviro.youngydd.ui.base;

import android.view.View;

class LoadingClickListener implements View.OnClickListener {
    final BaseFragment fragment;

    LoadingClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
    }
}
