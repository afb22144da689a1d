/*
 * Shows a list of strings in a drop-down popup one third of the screen wide and reports the tapped
 * row through PullListCallBack. The constructor inflates the layout, binds the list with an inline
 * adapter, sizes the window and makes it focusable and closable by an outside touch.
 * showPopuwindow then toggles the popup against an anchor view. The context must be an Activity,
 * because the constructor casts it to read the display size.
 */
package com.briviro.youngydd.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.briviro.youngydd.R;

import java.util.List;

public class SearchHistoryListPopuWindow extends PopupWindow {
	private ListView listView;
	private Context context;
	private View contentView;
	private PullListCallBack callback;

	public SearchHistoryListPopuWindow(final Context context, final List<String> list, View view, final PullListCallBack callback) {
		this.context = context;
		this.callback = callback;
		contentView = LayoutInflater.from(context).inflate(R.layout.pop_pull_layout, null);
		listView = (ListView) contentView.findViewById(R.id.listview);
		listView.setBackgroundColor(context.getResources().getColor(R.color.bg_white));
		listView.setDividerHeight(1);

		listView.setAdapter(new BaseAdapter() {

			@Override
			public int getCount() {
				return list.size();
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
			public View getView(final int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(R.layout.item_pull_layout, null);
				}
				TextView textView = (TextView) convertView.findViewById(R.id.tv_item);
				// The first time a row view is seen, its original text colors are stored in its
				// tag, so a recycled view can get them back later.
				if (textView.getTag() == null) {
					textView.setTag(textView.getTextColors());
				}
				textView.setText(list.get(position));
				// Row 0 gets the text_common color and every other row gets its stored colors
				// back, because a recycled view may have been row 0 before.
				if (position == 0) {
					textView.setTextColor(context.getResources().getColor(R.color.text_common));
				} else {
					textView.setTextColor((ColorStateList) textView.getTag());
				}
				convertView.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// With no callback a tap does nothing; with one, the popup reports the
						// row's index and text and then closes.
						if (callback != null) {
							callback.OnChooseItem(position, list.get(position));
							dismiss();
						}
					}
				});
				return convertView;
			}
		});
		int height = ((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight();
		int width = ((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth();

		listView.setDividerHeight(3);
		this.setContentView(contentView);
		this.setWidth(width / 3);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.update();
		ColorDrawable dw = new ColorDrawable(0000000000);
		this.setBackgroundDrawable(dw);

	}

	public void setOnclic(OnClickListener a, OnClickListener b) {

	};

	/**
	 * Toggles the popup: when hidden it shows below parent, and when showing it is dismissed.
	 */
	public void showPopuwindow(View parent, int x, int y) {
		if (!this.isShowing()) {
			this.showAsDropDown(parent);
		} else {
			this.dismiss();
		}
	}

	/**
	 * Receives the zero-based row index and that row's string.
	 */
	public interface PullListCallBack {
		void OnChooseItem(int index,String s);
	}
}
