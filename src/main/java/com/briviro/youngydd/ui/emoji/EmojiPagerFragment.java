/*
 * Hosts the emoji grids in a swipeable pager with a dot indicator: initViews creates one
 * EmojiGridFragment per category, 0 then 1, each given this fragment's listener, and pages them
 * through a FragmentListAdapter.
 */
package com.briviro.youngydd.ui.emoji;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.FragmentListAdapter;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.ui.widget.CircleIndicator;

import java.util.ArrayList;

public class EmojiPagerFragment extends BaseFragment {

	private ArrayList<BaseFragment> fragments;
	private CircleIndicator indicator;
	private FragmentListAdapter adapter;
	private ViewPager pager;
	private EmojiListener listener;

	/** For the system, which recreates a restored fragment through this constructor. */
	public EmojiPagerFragment() {
	}

	/**
	 * The listener is passed on to both grids; with the empty constructor it stays null and grid
	 * taps are ignored.
	 */
	public EmojiPagerFragment(EmojiListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_emoji_pager, null);
		return rootView;
	}

	@Override
	public void initViews() {
		indicator = (CircleIndicator) rootView.findViewById(R.id.indicator);
		pager = (ViewPager) rootView.findViewById(R.id.itemPager);
		fragments = new ArrayList<BaseFragment>();
		fragments.add(new EmojiGridFragment(0, listener));
		fragments.add(new EmojiGridFragment(1, listener));

		// The child fragment manager makes the grid pages children of this fragment rather than of
		// the activity.
		adapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
		pager.setAdapter(adapter);
		indicator.setViewPager(pager);
	}

	@Override
	public void loadData() {

	}
}
