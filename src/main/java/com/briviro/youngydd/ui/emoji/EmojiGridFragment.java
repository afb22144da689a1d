/*
 * Shows one page of emoji in a grid: initViews builds the string list for the fragment's category
 * from EmojiUtil's map, hands it to an EmojiAdapter, and routes taps through
 * EmojiItemClickListener to the listener given at construction.
 */
package com.briviro.youngydd.ui.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.EmojiAdapter;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.ui.widget.MyGridView;
import com.briviro.youngydd.util.EmojiUtil;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 表情
 * 
 */
public class EmojiGridFragment extends BaseFragment {

	MyGridView gridView;

	private ArrayList<String> emojis;

	private EmojiAdapter adapter;

	EmojiListener listener;

	private int category;
	
	private EmojiUtil emojiUtil;


	/** For the system, which recreates a restored fragment through this constructor. */
	public EmojiGridFragment() {
	}

	/**
	 * Category 0 loads the "zero" list and 1 the "first" list; a fragment made with the empty
	 * constructor keeps category 0 and a null listener, so its taps do nothing.
	 */
	public EmojiGridFragment(int category, EmojiListener listener) {
		super();
		this.category = category;
		this.listener = listener;
	}

	/**
	 * Clears first so a repeat call replaces the entries rather than appending to them; any
	 * category other than 0 or 1 leaves the grid empty.
	 */
	private void loadEmojis(int category) {
		emojis.clear();
		switch (category) {
		case 0:
			emojis.addAll((Collection<String>) emojiUtil.getEmoMap().get("zero"));
			break;
		case 1:
			emojis.addAll((Collection<String>) emojiUtil.getEmoMap().get("first"));
			break;
		default:
			break;
		}
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_emoji_grid, null);
		return rootView;
	}

	@Override
	public void initViews() {
		gridView = (MyGridView) rootView.findViewById(R.id.gv);
		gridView.setScrollable(false);
		// The list and EmojiUtil must exist before loadEmojis runs, because it uses both.
		emojis = new ArrayList<String>();
		emojiUtil=EmojiUtil.getInstance(context);
		loadEmojis(category);
		adapter = new EmojiAdapter(emojis, context);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new EmojiItemClickListener(this));
	}

	@Override
	public void loadData() {
	}

}
