package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.view.View;

import java.util.Arrays;

/**
 * Category drop-down: the list popup of SearchHistoryListPopuWindow showing titles, reporting the
 * tapped position together with the type at the same index.
 */
public class YishowCategoryListPopu extends SearchHistoryListPopuWindow {

	/**
	 * titles and types are parallel arrays. context must be an Activity, as for
	 * SearchHistoryListPopuWindow; view is not used, as there.
	 */
	public YishowCategoryListPopu(Context context, String[] titles, final String[] types, View view, final PullListCallBack callback) {
		super(context, Arrays.asList(titles), view, new SearchHistoryListPopuWindow.PullListCallBack() {

			@Override
			public void OnChooseItem(int index, String s) {
				callback.OnChooseItem(index, types[index]);
			}
		});
	}

	public interface PullListCallBack {
		void OnChooseItem(int position, String type);
	}
}
