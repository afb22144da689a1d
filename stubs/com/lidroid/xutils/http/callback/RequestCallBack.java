/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry here), written from the
 * app's calls: the callback of HttpUtils.send. HttpUtils calls every method on the main thread:
 * onStart first, onLoading once the body is sent, then onSuccess or onFailure.
 */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {

    public void onStart() {
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
