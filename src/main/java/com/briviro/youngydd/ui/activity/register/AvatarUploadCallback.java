/*
 * Receives the result of the avatar file upload started by RegisterTwoActivity: it logs progress
 * and failures, and on a reply it copies the returned id and url onto the activity, where a later
 * registration submit reads the url.
 */
package com.briviro.youngydd.ui.activity.register;

import com.briviro.youngydd.util.LogHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * 上传头像的回调接口 
 */
class AvatarUploadCallback extends RequestCallBack<String> {
	private final RegisterTwoActivity activity;

	AvatarUploadCallback(RegisterTwoActivity activity){
		this.activity = activity;
	}
	@Override
	public void onFailure(HttpException error, String msg) {
		LogHelper.e("onFailure=" + msg);
		activity.showToast("上传失败" + activity.uploadMessage);
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {
		LogHelper.e("上传进度=" + current + "/" + total);
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		LogHelper.e("onSuccess=" + responseInfo.result + "  " + responseInfo.toString());
		boolean success = false;
		try {
			// The reply must be a JSON array, and only its first object is read. A parse error
			// leaves success false, so the failure toast is shown; id and url may already be set
			// if the error comes after them.
			JSONArray array = new JSONArray(responseInfo.result);
			JSONObject o = array.getJSONObject(0);
			activity.avatarId = o.optString("id");
			activity.avatarUrl = o.optString("url");
			success = o.optBoolean("success");
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (success) {
			activity.showToast("上传头像成功");
		} else {
			activity.showToast("上传失败");
		}
	}
}
