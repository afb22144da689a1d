/*
 * Holds three image views for one grid cell, tied to the photo grid adapter that owns it.
 */
package com.briviro.youngydd.ui.activity.discovery;

import android.widget.ImageView;

class ImageHolder2 {
	ImageView coverImage;
	ImageView previewImage;
	ImageView thumbnailImage;

	final PhotoGridAdapter owner;

	ImageHolder2(PhotoGridAdapter adapter) {
		owner = adapter;
	}
}
