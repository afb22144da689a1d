/*
 * Lays the adapter's rows left to right in one strip and scrolls it sideways. setAdapter and the
 * data-set observer call fillRows, which drops every row and asks the adapter for fresh ones;
 * onMeasure and onLayout then size and place them and record contentWidth, which the overridden
 * scrollTo uses to clamp every offset. Touches pass through onInterceptTouchEvent, which takes the
 * gesture once a drag starts, and onTouchEvent, which drags, flings through the OverScroller
 * advanced in computeScroll, or turns a short touch into an item click.
 */
package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

/**
 * A list that lays its adapter's rows side by side and scrolls sideways by dragging and flinging.
 * Every row is built at once (no recycling), which suits the short lists of goods shown here. A
 * tap on a row that does not handle clicks itself goes to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	private ListAdapter adapter;
	private final OverScroller scroller;
	private final int touchSlop;
	private final int minFlingVelocity;
	private final int maxFlingVelocity;
	/**
	 * Obtained on the first event of a gesture and recycled by endGesture, so it holds the moves
	 * of one gesture at most.
	 */
	private VelocityTracker velocityTracker;
	private float downX;
	private float lastX;
	/**
	 * Set once the finger passes touchSlop, or when a touch lands during a fling; while set, moves
	 * scroll the strip and the lift ends in a fling rather than a tap.
	 */
	private boolean dragging = false;
	/** Total width of the rows, padding included. */
	private int contentWidth;

	private final DataSetObserver dataSetObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			fillRows();
		}

		@Override
		public void onInvalidated() {
			fillRows();
		}
	};

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new OverScroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataSetObserver);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataSetObserver);
		}
		// Any running fling stops and the offset resets, so a new adapter is shown from its first
		// row.
		scroller.forceFinished(true);
		scrollTo(0, 0);
		fillRows();
	}

	private void fillRows() {
		// The InLayout variants add and remove rows without each one requesting a layout; the
		// single requestLayout below covers them all.
		removeAllViewsInLayout();
		if (adapter != null) {
			for (int i = 0; i < adapter.getCount(); i++) {
				// No convertView is passed, so the adapter builds every row anew on each data
				// change.
				View child = adapter.getView(i, null, this);
				LayoutParams params = child.getLayoutParams();
				if (params == null) {
					params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				}
				addViewInLayout(child, -1, params, true);
			}
		}
		requestLayout();
		invalidate();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	/**
	 * Scrolls so that the row at position starts at the left edge, as far as the content allows.
	 */
	@Override
	public void setSelection(int position) {
		// Negative positions and positions past the last row are ignored.
		if (position >= 0 && position < getChildCount()) {
			scrollTo(getChildAt(position).getLeft() - getPaddingLeft(), 0);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int innerHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
		int maxHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams params = child.getLayoutParams();
			// Row width is never bounded by this view: a fixed width is exact, while WRAP_CONTENT
			// and MATCH_PARENT get an unspecified spec, so rows keep their natural width and the
			// strip may be wider than the view.
			int childWidthSpec = params.width >= 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			int childHeightSpec;
			// A fixed height is exact; MATCH_PARENT fills the inner height only when this view's
			// own height is exact; anything else is measured unbounded.
			if (params.height >= 0) {
				childHeightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
			} else if (heightMode == MeasureSpec.EXACTLY && params.height == LayoutParams.MATCH_PARENT) {
				childHeightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
			} else {
				childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			}
			child.measure(childWidthSpec, childHeightSpec);
			maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
		}
		int height = maxHeight + getPaddingTop() + getPaddingBottom();
		// Width follows the parent's spec, not the rows; height is the tallest row plus vertical
		// padding, e.g. rows 40 and 56 px tall with 8 px padding top and bottom give 72 px.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = getPaddingLeft();
		int top = getPaddingTop();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
			left += child.getMeasuredWidth();
		}
		contentWidth = left + getPaddingRight();
		// Re-applies the clamp against the new contentWidth, so an offset left past the end after
		// rows shrink is pulled back.
		scrollTo(getScrollX(), 0);
	}

	/**
	 * Keeps the offset between the first row at the left edge and the last row at the right edge.
	 */
	@Override
	public void scrollTo(int x, int y) {
		// Example: contentWidth 900 and width 360 give max 540, so scrollTo(600) stops at 540 and
		// scrollTo(-20) at 0; content narrower than the view gives max 0 and the strip never
		// moves.
		int max = Math.max(0, contentWidth - getWidth());
		super.scrollTo(Math.max(0, Math.min(x, max)), 0);
	}

	@Override
	public void computeScroll() {
		// Each frame of a fling moves to the scroller's position and asks for another frame until
		// the scroller finishes.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), 0);
			postInvalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		trackVelocity(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = ev.getX();
			// A touch during a fling stops it and takes the gesture over.
			dragging = !scroller.isFinished();
			scroller.forceFinished(true);
			break;
		case MotionEvent.ACTION_MOVE:
			startDragIfMoved(ev.getX());
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			endGesture();
			break;
		}
		// Returning true takes the rest of the gesture from the touched row, which gets
		// ACTION_CANCEL, and later events come to onTouchEvent.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		trackVelocity(ev);
		float x = ev.getX();
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = x;
			scroller.forceFinished(true);
			// Claiming the down ensures the moves and lift reach this view when no row took the
			// touch.
			return true;
		case MotionEvent.ACTION_MOVE:
			startDragIfMoved(x);
			if (dragging) {
				// A finger moving left (x below lastX) raises the offset and shows rows further
				// right.
				scrollTo(getScrollX() + (int) (lastX - x), 0);
				lastX = x;
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (dragging) {
				velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
				int velocity = (int) velocityTracker.getXVelocity();
				if (Math.abs(velocity) > minFlingVelocity) {
					// The velocity is negated because content scrolls opposite to the finger; the
					// fling range is the same 0 to max that scrollTo allows.
					scroller.fling(getScrollX(), 0, -velocity, 0, 0, Math.max(0, contentWidth - getWidth()), 0, 0);
					postInvalidate();
				}
			} else {
				// Adding the scroll offset turns the view x into the strip x that the rows' bounds
				// use.
				performTap(x + getScrollX());
			}
			endGesture();
			return true;
		case MotionEvent.ACTION_CANCEL:
			endGesture();
			return true;
		}
		return super.onTouchEvent(ev);
	}

	private void startDragIfMoved(float x) {
		// Measured from the down position, not the last one, so slow moves add up until they pass
		// the slop.
		if (!dragging && Math.abs(x - downX) > touchSlop) {
			dragging = true;
			lastX = x;
			// Keeps an enclosing list or scroll view from taking the sideways drag.
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
		}
	}

	private void performTap(float contentX) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Bounds are half-open, so a point on the edge between two rows belongs to the
			// right-hand one; a point in the padding matches no row and nothing is clicked.
			if (contentX >= child.getLeft() && contentX < child.getRight()) {
				performItemClick(child, i, adapter.getItemId(i));
				return;
			}
		}
	}

	private void trackVelocity(MotionEvent ev) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
	}

	private void endGesture() {
		dragging = false;
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}
}
