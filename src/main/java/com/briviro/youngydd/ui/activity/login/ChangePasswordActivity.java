/*
 * Resets a forgotten password by SMS code. The send-code button posts the phone number to the
 * reset-code URL. The submit button checks that phone, code, new password and confirmation are
 * filled and match, then posts login name, code and new password to the reset URL. All four inputs
 * are read on every click and share one focus listener. Countdown state (handler,
 * countdownSeconds, countdownThread) is kept here, package-private, for same-package helpers.
 */
package com.briviro.youngydd.ui.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

import java.util.HashMap;

public class ChangePasswordActivity extends BaseFragmentActivity implements View.OnClickListener {

    private TextView titleText;
    private ImageView backIcon;
    private EditText phoneInput, codeInput, passwordInput, confirmInput;
    Handler handler;
    String phone, verifyCode, newPassword, confirmPassword;
    Button sendCodeButton;
    private Button submitButton;
    RelativeLayout inputLayout;
    /**
     * Starting value of the resend countdown, in seconds.
     */
    int countdownSeconds = 60;

    /**
     * Created with the field initialisers, so it exists before initUI attaches it to the four
     * inputs.
     */
    private View.OnFocusChangeListener focusListener = new ChangePasswordFocusListener(this);

    @Override
    public void getIntentData() {

    }

    @Override
    public void initUI() {
        backIcon = (ImageView) findViewById(R.id.icon1);
        titleText = (TextView) findViewById(R.id.titleText);
        phoneInput = (EditText) findViewById(R.id.phone_input);
        codeInput = (EditText) findViewById(R.id.code_input);
        passwordInput = (EditText) findViewById(R.id.new_password_input);
        confirmInput = (EditText) findViewById(R.id.confirm_password_input);
        inputLayout = (RelativeLayout) findViewById(R.id.input_layout);
        sendCodeButton = (Button) findViewById(R.id.send_code_btn);
        submitButton = (Button) findViewById(R.id.submit_button);
        titleText.setText("忘记密码");
        sendCodeButton.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        codeInput.setOnFocusChangeListener(focusListener);
        phoneInput.setOnFocusChangeListener(focusListener);
        passwordInput.setOnFocusChangeListener(focusListener);
        confirmInput.setOnFocusChangeListener(focusListener);
        inputLayout.setOnTouchListener(new ChangePasswordTouchListener(this));
        handler = new ChangePasswordCountdownHandler(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.login_reset_password_activity_layout);
    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void setUIData() {

    }

    private void requestResetCode(String phoneNumber) {
        // With no number, the phone input takes focus so the user can type it. No loading
        // animation or request follows.
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("亲，请输入手机号码");
            phoneInput.requestFocus();
        } else {
            showLoadingAnim();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("loginName", phoneNumber);
            HttpHelper.post(ApiUrls.passwordResetCodeUrl + "?", params,
                    new SendCodeCallback(this), false, false);
        }
    }

    /**
     * Unlike requestResetCode, this shows no loading animation. The password is read again from
     * passwordInput, which onClick has already checked against the confirmation.
     */
    private void submitNewPassword(String code) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("loginName", phone);
        params.put("verifyCode", code);
        params.put("password", passwordInput.getText().toString());
        HttpHelper.post(ApiUrls.passwordResetUrl + "?", params,
                new ChangePasswordCallback(this),false, false);
    }

    @Override
    public void onClick(View v) {
        // All fields are captured before the switch, so the checks and submitNewPassword work on
        // the same snapshot, with phone reused as loginName.
        phone = phoneInput.getText().toString();
        verifyCode = codeInput.getText().toString();
        newPassword = passwordInput.getText().toString();
        confirmPassword = confirmInput.getText().toString();
        closeBoard(ct);
        switch (v.getId()) {
            case R.id.icon1:
                finish();
                break;
            case R.id.send_code_btn:
                requestResetCode(phone);
                break;
            case R.id.submit_button:
                // Checks stop at the first problem, in this order: empty phone, code, new
                // password, confirmation, then a mismatch. For example, new password abc and
                // confirmation abd pass the empty checks and fail only the equality check. Each
                // failure hides the keyboard through phoneInput.
                if (checkNull(phone)) {
                    showToast("手机号码不能为空");
                    hideWindowSoftInput(phoneInput);
                } else {
                    if (checkNull(verifyCode)) {
                        showToast("验证码不能为空");
                        hideWindowSoftInput(phoneInput);
                    }else if (checkNull(newPassword)) {
                        showToast("新密码不能为空");
                        hideWindowSoftInput(phoneInput);
                    }else if (checkNull(confirmPassword)) {
                        showToast("重复新密码不能为空");
                        hideWindowSoftInput(phoneInput);
                    }else if (!newPassword.equals(confirmPassword)) {
                        showToast("两次密码不一致，请重新输入");
                        hideWindowSoftInput(phoneInput);
                    }
                    else {
                        submitNewPassword(verifyCode);
                    }
                }

                break;

            default:
                break;
        }
    }


    //以下是验证码运营的代码块

    Thread countdownThread = new Thread(new CountdownRunnable2(this));
}
