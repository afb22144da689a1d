/*
 * Shows a list of coin records and links to the withdrawal screen. initUI relies on the layout
 * that initView sets, because it looks up views in it. It wires the back and exchange buttons to
 * onClick and attaches a CoinListAdapter that reads coinList. It then fills coinList with three
 * fixed sample entries and notifies the adapter. The other base-activity hooks are left empty.
 */
package com.briviro.youngydd.ui.activity.coin;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.MyCoinMode;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.IntentTool;

import java.util.ArrayList;

public class MyYiCoinActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	private ImageView backButton;
	private TextView titleView, exchangeButton;
	private ListView listView;
	private BaseAdapter coinAdapter;
	/**
	 * Package-visible so CoinListAdapter can read it for its count and rows; the adapter keeps no
	 * copy of its own.
	 */
	ArrayList<MyCoinMode> coinList = new ArrayList<MyCoinMode>();

	/**
	 * 添加固定的示例记录
	 */
	private void loadCoinData() {
		// Two entries are typed YIBI and one is typed MONEY, so the list shows both row layouts.
		MyCoinMode mode = new MyCoinMode();
		mode.setTime("2015-5-1 18:00");
		mode.setStatus("处理中");
		mode.setType("YIBI");
		mode.setCount("200");
		coinList.add(mode);

		MyCoinMode mode1 = new MyCoinMode();
		mode1.setTime("2015-4-26 12:00");
		mode1.setStatus("处理中");
		mode1.setType("YIBI");
		mode1.setCount("10086");
		coinList.add(mode1);

		MyCoinMode mode2 = new MyCoinMode();
		mode2.setTime("2015-4-25 18:00");
		mode2.setStatus("已到账");
		mode2.setType("MONEY");
		mode2.setCount("20");
		coinList.add(mode2);
	}

	@Override
	public void loadNetData() {

	}

	@Override
	public void getIntentData() {

	}

	@Override
	public void initUI() {

		listView = (ListView) findViewById(R.id.list_coin_detail);

		exchangeButton = (TextView) findViewById(R.id.btn_exchange);
		backButton = (ImageView) findViewById(R.id.btn_back);
		titleView = (TextView) findViewById(R.id.tv_main_title);

		titleView.setText("我的易币");

		backButton.setOnClickListener(this);
		exchangeButton.setOnClickListener(this);
		coinAdapter = new CoinListAdapter(this);
		listView.setDivider(null);
		listView.setAdapter(coinAdapter);

		// Entries are added after setAdapter, so the notify call is what makes the three rows
		// appear.
		loadCoinData();
		coinAdapter.notifyDataSetChanged();
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_my_yicoin);
	}

	@Override
	public void setUIData() {

	}

	@Override
	public void onClick(View view) {
		// Back closes this screen and exchange opens YiCoin2RMBActivity; any other id is ignored.
		switch (view.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_exchange:
			IntentTool.startActivity(this, YiCoin2RMBActivity.class);
			break;
		}

	}

}
