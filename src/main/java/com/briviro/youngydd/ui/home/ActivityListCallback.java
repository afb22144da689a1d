package com.briviro.youngydd.ui.home;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.PagerModel;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 活动列表请求回调
 */
class ActivityListCallback implements RequestCallback {

	final ActivityListFragment fragment;
	
	ActivityListCallback(ActivityListFragment activityListFragment) {
		fragment = activityListFragment;
	}

	@Override
	public void OnFail(VolleyError error) {
		// Failure ends the refresh, load-more and loading indicators and leaves the list untouched;
		// a failed load-more page is asked for again next time.
		if (fragment.pageIndex > 1)
			fragment.pageIndex--;
		fragment.refresh();
		fragment.listView.stopLoadMore();
		fragment.hideLoading();
	}

	@Override
	public void onSuc(Object obj) {
		handleResponse((String) obj);
	}

	public void handleResponse(String jsl) {
		fragment.refresh();
		fragment.listView.stopLoadMore();
		LogHelper.e("活动列表>>>>>"+jsl);
		Gson gson = new Gson();
		Type type = new ActivityPagerTypeToken(this).getType();
		// The body must be a PagerModel object, because refreshList reads its rows.
		fragment.pagerModel=(PagerModel) gson.fromJson(jsl, type);
		fragment.hideLoading();
		fragment.refreshList();
	}

}
