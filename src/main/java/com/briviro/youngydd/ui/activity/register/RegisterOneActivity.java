/*
 * First registration screen: it collects phone, verification code, password, nickname, invite code
 * and a school, requests a verification code, and submits the registration. onClick reads every
 * text field and then dispatches by view id. On the send-code path, SendCodeCallback starts a new
 * CountdownRunnable thread, which ticks through CountdownHandler to relabel the button. The school
 * comes back from ChooseSchoolActivity through onActivityResult into the college field. initUI
 * creates the handler and the listeners, so it must run before any click or countdown.
 */
package com.briviro.youngydd.ui.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.crypto.DefaultEncryptor;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.StringTool;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册功能的第一步
 */
public class RegisterOneActivity extends BaseFragmentActivity implements
		OnClickListener {

	private ImageView backIcon;

	private TextView titleText;

	private EditText phoneEdit, verifyCodeEdit, passwordEdit, nickNameEdit,
			inviteCodeEdit;

	/**
	 * Package-visible so that RegisterOneFocusListener can show and hide these hints.
	 */
	TextView passwordHintView, nickNameHintView;

	/**
	 * Shared with SendCodeCallback and CountdownHandler, which disable it, relabel it and
	 * re-enable it.
	 */
	Button sendCodeButton;

	private TextView userAgreementText,schoolText;

	private Button nextButton;

	/**
	 * Refreshed from the edit texts at the start of every onClick, so they hold the values as of
	 * the last click.
	 */
	String phoneNumber, verifyCode, nickName, password;

	/**
	 * Null until a school is picked; the next button will not submit while it is null.
	 */
	CollegeDto college;

	RelativeLayout rootLayout;

	/**
	 * Remaining seconds. CountdownRunnable decrements it on its own thread and resets it to 60
	 * when a countdown ends.
	 */
	int countdownSeconds = 60;

	CheckBox agreeCheckBox;
	
	Handler countdownHandler;

	/**
	 * An empty phone only shows a toast. No format check happens here; SendCodeCallback shows the
	 * server's reply message.
	 */
	private void sendVerifyCode(String phone) {
		if (TextUtils.isEmpty(phone)) {
			showToast("亲，请输入手机号码");
		} else {
			showLoadingAnim();
			Map<String, String> data = new HashMap<String, String>();
			data.put("loginName", phone);
			HttpHelper.post(ApiUrls.registerCodeUrl + "?", data,
					new SendCodeCallback(this), false, false);
		}
	}

	/**
	 * Runs the value through DefaultEncryptor.encodeString and then through a_2.a; submitRegister
	 * passes every user field through this.
	 */
	private String encrypt(String s) {
		return com.alipay.a_2.a(DefaultEncryptor.getInstance().encodeString(s));
	}

	/**
	 * Posts the encoded values plus a plain needRequestDecrypt flag. college must be non-null
	 * here, which onClick checks before calling; the invite code may be empty and is still
	 * encoded.
	 */
	private void submitRegister(String code) {
		Map<String, String> data = new HashMap<String, String>();
		data.put("loginName", encrypt(phoneNumber));
		data.put("verifyCode", encrypt(code));
		data.put("nickName", encrypt(nickName));
		data.put("password", encrypt(password));
		data.put("inviteCode", encrypt(inviteCodeEdit.getText() + ""));
		data.put("collegeDto.id", encrypt(college.getId() + ""));
		data.put("needRequestDecrypt", "true");
		HttpHelper.post(ApiUrls.registerUrl + "?", data,
				new RegisterOneCallback(this), false, false);
	}

	@Override
	public void getIntentData() {

	}

	@Override
	public void initUI() {
		backIcon = (ImageView) findViewById(R.id.tsc_titlebar_back);
		titleText = (TextView) findViewById(R.id.tsc_titlebar_title);
		phoneEdit = (EditText) findViewById(R.id.login_edit_acco);
		verifyCodeEdit = (EditText) findViewById(R.id.register_edit_code);
		passwordEdit = (EditText) findViewById(R.id.login_edit_pwd);
		nickNameEdit = (EditText) findViewById(R.id.register_edit_nick_name);
		rootLayout = (RelativeLayout) findViewById(R.id.login_main_layout);
		sendCodeButton = (Button) findViewById(R.id.register_btn_get_code);
		passwordHintView = (TextView) findViewById(R.id.register_tip_pwd);
		nickNameHintView = (TextView) findViewById(R.id.register_tip_nickname);
		nextButton = (Button) findViewById(R.id.register_btn_next);
		inviteCodeEdit = (EditText) findViewById(R.id.register_edit_invite_code);
		schoolText = (TextView) findViewById(R.id.login_text_college);
		userAgreementText = (TextView) findViewById(R.id.register_txt_user);
		agreeCheckBox = (CheckBox) findViewById(R.id.register_checkbox_user);
		userAgreementText.setOnClickListener(new UserAgreementClickListener(this));
		schoolText.setOnClickListener(new ChooseSchoolClickListener(this));
		titleText.setText("注册");
		sendCodeButton.setOnClickListener(this);
		backIcon.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// One shared listener chooses the background and hint for each view by its id.
		verifyCodeEdit.setOnFocusChangeListener(focusListener);
		phoneEdit.setOnFocusChangeListener(focusListener);
		passwordEdit.setOnFocusChangeListener(focusListener);
		nickNameEdit.setOnFocusChangeListener(focusListener);
		inviteCodeEdit.setOnFocusChangeListener(focusListener);
		rootLayout.setOnTouchListener(new RegisterOneTouchListener(this));
		// 控制倒计时
		countdownHandler = new CountdownHandler(this);
	}

	/**
	 * 控制倒计时
	 */
	Thread countdownThread = new Thread(new CountdownRunnable(this));

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_register);
	}

	@Override
	public void loadNetData() {
	}

	/**
	 * 选择学校部分
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is RESULT_OK. A cancelled pick leaves any earlier college in place; when the result
		// is OK, data is assumed non-null.
		if (resultCode == -1) {
			college = (CollegeDto) data.getSerializableExtra("college");
			if (college != null) {
				schoolText.setText(college.getName());
			}
		}
	}

	@Override
	public void onClick(View v) {
		// All four fields are read on every click, even for back, so the send-code and validation
		// paths see the current text.
		phoneNumber = phoneEdit.getText().toString();
		verifyCode = verifyCodeEdit.getText().toString();
		password = passwordEdit.getText().toString();
		nickName = nickNameEdit.getText().toString();
		closeBoard(ct);
		switch (v.getId()) {
		case R.id.tsc_titlebar_back:
			finish();
			break;
		case R.id.register_btn_get_code:
			sendVerifyCode(phoneNumber);
			break;
		case R.id.register_btn_next:
			// Checks run in this order and stop at the first failure, so only one toast appears.
			// For example, a one-character nickname with all else filled reports the length rule,
			// not the unchecked agreement box.
			if (checkNull(phoneNumber)) {
				showToast("手机号码不能为空");
			} else if (checkNull(verifyCode)) {
				showToast("验证码不能为空");
			} else if (college == null) {
				showToast("学校不能为空");
			} else if (checkNull(password)) {
				showToast("密码不能为空");
			} else if (checkNull(nickName)) {
				showToast("用户名不能为空");
			} else if (nickName.length() < 2) {
				showToast("昵称不能少于2个字符");
			} else if (nickName.length() > 8) {
				showToast("昵称不能多于8个字符");
			} else if (!StringTool.mateNickName(nickName)) {
				showToast("昵称只能包含数字、中文或英文字符");
			}else if(!agreeCheckBox.isChecked()){
				showToast("请阅读并同意用户服务协议");
			} else {
				submitRegister(verifyCode);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 输入框焦点变化的监听器
	 */
	private OnFocusChangeListener focusListener = new RegisterOneFocusListener(
			this);

	@Override
	public void setUIData() {
	}

}
