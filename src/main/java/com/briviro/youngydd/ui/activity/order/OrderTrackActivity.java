/*
 * Shows how far one order has moved through three steps: waiting to send, sending and confirmed
 * delivery. loadNetData hides the content and requests the order's status history, with
 * OrderTrackResponseListener as the callback. setUIData walks statusList in order, and each status
 * reveals its own step and the ones before it. It then shows the content and dismisses the loading
 * animation.
 */
package com.briviro.youngydd.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.OrderrStatusDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.TimeTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderTrackActivity extends BaseFragmentActivity {
	RelativeLayout waitSendLayout;
	TextView waitSendText;
	TextView waitSendTime;
	ImageView waitSendIcon;
	RelativeLayout sendingLayout;
	TextView sendingText;
	ImageView sendingIcon;
	TextView sendingTime;
	RelativeLayout confirmLayout;
	TextView confirmText;
	TextView confirmTime;
	ImageView confirmIcon;
	RelativeLayout sendingDetailLayout;
	TextView sendingDetailTime;
	RelativeLayout contentLayout;
	/**
	 * Read from the "orderId" extra; it is 0 when the extra is missing.
	 */
	Long orderId;
	/**
	 * Has no initial value and must be assigned before setUIData runs, because that method
	 * iterates it without a null check.
	 */
	List<OrderrStatusDto> statusList;

	/**
	 * Marks the first step as reached: visible, green text, check icon and its creation time. Only
	 * the WAIT_SEND entry uses it.
	 */
	public void showWaitSendStatus(OrderrStatusDto dto) {
		waitSendLayout.setVisibility(View.VISIBLE);
		waitSendText.setTextColor(getColor(R.color.middleGreen));
		waitSendIcon.setImageResource(R.drawable.order_track_status_yes);
		waitSendTime.setText(TimeTool.parseTime(dto.getCreateTime()));
	}

	@Override
	public void getIntentData() {
		orderId = getIntent().getLongExtra("orderId", 0);

	}

	@Override
	public void initUI() {
		setTitleAndBack("订单追踪");
		contentLayout = (RelativeLayout) findViewById(R.id.order_track_content);
		waitSendIcon = (ImageView) findViewById(R.id.order_track_wait_send_icon);
		sendingIcon = (ImageView) findViewById(R.id.order_track_sending_icon);
		confirmIcon = (ImageView) findViewById(R.id.order_track_confirm_icon);
		waitSendText = (TextView) findViewById(R.id.order_track_wait_send_text);
		sendingText = (TextView) findViewById(R.id.order_track_sending_text);
		confirmText = (TextView) findViewById(R.id.order_track_confirm_text);
		waitSendText = (TextView) findViewById(R.id.order_track_wait_send_text);
		waitSendTime = (TextView) findViewById(R.id.order_track_wait_send_time);
		sendingTime = (TextView) findViewById(R.id.order_track_sending_time);
		confirmTime = (TextView) findViewById(R.id.order_track_confirm_time);
		sendingDetailTime = (TextView) findViewById(R.id.order_track_sending_detail_time);
		sendingText = (TextView) findViewById(R.id.order_track_sending_text);
		confirmText = (TextView) findViewById(R.id.order_track_confirm_text);
		waitSendLayout = (RelativeLayout) findViewById(R.id.no_1_layout);
		sendingLayout = (RelativeLayout) findViewById(R.id.no_2_layout);
		sendingDetailLayout = (RelativeLayout) findViewById(R.id.order_track_sending_detail_layout);
		confirmLayout = (RelativeLayout) findViewById(R.id.no_3_layout);
		// Runs after all views are bound, because loadNetData touches contentLayout.
		loadNetData();
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_order_track);

	}

	@Override
	public void loadNetData() {
		// The content stays hidden while the request runs; setUIData makes it visible again.
		contentLayout.setVisibility(View.GONE);
		showLoadingAnim();
		Map<String, String> params = new HashMap<String, String>();
		params.put("orderrId", orderId + "");
		// Both the order id and the static Const.userId are sent with the GET.
		params.put("userId", Const.userId + "");
		HttpHelper.get(ApiUrls.trackingUrl, params,
				new OrderTrackResponseListener(this), false, false);
	}

	@Override
	public void setUIData() {
		// Entries apply in list order, and each later step greys out the earlier ones, so the last
		// recognised status decides which step is green. For example, WAIT_SEND then SENDING
		// leaves step one grey with the empty icon and step two green with its time. Unrecognised
		// statuses are skipped.
		for (OrderrStatusDto dto : statusList) {
			switch (dto.getStatus()) {
			case "WAIT_SEND":
				showWaitSendStatus(dto);
				break;
			case "SENDING":
				// SENDING also reveals step one, so the step renders even without a WAIT_SEND
				// entry; step one's time is written only by the WAIT_SEND case.
				waitSendLayout.setVisibility(View.VISIBLE);
				sendingLayout.setVisibility(View.VISIBLE);
				sendingDetailLayout.setVisibility(View.VISIBLE);
				waitSendText.setTextColor(getColor(R.color.midGray));
				sendingText.setTextColor(getColor(R.color.middleGreen));
				waitSendIcon
						.setImageResource(R.drawable.order_track_status_none);
				sendingIcon.setImageResource(R.drawable.order_track_status_yes);
				sendingTime.setText(TimeTool.parseTime(dto.getCreateTime()));
				// The detail row repeats the same SENDING time.
				sendingDetailTime.setText(TimeTool.parseTime(dto
						.getCreateTime()));
				break;
			case "CONFIRM_DELIVERY":
				// Confirmed delivery reveals every step, but only the confirm time is written
				// here.
				waitSendLayout.setVisibility(View.VISIBLE);
				sendingLayout.setVisibility(View.VISIBLE);
				sendingDetailLayout.setVisibility(View.VISIBLE);
				confirmLayout.setVisibility(View.VISIBLE);
				waitSendText.setTextColor(getColor(R.color.midGray));
				sendingText.setTextColor(getColor(R.color.midGray));
				confirmText.setTextColor(getColor(R.color.middleGreen));
				waitSendIcon
						.setImageResource(R.drawable.order_track_status_none);
				sendingIcon
						.setImageResource(R.drawable.order_track_status_none);
				confirmIcon
						.setImageResource(R.drawable.order_track_status_yes);
				confirmTime.setText(TimeTool.parseTime(dto.getCreateTime()));
				break;
			}
		}
		// Shown after the loop even when the list is empty; in that case no step is made visible
		// here.
		contentLayout.setVisibility(View.VISIBLE);
		dissmissLoading();
	}
}
