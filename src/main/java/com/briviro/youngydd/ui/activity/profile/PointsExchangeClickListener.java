/*
 * Points exchange button listener that only shows a not-yet-available toast and starts no
 * exchange.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

//积分兑换按钮监听器
class PointsExchangeClickListener implements View.OnClickListener {
    final UserScoreDetailActivity activity;

    PointsExchangeClickListener(UserScoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showToast("积分兑换暂未开放，敬请期待");
    }
}
