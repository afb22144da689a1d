/*
 * Shows a success screen whose one wired control is the agreement button, which opens
 * AgreeMentActivity; the screen reads no intent data and loads nothing.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.activity.login.AgreeMentActivity;
import com.briviro.youngydd.util.IntentTool;

public class SenderSucessActivity extends BaseFragmentActivity implements
		OnClickListener
{
	private Button agreementButton;

	@Override
	public void getIntentData()
	{
	}

	@Override
	public void initUI()
	{
		agreementButton = (Button) findViewById(R.id.agreement_button);
		agreementButton.setOnClickListener(this);

	}

	@Override
	public void initView(Bundle savedInstanceState)
	{
		// Keeps the soft keyboard hidden whenever this window is shown.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_sender_success);
	}

	@Override
	public void loadNetData()
	{
	}

	@Override
	public void setUIData()
	{
	}

	@Override
	public void onClick(View v)
	{
		// Compared by reference with the field set in initUI, so the listener does nothing for
		// other views.
		if (v == agreementButton)
		{
			IntentTool.startActivity(this, AgreeMentActivity.class);
		}
	}
}
