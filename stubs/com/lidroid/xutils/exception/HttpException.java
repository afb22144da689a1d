/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry here), written from the
 * app's calls: the error HttpUtils hands to RequestCallBack.onFailure.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
