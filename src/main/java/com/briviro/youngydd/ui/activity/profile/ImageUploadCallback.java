/*
 * Tracks one image upload for ApproveSenderActivity: onStart shows the loading animation and
 * progress is only logged. The reply is parsed as a JSON list of upLoadDto, and the first entry
 * decides success. On success that entry's object string goes to placeholderText, then into one of
 * four URL fields chosen by activity.imageType. headBitmap is shown in the matching image view.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.google.gson.Gson;
import com.briviro.youngydd.mode.dto.upLoadDto;
import com.briviro.youngydd.util.LogHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

 class ImageUploadCallback extends RequestCallBack<String>{

	 final ApproveSenderActivity activity;
	 
	 ImageUploadCallback(ApproveSenderActivity ctx){
		 this.activity = ctx;
	 }
	 
	@Override
	public void onFailure(HttpException error, String msg) {
		LogHelper.e("onFailure=" + msg);
		activity.dissmissLoading();
		activity.showToast("上传失败" + activity.tempText);
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {
		LogHelper.e("上传进度=" + current + "/" + total);
	}

	@Override
	public void onStart() {
		activity.showLoadingAnim();
	}

	@Override
	public void onSuccess(ResponseInfo<String> info) {
		LogHelper.e("onSuccess=" + info.result + "  " + info.toString());
		// isSuc starts false, so a parse exception, a null list or an empty list all end in the
		// failure branch. An empty list ends there because get(0) throws.
		boolean isSuc = false;
		try {
			Gson parser = new Gson();
			activity.uploadList = parser.fromJson(info.result,
					new ImageUploadTypeToken(this).getType());
			upLoadDto dto = activity.uploadList.get(0);
			isSuc = dto.isSuccess();
			activity.placeholderText = dto.getObject();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (isSuc) {
			activity.showToast("上传成功");
			activity.dissmissLoading();
			// which image slot the uploaded file belongs to
			switch(activity.imageType){
			// For example, imageType 98 stores the URL in handIdentificationUrl and shows
			// headBitmap in handImage. A value other than 96 to 99 updates nothing beyond the
			// success toast.
			case 98:
				activity.handIdentificationUrl = activity.placeholderText;
				activity.handImage.setImageBitmap(activity.headBitmap);
				break;	
			case 99:
				activity.halfBodyImage.setImageBitmap(activity.headBitmap);
				activity.halfBodyUrl = activity.placeholderText;
				break;
			case 96:
				activity.identificationOppositeUrl = activity.placeholderText;
				activity.oppositeImage.setImageBitmap(activity.headBitmap);
				break;
			case 97:
				activity.identificationFrontUrl = activity.placeholderText;
				activity.frontImage.setImageBitmap(activity.headBitmap);
				break;
			}	
		} else {
			activity.dissmissLoading();
			activity.showToast("上传失败");
		}

	}

}
