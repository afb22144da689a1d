/*
 * Scrolls the friend list to the first entry under the letter touched on the side bar, using the
 * adapter's section lookup.
 */
package com.briviro.youngydd.ui.friends;

import com.briviro.youngydd.ui.widget.sortlistview.SideBar;

class SideBarLetterListener implements
		SideBar.OnTouchingLetterChangedListener {

	final FriendsFragment fragment;

	SideBarLetterListener(FriendsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTouchingLetterChanged(String s) {
		// 该字母首次出现的位置
		int position = fragment.adapter.getPositionForSection(s
				.charAt(0));
		// A result of -1 means no friend is listed under that letter, so the list stays where it
		// is.
		if (position != -1) {
			fragment.listView.setSelection(position);
		}

	}

}
