/*
 * Loads one task by the id from the intent and shows the task together with its order.
 * TaskDetailResponseListener receives the reply, and setUIData fills the publisher card and the
 * order's address, prices and goods. onClick handles the publisher's profile and rating, a friend
 * request, a call to the receiver and a confirm-delivery dialog. Both dialogs and
 * verifyReceiveCode read the receiver phone from phoneText, so they depend on setUIData having
 * run. For a HANDLE task, taps on goods rows go to GoodsSchoolItemClickListener.
 */
package com.briviro.youngydd.ui.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.mode.OderGoodsMode;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.mode.dto.TGoodsSchoolOrderrDto;
import com.briviro.youngydd.mode.dto.goods.GoodsDto;
import com.briviro.youngydd.mode.dto.task.TaskDto;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.activity.profile.PeopleProfileActivity;
import com.briviro.youngydd.ui.activity.profile.PeopleRatingActivity;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.ui.widget.MyListView;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.StringTool;
import com.briviro.youngydd.util.TimeTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskDetailActivityV2 extends BaseFragmentActivity implements
		View.OnClickListener {
	Button contactButton;
	MyListView goodsList;
	BaseAdapter goodsAdapter;
	/**
	 * Read from the "taskId" extra and 0 when absent. It is sent with the detail request and the
	 * receipt confirmation, and passed to the confirm dialog.
	 */
	long taskId;
	/**
	 * Has no initial value; setUIData and the publisher click cases dereference it without a null
	 * check.
	 */
	TaskDto task;
	RelativeLayout emptyLayout;
	TextView nicknameText;
	TextView durationText;
	TextView payLabel;
	TextView addressLabel;
	TextView leaveWordText;
	TextView phoneText;
	TextView addressText;
	TextView totalPriceText;
	TextView discountText;
	TextView couponText;
	TextView extraText;
	TextView realPriceText;
	CircleImageView avatar;
	ScrollView contentScroll;
	LinearLayout statusLayout;
	List<OderGoodsMode> goodsModes = new ArrayList<OderGoodsMode>();
	RatingBar ratingBar;
	TextView publishRatingText, publishCountText;
	RelativeLayout publisherLayout;
	TextView confirmOrderText;
	TextView callReceiverText;
	/**
	 * Both dialogs are built on first use and reused afterwards.
	 */
	Dialog confirmDialog;
	Dialog callDialog;

	/**
	 * The phone is read from phoneText, not from the order, so it is only filled after setUIData
	 * has run. The loading animation starts only once the code is there.
	 */
	void verifyReceiveCode(String code) {
		// TextUtils.isEmpty is true for both null and "", so neither case sends a request.
		if (TextUtils.isEmpty(code)) {
			showToast("验证码不能为空");
		} else {
			showLoadingAnim();
			Map<String, String> params = new HashMap<String, String>();
			params.put("taskId", taskId + "");
			// The phone is the trimmed text currently shown on screen.
			params.put("phone", phoneText.getText().toString().trim());
			params.put("verifyCode", code);
			// ConfirmReceiptCallback receives the reply.
			HttpHelper.post(ApiUrls.confirmReceiptTaskUrl, params,
					new ConfirmReceiptCallback(this), false, false);
		}
	}

	@Override
	public void getIntentData() {
		taskId = getIntent().getLongExtra("taskId", 0);
	}

	@Override
	public void initUI() {
		setTitleAndBack("任务详情");
		contentScroll = (ScrollView) findViewById(R.id.order_detail_content);
		// Hidden before any other view is bound, and setUIData does not make it visible.
		contentScroll.setVisibility(View.INVISIBLE);
		confirmOrderText = (TextView) findViewById(R.id.rm_top_text_center);
		callReceiverText = (TextView) findViewById(R.id.rm_top_text_right);
		contactButton = (Button) findViewById(R.id.rm_order_receiver_connet);
		goodsList = (MyListView) findViewById(R.id.goods_list);
		emptyLayout = (RelativeLayout) findViewById(R.id.order_detail_empty_layout);
		nicknameText = (TextView) findViewById(R.id.rm_order_info_receiver);
		durationText = (TextView) findViewById(R.id.rm_order_duration);
		addressLabel = (TextView) findViewById(R.id.rm_order_label);
		payLabel = (TextView) findViewById(R.id.rm_order_pay_type);
		leaveWordText = (TextView) findViewById(R.id.rm_order_send_leave_words);
		phoneText = (TextView) findViewById(R.id.rm_order_send_phone);
		addressText = (TextView) findViewById(R.id.rm_order_send_address);
		totalPriceText = (TextView) findViewById(R.id.rm_order_info_amount);
		discountText = (TextView) findViewById(R.id.rm_order_info_discount);
		extraText = (TextView) findViewById(R.id.rm_order_info_other_fee);
		couponText = (TextView) findViewById(R.id.rm_order_info_coupon);
		realPriceText = (TextView) findViewById(R.id.rm_order_info_real_pay);
		avatar = (CircleImageView) findViewById(R.id.rm_info_img_publisher);
		statusLayout = (LinearLayout) findViewById(R.id.rm_order_status_layout);
		publishRatingText = (TextView) findViewById(R.id.rm_order_rating);
		publishCountText = (TextView) findViewById(R.id.rm_order_order_count);
		// The publisher card uses the receiver-info layout id, which onClick matches to open the
		// publisher's rating.
		publisherLayout = (RelativeLayout) findViewById(R.id.rm_order_receiver_info_layout);
		publisherLayout.setOnClickListener(this);
		avatar.setOnClickListener(this);
		goodsList.setDivider(null);
		ratingBar = (RatingBar) findViewById(R.id.rm_order_receiver_ratingbar);
		goodsAdapter = new TaskGoodsListAdapter(this);
		goodsList.setAdapter(goodsAdapter);
		contactButton.setOnClickListener(this);
		confirmOrderText.setOnClickListener(this);
		callReceiverText.setOnClickListener(this);
		// Called last, so every view and listener is in place before the request goes out.
		loadNetData();
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_task_detail_v2);

	}

	@Override
	public void loadNetData() {
		showLoadingAnim();
		Map<String, String> params = new HashMap<String, String>();
		params.put("taskId", taskId + "");
		HttpHelper.get(ApiUrls.taskByIdUrl, params,
				new TaskDetailResponseListener(this), false, false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rm_order_receiver_info_layout:
			Intent intent3 = new Intent(ct, PeopleRatingActivity.class);
			intent3.putExtra("RATE_TYPE", "PUBLISHER");
			// Passes "PUBLISHER" as RATE_TYPE, together with the publisher's user.
			intent3.putExtra("user", task.getUserDtoByPublisherId());
			startActivity(intent3);
			break;
		// 加发布者好友
		case R.id.rm_order_receiver_connet:
			showLoadingAnim();
			// The friend request goes from the logged-in user to the task's publisher;
			// TaskAddFriendResponseListener handles the reply.
			long receiveID = task.getUserDtoByPublisherId().getId();
			long sendID = (CommonData.getInstance(TaskDetailActivityV2.this)
					.getUserInfo()).getId();
			Map<String, String> params = new HashMap<String, String>();
			params.put("receiveID", receiveID + "");
			params.put("sendID", sendID + "");
			HttpHelper.post(ApiUrls.applyFriendUrl + "?", params,
					new TaskAddFriendResponseListener(this), false, false);
			break;
		// 联系收货人
		case R.id.rm_top_text_right:
			// There is no status check here. The message captures phoneText as it was at the first
			// tap and is never rebuilt.
			if (callDialog == null) {
				callDialog = DialogHelper.getSureButton(
						ct,
						"确认拨打收货人电话" + phoneText.getText() + "吗？",
						new CallReceiverConfirmListener(this),
						new DismissDialogClickListener2(this));
			}
			callDialog.show();
			break;
		// 确认送达
		case R.id.rm_top_text_center:
			// The dialog receives taskId and the trimmed phone once, when it is first created;
			// later taps reuse those values.
			if (confirmDialog == null) {
				confirmDialog = DialogHelper.getComfirmOrderDialog(this,
						new TaskDetailClickListener(this),
						new ConfirmDeliveryListener(this), taskId, phoneText
						.getText().toString().trim());
			}
			confirmDialog.show();
			break;
		// 头像
		case R.id.rm_info_img_publisher:
			Intent intent = new Intent(ct, PeopleProfileActivity.class);
			intent.putExtra("user", task.getUserDtoByPublisherId());
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public void setUIData() {
		// The task's order and publisher are both dereferenced without null checks.
		OrderrDto order = task.getOrderDto();
		UserDto user = task.getUserDtoByPublisherId();
		// A fixed size suffix is appended to the head image URL before BitmapHelp loads it.
		BitmapHelp.getBitmapUtils(ct).display(avatar,
				user.getHeadImageUrl() + "@300w_300h_90Q.png");
		// statusLayout becomes visible when the task is HANDLE, or below when the order is
		// WAIT_SEND, SENDING or WAIT_HANDLE; nothing hides it again.
		if (task.getStatus().equals("HANDLE")) {
			statusLayout.setVisibility(View.VISIBLE);
		}
		publishRatingText
				.setText(""
						+ StringTool.dealFloat(user
								.getPublishIntegrityTotal().floatValue()));
		publishCountText.setText(user.getPublishTotal().intValue() + "单");
		nicknameText.setText(user.getNickName());
		ratingBar.setRating(StringTool.dealFloat(user
				.getPublishIntegrityTotal()));
		// Always written here, but hidden at the end unless the task is HANDLE.
		durationText.setText("耗时"
				+ TimeTool.calculateTime(task.getCreateTime()));
		leaveWordText.setText(order.getLeaveWord());
		addressText.setText(order.getAddress());
		// phoneText is the phone source for the call dialog, the confirm dialog and
		// verifyReceiveCode.
		phoneText.setText(order.getPhone());
		totalPriceText.setText("￥" + order.getTotalPrice());
		realPriceText.setText("￥" + order.getRealPrice());
		if (order.getStatus().equals("WAIT_SEND")
				|| order.getStatus().equals("SENDING")
				|| order.getStatus().equals("WAIT_HANDLE")) {
			statusLayout.setVisibility(View.VISIBLE);
		}
		discountText.setText("￥0");
		extraText.setText("");
		couponText.setText("￥" + order.getCouponMoney());
		// The copy holds the items in the same order as the rows added below, and the item click
		// listener receives it.
		ArrayList<TGoodsSchoolOrderrDto> list = new ArrayList<TGoodsSchoolOrderrDto>(
				order.gettGoodsSchoolOrderrDtos());
		for (TGoodsSchoolOrderrDto dto : list) {
			OderGoodsMode mode = new OderGoodsMode();
			GoodsDto gd = dto.getGoodsSchool().getGoodsDto();
			mode.setId(gd.getId());
			mode.setUrl(gd.getCoverImgageUrl());
			mode.setName(gd.getName());
			// Rows built here also carry the goods-school id.
			mode.setGoodsSchoolId(dto.getGoodsSchool().getId());
			mode.setGuige(gd.getSpecifications());
			mode.setTaste(gd.getTaste());
			// The row price is the line total: a current price of 3.5 times a count of 2 gives
			// 7.0.
			mode.setPrice(dto.getGoodsSchool().getCurrentPrice()
					* dto.getGoodsCount());
			mode.setCount(dto.getGoodsCount().intValue());
			goodsModes.add(mode);
		}
		goodsAdapter.notifyDataSetChanged();
		// Only a HANDLE task makes goods rows clickable and keeps durationText; every other status
		// hides the duration.
		if (task.getStatus().equals("HANDLE")) {
			goodsList.setOnItemClickListener(new GoodsSchoolItemClickListener(
					this, list));
		} else {
			durationText.setVisibility(View.GONE);
		}
	}

}
