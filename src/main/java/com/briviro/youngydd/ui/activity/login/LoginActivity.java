/*
 * Login screen that signs in either with an account and password or through QQ or WeChat via
 * ShareSDK. A password login checks both fields, saves the account name, encodes both values and
 * posts them to the login API, with LoginResponseListener handling the reply. A third-party login
 * authorizes with the platform. onComplete then copies the platform user into the other* fields,
 * and message 5 sent through UIHandler runs otherLogin; ThirdLoginResponseListener either accepts
 * that login or opens AddPhoneActivity with those fields. After a password login succeeds, the
 * response listener calls setJPushAlias and loadShoppingCart here.
 */
package com.briviro.youngydd.ui.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.crypto.DefaultEncryptor;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.activity.register.RegisterOneActivity;
import com.briviro.youngydd.util.IntentTool;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

/**
 * 登陆页面
 *
 * 1、手机登陆
 * 2、第三方登陆
 * 3、密码修改
 *
 */
public class LoginActivity extends BaseFragmentActivity implements Handler.Callback, View.OnClickListener, PlatformActionListener {

    ImageView backIcon,
            accountClearIcon,
            passwordClearIcon;
    TextView titleText,
            // 密码修改按钮
            changePasswordText,
            // 安卓好改密码
            changePasswordV2Text;

    LinearLayout logoLayout,
            accountLayout;
    EditText accountInput,
            passwordInput;
    Button loginButton,
            registerButton;

    int primaryColor,accentColor;

    // qq\微信登陆按钮
    private View qqLoginView;
    private View wechatLoginView;


    private View comingSoonView;
    private android.os.Handler handler;

    /**
     * Profile of the third-party user, filled by onComplete and read by otherLogin and by
     * ThirdLoginResponseListener when it opens AddPhoneActivity.
     */
    String otherId, otherNickName, otherHeadIcon, otherType;

