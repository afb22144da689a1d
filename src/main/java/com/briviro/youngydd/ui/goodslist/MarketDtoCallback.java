/*
 * Handles a market data request. It replaces marketData, empties goodsList and then calls
 * onGoodsLoaded. A failure only hides the loading view.
 */
package com.briviro.youngydd.ui.goodslist;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.goods.marketDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.LogHelper;

class MarketDtoCallback implements RequestCallback
{
    final ShopHomeFragment fragment;

    MarketDtoCallback(ShopHomeFragment shopHomeFragment)
    {
        fragment = shopHomeFragment;
    }

    @Override
    public void OnFail(VolleyError error)
    {
        fragment.hideLoading();
    }

    public void handleMarketResponse(String result)
    {
        fragment.hideLoading();
        // There is no null check here, so onGoodsLoaded runs whatever the parse returns.
        fragment.marketData = GsonUtil.toDomain(result, marketDto.class);
        LogHelper.e("\u8BF7\u6C42\u6210\u529F");
        // goodsList is emptied before onGoodsLoaded runs, so that method starts from an empty
        // list.
        fragment.goodsList.clear();
        fragment.onGoodsLoaded();
    }

    @Override
    public void onSuc(Object obj)
    {
        handleMarketResponse((String) obj);
    }
}
