/*
 * Answers a tap on the recommend page's coming-soon entry with a short toast and opens nothing.
 */
package com.briviro.youngydd.ui.home;

import android.view.View;

class ComingSoonClickListener implements View.OnClickListener {

    final RecommendFragment owner;

    ComingSoonClickListener(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.showToast("敬请期待");
    }
}
