/*
 * Nearby-users list screen with pull-to-refresh. loadNetData posts the current pageIndex and the
 * default page size to nearbyFriendsUrl and hands the reply to NearFriendsListCallback.
 * nearbyUsers is the list given to NearbyUserAdapter. The package-private fields keep
 * refreshLayout, the adapter, the list and pageIndex reachable from the callback and runnable
 * classes in this package.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.NearbyUserAdapter;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.UserNearbyDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.ViewTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearFriendsActivity extends BaseFragmentActivity implements
		SwipeRefreshLayout.OnRefreshListener {

	private ListView listView;
	private View emptyView;
	SwipeRefreshLayout refreshLayout;
	NearbyUserAdapter nearbyAdapter;
	private boolean initialLoad = true;
	/**
	 * The page sent with each request; it starts at 1, and onRefresh sets it back to 1.
	 */
	int pageIndex = 1;
	List<UserNearbyDto> nearbyUsers = new ArrayList<UserNearbyDto>();
	boolean isRefresh = true;

	@Override
	public void loadNetData() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("pagesize", Const.DEFAULT_PAGE_SIZE);
		params.put("pageindex", String.valueOf(pageIndex));
		// pageindex is read when the request is built, so the page fetched is whatever pageIndex
		// holds at that moment.
		HttpHelper.post(ApiUrls.nearbyFriendsUrl, params,
				new NearFriendsListCallback(this), false, false);
	}

	@Override
	@SuppressLint("ResourceAsColor")
	public void initUI() {
		emptyView = findViewById(R.id.layout_loading_mask);
		listView = (ListView) findViewById(R.id.list_search);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
		listView.setBackgroundResource(R.color.white);

        nearbyAdapter = new NearbyUserAdapter(ct, nearbyUsers);
		listView.setAdapter(nearbyAdapter);

		ViewTool.setTitileInfo(this, "附近的人", new NearFriendsBackClickListener(this),
				R.id.tv_right_title, R.id.iv_left_title);
		listView.setBackgroundResource(R.drawable.selector_list_item_normal_to_pressed);
		listView.setDivider(null);
		refreshLayout.setOnRefreshListener(this);
		// The first page is requested straight away. The runnable is posted to run later on the UI
		// thread.
		loadNetData();
		refreshLayout.post(new NearFriendsRefreshRunnable(this));

	}

	@Override
	public void getIntentData() {

	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_nearfriends);
	}

	@Override
	public void setUIData() {
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh reloads from the first page.
		pageIndex = 1;
		loadNetData();
	}
}
