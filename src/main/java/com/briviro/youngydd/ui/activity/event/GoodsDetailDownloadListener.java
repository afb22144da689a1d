package com.briviro.youngydd.ui.activity.event;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link in the page is handed to the system (browser or download manager).
 */
class GoodsDetailDownloadListener implements DownloadListener {
	final GoodsGroupDetailActivity activity;

	GoodsDetailDownloadListener(GoodsGroupDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			// No installed app can handle this download.
		}
	}
}
