/*
 * Handles the comment submission response for CommentSenderActivity, reached through the click
 * listener that sent it. Loading is hidden in both outcomes; a network failure toasts the error
 * message, and a parsed response always toasts the server message and finishes the activity only
 * on success.
 */
package com.briviro.youngydd.ui.activity.order;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.LogHelper;

class SubmitCommentCallback implements RequestCallback {
	final SubmitCommentClickListener parent;

	SubmitCommentCallback(SubmitCommentClickListener submitCommentClickListener) {
		this.parent = submitCommentClickListener;
	}

	@Override
	public void OnFail(VolleyError error) {
		parent.activity.dissmissLoading();
		parent.activity.showToast("提交评价失败：" + error.getMessage());
	}

	public void handleCommentResult(String result) {
		LogHelper.e("提交评价》》》》" + result);
		BasicResponse response = GsonUtil.toDomain(result, BasicResponse.class);
		parent.activity.dissmissLoading();
		parent.activity.showToast(response.getMessage());
		if (response.isSuccess()) {
			parent.activity.finish();
		}
	}

	@Override
	public void onSuc(Object result) {
		handleCommentResult((String) result);
	}

}
