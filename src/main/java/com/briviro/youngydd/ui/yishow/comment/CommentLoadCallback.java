/*
 * Receives the reply to the comment-list request made by YishowCommentFragment. A failure shows a
 * network-error toast. A success parses the JSON string into the fragment's comments and asks the
 * fragment to display them, but only when the list is non-empty.
 */
package com.briviro.youngydd.ui.yishow.comment;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;
import com.google.gson.Gson;

class CommentLoadCallback implements RequestCallback {

    final YishowCommentFragment fragment;
    CommentLoadCallback(YishowCommentFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void OnFail(VolleyError volleyError) {
        fragment.showToast("网络异常");
    }

    @Override
    public void onSuc(Object obj) {
        // The success payload is cast to String, so any other object type throws
        // ClassCastException.
        handleComments((String)obj);
    }

    public void handleComments(String result){
        // The parsed result is assigned even when it is null or empty, replacing the previous
        // list; in that case showComments is skipped and the list view keeps whatever adapter it
        // had.
        fragment.comments = new Gson().fromJson(result,
                new CommentListTypeToken(this).getType());
        if(fragment.comments != null && fragment.comments.size() > 0){
            fragment.showComments();
        }
    }
}
