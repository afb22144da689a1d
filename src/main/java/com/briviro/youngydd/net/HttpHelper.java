/*
 * Static entry points for network calls. post and get hand everything to the VolleyRequestSender
 * singleton, so VolleyRequestSender.initialize must have run first. isSuccess and getMessage read
 * the "success" and "message" fields of a JSON reply, returning false or "" when parsing fails.
 * uploadFile sends a multipart POST through xUtils' HttpUtils to ApiUrls.fileUploadUrl.
 */
package com.briviro.youngydd.net;

import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.util.LogHelper;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http请求
 */
public class HttpHelper {

    public static void uploadFile(String path,RequestCallBack<String> callback,String type){

            String urlStr = ApiUrls.fileUploadUrl;
            try {
                // With a null or empty path no request is sent, and the callback is never invoked.
                if (path!=null&&path.length()>0) {
                    RequestParams params = new RequestParams();
                    LogHelper.e("upload file =" + path);
                    params.addBodyParameter("userId", Const.userId + "");
                    // The file part is named "ALL&" plus type; for example, a type of "avatar"
                    // gives the part name "ALL&avatar".
                    params.addBodyParameter("ALL&" + type, new File(path));
                    HttpUtils htu = new HttpUtils();
                    htu.send(HttpMethod.POST, urlStr, params, callback);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    public static void post(String url, Map<String, String> params, RequestCallback<String> responseListener,
                            boolean shouldCache,boolean needDecrypt){
        // getInstance returns null until VolleyRequestSender.initialize has run.
        VolleyRequestSender.getInstance().post(url,params,responseListener,shouldCache,needDecrypt);
    }

    /**
     * 返回的json是否请求成功
     */
    public static boolean isSuccess(String response){
        boolean result=false;
        try {
            // Malformed JSON, or a missing or non-boolean "success" value, throws JSONException
            // and leaves the result false.
            result=new JSONObject(response).getBoolean("success");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  result;
    }

    /**
     * 获取消息文本
     */
    public static String getMessage(String response){
        String result="";
        try {
            // A missing "message" key or unparsable JSON leaves the empty default.
            result=new JSONObject(response).getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  result;
    }


    public static void get(String url, Map<String, String> params, RequestCallback<String> callback,
                           boolean shouldCache, boolean needDecrypt) {
       VolleyRequestSender.getInstance().get(url,params,callback,shouldCache,needDecrypt);
    }
}
