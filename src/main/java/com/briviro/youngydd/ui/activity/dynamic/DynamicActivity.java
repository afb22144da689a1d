/*
 * A screen that only hosts an OrderListFragment. initView sets the shared fragment layout. initUI
 * sets the title, wires the back button to finish the activity, and puts the fragment into frame1.
 * The network, intent and data hooks are left empty.
 */
package com.briviro.youngydd.ui.activity.dynamic;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.home.OrderListFragment;

public class DynamicActivity extends BaseFragmentActivity {

    @Override
    public void loadNetData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.common_fragment_layout);
    }

    @Override
    public void getIntentData() {
    }

    @Override
    public void initUI() {
        ((TextView) findViewById(R.id.top_title)).setText("动态");
        ((ImageView) findViewById(R.id.top_back_button)).setOnClickListener(new DynamicBackClickListener(this));
        OrderListFragment orderListFragment = new OrderListFragment();
        // replace is used rather than add, so any fragment already in frame1 is swapped out.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame1, orderListFragment).commit();

    }

    @Override
    public void setUIData() {
    }

}
