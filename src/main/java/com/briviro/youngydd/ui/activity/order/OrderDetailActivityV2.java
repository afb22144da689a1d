/*
 * Loads one order by the id from the intent and shows it to its customer. loadNetData sends the
 * request and hands the reply to OrderDetailResponseListener; setUIData turns the order into
 * texts, status controls and goods rows. onClick handles the avatar, the rating card, the contact
 * button and the two top-bar texts, and reads the sender from the order. The call dialog is built
 * the first time it is needed and kept in a field.
 */
package com.briviro.youngydd.ui.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.OderGoodsMode;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.mode.dto.TGoodsSchoolOrderrDto;
import com.briviro.youngydd.mode.dto.goods.GoodsDto;
import com.briviro.youngydd.mode.dto.user.UserApplySenderDto;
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

/**
 * Order detail screen. It loads one order by orderId, then fills the sender card, status controls,
 * address, prices and goods list from it. order stays null until the detail response arrives, and
 * the profile and contact click handlers read it without a null check.
 */
public class OrderDetailActivityV2 extends BaseFragmentActivity implements View.OnClickListener {
	TextView trackText;
	TextView callDeliveryText;
	Button contactButton;
	MyListView goodsList;
	BaseAdapter goodsAdapter;
	Long orderId;
	RelativeLayout emptyLayout;
	TextView nicknameText;
	TextView durationText;
	TextView labelE;
	TextView payTypeText;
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
	TextView cancelButton;
	RatingBar ratingBar;
	TextView ratingText, orderCountText;
	RelativeLayout ratingLayout;
	Dialog extraDialog;
	Dialog callDeliveryDialog;
	/**
	 * Rows behind the goods list; setUIData appends one row per ordered item.
	 */
	List<OderGoodsMode> goodsModes = new ArrayList<OderGoodsMode>();
	OrderrDto order;

	/**
	 * Posts orderrId and the static Const.userId to the cancel-order endpoint, with
	 * CancelOrderResponseListener handling the reply. The loading animation starts before the
	 * request goes out.
	 */
	final void loadOrderTrack() {
		showLoadingAnim();
		Map<String, String> params = new HashMap<String, String>();
		params.put("orderrId", orderId + "");
		params.put("userId", Const.userId + "");
		HttpHelper.post(ApiUrls.cancelOrderUrl, params,
				new CancelOrderResponseListener(this), false, false);
	}

	@Override
	public void getIntentData() {
		// A missing extra yields 0, and loadNetData still sends that value as orderrId.
		orderId = getIntent().getLongExtra("orderId", 0);
	}

