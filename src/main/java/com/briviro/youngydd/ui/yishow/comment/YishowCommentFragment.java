/*
 * Shows the comments of one show in a list. newInstance stores the show id and a slidable flag as
 * arguments, and createView reads them back, preferring saved state when it holds the id.
 * initViews binds the list view and calls loadData, which requests the comments by id.
 * CommentLoadCallback then fills comments and calls showComments to bind a new CommentAdapter.
 */
package com.briviro.youngydd.ui.yishow.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.CommentAdapter;
import com.briviro.youngydd.mode.dto.yishow.UserShowCommentDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.ui.widget.MyListView;

import java.util.HashMap;
import java.util.List;

public class YishowCommentFragment extends BaseFragment {
    /**
     * yishowId is a boxed Long, so passing null throws NullPointerException when putLong unboxes
     * it.
     */
    public static YishowCommentFragment newInstance(
            boolean slidable, Long yishowId){
        YishowCommentFragment fragment = new YishowCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("SLIDABLE", slidable);
        bundle.putLong("yishowId", yishowId);
        fragment.setArguments(bundle);
        return fragment;
    }

    boolean slidable;

    MyListView commentList;
    CommentAdapter adapter;
    long yishowId;

    List<UserShowCommentDto> comments;
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved bundle is used only when it contains yishowId; otherwise the arguments set by
        // newInstance must be present to supply both values.
        if(savedInstanceState != null && savedInstanceState.containsKey("yishowId")){
            yishowId = savedInstanceState.getLong("yishowId");
            slidable = savedInstanceState.getBoolean("SLIDABLE");
        }else{
            yishowId = getArguments().getLong("yishowId");
            slidable = getArguments().getBoolean("SLIDABLE");
        }
        return inflater.inflate(R.layout.yishow_comment_list, null);
    }

    @Override
    public void initViews() {
        commentList = (MyListView)rootView.findViewById(R.id.comment_list);
        // slidable is set in createView, so this relies on createView having run first.
        commentList.setSlidable(slidable);
        loadData();
    }

    @Override
    public void loadData() {
        HashMap<String, String> params = new HashMap<>();
        // The id is sent as its decimal string under userShowId, for example 42 becomes "42".
        params.put("userShowId", yishowId + "");
        HttpHelper.get(ApiUrls.showCommentListUrl + "?", params, new CommentLoadCallback(this), false, false);
    }

    public void showComments(){
        // A fresh adapter is built on each call, so the list shows whichever comments object the
        // callback assigned last.
        adapter = new CommentAdapter(context, comments);
        commentList.setAdapter(adapter);
    }
}
