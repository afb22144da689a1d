/*
 * Handles the server reply to a like request started by LikeClickListener. It always shows the
 * server's message. On success it raises the on-screen count and switches the icon to the liked
 * state. It also marks the dto as liked and writes it back into the fragment's list. Failures are
 * silently ignored.
 */
package com.briviro.youngydd.ui.yishow.list;

import com.android.volley.VolleyError;
import com.briviro.youngydd.R;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

class LikeCallback implements RequestCallback {

    final LikeClickListener holder;
    LikeCallback(LikeClickListener holder){
        this.holder = holder;
    }

    @Override
    public void OnFail(VolleyError volleyError) {

    }

    @Override
    public void onSuc(Object obj) {
        handleLikeResponse((String)obj);
    }

    public void handleLikeResponse(String result){
        holder.adapter.fragment.showToast(HttpHelper.getMessage(result));
        if(HttpHelper.isSuccess(result)){
            // The displayed count is parsed, so it must be an integer string; the adapter writes
            // "0" for a missing count, which becomes "1" here.
            holder.countView.setText((Integer.parseInt(holder.countView.getText().toString()) + 1) + "");
            holder.likeIcon.setImageResource(R.drawable.yishv_like_icon_pressed);
            holder.dto.setAgree(true);
            // Relies on the captured position still indexing the same show in yishowList when the
            // reply arrives.
            holder.adapter.fragment.yishowList.set(holder.position, holder.dto);
        }
    }
}
