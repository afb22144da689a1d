/*
 * Feeds the detail screen's image list from YiShowDetailActivity.fileDtos, one row per file, with
 * each item id equal to its position. getView inflates a row only when no recycled view is offered
 * and keeps that row's ImageView in an ImageHolder stored as the view tag. On every call it hands
 * the file's URL and that ImageView to the bitmap utility, so a reused row is always repointed at
 * its new position's image.
 */
package com.briviro.youngydd.ui.activity.discovery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.util.YishowBitmapHelp;

final class FileAdapter extends BaseAdapter{

	final YiShowDetailActivity activity;

	FileAdapter(YiShowDetailActivity a ){
		activity = a;
	}

	@Override
	public int getCount() {
		return activity.fileDtos.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.fileDtos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		ImageHolder holder = null;
		if (view == null) {
			holder = new ImageHolder(this);
			view = LayoutInflater.from(activity.ct).inflate(R.layout.listitem_show_comment_image, null);
			holder.imageView = (ImageView) view.findViewById(R.id.imageIV);
			view.setTag(holder);
		}

		holder = (ImageHolder) view.getTag();

		YishowBitmapHelp.getBitmapUtils(activity.ct).display(holder.imageView, activity.fileDtos.get(position).getUrl());
		return view;
	}
}
