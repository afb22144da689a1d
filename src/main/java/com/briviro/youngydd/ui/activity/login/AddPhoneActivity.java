/*
 * Binds a phone number and a college to a third-party login. The third-party id, avatar URL,
 * nickname and platform arrive as intent extras, and the college comes back from a chooser through
 * onActivityResult. The phone and code are read from the inputs on each click. The send-code
 * button requests an SMS code for the phone. The submit button checks phone, code and college in
 * that order and then posts everything to the third-party login URL.
 */
package com.briviro.youngydd.ui.activity.login;

import android.content.Intent;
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
import com.briviro.youngydd.common.MyActivityManager;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

import java.util.HashMap;

public class AddPhoneActivity extends BaseFragmentActivity implements View.OnClickListener{

    private TextView titleText;
    private ImageView backIcon;
    private EditText phoneInput, codeInput;
    Handler handler;
    String phone, verifyCode;
    private String otherId, otherType, otherNickName, headerIcon;
    Button sendCodeButton;
    private Button submitButton;
    TextView collegeText;
    RelativeLayout collegeLayout;
    CollegeDto college;
    /**
     * Starting value of the resend countdown. Like handler and sendCodeButton it is
     * package-private, so same-package classes given this activity can read and change it.
     */
    int countdownSeconds = 60;

    private View.OnFocusChangeListener focusListener = new AddPhoneFocusListener(this);

    @Override
    public void getIntentData() {
        // A missing extra leaves its field null, and bindPhone puts it in the parameters as it is.
        if (getIntent()!=null){
            Intent intent= getIntent();
            try{
                this.otherId=intent.getStringExtra("uid");
                this.headerIcon=intent.getStringExtra("uurl");
                this.otherNickName=intent.getStringExtra("unick");
                this.otherType=intent.getStringExtra("uplat");
            }catch(Exception e){
                ;
            }
        }

    }

    @Override
    public void initUI() {
        backIcon = (ImageView) findViewById(R.id.icon1);
        titleText = (TextView) findViewById(R.id.titleText);
        phoneInput = (EditText) findViewById(R.id.phone_input);
        codeInput = (EditText) findViewById(R.id.code_input);
        collegeLayout = (RelativeLayout) findViewById(R.id.input_layout);
        sendCodeButton = (Button) findViewById(R.id.send_code_btn);
        submitButton = (Button) findViewById(R.id.submit_button);
        collegeText = (TextView) findViewById(R.id.college);
        titleText.setText("绑定手机");
        collegeText.setOnClickListener(new SchoolChooseClickListener(this));
        sendCodeButton.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        codeInput.setOnFocusChangeListener(focusListener);
        phoneInput.setOnFocusChangeListener(focusListener);
        collegeLayout.setOnTouchListener(new PhoneTouchListener(this));
        handler = new CountdownHandler(this);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.login_change_password_activity_layout);
    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void setUIData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any result returned with RESULT_OK is read for a college
        // extra. A null college leaves the label unchanged.
        if(resultCode==RESULT_OK){
            college = (CollegeDto)data.getSerializableExtra("college");
            if(college!=null){
                collegeText.setText(college.getName());
            }
        }
    }

    private void requestVerifyCode(String phoneNumber) {
        // An empty number only shows a toast; no loading animation starts and no request is sent.
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("亲，请输入手机号码");
        } else {
            showLoadingAnim();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("loginName", phoneNumber);
            HttpHelper.post(ApiUrls.otherCodeUrl + "?", params,
                    new SmsCodeResponseListener(this),false, false);
        }
    }

    /**
     * The phone comes from the field set in onClick, not from an argument. The college must be
     * non-null, which the submit branch checks before calling.
     */
    private void bindPhone(String code){
        showLoadingAnim();
         HashMap<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("verifyCode", code);
        params.put("otherId",otherId);
        params.put("otherNickName", otherNickName);
        params.put("headerIcon", headerIcon);
        params.put("otherType", otherType);
        // Appending an empty string turns the id into the text form the parameter map holds.
        params.put("collegeDto.id", college.getId() + "");
        HttpHelper.post(ApiUrls.otherLoginUrl + "?", params,
                new ChangePasswordResponseListener(this),false, false);
    }

    @Override
    public void onClick(View v) {
        // Both inputs are read on every click, before the switch, so the send-code and submit
        // branches see the current text.
        hideWindowSoftInput(phoneInput);
        hideWindowSoftInput(codeInput);
        phone = phoneInput.getText().toString();
        verifyCode = codeInput.getText().toString();

        closeBoard(ct);
        switch (v.getId()) {
            case R.id.icon1:
                finish();
                // Besides finishing itself, the back icon also clears the activities tagged
                // thirdLogin through MyActivityManager.
                MyActivityManager.clearActivityBytag("thirdLogin");
                break;
            case R.id.send_code_btn:
                requestVerifyCode(phone);
                break;
            case R.id.submit_button:
                // Checks run phone, then code, then college. Only the first missing one is
                // reported, and the request is skipped. For example, an entered phone and code
                // with no college chosen shows only the school toast.
                if (checkNull(phone)) {
                    showToast("手机号码不能为空");
                } else {
                    if (checkNull(verifyCode)) {
                        showToast("验证码不能为空");
                    }else if (college == null) {
                     showToast("学校不能为空");
                    }else {
                        bindPhone(verifyCode);
                    }
                }

                break;
            default:
                break;
        }
    }

    //以下是验证码运营的代码块

    Thread countdownThread = new Thread(new CountdownRunnable(this));

}
