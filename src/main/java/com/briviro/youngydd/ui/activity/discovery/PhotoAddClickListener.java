/*
 * Opens the create screen's photo source dialog with request code 1 when the add cell is tapped.
 */
package com.briviro.youngydd.ui.activity.discovery;

import android.view.View;

final class PhotoAddClickListener implements View.OnClickListener{

	final PhotoGridAdapter adapter;

	PhotoAddClickListener(PhotoGridAdapter a  ){
		adapter = a;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.showPhotoDialog(adapter.activity.ct, 1);
	}
}
