/*
 * Address confirmation screen reached from the exchange detail page. Its only behaviour is a click
 * on addressLayout, which AddressSureClickListener turns into a launch of MyAddressActivity with
 * TYPE=CHOOSE.
 */
package com.briviro.youngydd.ui.activity.exchange;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

public class ExchangeAddressSureActivity extends BaseFragmentActivity {
    RelativeLayout addressLayout;
    @Override
    public void getIntentData() {

    }

    @Override
    public void initUI() {
        setTitleAndBack("确认收货地址");
        addressLayout = (RelativeLayout) findViewById(R.id.addressLayout);
        // addressLayout can only be found after initView has set activity_exchange_address as the
        // content view.
        addressLayout.setOnClickListener(new AddressSureClickListener(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_exchange_address);

    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void setUIData() {

    }
}
