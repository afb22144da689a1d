/*
 * Loads task detail for TaskDetailActivityV2: the body is logged and parsed into a BasicResponse
 * that holds a TaskDto. On success the task is stored and drawn; otherwise its message is toasted.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.task.TaskDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

class TaskDetailResponseListener implements RequestCallback {
	final TaskDetailActivityV2 activity;
	TaskDetailResponseListener(TaskDetailActivityV2 activity) {
		this.activity = activity;
	}
	@Override
	public void OnFail(VolleyError error) {
		// A network failure only hides the loading indicator and shows no message.
		activity.dissmissLoading();
	}
	public void handleTaskDetailResponse(String response) {
		LogHelper.e("任务详情》》》》" +response);
		Gson gson = new Gson();
		BasicResponse<TaskDto> r = gson.fromJson(response, new TaskDetailTypeToken(this).getType());
		if (r.isSuccess()) {
			activity.task = r.getObject();
			activity.setUIData();
			// The content is made visible only after setUIData has filled it.
			activity.contentScroll.setVisibility(View.VISIBLE);
		} else {
			activity.showToast(r.getMessage());
		}
		activity.dissmissLoading();
	}
	@Override
	public void onSuc(Object obj) {
		handleTaskDetailResponse((String) obj);
	}
}
