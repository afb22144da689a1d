/*
 * Exchange home screen: a grid backed by ExchangeGridAdapter, where any tapped cell opens
 * ExchangeDetailActivityV2, and a record entry row that opens ExchangeRecordActivity. initView
 * sets the layout, so initUI must run after it or its findViewById calls return null. The network,
 * intent and data hooks do nothing, so everything the screen shows comes from the layout and the
 * adapter.
 */
package com.briviro.youngydd.ui.activity.exchange;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

public class ExchangeActivityV2 extends BaseFragmentActivity {
    GridView gridView;
    LinearLayout recordEntry;
    BaseAdapter adapter;
    @Override
    public void loadNetData() {

    }

    @Override
    public void initUI() {
        setTitleAndBack("积分兑换");
        gridView = (GridView) findViewById(R.id.list);
        recordEntry = (LinearLayout) findViewById(R.id.new_set);
        recordEntry.setOnClickListener(new ExchangeRecordClickListener(this));
        adapter = new ExchangeGridAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ExchangeItemClickListener(this));
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_exchange);
    }

    @Override
    public void setUIData() {

    }
}
