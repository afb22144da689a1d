/*
 * Parses a page of nearby users from a JSON reply into NearFriendsActivity's list, then advances
 * pageIndex and stops the refresh spinner. A failure logs the error, stops the spinner and shows a
 * toast, without touching the list or pageIndex.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.UserNearbyDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

import java.util.List;

class NearFriendsListCallback implements RequestCallback {

	final NearFriendsActivity activity;
	
	
	NearFriendsListCallback(NearFriendsActivity activity){
		this.activity = activity;
	}
	@Override
	public void OnFail(VolleyError e) {
		LogHelper.e("附近的人》》》》" + e);
		if(activity.refreshLayout.isRefreshing()){
			activity.refreshLayout.setRefreshing(false);
		}
		Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuc(Object res) {
		handleNearbyList((String)res);
	}
	public void handleNearbyList(String res){
		LogHelper.e("附近的人》》》》" + res);
		Gson gson = new Gson();
		// With 20 rows shown on page 2 and 20 more arriving, the list grows to 40 and pageIndex
		// becomes 3.
		List<UserNearbyDto> users = gson.fromJson(res, new NearbyUserListTypeToken(this).getType());
		// The first page replaces the list and later pages follow it; pageIndex then advances for
		// the next request.
		if(activity.pageIndex == 1){
			activity.nearbyUsers.clear();
		}
		activity.nearbyUsers.addAll(users);
		activity.nearbyAdapter.notifyDataSetChanged();
		activity.pageIndex++;
		if(activity.refreshLayout.isRefreshing()){
			activity.refreshLayout.setRefreshing(false);
		}
	}
}
