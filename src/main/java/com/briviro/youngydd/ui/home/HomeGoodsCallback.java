/*
 * Handles the home page hot goods request. Both success and failure end the pull-to-refresh state.
 * A successful reply is parsed into hotGoodsItems and shown through updateHotGoods.
 */
package com.briviro.youngydd.ui.home;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** 首页商品列表请求回调 */
class HomeGoodsCallback implements RequestCallback
{
    final RecommendFragment fragment;

    HomeGoodsCallback(final RecommendFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void OnFail(VolleyError volleyError)
    {
        // Ends the refresh so the header closes even though no data arrived.
        fragment.refreshLayout.refreshComplete();
    }

    @Override
    public void onSuc(Object o)
    {
        handleResponse((String) o);
    }

    public void handleResponse(String response)
    {
        LogHelper.e(response);
        // Called before parsing, so the header closes even when the JSON is invalid.
        fragment.refreshLayout.refreshComplete();
        try
        {
            fragment.hotGoodsItems = new Gson().fromJson(response,
                    new HomeGoodsTypeToken(this).getType());
        }
        catch (JsonParseException e)
        {
            // On malformed JSON the error is logged and the method returns. hotGoodsItems keeps
            // its previous value and updateHotGoods is not called.
            LogHelper.e(e.toString());
            return;
        }
        fragment.updateHotGoods();
    }
}
