/*
 * Runs the floor-manager screen: it loads the user's current status, switches between online and
 * offline, and lists adjustment logs. On open, loadNetData hides the content and asks for the
 * current state. toggleOnline decides which way to switch from the button's label. loadAdjustLogs
 * and deleteAdjust make further requests. Every request takes this activity as its callback owner,
 * and setUIData attaches ExchangeLogAdapter to the list.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.goods.LogAdjustGoodsBase;
import com.briviro.youngydd.mode.dto.goods.LogAdjustGoodsDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.widget.MyListView;
import com.briviro.youngydd.util.ViewTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IamMasterActivity extends BaseFragmentActivity {
	LogAdjustGoodsBase adjustBase;
	List<LogAdjustGoodsDto> adjustGoods;
	boolean isOnline = true;
	MyListView logListView;
	BaseAdapter logAdapter;
	ScrollView contentScroll;
	Dialog confirmDialog;
	private TextView headerText;
	TextView emptyText;
	ImageView masterImage;
	Button toggleButton;
	Dialog infoDialog;

	/**
	 * The direction comes from the button label: the text "上线" sends online=YES with message "上线",
	 * and any other text sends NO with "下线". The message goes to OnlineStatusListener.
	 */
	final void toggleOnline() {
		showLoadingAnim();
		Map<String, String> data = new HashMap<>();
		String message;
		if (toggleButton.getText().equals("上线")) {
			data.put("online", "YES");
			message = "上线";
		} else {
			data.put("online", "NO");
			message = "下线";
		}
		data.put("userId", Const.userId);
		HttpHelper.post(ApiUrls.modifyFloorUrl, data,
				new OnlineStatusListener(this, message), false, false);
	}

	/**
	 * Calls dismiss on confirmDialog first, so that dialog must already exist; the adjustment id
	 * is then posted to agreeAdjustUrl.
	 */
	final void deleteAdjust(String adjustId) {
		confirmDialog.dismiss();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("id", adjustId);
		HttpHelper.post(ApiUrls.agreeAdjustUrl + "?", params,
				new IamMasterCallback(this), false, false);
	}

	/**
	 * Requests the adjustment logs filtered by the current user as adjustUserId;
	 * GoodsResponseListener handles the reply.
	 */
	final void loadAdjustLogs() {
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("adjustUserId", Const.userId + "");
		HttpHelper.get(ApiUrls.adjustPagerUrl + "?", parameters,
				new GoodsResponseListener(this), false, false);
	}

	@Override
	public void getIntentData() {
	}

	@Override
	public void initUI() {
		toggleButton = (Button) findViewById(R.id.toggle_button);
		emptyText = (TextView) findViewById(R.id.empty_text);
		headerText = (TextView) findViewById(R.id.header_text);
		masterImage = (ImageView) findViewById(R.id.master_image);
		logListView = (MyListView) findViewById(R.id.exchange_log_list);
		contentScroll = (ScrollView) findViewById(R.id.content_scroll);
		toggleButton.setOnClickListener(new OnlineToggleClickListener(this));
		ViewTool.setTitileInfo(this, "我是楼长", new ExitClickListener(this),
				R.id.title_text, R.id.back_img);
		loadNetData();
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_msg_iammaster);
	}

	@Override
	public void loadNetData() {
		// The content stays invisible until the status response arrives.
		contentScroll.setVisibility(View.INVISIBLE);
		showLoadingAnim();
		Map<String, String> data = new HashMap<String, String>();
		data.put("userId", Const.userId);
		HttpHelper.get(ApiUrls.currentStateUrl, data, new StatusResponseListener(
				this), false, false);
	}

	@Override
	public void setUIData() {
		// Each call builds a new adapter and replaces the previous one on the list.
		logAdapter = new ExchangeLogAdapter(this);
		logListView.setAdapter(logAdapter);
	}

}
