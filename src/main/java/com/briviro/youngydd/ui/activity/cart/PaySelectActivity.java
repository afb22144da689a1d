/*
 * Lets the user pay for an order whose id arrives in the "OrderId" extra. initUI clears the local
 * goods and the network cart count, then loadNetData fetches the order, which CreateOrderCallback
 * stores in order. Alipay goes through c_2 with an AlipayResultListener. Union pay opens a failure
 * result screen. The back icon and the back key both show a give-up dialog that is built once.
 */
package com.briviro.youngydd.ui.activity.cart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.c_2;
import com.briviro.youngydd.R;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.IntentTool;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付方式
 */
public class PaySelectActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ImageView backImage; // 返回
    private TextView titleText; // 标题
    private LinearLayout alipayLayout; // 支付宝支付
    private LinearLayout unionPayLayout; // 银联支付
    private String orderId; // 订单号

    /**
     * Null until CreateOrderCallback stores the fetched order; startAlipayPay refuses to begin
     * while it is null.
     */
    OrderrDto order;
    /**
     * Built by showGiveUpDialog on the first back press and reused after that; its cancel button
     * only dismisses it.
     */
    Dialog confirmDialog;

    private void startAlipayPay() {
        if (order == null) {
            showToast("订单信息获取中，请稍后重试");
            return;
        }
        c_2 pay = new c_2(this);
        pay.a(new AlipayResultListener(this));
        pay.a(order);
    }

    public void showGiveUpDialog() {
        confirmDialog = DialogHelper.getSureButton(ct, "您的订单已经生成，请在10分钟内付款，是否放弃付款？", new GiveUpClickListener(this),
            new CancelDialogClickListener(this));
    }

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            // The key here is "OrderId"; the value is later passed on to PayResultActivity under
            // "orderId".
            orderId = getIntent().getStringExtra("OrderId");
        }
    }

    @Override
    public void initUI() {
        backImage = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        alipayLayout = (LinearLayout) findViewById(R.id.ll_alipay);
        unionPayLayout = (LinearLayout) findViewById(R.id.ll_union);
        alipayLayout.setOnClickListener(this);
        unionPayLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);
        titleText.setText("付款方式");
        // The cart is emptied as soon as the screen opens, before the order is fetched or paid, so
        // backing out afterwards still leaves it empty.
        ShoppingCartManager.clearLocalGoods(ct);
        ShoppingCartManager.clearNETshoppingCartCount(ct);
        loadNetData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_select);
        activities.add(this);
    }

    @Override
    public void loadNetData() {
        // A missing or empty id closes the screen at once, and no lookup is sent.
        if (TextUtils.isEmpty(orderId)) {
            showToast("订单生成失败，请重试");
            finish();
            return;
        }
        showLoadingAnim();
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderrId", "" + orderId);
        HttpHelper.get(ApiUrls.orderByIdUrl, map, new CreateOrderCallback(this), false, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_back:
            if (confirmDialog == null) {
                showGiveUpDialog();
            }
            confirmDialog.show();
            break;
        case R.id.ll_alipay:
            startAlipayPay();
            break;
        case R.id.ll_union:
            // No payment takes place here: the result screen opens with success false and this
            // order id, and this screen stays open behind it.
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("PAY_WAY", "银联支付");
            intent.putExtra("SUCCESS", false);
            intent.putExtra("orderId", orderId);
            IntentTool.startActivity(this, intent);
            break;
        }
    }

    @Override
    public void setUIData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the back key never closes this screen by itself; the
        // user leaves through the dialog instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (confirmDialog == null) {
                showGiveUpDialog();
            }
            confirmDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
