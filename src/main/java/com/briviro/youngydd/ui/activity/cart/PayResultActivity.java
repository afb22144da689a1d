/*
 * Shows the result of a payment attempt. getIntentData reads the success flag, payment way and
 * order id; initUI switches between the success and failure layouts and calls loadNetData, whose
 * OrderDetailCallback later stores the order and calls setUIData. Most buttons call finishAll and
 * move on to the order list or a main tab. After a failure, pay-again reopens order submission for
 * the same order.
 */
package com.briviro.youngydd.ui.activity.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.activity.order.OrderCommiteActivity;
import com.briviro.youngydd.ui.activity.profile.MyOrderActivity;
import com.briviro.youngydd.util.IntentTool;
import com.briviro.youngydd.util.LogHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ImageView backImage; // 返回
    private TextView titleText; // 标题
    private String payWay; // 支付方式
    /**
     * Both this default and the getBooleanExtra fallback are true, so an Intent without "SUCCESS"
     * shows the success layout.
     */
    private boolean success = true; // 是否支付成功
    private RelativeLayout myOrderLayout; // 我的订单按钮
    private RelativeLayout homeTabLayout; // 去购物按钮
    private RelativeLayout orderTabLayout; // 查看订单按钮
    private RelativeLayout successInfoLayout; // 支付成功的时候信息
    private TextView resultTitleText; // 支付结果
    private TextView orderNumberText; // 订单号
    private TextView priceText; // 金额
    private TextView payWayText; // 支付方式
    private TextView hintText;
    private Button continueButton; // 继续支付按钮
    private RelativeLayout orderInfoLayout; // 订单基本信息（支付失败时不显示）
    private LinearLayout failureLayout; // 支付失败的时候的布局
    private Button payAgainButton; // 支付失败的时候，重新支付
    private Button orderTabButton; // 查看订单
    /**
     * Both PaySelectActivity and AlipayResultListener pass this under the key "orderId".
     */
    private String orderId; // 订单ID

    /**
     * Stays null until OrderDetailCallback stores a successful lookup; the pay-again button checks
     * it before using it.
     */
    OrderrDto order;

    @Override
    public void getIntentData() {
        // initUI reads success and payWay, so these fields must be filled before it runs.
        if (getIntent() != null) {
            success = getIntent().getBooleanExtra("SUCCESS", true);
            payWay = getIntent().getStringExtra("PAY_WAY");
            orderId = getIntent().getStringExtra("orderId");
            LogHelper.e("status>>>>>>>" + success);
        }
    }

    @Override
    public void initUI() {
        resultTitleText = (TextView) findViewById(R.id.tv_pay_result);
        backImage = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        successInfoLayout = (RelativeLayout) findViewById(R.id.ll_success);
        myOrderLayout = (RelativeLayout) findViewById(R.id.rl_my_order);
        homeTabLayout = (RelativeLayout) findViewById(R.id.rl_go_on_buy);
        orderTabLayout = (RelativeLayout) findViewById(R.id.rl_check_order);
        orderInfoLayout = (RelativeLayout) findViewById(R.id.rl_order_info);
        failureLayout = (LinearLayout) findViewById(R.id.ll_failure);
        continueButton = (Button) findViewById(R.id.btn_continue_pay);
        payAgainButton = (Button) findViewById(R.id.btn_pay_again);
        orderTabButton = (Button) findViewById(R.id.btn_check_order);
        orderNumberText = (TextView) findViewById(R.id.tv_order_number);
        hintText = (TextView) findViewById(R.id.tv_hint);
        priceText = (TextView) findViewById(R.id.tv_price);
        payWayText = (TextView) findViewById(R.id.tv_pay_way);

        titleText.setText(success ? "订单支付成功" : "支付失败");
        payWayText.setText(payWay);

        // On failure this hides the success info, the order details and the continue button, and
        // shows the failure layout with its pay-again and view-order buttons. On success only the
        // failure layout is hidden.
        if (success) {
            failureLayout.setVisibility(View.GONE);
        } else {
            successInfoLayout.setVisibility(View.GONE);
            orderInfoLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
            failureLayout.setVisibility(View.VISIBLE);
        }

        backImage.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        payAgainButton.setOnClickListener(this);
        orderTabButton.setOnClickListener(this);
        myOrderLayout.setOnClickListener(this);
        homeTabLayout.setOnClickListener(this);
        orderTabLayout.setOnClickListener(this);
        // The lookup runs in both cases: pay-again needs the fetched order, and the success layout
        // shows its number and price.
        loadNetData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_result);
        // Registering in activities lets finishAll, which most buttons use, close this screen
        // together with PaySelectActivity and any other listed screen.
        activities.add(this);
    }

    @Override
    public void loadNetData() {
        showLoadingAnim();
        Map<String, String> map = new HashMap<String, String>();
        // If the Intent carried no "orderId", the concatenation sends the text "null" as the
        // value.
        map.put("orderrId", "" + orderId);
        HttpHelper.get(ApiUrls.orderByIdUrl, map, new OrderDetailCallback(this), false, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_back:
            finish();
            break;
        case R.id.btn_check_order:
        case R.id.rl_my_order:
            // The failure layout's view-order button and the my-order row both lead to the order
            // list in MY_ORDER mode.
            finishAll();
            Intent intent9 = new Intent(ct, MyOrderActivity.class);
            intent9.putExtra("ORDER_TYPE", "MY_ORDER");
            IntentTool.startActivity(ct, intent9);
            break;
        case R.id.rl_go_on_buy:
            // When mainTabActivity is null, no tab is selected and the screens are simply closed.
            if (mainTabActivity != null) {
                mainTabActivity.onTabClicked(R.id.tab_home);
            }
            finishAll();
            break;
        case R.id.rl_check_order:
            if (mainTabActivity != null) {
                mainTabActivity.onTabClicked(R.id.tab_home_shopping);
            }
            finishAll();
            break;
        case R.id.btn_pay_again:
            // While no lookup has succeeded, a tap retries loadNetData instead of opening order
            // submission without an order.
            if (order == null) {
                loadNetData();
                break;
            }
            finishAll();
            Intent intent = new Intent(this, OrderCommiteActivity.class);
            // The whole OrderrDto travels as an extra, which compiles only because it is
            // Serializable or Parcelable.
            intent.putExtra("TYPE", "PAY_AGAIN");
            intent.putExtra("orderrId", order.getId());
            intent.putExtra("order", order);
            IntentTool.startActivity(this, intent);
            break;
        }
    }

    @Override
    public void setUIData() {
        // OrderDetailCallback calls this right after it sets order.
        orderNumberText.setText("" + order.getOrderrNumber());
        priceText.setText("￥" + order.getRealPrice());
    }

}
