/*
 * Goods detail screen. initView inflates activity_good_detail, and the other BaseFragmentActivity
 * hooks and the click handler have empty bodies. As a result the screen shows only what its layout
 * defines statically.
 */
package com.briviro.youngydd.ui.activity.market;

import android.os.Bundle;
import android.view.View;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

public class GoodDetailActivity extends BaseFragmentActivity implements View.OnClickListener {
    @Override
    public void getIntentData() {

    }

    @Override
    public void initUI() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_good_detail);
    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void setUIData() {

    }

    @Override
    public void onClick(View view) {

    }

}
