/*
 * Shows emoji images whose drawables are found by name at runtime, reusing row views through an
 * EmojiViewHolder kept in each row's tag.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.briviro.youngydd.R;

import java.util.List;

public class EmojiAdapter extends BaseAdapter {
	private Context context;

	private LayoutInflater inflater;

	private List<String> emojis;

	public EmojiAdapter(List<String> emojis, Context context) {
		this.emojis = emojis;
		this.context = context;
		inflater = LayoutInflater.from(context);

	}

	@Override
	public int getCount() {
		return emojis.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the emoji name itself, not the position.
		return emojis.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EmojiViewHolder holder;
		if (convertView == null) {
			holder = new EmojiViewHolder(this);

			convertView = inflater.inflate(R.layout.item_emoji, null);
			holder.emojiView = (ImageView) convertView
					.findViewById(R.id.emoji_image);
			convertView.setTag(holder);

		} else {
			holder = (EmojiViewHolder) convertView.getTag();
		}
		String emoji_url = emojis.get(position);
		// Looks the resource up by name, so the string "smile" resolves to the drawable
		// emoji_smile in this package. getIdentifier returns 0 when no such drawable exists.
		int res_id = context.getResources().getIdentifier("emoji_" + emoji_url,
				"drawable", context.getPackageName());
		holder.emojiView.setImageResource(res_id);
		return convertView;
	}

}
