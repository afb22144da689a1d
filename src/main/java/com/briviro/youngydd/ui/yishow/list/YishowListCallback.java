/*
 * Handles the reply to the page request made by YishowListFragment.loadData. Both outcomes first
 * end the refresh and load-more indicators. On success, the JSON is parsed into the fragment's
 * yishow and showYishows is called to merge the page. On failure, a network-error toast is shown.
 */
package com.briviro.youngydd.ui.yishow.list;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.yishow.YishowDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.LogHelper;

class YishowListCallback implements RequestCallback {

    final YishowListFragment fragment;

    YishowListCallback(YishowListFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void OnFail(VolleyError volleyError) {
        // A failed load-more page is asked for again next time.
        if (fragment.pageIndex > 1)
            fragment.pageIndex--;
        fragment.refresh();
        fragment.listView.stopLoadMore();
        fragment.showToast("网络异常");
    }

    @Override
    public void onSuc(Object obj) {
        handleResponse((String)obj);
    }

    public void handleResponse(String result){
        fragment.refresh();
        fragment.listView.stopLoadMore();
        fragment.yishow = GsonUtil.toDomain(result, YishowDto.class);
        LogHelper.e(result);
        fragment.showYishows();
    }
}
