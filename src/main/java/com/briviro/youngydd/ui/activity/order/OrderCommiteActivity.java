/*
 * Drives an order screen in two modes chosen by the "TYPE" extra. "COMMIT_ORDER" builds a new
 * order from the user's cart: the user picks an address, a pay type and an optional coupon, then
 * submitOrder posts the order. Any other value shows an existing order, passed as "order",
 * read-only with a ten-minute payment countdown. initUI depends on getIntentData having filled
 * orderType and intentOrder. Server replies go to separate listener classes that are built with
 * this activity. Payment ends either in PayCallbackListener for the Alipay helper or in the
 * OnUniPay callbacks, where success calls payOrder.
 */
package com.briviro.youngydd.ui.activity.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alipay.c_2;
import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.ShoppingCartAdapter;
import com.briviro.youngydd.callback.AddressCallback;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.ShoppingCartMode;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.mode.dto.TGoodsSchoolOrderrDto;
import com.briviro.youngydd.mode.dto.emu.EnumPayType;
import com.briviro.youngydd.mode.dto.user.UserAddressDto;
import com.briviro.youngydd.mode.dto.user.UserCouponCodeDto;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.address.MyAddressActivity;
import com.briviro.youngydd.ui.activity.cart.PayResultActivity;
import com.briviro.youngydd.ui.activity.profile.MyOrderActivity;
import com.briviro.youngydd.ui.widget.MyListView;
import com.briviro.youngydd.ui.widget.TimerTextView;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.IntentTool;
import com.briviro.youngydd.util.StringTool;
import com.briviro.youngydd.util.ViewTool;
import com.unionpay.BaseUnipayActivity;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 提交和查看一笔订单的详细信息。
 */
public class OrderCommiteActivity extends BaseUnipayActivity implements View.OnClickListener {

    /**
     * These are the three codes a user can choose; each pay-icon case in onClick copies one of
     * them into payType.
     */
    final String alipayPayType = EnumPayType.ALIPAY.toString();
    final String unionpayPayType = EnumPayType.UNIONPAY.toString();
    final String deliveryPayType = EnumPayType.DELIVERY.toString();
    /**
     * Starts as Alipay so it agrees with initUI, which gives alipayIcon tag "1" and the other
     * icons "0".
     */
    String payType = alipayPayType;//目前选择支付方式
    Dialog loadingDialog;
    Dialog exitDialog;
    /**
     * Read from the "orderrId" extra, 0 when the extra is absent, and sent by cancelOrder.
     */
    Long orderId;
    /**
     * Both modes of initUI add line totals into this from zero; it feeds only the displayed goods
     * and real-price text, not the prices that are submitted.
     */
    private double goodsTotal;
    /**
     * Set by calculateTotal, with realPrice copied from it; submitOrder sends both, so they stay 0
     * until setUIData has run with cart items.
     */
    float goodsTotalPrice;
    float realPrice;

    /**
     * Never changed in the shown code, so the shown shipping is 0.0 and the shown real price
     * equals the goods total.
     */
    private double shippingFee = 0;
    private OrderrDto intentOrder;
    ArrayList<UserShoppingCartDto> cartItems;
    RelativeLayout focusRoot;
    ScrollView scrollView;

    ImageView addressArrow;
    UserAddressDto userAddress;

    private AddressCallback addressChooseListener;

    /**
     * Cart lines with count and price held as strings; getIntentData replaces this list with the
     * "list" extra, which may be null.
     */
    private ArrayList<ShoppingCartMode> shoppingCartModes = new ArrayList<ShoppingCartMode>();
    ImageView alipayIcon;
    ImageView unionpayIcon;
    ImageView deliveryIcon;

    /**
     * Detail-mode goods list, built from intentOrder's order lines and shown through
     * ShoppingCartAdapter.
     */
    private ArrayList<UserShoppingCartDto> shoppingCartItems = new ArrayList<UserShoppingCartDto>();
    private MyListView goodsListView;

