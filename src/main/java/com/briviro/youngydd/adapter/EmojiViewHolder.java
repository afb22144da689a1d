/*
 * Caches a row's emoji ImageView so recycled rows skip the lookup.
 */
package com.briviro.youngydd.adapter;

import android.widget.ImageView;

class EmojiViewHolder {
	ImageView emojiView;
	final EmojiAdapter adapter;

	EmojiViewHolder(EmojiAdapter adapter) {
		this.adapter = adapter;
	}
}
