package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.briviro.youngydd.mode.dto.banner.BannerDto;
import com.briviro.youngydd.ui.activity.school.WebViewActivity;
import com.briviro.youngydd.util.IntentTool;

/**
 * Opens a banner's link in WebViewActivity when the banner is clicked, passing the link as the
 * "url" extra and starting it through IntentTool with the owning adapter's context.
 */
class BannerClickListener implements View.OnClickListener {

    final BannerDto banner;
    final BannerAdapter adapter;

    BannerClickListener(BannerAdapter adapter, BannerDto banner) {
        this.adapter = adapter;

        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        // A banner with a null or empty link does nothing when clicked.
        if (!TextUtils.isEmpty(banner.getLinkUrl())) {
            Intent intent = new Intent(adapter.context, WebViewActivity.class);
            intent.putExtra("url", banner.getLinkUrl());
            IntentTool.startActivity(adapter.context, intent);
        }

    }
}
