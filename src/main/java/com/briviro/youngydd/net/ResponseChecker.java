/*
 * Stateless; its single static method passes the raw response text on unchanged.
 */
package com.briviro.youngydd.net;

/**
 * 返回的 json 是否请求成功，同 HttpHelper.isSuccess
 */
public class ResponseChecker {

    public static boolean isSuccess(String response) {
        return HttpHelper.isSuccess(response);
    }
}
