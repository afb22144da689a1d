/*
 * Backs the create screen's photo grid with YishowCreateActivity.bitmaps, whose last entry is a
 * null placeholder, so the count includes that slot. Rows are inflated once, their ImageViews are
 * kept in an ImageHolder2 tag, and the add control gets its PhotoAddClickListener at inflation;
 * getItem and getItemId return no real data.
 */
package com.briviro.youngydd.ui.activity.discovery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.briviro.youngydd.R;

final class PhotoGridAdapter extends BaseAdapter{

	final YishowCreateActivity activity;

	PhotoGridAdapter(YishowCreateActivity a ){
		activity = a;
	}

	@Override
	public int getCount() {
		return activity.bitmaps.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup group) {
		ImageHolder2 holder;
		if (view == null) {
			holder = new ImageHolder2(this);
			view = LayoutInflater.from(activity.ct).inflate(R.layout.grid_item_create, null);
			holder.coverImage = (ImageView) view.findViewById(R.id.image);
			holder.thumbnailImage = (ImageView) view.findViewById(R.id.thumbnail);
			holder.previewImage = (ImageView) view.findViewById(R.id.replace);

			holder.previewImage.setOnClickListener(new PhotoAddClickListener(this));

			view.setTag(holder);
		}

		holder = (ImageHolder2) view.getTag();
		// Every slot before the last shows its bitmap, and the last shows only the add control.
		// With bitmaps [b1, b2, null], positions 0 and 1 show b1 and b2, and position 2 shows the
		// add control.
		if (position < activity.bitmaps.size() - 1) {
			holder.previewImage.setVisibility(View.GONE);
			holder.coverImage.setVisibility(View.VISIBLE);
			holder.coverImage.setImageBitmap(activity.bitmaps.get(position));
		} else {
			holder.previewImage.setVisibility(View.VISIBLE);
			holder.coverImage.setVisibility(View.GONE);
		}

		return view;
	}
}
