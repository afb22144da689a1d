/*
 * Handles the reply to the master-status query. A successful reply whose object is "YES" shows the
 * online labels and avatar; any other object shows the offline ones. The content is then made
 * visible, scrolled to the top 200 ms later, and adjust logs are requested. An unsuccessful reply
 * shows the server message and closes the screen.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;

class StatusResponseListener implements RequestCallback{

	final IamMasterActivity activity;
	StatusResponseListener(IamMasterActivity ctx){
		this.activity = ctx;
	}
	
	@Override
	public void OnFail(VolleyError error) {
		activity.dissmissLoading();
	}

	@Override
	public void onSuc(Object content) {
		String result = (String)content;
		handleStatusResponse(result);
	}

	void handleStatusResponse(String content){
		LogHelper.e("楼长状态》》》" + content);
		Gson parser = new Gson();
		BasicResponse<String> status = parser.fromJson(content,new StatusTypeToken(this).getType());
		if(status.isSuccess()){
			String state = status.getObject();
			if(state.equals("YES")){
				activity.toggleButton.setText("下线");
				activity.emptyText.setText("在线");
				activity.masterImage.setImageResource(R.drawable.userinfo_head);
			}else{
				activity.toggleButton.setText("上线");
				activity.emptyText.setText("离线");
				activity.masterImage.setImageResource(R.drawable.userinfo_head_default);
			}		
			activity.contentScroll.setVisibility(View.VISIBLE);
			// Posting with a 200 ms delay lets the newly visible view finish layout before
			// scrollTo runs.
			activity.contentScroll.postDelayed(new ScrollToTopRunnable(this), 200);
			activity.loadAdjustLogs();
		}else{
			activity.showToast(status.getMessage());
			activity.finish();
		}
		activity.dissmissLoading();
	}
	
}
