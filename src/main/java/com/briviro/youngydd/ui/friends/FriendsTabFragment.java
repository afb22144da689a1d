/*
 * Builds the friends screen: a title, a tab strip over a pager holding the contact list and the
 * message list, and a type button. That button opens a popup with near-friends and add-friends
 * options. The popup window sits in a package-private field because both option listeners dismiss
 * it before starting their activities.
 */
package com.briviro.youngydd.ui.friends;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.TabPagerAdapter;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.ui.widget.MyPopuWindow;
import com.briviro.youngydd.ui.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

public class FriendsTabFragment extends BaseFragment {

	private ArrayList<BaseFragment> fragments;
	private ViewPager viewPager;
	private TabPagerAdapter pagerAdapter;
	private PagerSlidingTabStrip tabStrip;
	private ImageView addButton;
	private TextView titleView;
	MyPopuWindow popupWindow;

	private FriendsFragment friendsFragment;

	private MessageListFragment messagesFragment;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_friends, null);
		return rootView;
	}

	@Override
	public void initViews() {
		tabStrip = (PagerSlidingTabStrip) rootView
				.findViewById(R.id.pagerStrip);
		viewPager = (ViewPager) rootView.findViewById(R.id.pager);
		addButton = (ImageView) rootView.findViewById(R.id.add_button);
		titleView = (TextView) rootView.findViewById(R.id.titleTextView);
		titleView.setText("好友");
		addButton.setOnClickListener(new BackClickListener(this));
		fragments = new ArrayList<BaseFragment>();
		friendsFragment = new FriendsFragment();
		messagesFragment = new MessageListFragment();
		fragments.add(friendsFragment);
		fragments.add(messagesFragment);
		// Tab titles pair with the fragments by index: 联系人 for FriendsFragment, 消  息 for
		// MessageListFragment.
		String[] tabs = new String[] { "联系人", "消  息" };
		pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments,
				tabs);
		viewPager.setAdapter(pagerAdapter);
		tabStrip.setViewPager(viewPager);

		popupWindow = new MyPopuWindow(context);

		ImageView pupup = (ImageView) rootView.findViewById(R.id.type_btn);
		pupup.setImageResource(R.drawable.btn_selectfriends);
		pupup.setVisibility(View.VISIBLE);
		// The popup must exist before its options are wired, because both option listeners read it
		// back through the popupWindow field.
		popupWindow.setOnclic(new NearFriendsClickListener(this),
				new AddFriendsClickListener(this));
		// Tapping the type button shows the popup anchored to that button.
		pupup.setOnClickListener(new PopupClickListener(this));
	}

	@Override
	public void loadData() {

	}
}
