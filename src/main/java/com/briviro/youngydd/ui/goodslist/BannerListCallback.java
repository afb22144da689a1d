/*
 * Receives the banner list request result, parses the JSON into the fragment's banners, then
 * rebuilds the banner pager from it. A failed request leaves banners and the pager as they were.
 */
package com.briviro.youngydd.ui.goodslist;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

class BannerListCallback implements RequestCallback
{
    final ShopHomeFragment fragment;

    BannerListCallback(ShopHomeFragment shopHomeFragment)
    {
        fragment = shopHomeFragment;
    }

    @Override
    public void OnFail(VolleyError error)
    {
    }

    public void handleBannerResponse(String result)
    {
        LogHelper.e(result);
        // The type token carries List<BannerDto>, so Gson builds a typed list. This replaces the
        // fragment's whole banner list.
        fragment.banners = (ArrayList)(new Gson()).fromJson(result, (new BannerListTypeToken(this)).getType());
        // Runs after banners is assigned, so the pager is set up with the new list.
        fragment.initBannerPager();
    }

    @Override
    public void onSuc(Object obj)
    {
        handleBannerResponse((String) obj);
    }
}
