/*
 * Holds the state of one payment transaction in public, mutable fields: order and merchant
 * details, card and payee data, JSON pieces of server replies, layout margins and status flags.
 * The only code is the no-argument constructor, which gives each field an explicit starting value.
 * Other code then reads and writes the fields directly, so this class checks no values and
 * requires no order of calls.
 */
package com.unionpay.mobile.android.model;

import com.unionpay.mobile.android.plugin.PluginHandle;
import com.unionpay.mobile.android.views.order.OrderViewConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Final, so it can't be subclassed. Its fields have no accessors and no synchronization, so any
 * coordination between threads that share an instance must happen outside this class.
 */
public final class TradeInfo
{
    /**
     * 记录交易基本信息
     */

    // 交易数据
    public String version;// 版本号
    public String transactionNo;

    // 交易菜单
    public boolean needRefresh;// 是否刷新当前页面
    public String title;// 标题
    public JSONArray menuItems;// 分支菜单
    public JSONObject payData;
    public JSONObject extraData;

    // 提示信息
    public String message;
    /**
     * Starts as an empty string rather than null. Code can call string methods on it before any
     * tip is set.
     */
    public String tip;

    public HashMap<String, String> params;
    /**
     * Set to null early in the constructor, then replaced at its end by an empty list. A new
     * instance therefore always has a non-null items list, while products stays null.
     */
    public List<OrderItem> items;// 订单信息
    public String locale;// 文本内容语言
    public String merchantName;// 商户名称
    public JSONArray couponList;
    public String orderNo;// 商户订单编号
    public JSONObject payInfo;
    public JSONObject cardInfo;
    public JSONObject riskInfo; // 安全信息
    public String sessionId;// 会话ID
    public JSONArray tradeList;// 交易列表
    public String source;// 来源场景
    public String target;// 跳转目标
    public JSONObject response;
    public JSONArray history;
    public String status;
    public boolean confirmed;
    public JSONObject detail;
    public JSONArray options;
    public PluginHandle pluginHandle;
    public boolean cancelable;// 是否可以取消
    public boolean enabled;
    public boolean closed;
    /**
     * Kept as text, not a number. It starts as "0", so a new instance reads as a zero amount
     * instead of a missing one.
     */
    public String amount;// 付款金额
    public int retryCount;
    public String errorMsg;
    public String bankName;
    public String cardNo;
    public String currency;// 货币类型
    public String phone;
    public JSONArray bankList;// 银行列表
    public boolean hasCoupon; // 是否有有效的优惠数据
    public String token;
    public String signature;
    public JSONArray sections;
    public JSONObject config;
    public JSONObject header;
    public JSONObject footer;
    public List<OrderItem> products;
    public JSONArray images;
    public JSONArray rules;
    public String callbackUrl;
    public String appId;
    public String appName;
    public int pageIndex;
    public String channel;
    public String scene;
    public String provider;
    public JSONObject accountInfo;
    public JSONObject bindInfo;
    public String serialNo;
    public int count;
    public String remark;
    public String notifyUrl;
    public String returnUrl;
    public String refundNo;
    public String transDate;
    public JSONObject extras;
    public JSONObject deviceInfo;
    public boolean autoPay;
    public JSONObject riskControl;
    public String mode;
    public String uiMode;
    public String issuer;
    public String cardType;
    public String expiry;
    public String securityCode;
    public boolean verified;
    public int timeout;
    public int minLength;
    /**
     * Filled from OrderViewConfig when the object is built. As an int copy, it doesn't follow
     * later changes to OrderViewConfig.
     */
    public int leftMargin;
    public int rightMargin;
    public String payeeName;
    public String payeeId;
    public String payeeAccount;
    public JSONObject attachment;
    public boolean pending;
    public String transId;
    public String batchNo;
    public String traceNo;
    public boolean multiSelect;

    public TradeInfo()
    {

        // The only field given a fixed non-empty text value.
        version = "1.8";
        transactionNo = null;
        needRefresh = false;
        title = null;
        menuItems = null;
        payData = null;
        extraData = null;
        message = null;
        // Text fields that code may read straight away start as "" (for example tip, source,
        // target, status, errorMsg). Fields that are only filled from later data start as null.
        tip = "";
        params = null;
        items = null;
        locale = null;
        merchantName = null;
        couponList = null;
        orderNo = null;
        payInfo = null;
        cardInfo = null;
        riskInfo = null;
        sessionId = null;
        tradeList = null;
        source = "";
        target = "";
        response = null;
        history = null;
        status = "";
        confirmed = false;
        detail = null;
        options = null;
        pluginHandle = new PluginHandle();
        cancelable = false;
        enabled = false;
        closed = false;
        amount = "0";
        retryCount = 0;
        errorMsg = "";
        bankName = null;
        cardNo = null;
        currency = "";
        phone = "";
        bankList = null;
        hasCoupon = false;
        token = null;
        signature = null;
        sections = null;
        config = null;
        header = null;
        footer = null;
        products = null;
        images = null;
        rules = null;
        callbackUrl = null;
        appId = "";
        appName = "";
        pageIndex = 0;
        channel = "";
        scene = "";
        provider = "";
        accountInfo = null;
        bindInfo = null;
        serialNo = null;
        count = 0;
        remark = "";
        notifyUrl = null;
        returnUrl = null;
        refundNo = null;
        transDate = null;
        extras = null;
        deviceInfo = null;
        autoPay = false;
        riskControl = null;
        mode = null;
        uiMode = null;
        issuer = null;
        cardType = null;
        expiry = null;
        securityCode = null;
        verified = false;
        timeout = 0;
        minLength = 0;
        // Reads the static margins once per construction. Changing OrderViewConfig before creating
        // an instance changes that instance's starting margins.
        leftMargin = OrderViewConfig.leftMargin;
        rightMargin = OrderViewConfig.rightMargin;
        payeeName = null;
        payeeId = null;
        payeeAccount = null;
        attachment = null;
        pending = false;
        transId = null;
        batchNo = null;
        traceNo = null;
        multiSelect = false;
        // This is the last assignment to pluginHandle, so the handle made here is the one a new
        // instance keeps. It is never null after construction.
        pluginHandle = new PluginHandle();
        // Initial capacity 1: the list is empty but allocated, so adding the first order item
        // needs no null check.
        items = new ArrayList<OrderItem>(1);
    }
}
