package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * Filter drop-down: the list popup of SearchHistoryListPopuWindow, reporting only the position of
 * the tapped row.
 */
public class MyPullListPopuWindow extends SearchHistoryListPopuWindow {

	/**
	 * context must be an Activity, as for SearchHistoryListPopuWindow.
	 */
	public MyPullListPopuWindow(Context context, ArrayList<String> list, View view, final PullListCallBack callback) {
		super(context, list, view, new SearchHistoryListPopuWindow.PullListCallBack() {

			@Override
			public void OnChooseItem(int index, String s) {
				callback.OnChooseItem(index);
			}
		});
	}

	public interface PullListCallBack {
		void OnChooseItem(int position);
	}
}
