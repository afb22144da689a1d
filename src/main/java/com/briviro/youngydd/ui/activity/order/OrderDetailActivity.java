/*
 * Shows an order-detail screen that only sets its layout and a titled back bar handled by
 * FinishClickListener; it reads no intent data, loads nothing from the network and fills no
 * further views.
 */
package com.briviro.youngydd.ui.activity.order;

import android.os.Bundle;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.ViewTool;

public class OrderDetailActivity extends BaseFragmentActivity {

    @Override
    public void getIntentData() {
    }

    @Override
    public void initUI() {
        ViewTool.setTitileInfo(
                this,
                "订单详情",
                new FinishClickListener(this),
                R.id.ib_back,
                R.id.layout_back);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail);
    }

    @Override
    public void loadNetData() {
    }

    @Override
    public void setUIData() {
    }

}
