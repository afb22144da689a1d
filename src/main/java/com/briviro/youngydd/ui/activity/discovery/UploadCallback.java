/*
 * Tracks a file upload for the create activity: onStart shows the loading animation, onLoading
 * only logs progress, and onFailure or onSuccess hide it again. A reply is parsed with Gson into a
 * list of upload results kept on the activity. The first entry's object is stored as the uploaded
 * file's URL, appended to the activity's file list, and shown by refreshing its image adapter.
 */
package com.briviro.youngydd.ui.activity.discovery;

import com.briviro.youngydd.mode.dto.upLoadDto;
import com.briviro.youngydd.mode.dto.yishow.UserShowFileDto;
import com.briviro.youngydd.util.LogHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

class UploadCallback extends RequestCallBack<String> {
	final YishowCreateActivity activity;

	UploadCallback(YishowCreateActivity activity) {
		this.activity = activity;
	}

	public void onFailure(HttpException error, String msg) {
		LogHelper.e("onFailure=" + msg);
		this.activity.dissmissLoading();
		this.activity.showToast("上传失败" + this.activity.savedText);
	}

	public void onLoading(long total, long current,
			boolean isUploading) {
		LogHelper.e("上传进度=" + current + "/" + total);
	}

	public void onStart() {
		this.activity.showLoadingAnim();
	}

	public void onSuccess(ResponseInfo<String> responseInfo) {
		LogHelper.e("onSuccess=" + responseInfo.result + "  "
				+ responseInfo.toString());
		try {
			this.activity.uploadList = ((List) new com.google.gson.Gson().fromJson(
					responseInfo.result,
					new UploadListTypeToken(this).getType()));
			// Only the first result is read; an empty list throws here, as does a null parse
			// result, and either case lands in the catch below and toasts an upload failure.
			upLoadDto uploadDto = this.activity.uploadList
					.get(0);

			boolean success = uploadDto.isSuccess();
			this.activity.extraText = uploadDto.getObject();

			if (success) {
				this.activity.dissmissLoading();
				this.activity.showToast("上传成功");
				UserShowFileDto fileDto = new UserShowFileDto();
				fileDto.setUrl(this.activity.extraText);
				this.activity.fileDtos.add(fileDto);
				this.activity.imageAdapter.notifyDataSetChanged();
			} else {
				this.activity.dissmissLoading();
				this.activity.showToast("上传失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
			this.activity.dissmissLoading();
			this.activity.showToast("上传失败");
		}
	}
}