    /**
     * One listener instance is shared by the account and password inputs.
     */
    private View.OnFocusChangeListener focusListener = new LoginFocusListener(this);
    @Override
    public void onClick(View v) {
        // Calls hideWindowSoftInput before handling any click, passing the password field as the
        // view.
        hideWindowSoftInput(passwordInput);
        switch (v.getId()){
            case R.id.back_btn:{
                finish();
                break;
            }
            case R.id.login_btn:{
                loginWithPassword();
                break;
            }
            case R.id.forget_password_text:{
                IntentTool.startActivity(this, ChangePasswordActivity.class );
                break;
            }
            case R.id.forget_password_text2:{
                IntentTool.startActivity(ct, ChangePasswordActivityV2.class);
                break;
            }
            case R.id.register_btn:{
                IntentTool.startActivity(ct, RegisterOneActivity.class);
                break;
            }
        }
    }
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        dissmissLoading();
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(4);
        }
        throwable.printStackTrace();
    }
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        System.out.println(res);
        System.out.println("------User Name ---------" + platform.getDb().getUserName());
        System.out.println("------User ID ---------" + platform.getDb().getUserId());
        System.out.println("------User head ---------" + platform.getDb().getUserIcon());
        System.out.println("------PLAT ---------" + platform.getName());

        // The user fields are read before the platform account is removed below, because
        // otherLogin and ThirdLoginResponseListener need them later.
        otherId = platform.getDb().getUserId();
        otherNickName = platform.getDb().getUserName();
        otherHeadIcon = platform.getDb().getUserIcon();
        otherType = platform.getName();

        // 授权信息
        platform.removeAccount(true);
        ShareSDK.removeCookieOnAuthorize(true);
        // Only a user-info result continues the login. Message 5 is handed to this activity as its
        // Handler.Callback, so handleMessage receives it and calls otherLogin.
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(5, this);
            sendThirdLoginMessage(platform.getName(), platform.getDb().getUserId(), res);
        }
    }
    @Override
    public void onCancel(Platform platform, int action) {
        // A cancelled user-info request posts message 3 to LoginHandler; loading is dismissed for
        // any action.
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(3);
        }
        dissmissLoading();
    }
    /**
     * 传递各种登陆第三方平台号数据
     * @param platformName：类型\用户id\用户信息
     */
    private void sendThirdLoginMessage(String platformName, String uid, HashMap<String, Object> userInfor) {
        // Posts message 2 with the platform name as obj, passing this activity as the callback, so
        // it reaches handleMessage.
        Message msg = new Message();
        msg.what = 2;
        msg.obj = platformName;
        UIHandler.sendMessage(msg, this);
    }
    /**
     * 第三方登陆
     * 的接口请求
     */
    private void otherLogin(){
        // Sends only the third-party user id; the response listener decides between finishing the
        // login and opening AddPhoneActivity.
        HashMap<String, String> params = new HashMap<>();
        params.put("otherId", otherId);
        HttpHelper.post(ApiUrls.otherLoginUrl + "?", params, new ThirdLoginResponseListener(this), false, false);
    }
    /**
     * 直接输入密码登录 <br/>
     *
     * 首先做数据检查 <br/>
     * 然后请求登录接口
     */
    private void loginWithPassword() {
        HashMap<String, String> params = new HashMap<>();
        // The checks run in order, so with both fields empty only the account toast appears and no
        // request is sent.
        if (TextUtils.isEmpty(accountInput.getText())) {
            showToast("用户名不能为空");
        } else if (TextUtils.isEmpty(passwordInput.getText())) {
            showToast("密码不能为空");
        } else {
            showLoadingAnim();
            // The raw typed account is saved under loginInfo/account before the request, and
            // initUI reads it back to prefill the field next time.
            getSharedPreferences("loginInfo", 0).edit().putString("account", accountInput.getText().toString()).commit();
            // 账号和密码加密后提交
            String phoneNum = com.alipay.a_2.a(DefaultEncryptor.getInstance().encodeString(accountInput.getText().toString()));
            // Both values go through DefaultEncryptor and then com.alipay.a_2.a; these encoded
            // strings, not the typed text, are sent to the server.
            String pswd = com.alipay.a_2.a(DefaultEncryptor.getInstance().encodeString(passwordInput.getText().toString()));

            params.put("loginName", phoneNum);
            params.put("password", pswd);
            params.put("needRequestDecrypt", "true");
            // The same encoded account and password go to the listener, which stores them in
            // SharedPreferences only after a successful login.
            HttpHelper.post(ApiUrls.loginUrl + "?", params, new LoginResponseListener(this, phoneNum, pswd), false, false);
        }
    }
    /**
     * 第三方登陆<br>
     *
     * 根据平台来做响应登录操作
     * @param plat 第三方平台类型
     */
    void loginWithPlatform(Platform plat) {
        showDebutToast("plat.isValid()>>>>" + plat.isValid());
        // A valid platform with a non-empty stored user id skips authorization and goes straight
        // to onComplete as a user-info result. Otherwise loading is shown and showUser authorizes
        // and fetches the user, reporting to this activity's callbacks.
        if (plat.isValid()) {
            String userId = plat.getDb().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                // 已授权：与授权完成时一样取用户信息并登录
                onComplete(plat, Platform.ACTION_USER_INFOR, null);
                return;
            }
        }
        showLoadingAnim();
        plat.setPlatformActionListener(this);
        plat.SSOSetting(true);
        plat.showUser(null);
    }
    /**
     * Clicks on back, login, register and both change-password links go to onClick; the QQ, WeChat
     * and coming-soon buttons use their own listeners.
     */
    @Override
    public void initUI() {

        // 获取颜色值
        primaryColor =  getResources().getColor(R.color.primary_color);
        accentColor =  getResources().getColor(R.color.red);

        backIcon = (ImageView) findViewById(R.id.back_btn);
        titleText = (TextView) findViewById(R.id.title_text);

        accountLayout = (LinearLayout) findViewById(R.id.account_layout);
        logoLayout = (LinearLayout) findViewById(R.id.logo_layout);
        accountLayout.setOnClickListener(this);
        accountInput = (EditText) findViewById(R.id.account_input);
        passwordInput = (EditText) findViewById(R.id.password_input);

        accountClearIcon = (ImageView) findViewById(R.id.account_clear_icon);
        passwordClearIcon = (ImageView) findViewById(R.id.password_clear_icon);

        accountInput.setOnFocusChangeListener(focusListener);
        passwordInput.setOnFocusChangeListener(focusListener);

        changePasswordText = (TextView) findViewById(R.id.forget_password_text);

        // 第三方
        qqLoginView = findViewById(R.id.qq_login_btn);
        wechatLoginView = findViewById(R.id.wechat_login_btn);
        comingSoonView = findViewById(R.id.google_coming_soon_btn);
        // 密码修改
        changePasswordV2Text = (TextView) findViewById(R.id.forget_password_text2);

        // 设置按钮
        changePasswordV2Text.setOnClickListener(this);
        qqLoginView.setOnClickListener(new QqLoginClickListener(this));
        wechatLoginView.setOnClickListener(new WechatLoginClickListener(this));
        comingSoonView.setOnClickListener(new ComingSoonClickListener(this));
        changePasswordText.setOnClickListener(this);

        LinearLayout layout = (LinearLayout) findViewById(R.id.root_layout);
        // Touching the root layout moves focus to it, which takes focus off the inputs so their
        // focus listener runs.
        layout.setOnTouchListener(new TouchFocusListener(this, layout));

        loginButton = (Button) findViewById(R.id.login_btn);
        loginButton.setOnClickListener(this);
        registerButton = (Button) findViewById(R.id.register_btn);
        registerButton.setOnClickListener(this);

        titleText.setText("登录");

        backIcon.setOnClickListener(this);

        // 设置登录手机号
        accountInput.setText(getSharedPreferences("loginInfo", 0).getString("account", ""));
        // onError and onCancel post to this handler.
        handler = new LoginHandler(this);
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
    }
    @Override
    public boolean handleMessage(Message hm) {
        switch (hm.what) {

            case 2: {
                String plat = getString(R.string.logining, hm.obj);
                System.out.println("---------------");
                break;
            }
            case 5:{
                otherLogin();
                break;
            }
        }
        return false;
    }
    @Override
    public void getIntentData() {}
    @Override
    public void loadNetData() {}
    @Override
    public void setUIData() {}

    /**
     * 登录成功后 <br/>
     * 设置用户唯一标识 <br/>
     * @param alias 用户id
     */
    void setJPushAlias(String alias) {
        // 调用JPush API设置Alias
        JPushInterface.setAlias(ct, alias, new AliasCallback(this));
    }
    /**
     * 查询用户当前购物车
     * 上传到购物车服务器
     */
    final void uploadCart(String localGoods) {
        // Passes the caller's local goods string to ShoppingCartManager; UploadCartCallback
        // receives the result.
        ShoppingCartManager.upLoadGoods(localGoods, new UploadCartCallback(this));
    }
    /**
     * 从服务器上拉取购物车数据
     */
    final void loadShoppingCart() {
        // Called by LoginResponseListener after a successful login, before the activity finishes;
        // ShoppingCartCallback receives the data.
        ShoppingCartManager.getShoppingCartData(new ShoppingCartCallback(this));
    }
}