    private TextView goodsTotalText;

    private TextView shippingFeeText;
    TextView realPriceText;
    private TextView orderNumberText;
    private EditText leaveWordEdit;

    private Button submitButton;
    private String orderType;
    private Button cancelButton;
    private TextView addressText;
    private TextView phoneText;
    private TextView receiverText;
    private TextView addressTipView;
    private TextView emptyAddressTipView;
    private View topDivider;
    private View bottomDivider;
    private RelativeLayout addressLayout;
    private LinearLayout payTypeLayout;
    private LinearLayout countdownLayout;
    private TimerTextView countdownTimer;
    private TextView timeoutTipText;

    /**
     * The order to pay, read by payOrder and startAlipayPay; this class never assigns it, so it
     * must be set before either runs.
     */
    OrderrDto order;

    EditText couponCodeEdit;
    private TextView applyCouponButton;
    /**
     * When non-null, submitOrder adds its code and money to the request.
     */
    UserCouponCodeDto selectedCoupon;
    TextView couponAmountText;
    BasicResponse<UserCouponCodeDto> couponResponse;
    private TextView couponLabel;

    TextView discountText;


    private View.OnFocusChangeListener focusListener = new OrderFocusChangeListener(this);


    /**
     * Reports a completed payment for order, then opens PayResultActivity with SUCCESS true and
     * closes this screen; the result screen opens right after the request is queued, not from its
     * callback.
     */
    void payOrder(String payType) {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("orderrId", order.getId() + "");
        // Only the exact label "银联支付", which OnUniPaySuccess passes, maps to UNIONPAY; any other
        // string is reported as ALIPAY, while the label itself still goes to the result screen as
        // PAY_WAY.
        if (payType.equals("银联支付")) {
            maps.put("payType", EnumPayType.UNIONPAY.toString());
        } else {
            maps.put("payType", EnumPayType.ALIPAY.toString());
        }

        HttpHelper.post(ApiUrls.paySuccessUrl + "?",
                maps, new OrderCommitResponseListener(this),
                false, false);

        Intent intent = new Intent(ct, PayResultActivity.class);
        intent.putExtra("SUCCESS", true);
        intent.putExtra("PAY_WAY", payType);
        intent.putExtra("orderId", "" + order.getId());
        IntentTool.startActivity(ct, intent);
        finish();
    }

    /**
     * 以订单号和实付款向服务器发起请求。
     */
    void queryOrderStatus(OrderrDto order) {
        // Both values are sent as strings built by concatenation, so a null order number becomes
        // the text "null".
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderrNumber", order.getOrderrNumber() + "");
        params.put("realPrice", order.getRealPrice() + "");
        HttpHelper.get(ApiUrls.acptnUrl + "?",
                params, new UnionPayResponseListener(this),
                false, true);
    }

