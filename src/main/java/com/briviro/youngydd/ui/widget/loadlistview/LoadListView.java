package com.briviro.youngydd.ui.widget.loadlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * ListView with a footer row that loads the next page: when the list comes to rest with the
 * footer in view, or the footer is tapped, LoadMoreListener.onLoadMore runs once, and the footer
 * shows it is loading until stopLoadMore.
 */
public class LoadListView extends ListView implements AbsListView.OnScrollListener {
	/** The footer row; callers hide it when there is no further page. */
	public View mFooterView;
	private ProgressBar footerProgress;
	private TextView footerHint;
	private LoadMoreListener loadListener;
	/** The caller's scroll listener; this list listens itself and passes every call on. */
	private OnScrollListener scrollListener;
	private boolean pullLoadEnable = false;
	private boolean loading = false;

	public LoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
		FooterLayout footer = new FooterLayout(context);
		footer.setGravity(Gravity.CENTER);
		footer.setPadding(0, padding, 0, padding);
		footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		footerProgress.setVisibility(View.GONE);
		footer.addView(footerProgress);
		footerHint = new TextView(context);
		footerHint.setPadding(padding, 0, 0, 0);
		footerHint.setText("查看更多");
		footer.addView(footerHint);
		footer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		mFooterView = footer;
		addFooterView(mFooterView, null, false);
		super.setOnScrollListener(this);
	}

	public void setLoadListenner(LoadMoreListener loadListener) {
		this.loadListener = loadListener;
	}

	/**
	 * false stops the footer from asking for more; it does not hide the footer.
	 */
	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
	}

	/**
	 * Ends a load: the footer shows its idle text again and the next page can be asked for.
	 */
	public void stopLoadMore() {
		loading = false;
		footerProgress.setVisibility(View.GONE);
		footerHint.setText("查看更多");
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		scrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
			startLoadMore();
		}
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	private void startLoadMore() {
		if (!pullLoadEnable || loading || loadListener == null || mFooterView.getVisibility() != View.VISIBLE) {
			return;
		}
		loading = true;
		footerProgress.setVisibility(View.VISIBLE);
		footerHint.setText("正在加载...");
		loadListener.onLoadMore();
	}

	public interface LoadMoreListener {
		void onLoadMore();
	}

	/**
	 * A ListView keeps room for a row even when the row is gone; this footer measures to no
	 * height while gone.
	 */
	private static class FooterLayout extends LinearLayout {

		FooterLayout(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			if (getVisibility() == GONE) {
				setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
			} else {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		}
	}
}
