/*
 * Shows the user's orders as pages with tabs, one MyOrderFragment per status. The intent extra
 * ORDER_TYPE decides the content. With MY_ORDER it shows three tabs, adding cancelled, and the
 * title "商品订单". Any other value shows two tabs and the title "我的接单". Each fragment receives both
 * its status key and the order type.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.TabPagerAdapter;
import com.briviro.youngydd.ui.fragment.order.MyOrderFragment;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.ui.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

public class MyOrderActivity extends BaseFragmentActivity implements View.OnClickListener {
	private String[] tabTitles;
	/**
	 * Titles line up with tabKeys by index; the pending list holds only the first two entries.
	 */
	private final String[] allTabTitles = { "待处理", "已完成", "取消" };
	private final String[] pendingTabTitles = { "待处理", "已完成" };
	private final String[] tabKeys = { "WAIT_HANDLE", "FINISHED", "CANCELED" };
	private ImageView backButton;
	private TextView titleView;
	private ViewPager viewPager;
	private PagerSlidingTabStrip tabStrip;

	private String orderType; // 订单参数

	@Override
	public void getIntentData() {
		if (getIntent() != null) {
			orderType = getIntent().getStringExtra("ORDER_TYPE");
		}
	}

	@Override
	public void initUI() {
		// Starts with two titles to match the first two fragments always added below.
		tabTitles = pendingTabTitles;
		viewPager = (ViewPager) findViewById(R.id.vp_pager);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.pagerTabs);

		backButton = (ImageView) findViewById(R.id.back_img);
		titleView = (TextView) findViewById(R.id.title_text);

		ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();
		fragments.add(MyOrderFragment.newInstance(tabKeys[0], orderType));
		fragments.add(MyOrderFragment.newInstance(tabKeys[1], orderType));
		// orderType must be non-null here because equals is called on it. MY_ORDER adds the third
		// fragment and the three-title array together, so the number of titles always matches the
		// number of pages.
		if (orderType.equals("MY_ORDER")) { // 只有我的订单页面才显示取消
			fragments.add(MyOrderFragment.newInstance(tabKeys[2], orderType));
			tabTitles = allTabTitles;
		}

		TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(
				getSupportFragmentManager(), fragments, tabTitles);
		viewPager.setAdapter(tabPagerAdapter);
		tabStrip.setViewPager(viewPager);

		backButton.setOnClickListener(this);

		setTitle(titleView, orderType.equals("MY_ORDER") ? "商品订单" : "我的接单");
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_my_order);
	}

	@Override
	public void loadNetData() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_img:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void setUIData() {
	}

}
