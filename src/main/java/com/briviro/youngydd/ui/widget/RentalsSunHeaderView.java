package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.briviro.youngydd.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 下拉刷新头部：天空与楼群之上，太阳随下拉升起并转动，刷新时持续旋转。
 * 调用方把它设为 PtrFrameLayout 的头部并注册为 PtrUIHandler；setUp 交给它所属的刷新布局。
 */
public class RentalsSunHeaderView extends View implements PtrUIHandler {
	/** Height of the picture, without padding, as a share of the width. */
	private static final float HEIGHT_RATIO = 0.22f;
	/** Degrees the sun turns per step while refreshing, one step every FRAME_MS. */
	private static final float SPIN_STEP = 6f;
	private static final long FRAME_MS = 16;

	private final Drawable sky;
	private final Drawable buildings;
	private final Drawable sun;
	private PtrFrameLayout ptrFrameLayout;
	/** 0 with the header closed, 1 once a release would start the refresh. */
	private float percent = 0;
	private float sunRotation = 0;
	private boolean refreshing = false;

	private final Runnable spin = new Runnable() {
		@Override
		public void run() {
			if (refreshing) {
				sunRotation = (sunRotation + SPIN_STEP) % 360;
				invalidate();
				postDelayed(this, FRAME_MS);
			}
		}
	};

	public RentalsSunHeaderView(Context context) {
		super(context);
		sky = context.getResources().getDrawable(R.drawable.sky);
		buildings = context.getResources().getDrawable(R.drawable.buildings);
		sun = context.getResources().getDrawable(R.drawable.sun);
	}

	/**
	 * The layout whose pull distance drives the picture.
	 */
	public void setUp(PtrFrameLayout ptrFrameLayout) {
		this.ptrFrameLayout = ptrFrameLayout;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = (int) (width * HEIGHT_RATIO) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int left = getPaddingLeft();
		int top = getPaddingTop();
		int right = getWidth() - getPaddingRight();
		int bottom = getHeight() - getPaddingBottom();
		int height = bottom - top;
		if (height <= 0 || right <= left) {
			return;
		}
		sky.setBounds(left, top, right, bottom);
		sky.draw(canvas);

		// The sun climbs from behind the buildings to the upper part of the sky as the pull grows.
		int sunSize = (int) (height * 0.35f);
		int sunLeft = left + (right - left) / 4;
		int sunTop = bottom - sunSize - (int) (Math.min(percent, 1f) * height * 0.55f);
		canvas.save();
		canvas.rotate(sunRotation, sunLeft + sunSize / 2f, sunTop + sunSize / 2f);
		sun.setBounds(sunLeft, sunTop, sunLeft + sunSize, sunTop + sunSize);
		sun.draw(canvas);
		canvas.restore();

		buildings.setBounds(left, bottom - height / 2, right, bottom);
		buildings.draw(canvas);
	}

	@Override
	public void onUIReset(PtrFrameLayout frame) {
		refreshing = false;
		percent = 0;
		sunRotation = 0;
		invalidate();
	}

	@Override
	public void onUIRefreshPrepare(PtrFrameLayout frame) {
		refreshing = false;
	}

	@Override
	public void onUIRefreshBegin(PtrFrameLayout frame) {
		refreshing = true;
		removeCallbacks(spin);
		postDelayed(spin, FRAME_MS);
	}

	@Override
	public void onUIRefreshComplete(PtrFrameLayout frame) {
		refreshing = false;
		removeCallbacks(spin);
	}

	@Override
	public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
		int offsetToRefresh = ptrFrameLayout.getOffsetToRefresh();
		percent = offsetToRefresh > 0 ? ptrIndicator.getCurrentPosY() / (float) offsetToRefresh : 0;
		if (!refreshing) {
			// One full turn over the pull that reaches the refresh line.
			sunRotation = Math.min(percent, 1f) * 360;
		}
		invalidate();
	}
}