    /**
     * Sums price times count over cartItems, which must be non-null, and stores the sum in
     * goodsTotalPrice and realPrice, so it must run before submitOrder reads them.
     */
    private float calculateTotal() {
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < cartItems.size(); i++) {

            UserShoppingCartDto cartDto = cartItems.get(i);
            float price = cartDto.getGoodsSchoolDto().getCurrentPrice();
            int count = cartDto.getGoodsCount().intValue();
            // Going through Float.toString keeps the decimal the float prints as, so price 12.3
            // and count 3 add exactly 36.9 instead of three times the float's binary error.
            total = total.add(new BigDecimal(Float.toString(price)).multiply(BigDecimal.valueOf(count)));
        }
        goodsTotalPrice = total.floatValue();
        // No coupon or discount is applied here, so the real price equals the goods total.
        realPrice = goodsTotalPrice;
        return goodsTotalPrice;
    }

    /**
     * Each pay-icon click calls this before highlighting its own icon, so at most one icon carries
     * tag "1".
     */
    private void resetPayTypeIcons() {
        alipayIcon.setImageResource(R.drawable.ic_pay_type_default);
        unionpayIcon.setImageResource(R.drawable.ic_pay_type_unionpay_default);
        deliveryIcon.setImageResource(R.drawable.ic_pay_type_default_withdraw_default);
        alipayIcon.setTag("0");
        unionpayIcon.setTag("0");
        deliveryIcon.setTag("0");
    }

    /**
     * Posts the entered code for validation and leaves the reply to CouponCallback; onClick has
     * already rejected an empty code.
     */
    private void applyCoupon() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("couponCode", couponCodeEdit.getText().toString());
        HttpHelper.post(ApiUrls.couponValidateUrl + "?",
                params, new CouponCallback(this),
                false, false);
    }


    private void submitOrder() {
        // Stops with a toast before the loading animation starts, so nothing is left spinning when
        // no address is chosen.
        if (userAddress == null) {
            showToast("请先选择收货地址");
            return;
        }
        showLoadingAnim();
        // totalPrice and realPrice come from calculateTotal, not from goodsTotal, and reward is
        // always sent as 0.
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("userDto.id", "" + Const.userId);
        maps.put("totalPrice", goodsTotalPrice + "");
        maps.put("userAddressId", userAddress.getId() + "");
        maps.put("collegeId", Const.SchoolId + "");
        maps.put("payType", payType);
        maps.put("reward", "0");
        maps.put("realPrice", realPrice + "");
        maps.put("leaveWord", leaveWordEdit.getText().toString());

        if (selectedCoupon != null) {
            maps.put("couponCode", selectedCoupon.getCouponCode());
            maps.put("couponMoney", selectedCoupon.getMoney() + "");
        }

        // SubmitOrderCallback handles the reply; the loading animation started above is not
        // stopped in this method.
        HttpHelper.post(ApiUrls.orderUrl + "?",
                maps, new SubmitOrderCallback(this),
                false, false);
    }

    /**
     * Registers PayCallbackListener on the helper first and then passes it order, which must
     * already be set.
     */
    final void startAlipayPay() {
        c_2 alipayHelper = new c_2(this);
        alipayHelper.a(new PayCallbackListener(this));
        alipayHelper.a(order);
    }

    /**
     * On UnionPay cancel, and likewise on failure below with an extra toast, the user is sent to
     * MyOrderActivity with ORDER_TYPE "MY_ORDER" and finishAll is called.
     */
    @Override
    public void OnUniPayCancle() {
        Intent intent = new Intent(ct, MyOrderActivity.class);
        intent.putExtra("ORDER_TYPE", "MY_ORDER");
        ct.startActivity(intent);
        finishAll();
    }

    @Override
    public void OnUniPayFalse() {
        showToast("支付失败");
        Intent intent = new Intent(ct, MyOrderActivity.class);
        intent.putExtra("ORDER_TYPE", "MY_ORDER");
        ct.startActivity(intent);
        finishAll();
    }

    /**
     * Passing the UnionPay label makes payOrder report the UNIONPAY pay type to the server.
     */
    @Override
    public void OnUniPaySuccess() {
        payOrder("银联支付");
    }

    /**
     * Confirm runs FinishClickListener2 and dismiss runs DismissClickListener; onKeyDown builds
     * this dialog once and reuses it.
     */
    void showExitDialog() {
        exitDialog = DialogHelper.getSureButton(ct,
                "确定离开本页面吗？",
                new FinishClickListener2(this),
                new DismissClickListener(this));
    }

    /**
     * Posts orderId, which is 0 when the "orderrId" extra was missing, with the current user id;
     * CancelOrderCallback handles the reply.
     */
    public void cancelOrder() {
        showLoadingAnim();
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("orderrId", orderId + "");
        maps.put("userId", "" + Const.userId);
        HttpHelper.post(ApiUrls.cancelOrderUrl,
                maps, new CancelOrderCallback(this),
                false, false);
    }

    /**
     * Starts the UnionPay plugin with the given transaction number and mode.
     */
    @Override
    public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
        UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, tn, mode);
    }

    /**
     * orderType must come out non-null, because initUI calls equals on it without a null check.
     */
    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            orderId = getIntent().getLongExtra("orderrId", 0);
            intentOrder = (OrderrDto) getIntent().getSerializableExtra("order");
            orderType = getIntent().getStringExtra("TYPE");
            // Unchecked cast of the serialized list; a missing extra yields null and replaces the
            // empty list set at the field.
            shoppingCartModes = (ArrayList<ShoppingCartMode>) getIntent().getSerializableExtra("list");
        }
    }

    @Override
    public void initUI() {
        discountText = (TextView) findViewById(R.id.tv_discount);

        topDivider = findViewById(R.id.order_detail_top_divider);
        bottomDivider = findViewById(R.id.order_detail_bottom_divider);
        addressLayout = (RelativeLayout) findViewById(R.id.layout_order_detail_address_container);
        addressLayout.setOnClickListener(this);
        couponLabel = (TextView) findViewById(R.id.tv_shipping_fee_label);
        couponCodeEdit = (EditText) findViewById(R.id.et_exchange_code);
        couponAmountText = (TextView) findViewById(R.id.tv_coupon_amount);
        applyCouponButton = (TextView) findViewById(R.id.tv_apply_coupon);

        receiverText = (TextView) findViewById(R.id.tv_receiver);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        addressText = (TextView) findViewById(R.id.tv_address);
        submitButton = (Button) findViewById(R.id.btn_submit_order);
        payTypeLayout = (LinearLayout) findViewById(R.id.layout_pay_type);
        countdownLayout = (LinearLayout) findViewById(R.id.layout_countdown_container);
        timeoutTipText = (TextView) findViewById(R.id.tv_order_timeout_tip);
        countdownTimer = (TimerTextView) findViewById(R.id.tv_countdown);
        cancelButton = (Button) findViewById(R.id.btn_cancel_order);
        leaveWordEdit = (EditText) findViewById(R.id.et_leave_word);
        goodsTotalText = (TextView) findViewById(R.id.tv_goods_total);
        shippingFeeText = (TextView) findViewById(R.id.tv_shipping_fee);
        realPriceText = (TextView) findViewById(R.id.tv_order_real_price);
        focusRoot = (RelativeLayout) findViewById(R.id.rl_order_commit_container);
        scrollView = (ScrollView) findViewById(R.id.sv_order_commit);
        addressArrow = (ImageView) findViewById(R.id.imgv_right_arrow);
        orderNumberText = (TextView) findViewById(R.id.tv_order_number);

        goodsListView = (MyListView) findViewById(R.id.lv_orders);
        addressTipView = (TextView) findViewById(R.id.tv_address_tip);
        emptyAddressTipView = (TextView) findViewById(R.id.tv_price_tip);


        alipayIcon = (ImageView) findViewById(R.id.imgv_alipay);
        unionpayIcon = (ImageView) findViewById(R.id.imgv_unionpay);
        deliveryIcon = (ImageView) findViewById(R.id.imgv_delivery);
        alipayIcon.setOnClickListener(this);
        unionpayIcon.setOnClickListener(this);
        deliveryIcon.setOnClickListener(this);
        unionpayIcon.setTag("0");
        deliveryIcon.setTag("0");
        alipayIcon.setTag("1");

        addressText.setOnClickListener(this);
        applyCouponButton.setOnClickListener(this);
        addressArrow.setOnClickListener(this);
        leaveWordEdit.setOnFocusChangeListener(focusListener);
        // The root container takes focus at start, so no edit field is focused on entry.
        focusRoot.setFocusable(true);
        focusRoot.setFocusableInTouchMode(true);
        focusRoot.requestFocus();
        scrollView.setOnTouchListener(new EditFocusTouchListener(this));

        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);


        // Any TYPE other than "COMMIT_ORDER" falls into the read-only detail branch.
        if (orderType.equals("COMMIT_ORDER")) {
            payTypeLayout.setVisibility(View.VISIBLE);

            ViewTool.setTitileInfo(
                    this,
                    "填写订单",
                    new ShowDialogClickListener(this),
                    R.id.ib_back,
                    R.id.layout_back);
            if (shoppingCartModes != null) {
                if (shoppingCartModes.size() != 0) {
                    for (int i = 0; i < shoppingCartModes.size(); i++) {
                        ShoppingCartMode mode = shoppingCartModes.get(i);
                        // Count and price arrive as strings, e.g. "2" and "9.9" add 19.8;
                        // non-numeric text throws NumberFormatException.
                        goodsTotal = goodsTotal + (Double.parseDouble(mode.getCount()) * Double.parseDouble(mode.getPrice()));

                    }
                }
            }
            goodsTotalText.setText("￥" + (StringTool.dealDouble(goodsTotal)) + "元");
            shippingFeeText.setText("￥" + (shippingFee) + "元");
            realPriceText.setText("实付款:￥" + StringTool.dealDouble(shippingFee + goodsTotal) + "元");
            // Fetches the cart only while intentOrder is null; setUIData later rewrites the goods
            // total text from cartItems via calculateTotal.
            loadNetData();
        } else {//订单信息展示界面
            payTypeLayout.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            leaveWordEdit.setVisibility(View.GONE);
            addressArrow.setVisibility(View.GONE);
            submitButton.setText("去支付");
            // In detail mode the address area uses ChooseAddressClickListener instead of onClick's
            // address case.
            addressLayout.setOnClickListener(new ChooseAddressClickListener(this));
            bottomDivider.setVisibility(View.GONE);
            topDivider.setVisibility(View.GONE);


            // These replace the onClick listeners set above, so in detail mode the submit and
            // cancel buttons do not reach onClick.
            submitButton.setOnClickListener(new PaySelectClickListener(this));

            cancelButton.setOnClickListener(new CancelOrderClickListener(this));

            if (intentOrder != null) {
                addressText.setText(intentOrder.getAddress());
                receiverText.setText("收  货  人：" + intentOrder.getName());
                phoneText.setText("联系电话：" + intentOrder.getPhone());
                leaveWordEdit.setText(intentOrder.getLeaveWord());
                // The leave word is shown but cannot take focus for editing.
                leaveWordEdit.setFocusable(false);

                for (TGoodsSchoolOrderrDto dto : intentOrder.gettGoodsSchoolOrderrDtos()) {
                    UserShoppingCartDto shoppingCartDto = new UserShoppingCartDto();
                    shoppingCartDto.setGoodsSchoolDto(dto.getGoodsSchool());
                    shoppingCartDto.setGoodsCount(dto.getGoodsCount());
                    if (shoppingCartItems == null) {
                        shoppingCartItems = new ArrayList<>();
                    }
                    shoppingCartItems.add(shoppingCartDto);
                }

                ShoppingCartAdapter adapter = new ShoppingCartAdapter(ct, shoppingCartItems);
                goodsListView.setAdapter(adapter);
                orderNumberText.setText(intentOrder.getOrderrNumber() + "");
                // 下单后 600 秒（10 分钟）内需完成支付
                long remainingTime = 600L - (System.currentTimeMillis() - intentOrder.getCreateTime()) / 1000;
                // Elapsed time uses currentTimeMillis against getCreateTime, so the creation time
                // must be epoch milliseconds; an order created 125 s ago leaves 475 s.
                if (remainingTime < 0) {
                    countdownLayout.setVisibility(View.GONE);
                    timeoutTipText.setVisibility(View.VISIBLE);
                    // Past the limit, submit and cancel switch to the timeout listeners, replacing
                    // the ones set just above.
                    submitButton.setOnClickListener(new OrderPayTimeoutClickListener(this));
                    cancelButton.setOnClickListener(new OrderCancelledClickListener(this));
                    timeoutTipText.setText("未支付订单已超过支付时限(10分钟)，系统将自动取消该订单");
                } else {
                    // Only index 2 (minutes) and index 3 (seconds) are filled: 475 gives {0, 0, 7,
                    // 55} and 45 gives {0, 0, 0, 45}; a remainingTime of exactly 0 still starts an
                    // all-zero countdown.
                    long[] times = new long[]{0, 0, 0, 0};
                    if (remainingTime < 60) {
                        times[3] = remainingTime;
                    } else {
                        times[3] = remainingTime % 60;
                        times[2] = remainingTime / 60;
                    }
                    countdownTimer.setTimes(times);
                    countdownTimer.beginRun();
                }
            }

            setTitleAndBack("订单详情");
            if (shoppingCartItems != null) {
                if (shoppingCartItems.size() != 0) {
                    for (int i = 0; i < shoppingCartItems.size(); i++) {
                        UserShoppingCartDto dto = shoppingCartItems.get(i);
                        // The detail total is count times the goods' current price for each order
                        // line.
                        goodsTotal = goodsTotal + ((double) dto.getGoodsCount() * dto.getGoodsSchoolDto().getCurrentPrice());

                    }
                }
            }
            goodsTotalText.setText("￥" + (StringTool.dealDouble(goodsTotal)) + "元");
            shippingFeeText.setText("￥" + (shippingFee) + "元");
            realPriceText.setText("实付款:￥" + StringTool.dealDouble(shippingFee + goodsTotal) + "元");
        }


        // Hands this screen's OrderAddressSelectListener to MyAddressActivity's static setter.
        addressChooseListener = new OrderAddressSelectListener(this);
        MyAddressActivity.setSelectionListener(addressChooseListener);
    }

    /**
     * Needs non-null college and floor objects; it shows the address without storing it in
     * userAddress, which callers such as setUIData set themselves.
     */
    void showAddress(UserAddressDto userAddressDto) {
        String collegeName = userAddressDto.getCollegeDto().getName();
        String floor = userAddressDto.getCollegeFloorDto().getName();
        String street = userAddressDto.getStreet();
        addressText.setText(collegeName + "   " + floor + "   " + street);
        receiverText.setText("收  货  人：" + userAddressDto.getName());

        phoneText.setText("联系电话：" + userAddressDto.getPhone());
        receiverText.setVisibility(View.VISIBLE);
        phoneText.setVisibility(View.VISIBLE);
        addressTipView.setVisibility(View.VISIBLE);
        emptyAddressTipView.setVisibility(View.GONE);
    }

    /**
     * Sets the layout and adds this activity to the inherited activities list.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_commit);
        activities.add(this);
    }

    /**
     * Hides the content and shows loading while the user's cart is fetched, with CartLoadCallback
     * handling the reply; does nothing when an order was passed in.
     */
    @Override
    public void loadNetData() {
        if (intentOrder == null) {
            scrollView.setVisibility(View.INVISIBLE);
            showLoadingAnim();
            Map<String, String> maps = new HashMap<String, String>();
            maps.put("userId", "" + Const.userId);
            HttpHelper.get(ApiUrls.cartDetailUrl + "?", maps, new CartLoadCallback(this),
                    false, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
            case R.id.imgv_right_arrow:
            case R.id.layout_order_detail_address_container:
                // Opens the address list in "CHOOSE" mode.
                Intent intent = new Intent(ct, MyAddressActivity.class);
                intent.putExtra("TYPE", "CHOOSE");
                IntentTool.startActivity(ct, intent);
                break;
            case R.id.imgv_alipay:
                // The tag is read before resetPayTypeIcons clears it; tag "1" marks the selected
                // icon, and only an icon that was "0" becomes selected and sets payType.
                String alipay_tag = (String) alipayIcon.getTag();
                resetPayTypeIcons();
                if (alipay_tag.equals("0")) {
                    payType = alipayPayType;
                    alipayIcon.setImageResource(R.drawable.ic_pay_type_selected);
                    alipayIcon.setTag("1");
                }
                break;
            case R.id.imgv_unionpay:
                String unionpay_tag = (String) unionpayIcon.getTag();
                resetPayTypeIcons();
                if (unionpay_tag.equals("0")) {
                    payType = unionpayPayType;
                    unionpayIcon.setImageResource(R.drawable.ic_pay_type_unionpay_selected);
                    unionpayIcon.setTag("1");
                }
                break;
            case R.id.imgv_delivery:
                String delivery_tag = (String) deliveryIcon.getTag();
                resetPayTypeIcons();
                if (delivery_tag.equals("0")) {
                    payType = deliveryPayType;
                    deliveryIcon.setImageResource(R.drawable.ic_pay_type_selected_withdraw_selected);
                    deliveryIcon.setTag("1");
                }
                break;
            case R.id.btn_submit_order:
                submitOrder();
                break;
            case R.id.tv_apply_coupon:
                // The keyboard is hidden first, and an empty code stops with a toast before any
                // request is sent.
                hideWindowSoftInput(couponCodeEdit);
                if (TextUtils.isEmpty(couponCodeEdit.getText().toString())) {
                    showToast("请输入优惠码");
                    return;
                }
                applyCoupon();
                break;
            case R.id.btn_cancel_order:
                // This case only shows a toast, calls mainTabActivity.onTabClicked with the home
                // tab id and calls finishAll; it sends no cancel request.
                showToast("取消订单成功");
                mainTabActivity.onTabClicked(R.id.tab_home);
                finishAll();
                break;
        }
    }

    /**
     * Back shows the leave-confirmation dialog and consumes the key, so Back never closes the
     * screen directly; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitDialog == null) {
                showExitDialog();
            }
            exitDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setUIData() {
        // With cart items, the first user's address list decides the look: none shows the
        // empty-address tip and makes taps open ChooseAddressClickListener, otherwise the first
        // address becomes userAddress.
        if (cartItems != null) {
            if (cartItems.size() != 0) {
                if (cartItems.get(0).getUserDto().getUserAddressDtoes() == null
                        || cartItems.get(0).getUserDto().getUserAddressDtoes().size() == 0) {
                    receiverText.setVisibility(View.GONE);
                    phoneText.setVisibility(View.GONE);
                    addressTipView.setVisibility(View.GONE);
                    emptyAddressTipView.setVisibility(View.VISIBLE);
                    addressLayout.setBackgroundResource(R.drawable.address_container_bg_null);
                    addressLayout.setOnClickListener(new ChooseAddressClickListener(this));
                } else {
                    UserAddressDto defaultAddress = cartItems.get(0).getUserDto().getUserAddressDtoes().get(0);
                    userAddress = defaultAddress;
                    showAddress(defaultAddress);
                    receiverText.setVisibility(View.VISIBLE);
                    phoneText.setVisibility(View.VISIBLE);
                    addressTipView.setVisibility(View.VISIBLE);
                    emptyAddressTipView.setVisibility(View.GONE);
                }
            }
            ShoppingCartAdapter adapter = new ShoppingCartAdapter(ct, cartItems);
            goodsListView.setAdapter(adapter);
            // calculateTotal sets goodsTotalPrice before the next line reads it, so this order
            // matters; both texts replace the values initUI showed.
            goodsTotalText.setText("￥" + calculateTotal() + "元");
            realPriceText.setText("实付款:￥" + goodsTotalPrice + "元");
        }
    }

}
