/*
 * Caches a FileAdapter row's ImageView so recycled rows skip findViewById.
 */
package com.briviro.youngydd.ui.activity.discovery;

import android.widget.ImageView;

class ImageHolder{

	ImageView imageView;

	final FileAdapter adapter;

	ImageHolder(FileAdapter a  ){
		adapter = a;
	}
}
