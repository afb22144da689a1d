/*
 * Handles nearby-task responses for NearbyTaskFragment. On success it parses the body as a JSON
 * array into TaskNearbyDto items and replaces fetchedTasks with them. It then calls refreshList,
 * which uses pageIndex to decide whether to replace or append. Both outcomes first stop the
 * refresh and load-more indicators.
 */
package com.briviro.youngydd.ui.home;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.TaskNearbyDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 附近订单请求回调
 */
class NearbyTaskCallback implements RequestCallback {

	final NearbyTaskFragment fragment;

	NearbyTaskCallback(NearbyTaskFragment nearbyTaskFragment) {
		fragment = nearbyTaskFragment;
	}

	@Override
	public void OnFail(VolleyError error) {
		// Failure and success both stop the refresh and load-more indicators first; a failed
		// load-more page is asked for again next time.
		if (fragment.pageIndex > 1)
			fragment.pageIndex--;
		fragment.refresh();
		fragment.listView.stopLoadMore();

		LogHelper.e("加载附近数据失败》" + error.getStackTrace());
	}

	@Override
	public void onSuc(Object obj) {
		handleResponse((String) obj);
	}

	public void handleResponse(String jsl) {
		fragment.refresh();
		fragment.listView.stopLoadMore();
		LogHelper.e("附近数据》》》》" + jsl);
		try {
			Gson gson = new Gson();
			Type type = new NearbyTaskTypeToken(this).getType();

			// Any parse exception, or a null result that makes addAll throw, falls to the catch;
			// refreshList is skipped and fetchedTasks keeps its contents.
			List<TaskNearbyDto> data = gson.fromJson(jsl, type);
			// Clearing first means fetchedTasks holds only this page, so refreshList can compare
			// its size with pageSize.
			fragment.fetchedTasks.clear();
			fragment.fetchedTasks.addAll(data);
			fragment.refreshList();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
