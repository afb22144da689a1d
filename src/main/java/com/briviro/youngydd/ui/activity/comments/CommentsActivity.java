/*
 * Shows the comment screen. It sets the layout, builds a titled header whose back control closes
 * the screen through CloseClickListener, and shows the right-hand label as a send button wired to
 * SubmitClickListener; the intent, UI-data and network hooks do nothing.
 */
package com.briviro.youngydd.ui.activity.comments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.ViewTool;

public class CommentsActivity extends BaseFragmentActivity {

	private TextView sendView;


	@Override
	public void getIntentData() {

	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_comments);
	}

	@Override
	public void initUI() {
		ViewTool.setTitileInfo(this, "评论", new CloseClickListener(this), R.id.titleTV, R.id.backIV);

		// Relies on the layout set in initView already being in place when initUI runs.
		sendView = (TextView) findViewById(R.id.rightTV);
		sendView.setVisibility(View.VISIBLE);
		sendView.setText("发 表");
		sendView.setOnClickListener(new SubmitClickListener(this));
	}

	@Override
	public void setUIData() {

	}

	@Override
	public void loadNetData() {

	}


}
