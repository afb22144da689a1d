/*
 * Exchange detail screen with one button: pressing btn_exchange opens ExchangeAddressSureActivity
 * through ExchangeDetailClickListener. This continues the grid, detail and address flow that
 * starts in ExchangeActivityV2. The intent, network and data hooks are empty, so the screen shows
 * only its static layout.
 */
package com.briviro.youngydd.ui.activity.exchange;

import android.os.Bundle;
import android.widget.Button;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

public class ExchangeDetailActivityV2 extends BaseFragmentActivity {
    Button exchangeButton;
    @Override
    public void loadNetData() {

    }

    @Override
    public void initUI() {
        setTitleAndBack("兑换详情");
        exchangeButton = (Button) findViewById(R.id.btn_exchange);
        exchangeButton.setOnClickListener(new ExchangeDetailClickListener(this));
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_exchange_detail);
    }

    @Override
    public void setUIData() {

    }
}
