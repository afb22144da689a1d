/*
 * Handles the comment-list request made by YiShowCommentActivity.loadNetData. On success it parses
 * the JSON into the activity's comments, then either shows a no-comments notice or rebuilds the
 * list through setUIData. On failure it shows a network-error toast.
 */
package com.briviro.youngydd.ui.activity.comment;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;
import com.google.gson.Gson;

class CommentLoadCallback implements RequestCallback{

	final YiShowCommentActivity activity;
	
	CommentLoadCallback(YiShowCommentActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void OnFail(VolleyError error) {
		activity.autoRefresh();
		activity.showToast("网络异常");
	}

	@Override
	public void onSuc(Object result) {
		parseComments((String)result);
	}
	
	public void parseComments(String result) {
		Gson gson = new Gson();
		activity.comments = gson.fromJson(result,
				new CommentListTypeToken(this).getType());
		// Gson returns null for an empty or null JSON body, so null counts as no comments; in that
		// case setUIData is skipped and the previous adapter stays.
		if (activity.comments == null || activity.comments.size() <= 0) {
			activity.rightText.setText("暂时没有评论");
			activity.rightText.setVisibility(View.VISIBLE);
		} else {
			activity.rightText.setVisibility(View.GONE);
			activity.setUIData();

		}
		// Runs after either branch, just as on the failure path, so every reply ends with
		// autoRefresh.
		activity.autoRefresh();
	}

}