	@Override
	public void initUI() {
		setTitleAndBack("订单详情");
		trackText = (TextView) findViewById(R.id.rm_top_text_center);
		callDeliveryText = (TextView) findViewById(R.id.rm_top_text_right);
		contactButton = (Button) findViewById(R.id.rm_order_receiver_connet);
		goodsList = (MyListView) findViewById(R.id.goods_list);
		emptyLayout = (RelativeLayout) findViewById(R.id.order_detail_empty_layout);
		nicknameText = (TextView) findViewById(R.id.rm_order_info_receiver);
		durationText = (TextView) findViewById(R.id.rm_order_duration);
		labelE = (TextView) findViewById(R.id.rm_order_label);
		payTypeText = (TextView) findViewById(R.id.rm_order_pay_type);
		leaveWordText = (TextView) findViewById(R.id.rm_order_send_leave_words);
		phoneText = (TextView) findViewById(R.id.rm_order_send_phone);
		addressText = (TextView) findViewById(R.id.rm_order_send_address);
		totalPriceText = (TextView) findViewById(R.id.rm_order_info_amount);
		discountText = (TextView) findViewById(R.id.rm_order_info_discount);
		extraText = (TextView) findViewById(R.id.rm_order_info_other_fee);
		couponText = (TextView) findViewById(R.id.rm_order_info_coupon);
		realPriceText = (TextView) findViewById(R.id.rm_order_info_real_pay);
		avatar = (CircleImageView) findViewById(R.id.rm_info_img_receiver);
		contentScroll = (ScrollView) findViewById(R.id.order_detail_content);
		statusLayout = (LinearLayout) findViewById(R.id.rm_order_status_layout);
		cancelButton = (TextView) findViewById(R.id.rm_top_text_center2);
		ratingBar = (RatingBar) findViewById(R.id.rm_order_receiver_ratingbar);
		ratingText = (TextView) findViewById(R.id.rm_order_rating);
		orderCountText = (TextView) findViewById(R.id.rm_order_order_count);
		ratingLayout = (RelativeLayout) findViewById(R.id.rm_order_receiver_info_layout);
		ratingLayout.setOnClickListener(this);
		avatar.setOnClickListener(this);
		goodsList.setDivider(null);
		goodsAdapter = new GoodsListAdapter(this);
		goodsList.setAdapter(goodsAdapter);
		contactButton.setOnClickListener(this);
		trackText.setOnClickListener(this);
		callDeliveryText.setOnClickListener(this);
		// The content is laid out but hidden until data arrives; setUIData never changes this
		// visibility itself.
		contentScroll.setVisibility(View.INVISIBLE);
		// Called last, so every view field is bound before the request goes out.
		loadNetData();
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_order_detail_v2);

	}

	@Override
	public void loadNetData() {
		showLoadingAnim();
		Map<String, String> params = new HashMap<String, String>();
		// Only the order id is sent; the cancel request also sends a user id, but this one does
		// not.
		params.put("orderrId", orderId + "");
		// OrderDetailResponseListener receives the reply and holds a reference to this activity.
		HttpHelper.get(ApiUrls.orderByIdUrl, params,
				new OrderDetailResponseListener(this), false, false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The avatar and the rating card both open a screen for the sender's user, taken from the
		// order's apply-sender record.
		case R.id.rm_info_img_receiver:
			Intent intent = new Intent(this, PeopleProfileActivity.class);
			intent.putExtra("user", order.getUserApplySenderDto()
					.getUserById());
			startActivity(intent);
			break;
		case R.id.rm_order_receiver_info_layout:
			Intent intent2 = new Intent(ct, PeopleRatingActivity.class);
			// Passes "RECEIVER" as RATE_TYPE; the task screen passes "PUBLISHER" for its
			// counterpart.
			intent2.putExtra("RATE_TYPE", "RECEIVER");
			intent2.putExtra("user", order.getUserApplySenderDto()
					.getUserById());
			startActivity(intent2);
			break;
		// 加派送小哥好友
		case R.id.rm_order_receiver_connet:
			showLoadingAnim();
			// The friend request goes from the logged-in user (sendID, from CommonData) to the
			// order's sender (receiveID).
			long receiveID = order.getUserApplySenderDto().getUserById().getId();
			long sendID = (CommonData.getInstance(OrderDetailActivityV2.this)
					.getUserInfo()).getId();
			Map<String, String> params = new HashMap<String, String>();
			params.put("receiveID", receiveID + "");
			params.put("sendID", sendID + "");
			// A trailing "?" is added to the URL before the two ids are posted;
			// AddFriendResponseListener handles the reply.
			HttpHelper.post(ApiUrls.applyFriendUrl + "?", params,
					new AddFriendResponseListener(this), false, false);
			break;
		// 联系派送小哥
		case R.id.rm_top_text_right:
			// Only this case checks for a missing order, so a tap before the detail arrives does
			// nothing.
			if (order == null) {
				break;
			}
			// Only a SENDING order offers the call dialog; any other status shows a toast asking
			// the user to wait.
			if (order.getStatus().equals("SENDING")) {
				// The dialog is built once and reused, so the phone number in its message is fixed
				// when it is first created.
				if (callDeliveryDialog == null) {
					String phone = order.getUserApplySenderDto().getUserById()
							.getPhone();
					callDeliveryDialog = DialogHelper.getSureButton(
							ct,
							"确认拨打派送小哥电话" + phone + "吗？",
							new CallDeliveryConfirmListener(this, phone),
							new DismissDialogClickListener(this));
				}
				callDeliveryDialog.show();

			} else {
				showToast("您的订单还没有进入派送阶段哦...再等等吧");
			}
			break;
		// 订单追踪
		case R.id.rm_top_text_center:
			// Opens tracking with the same "orderId" extra key that this screen read.
			Intent intent3 = new Intent(this, OrderTrackActivity.class);
			intent3.putExtra("orderId", this.orderId);
			startActivity(intent3);
			break;

		default:
			break;
		}
	}

	@Override
	public void setUIData() {
		UserApplySenderDto sender = order.getUserApplySenderDto();
		// If there is no sender record, no sender user or no nickname, emptyLayout is hidden and
		// the sender card keeps its laid-out content; otherwise the card is filled.
		if (null == sender || null == sender || null == sender.getUserById()
				|| null == sender.getUserById().getNickName()) {
			this.emptyLayout.setVisibility(View.GONE);
		} else {
			UserDto userDto = sender.getUserById();
			// A fixed size suffix is appended to the head image URL before BitmapHelp loads it
			// into avatar.
			BitmapHelp.getBitmapUtils(ct).display(avatar,
					userDto.getHeadImageUrl() + "@200w_200h_90Q.png");

			nicknameText.setText(userDto.getNickName());
			// Rating bar, rating text and order count are filled only when the receive integrity
			// total exists; the receive total is then read without a check of its own.
			if (userDto.getReceiveIntegritytotal() != null) {
				this.ratingBar.setRating(StringTool.dealFloat(userDto
						.getReceiveIntegritytotal()));
				ratingText.setText(""
						+ StringTool.dealFloat(userDto
								.getReceiveIntegritytotal().floatValue()));
				orderCountText.setText(userDto.getReceiveTotal().intValue() + "单");
			}
			// Shows the time elapsed since creation through TimeTool.calculateTime. The visibility
			// set here is overridden by the status check below.
			durationText.setText("耗时"
					+ TimeTool.calculateTime(order.getCreateTime()));
			durationText.setVisibility(View.VISIBLE);
		}
		// statusLayout is made visible only here, for WAIT_SEND, SENDING or WAIT_HANDLE; for any
		// other status it keeps its layout visibility.
		if (order.getStatus().equals("WAIT_SEND")
				|| order.getStatus().equals("SENDING")
				|| order.getStatus().equals("WAIT_HANDLE")) {
			statusLayout.setVisibility(View.VISIBLE);
		}
		// Only a WAIT_SEND order gets the cancel action, wired to DetailCancelOrderClickListener.
		if (order.getStatus().equals("WAIT_SEND")) {
			cancelButton.setVisibility(View.VISIBLE);
			cancelButton.setText("取消订单");
			cancelButton.setOnClickListener(new DetailCancelOrderClickListener(
					this));
		}
		// This check sets the final visibility of durationText. It is shown for the three open
		// statuses even when the sender card was skipped, and hidden otherwise.
		if (order.getStatus().equals("WAIT_HANDLE")
				|| order.getStatus().equals("WAIT_SEND")
				|| order.getStatus().equals("SENDING")) {
			durationText.setVisibility(View.VISIBLE);
		} else {
			durationText.setVisibility(View.GONE);
		}

		leaveWordText.setText(order.getLeaveWord());
		addressText.setText(order.getAddress());
		phoneText.setText(order.getPhone());
		// Any pay type other than "DELIVERY" is labelled as online payment.
		payTypeText.setText(order.getPayType().equals("DELIVERY") ? "货到付款"
				: "在线支付");
		totalPriceText.setText("￥" + order.getTotalPrice());
		realPriceText.setText("￥" + order.getRealPrice());
		// Discount and extra fee are fixed values, not taken from the order.
		discountText.setText("￥0");
		extraText.setText("");
		couponText.setText("￥" + order.getCouponMoney());
		// Rows are appended and goodsModes is not cleared here, so a second call adds to the rows
		// already there.
		for (TGoodsSchoolOrderrDto dto : order.gettGoodsSchoolOrderrDtos()) {
			OderGoodsMode mode = new OderGoodsMode();
			GoodsDto gd = dto.getGoodsSchool().getGoodsDto();
			mode.setUrl(gd.getCoverImgageUrl());
			mode.setId(gd.getId());
			mode.setName(gd.getName());
			mode.setGuige(gd.getSpecifications());
			mode.setTaste(gd.getTaste());
			// The row price is the line total: a current price of 3.5 and a count of 2 give 7.0.
			mode.setPrice(dto.getGoodsSchool().getCurrentPrice()
					* dto.getGoodsCount());
			mode.setCount(dto.getGoodsCount().intValue());
			goodsModes.add(mode);
		}
		// Refreshes the list once all rows are in; GoodsListAdapter was built with this activity
		// in initUI.
		goodsAdapter.notifyDataSetChanged();
	}
}
