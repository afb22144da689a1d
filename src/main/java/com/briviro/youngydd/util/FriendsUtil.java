/*
 * Sends a friend request by POSTing the sender and receiver ids to the apply-friend URL, then
 * shows the outcome in a long toast. On a network error it shows the error message; on a response
 * with success false it shows the server's message; on success it shows a fixed confirmation
 * asking the user to wait for approval.
 */
package com.briviro.youngydd.util;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class FriendsUtil {
    /*
   加好友操作，发送id
    */
    public static void addFriend(String mSendId, String mReceiveId, final Context context) {
        Map<String, String> params = new HashMap<String, String>();
        // The server keys are the exact strings "receiveID" and "sendID", each holding the
        // matching argument.
        params.put("receiveID", mReceiveId);
        params.put("sendID", mSendId);

        HttpHelper.post(ApiUrls.applyFriendUrl + "?", params, new RequestCallback<String>() {
            @Override
            public void OnFail(VolleyError volleyError) {
                Toast.makeText(context, volleyError.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuc(String data) {
                Gson gson = new Gson();
                // The body is parsed into BasicResponse, and its success flag chooses which toast
                // is shown.
                BasicResponse response = gson.fromJson(data, BasicResponse.class);
                if (response.isSuccess()) {
                    Toast.makeText(context, "添加好友请求已发送成功，请等待对方同意", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, response.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, false, false);
    }
}
