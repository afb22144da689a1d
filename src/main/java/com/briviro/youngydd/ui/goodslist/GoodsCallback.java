/*
 * Handles the result of a goods page request. It always restores the footer, hides loading and
 * ends the pull-to-refresh. It stores the parsed market data and calls onGoodsLoaded only when
 * that data has rows.
 */
package com.briviro.youngydd.ui.goodslist;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.goods.marketDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;

class GoodsCallback implements RequestCallback
{
    final ShopHomeFragment fragment;

    GoodsCallback(ShopHomeFragment shopHomeFragment)
    {
        fragment = shopHomeFragment;
    }

    @Override
    public void OnFail(VolleyError error)
    {
        // A failed next page is asked for again next time.
        if (fragment.pageNumber > 1)
            fragment.pageNumber--;
        // The same UI cleanup runs on success, so the refresh header and loading view do not stay
        // visible either way.
        fragment.showLoadMore();
        fragment.hideLoading();
        fragment.showToast("\u7F51\u7EDC\u5F02\u5E38");
        fragment.refreshLayout.refreshComplete();
    }

    public void handleGoodsResponse(String result)
    {
        fragment.showLoadMore();
        fragment.hideLoading();
        // marketData is replaced even when parsing yields null, and the check below then skips
        // onGoodsLoaded.
        fragment.marketData = GsonUtil.toDomain(result, marketDto.class);
        fragment.refreshLayout.refreshComplete();
        if(fragment.marketData != null && fragment.marketData.getRows() != null)
        {
            fragment.onGoodsLoaded();
        }
    }

    @Override
    public void onSuc(Object obj)
    {
        handleGoodsResponse((String) obj);
    }
}
