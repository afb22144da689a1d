/*
 * Opens the tapped banner's link in WebViewActivity, passing the link as the "url" extra. It does
 * this only when the fragment holds a non-empty banner list and that banner has a non-empty link
 * URL.
 */
package com.briviro.youngydd.ui.goodslist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.briviro.youngydd.ui.activity.school.WebViewActivity;
import com.briviro.youngydd.util.IntentTool;

class BannerClickListener implements View.OnClickListener
{
    final BannerPagerAdapter adapter;
    final int position;

    BannerClickListener(BannerPagerAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        // When banners is null or empty, the pager still shows pages counted from bannerImages,
        // but taps on them do nothing.
        if(adapter.fragment.banners != null && adapter.fragment.banners.size() > 0)
        {
            Intent intent = new Intent(adapter.fragment.context, WebViewActivity.class);
            // position is the pager page index, used directly as the index into banners.
            if(!TextUtils.isEmpty(adapter.fragment.banners.get(position).getLinkUrl()))
            {
                intent.putExtra("url", adapter.fragment.banners.get(position).getLinkUrl());
                IntentTool.startActivity(adapter.fragment.getActivity(), intent);
            }
        }
    }
}
