package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A round image divided into equal sectors that the finger turns about its centre. On release the
 * wheel snaps so that a sector's middle sits at the top; that sector is the selection, counted
 * clockwise from the one at the top before any turn (position 0).
 */
public class WheelMenu extends ImageView {
	private int divCount = 1;
	private float divAngle = 360f;
	/** Clockwise turn of the wheel in degrees. */
	private float rotation = 0;
	private int selectedPosition = 0;
	private double lastAngle;
	private Bitmap wheel;
	private final Matrix matrix = new Matrix();
	private WheelChangeListener wheelChangeListener;

	public WheelMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	public void setDivCount(int divCount) {
		this.divCount = divCount;
		this.divAngle = 360f / divCount;
	}

	public void setWheelImage(int resId) {
		wheel = BitmapFactory.decodeResource(getResources(), resId);
		setImageBitmap(wheel);
		updateMatrix();
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setWheelChangeListener(WheelChangeListener wheelChangeListener) {
		this.wheelChangeListener = wheelChangeListener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateMatrix();
	}

	/**
	 * Fits the image into the view's square, centred, turned by the current rotation.
	 */
	private void updateMatrix() {
		if (wheel == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		float size = Math.min(getWidth(), getHeight());
		float scale = Math.min(size / wheel.getWidth(), size / wheel.getHeight());
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postTranslate((getWidth() - wheel.getWidth() * scale) / 2f, (getHeight() - wheel.getHeight() * scale) / 2f);
		matrix.postRotate(rotation, getWidth() / 2f, getHeight() / 2f);
		setImageMatrix(matrix);
	}

	/** Angle of the point from the view's centre, in degrees, growing clockwise on screen. */
	private double angleOf(float x, float y) {
		return Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastAngle = angleOf(event.getX(), event.getY());
			getParent().requestDisallowInterceptTouchEvent(true);
			return true;
		case MotionEvent.ACTION_MOVE:
			double angle = angleOf(event.getX(), event.getY());
			double delta = angle - lastAngle;
			// Crossing the ±180° line must not look like a jump of a whole turn.
			if (delta > 180) {
				delta -= 360;
			} else if (delta < -180) {
				delta += 360;
			}
			lastAngle = angle;
			rotation = (float) ((rotation + delta) % 360);
			updateMatrix();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			snap();
			return true;
		}
		return super.onTouchEvent(event);
	}

	private void snap() {
		int steps = Math.round(rotation / divAngle);
		rotation = (steps * divAngle) % 360;
		updateMatrix();
		// Turning clockwise by one sector brings the previous sector (counter-clockwise neighbour)
		// to the top.
		int position = ((-steps) % divCount + divCount) % divCount;
		if (position != selectedPosition) {
			selectedPosition = position;
			if (wheelChangeListener != null) {
				wheelChangeListener.onSelectionChange(selectedPosition);
			}
		}
	}

	public interface WheelChangeListener {
		void onSelectionChange(int selectedPosition);
	}
}
