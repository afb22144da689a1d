/*
 * Lists users, each with an avatar, a sex icon and a nickname. Rows are reused through a
 * FeedHolder kept in the view's tag. On each bind the avatar is loaded through BitmapHelp. Fresh
 * click listeners carrying this row's user are attached to the avatar and to the second image.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.util.BitmapHelp;

import java.util.List;

public class UserAdapter extends BaseAdapter {
	Context context;

	private LayoutInflater inflater;

	private List<UserDto> users;

	public UserAdapter(Context context, List<UserDto> users) {

		this.context = context;
		this.users = users;

		inflater = LayoutInflater.from(context);

	}

	@Override
	public int getCount() {
		// The users list must be non-null.
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FeedHolder holder;

		if (convertView == null) {
			holder = new FeedHolder(this);

			convertView = inflater.inflate(R.layout.item_friend, null);
			// Setting the tag before the lookups works because the holder is the same object
			// filled in just below.
			convertView.setTag(holder);

			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.timeView = (TextView) convertView.findViewById(R.id.info);
			holder.avatar = (CircleImageView) convertView.findViewById(R.id.avatar);
			holder.imageTwo = (ImageView) convertView.findViewById(R.id.chat);
			holder.imageOne = (ImageView) convertView.findViewById(R.id.sex);

		} else {
			holder = (FeedHolder) convertView.getTag();
		}

		final UserDto userDto = users.get(position);

		BitmapHelp.getBitmapUtils(context).display(holder.avatar, userDto.getHeadImageUrl());
		// A null sex clears the icon the recycled row showed before. Only the exact string
		// "MALE" picks the first icon, and any other value picks the second.
		if (userDto.getSex() != null) {
			if (userDto.getSex().equals("MALE")) {
				holder.imageOne
						.setImageResource(R.drawable.user_unmale_icon);
			} else {
				holder.imageOne
						.setImageResource(R.drawable.user_unfemale_icon);
			}
		} else {
			holder.imageOne.setImageDrawable(null);
		}
		holder.nameView.setText(userDto.getNickName());
		// New listeners on every bind, so a recycled row acts on the user it now shows.
		holder.avatar.setOnClickListener(new UserProfileClickListener(this,
				userDto));

		holder.imageTwo.setOnClickListener(new AddFriendClickListener(this, userDto));
		return convertView;
	}


}
