/*
 * Hosts an ActivityListFragment under a title and a back button, and registers itself under the
 * tag EventList. EventActivityV2's cart button finishes screens with that tag. Back, whether by
 * button or key, finishes the page and clears the tag.
 */
package com.briviro.youngydd.ui.activity.event;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.MyActivityManager;
import com.briviro.youngydd.ui.home.ActivityListFragment;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

public class EventListActivity extends BaseFragmentActivity implements View.OnClickListener {
    ImageView backButton;//左上角返回
    TextView titleText;//标题

	@Override
	public void loadNetData() {
		
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.common_fragment_layout);
	}

	@Override
	public void getIntentData() {
		
	}

	@Override
	public void initUI() {
		backButton=(ImageView) findViewById(R.id.top_back_button);
		titleText=(TextView) findViewById(R.id.top_title);
		

		backButton.setOnClickListener(this);
		titleText.setText("活动");
		ActivityListFragment activityListFragment = new ActivityListFragment();
		// The fragment is added to frame1 with add, not replace, each time initUI runs.
		getSupportFragmentManager().beginTransaction().add(R.id.frame1, activityListFragment).commit();
		// From here on, finishing screens tagged EventList includes this one, as EventActivityV2
		// does before switching to the cart tab.
		MyActivityManager.addActivityByTag(this, "EventList");
	}

	@Override
	public void setUIData() {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_back_button://返回
			finish();
			MyActivityManager.clearActivityBytag("EventList");
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The superclass still receives the back key after the page is finished and its tag
		// cleared.
		if(KeyEvent.KEYCODE_BACK == keyCode){
			finish();
			MyActivityManager.clearActivityBytag("EventList");
		}
		return super.onKeyDown(keyCode, event);
	}
}
