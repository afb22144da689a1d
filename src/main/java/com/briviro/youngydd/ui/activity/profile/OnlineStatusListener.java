/*
 * Handles the reply to a request that changes the master's online state; action holds the label of
 * the requested change. On success it shows action plus a success suffix. It then sets the button,
 * status text, avatar and isOnline to the new state, chosen by comparing action with the
 * go-offline label. Otherwise it shows the server message. Loading is dismissed in both branches.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;

class OnlineStatusListener implements RequestCallback{
	
	final IamMasterActivity activity;
	final String action;
	
	OnlineStatusListener(IamMasterActivity ctx,String action){
		this.activity = ctx;
		this.action = action;
	}

	@Override
	public void OnFail(VolleyError error) {
		activity.dissmissLoading();
	}

	@Override
	public void onSuc(Object response) {
		String result = (String)response;
		handleOnlineToggle(result);
	}
	
	
	void handleOnlineToggle(String content){
		Gson parser = new Gson();
		BasicResponse<String> status = parser.fromJson(content,new OnlineStatusTypeToken(this).getType());
		if(status.isSuccess()){
			activity.showToast(action + "成功");
			if(action.equals("下线")){
				activity.toggleButton.setText("上线");
				activity.emptyText.setText("离线");
				activity.masterImage.setImageResource(R.drawable.userinfo_head_default);
				activity.isOnline = false;
			}else{
				activity.toggleButton.setText("下线");
				activity.emptyText.setText("在线");
				activity.masterImage.setImageResource(R.drawable.userinfo_head);
				activity.isOnline = true;
			}
		}else{
			activity.showToast(status.getMessage());
		}
		activity.dissmissLoading();
	}

}
