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

	UploadCallback(YishowCreateActivity paramYishowCreateActivity) {
		this.activity = paramYishowCreateActivity;
	}

	public void onFailure(HttpException paramHttpException, String paramString) {
		LogHelper.e("onFailure=" + paramString);
		this.activity.dissmissLoading();
		this.activity.showToast("上传失败" + this.activity.savedText);
	}

	public void onLoading(long paramLong1, long paramLong2,
			boolean paramBoolean) {
		LogHelper.e("上传进度=" + paramLong2 + "/" + paramLong1);
	}

	public void onStart() {
		this.activity.showLoadingAnim();
	}

	/**
	 * Only the first parsed entry decides success. Its object is stored in extraText even when the
	 * upload failed.
	 */
	public void onSuccess(ResponseInfo<String> paramResponseInfo) {
		LogHelper.e("onSuccess=" + paramResponseInfo.result + "  "
				+ paramResponseInfo.toString());
		try {
			this.activity.uploadList = ((List) new com.google.gson.Gson().fromJson(
					paramResponseInfo.result,
					new UploadListTypeToken(this).getType()));
			upLoadDto localupLoadDto = this.activity.uploadList
					.get(0);

			boolean success = localupLoadDto.isSuccess();
			this.activity.extraText = localupLoadDto.getObject();

			// On success the returned object becomes the URL of a new file entry, and the grid
			// adapter is refreshed.
			if (success) {
				this.activity.dissmissLoading();
				this.activity.showToast("上传成功");
				UserShowFileDto localUserShowFileDto = new UserShowFileDto();
				localUserShowFileDto.setUrl(this.activity.extraText);
				this.activity.fileDtos.add(localUserShowFileDto);
				this.activity.imageAdapter.notifyDataSetChanged();
			} else {
				this.activity.dissmissLoading();
				this.activity.showToast("上传失败");
			}
		} catch (Exception localException) {
			localException.printStackTrace();
			this.activity.dissmissLoading();
			this.activity.showToast("上传失败");
		}
	}
}
