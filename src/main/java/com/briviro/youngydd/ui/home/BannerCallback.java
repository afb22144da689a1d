/*
 * Receives the home banner list as JSON. It logs it, parses it into BannerDto items, replaces the
 * fragment's banners with them and then asks the fragment to rebuild the banner view. A failed
 * request leaves the current banners in place.
 */
package com.briviro.youngydd.ui.home;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.banner.BannerDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

import java.util.List;

class BannerCallback implements RequestCallback
{
    final RecommendFragment fragment;

    BannerCallback(final RecommendFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void OnFail(final VolleyError volleyError)
    {

    }

    @Override
    public void onSuc(Object o)
    {
        handleBanners((String) o);
    }

    public void handleBanners(String response)
    {
        LogHelper.e("首页BANNNER>>>>>" + response);
        List<BannerDto> banners = new Gson().fromJson(response,
                new BannerTypeToken(this).getType());
        // The list is cleared and refilled in place, so anything holding fragment.banners sees the
        // new items.
        fragment.banners.clear();
        fragment.banners.addAll(banners);
        // Runs only after the list is refilled, so the rebuild uses the new banners.
        fragment.initBanners();
    }
}
