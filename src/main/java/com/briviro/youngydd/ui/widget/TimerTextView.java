/*
 * Counts a day, hour, minute and second value down once per second and shows it as text, reposting
 * run on the view's own queue. setTimes loads the starting value and beginRun starts the ticks.
 * stopRun makes the next tick remove the callback.
 */
package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TimerTextView extends TextView implements Runnable {
	private boolean run = false;
	private long mday, mhour, mmin, msecond;// 天，小时，分钟，秒

	/**
	 * Borrows across units, so 1 day 0:00:00 becomes 0 days 23:59:59; once every unit is zero the
	 * value stays there.
	 */
	private void ComputeTime() {
		if (mday == 0 && mhour == 0 && mmin == 0 && msecond == 0) {
			return;
		}
		msecond--;
		if (msecond < 0) {
			mmin--;
			msecond = 59;
			if (mmin < 0) {
				mmin = 59;
				mhour--;
				if (mhour < 0) {
					mhour = 23;
					mday--;

				}
			}
		}
	}

	public void beginRun() {
		run = true;
		run();
	}

	public boolean isRun() {
		return run;
	}

	public void run() {
		if (run) {
			ComputeTime();
			StringBuffer sb = new StringBuffer();
			if (mday > 0) {
				sb.append(mday + "天");
			}
			if (mhour > 0) {
				sb.append(mhour + "小时");

			}
			if (mmin > 0) {
				sb.append(mmin + "分钟");

			}
			if (msecond > 0) {
				sb.append(msecond + "秒");
			}

			setText(sb.toString());
			postDelayed(this, 1000);
		} else {
			removeCallbacks(this);
		}
	}

	public void setTimes(long[] times) {
		mday = times[0];
		mhour = times[1];
		mmin = times[2];
		msecond = times[3];
	}

	public void stopRun() {
		run = false;
	}

	public TimerTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
