/*
 * Builds and posts the comment form for CommentSenderActivity. It shows loading, collects the
 * text, rating, task id and current user's id, and posts them to the task comment URL, with
 * SubmitCommentCallback handling the reply.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;

import java.util.HashMap;
import java.util.Map;

class SubmitCommentClickListener implements View.OnClickListener {

	CommentSenderActivity activity;

	SubmitCommentClickListener(CommentSenderActivity commentSenderActivity) {
		this.activity = commentSenderActivity;
	}

	@Override
	public void onClick(View v) {
		activity.showLoadingAnim();
		Map<String, String> pramas = new HashMap<String, String>();
		pramas.put("content", activity.commentInput.getText().toString());
		// The float rating is truncated toward zero, so a rating of 3.5 is sent as 3.
		pramas.put("score", "" + Float.valueOf(activity.ratingBar.getRating()).intValue());
		pramas.put("taskId", "" + activity.task.getId());
		pramas.put("replyUserId", "" + CommonData.getInstance(activity.ct).getUserInfo().getId());
		// A COMMENT_SENDER type marks the comment RECEIVER and targets the task's receiver; any
		// other type, such as COMMENT_BUYER, marks it PUBLISHER and targets the publisher.
		pramas.put("type",
				activity.commentType.equals("COMMENT_SENDER") ? "RECEIVER" : "PUBLISHER");
		if (activity.commentType.equals("COMMENT_SENDER"))
			pramas.put("replyedUserId", "" + activity.task.getUserDtoByReceiverId().getId());
		else
			pramas.put("replyedUserId", "" + activity.task.getUserDtoByPublisherId().getId());
		HttpHelper.post(ApiUrls.taskCommentUrl, pramas, new SubmitCommentCallback(this), false,
				false);
	}

}
