/*
 * Screen for withdrawing coins as cash. initUI binds the views, titles the screen and wires the
 * back and submit clicks. Focus changes on the amount field hide the keyboard, and touches on the
 * root layout pull focus off that field. Submit builds the confirmation dialog on first use and
 * shows it; the dialog's two listeners dismiss it again.
 */
package com.briviro.youngydd.ui.activity.coin;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.DialogHelper;

/**
 * 易币变成人民币  易币提现
 *
 */
public class YiCoin2RMBActivity extends BaseFragmentActivity implements View.OnClickListener{

	private ImageView backButton;
	private TextView titleView,rateView,feeView,arrivalView,accountView;
		private EditText amountEdit;
	private Button submitButton;
	/**
	 * Package-visible so TouchFocusListener can make it focusable and move focus onto it.
	 */
	LinearLayout rootLayout;
	
	
	@Override
	public void loadNetData() {

	}

	@Override
	public void getIntentData() {

	}
	
	
	private View.OnFocusChangeListener focusListener = new FocusHideListener(this);
	/**
	 * Created on the first submit and reused afterwards. It is package-visible so both dialog
	 * listeners can dismiss it.
	 */
	Dialog confirmDialog;
	@Override
	public void initUI() {
		backButton = (ImageView)findViewById(R.id.btn_back);
		titleView = (TextView)findViewById(R.id.tv_main_title);
		rateView = (TextView)findViewById(R.id.tv_rate);
		feeView = (TextView)findViewById(R.id.tv_fee);
		arrivalView = (TextView)findViewById(R.id.tv_arrival_moeny);
		accountView = (TextView)findViewById(R.id.tv_account);
		submitButton = (Button)findViewById(R.id.btn_tixian);
		amountEdit = (EditText)findViewById(R.id.et_amount);
		rootLayout = (LinearLayout)findViewById(R.id.root_layout);
		
		
		titleView.setText("申请提现");
		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		amountEdit.setOnFocusChangeListener(focusListener);
		// A touch on empty space focuses the root layout, which takes focus from amountEdit and so
		// fires its focus listener.
		rootLayout.setOnTouchListener(new TouchFocusListener(this));
	}
	
	
	
	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_yicoin_tixian);
	}

	@Override
	public void setUIData() {

	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_tixian:
			// The dialog is built only while the field is null, so later submits show the same
			// instance with the same two listeners.
			if(confirmDialog == null)
				confirmDialog= DialogHelper.getTixianSureButton(ct, new WithdrawConfirmListener(this), new WithdrawCancelListener(this));
			confirmDialog.show();
			break;
		}
	}

}
