/*
 * Turns a tap on an emoji grid cell into a call on the owning fragment's listener, and does
 * nothing while that listener is null.
 */
package com.briviro.youngydd.ui.emoji;

import android.view.View;
import android.widget.AdapterView;

class EmojiItemClickListener implements AdapterView.OnItemClickListener {
	final EmojiGridFragment fragment;

	EmojiItemClickListener(EmojiGridFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		if (fragment.listener != null) {
			// position 20 is the backspace key
			if (position==20) {
				fragment.listener.onBackspace();
			} else {
				// Every other cell passes the adapter's item, which must be a String or the cast
				// fails.
				fragment.listener.onEmojiSelected((String) parent
						.getItemAtPosition(position));
			}
		}
	}
}
