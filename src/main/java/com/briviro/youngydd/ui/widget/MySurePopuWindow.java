package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.briviro.youngydd.R;

/**
 * Confirm popup in the middle of the screen, on the same layout as DialogHelper.getSureButton: a
 * title with a confirm and a cancel button. The buttons do what setOnclic gives them.
 */
public class MySurePopuWindow extends PopupWindow {
	protected TextView titleView;
	private Button sureButton;
	private Button cancelButton;

	public MySurePopuWindow(Context context) {
		View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_comfirm, null);
		titleView = (TextView) contentView.findViewById(R.id.dialogTitle);
		sureButton = (Button) contentView.findViewById(R.id.finishButton);
		cancelButton = (Button) contentView.findViewById(R.id.cancelButton);
		setContentView(contentView);
		// Four fifths of the screen width, as the dialog version.
		setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8));
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}

	public void setOnclic(OnClickListener cancel, OnClickListener sure) {
		cancelButton.setOnClickListener(cancel);
		sureButton.setOnClickListener(sure);
	}

	/**
	 * Shows the popup centred in the window that holds parent.
	 */
	public void showPopuwindow(View parent) {
		showAtLocation(parent, Gravity.CENTER, 0, 0);
	}
}
