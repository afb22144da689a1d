/*
 * Changes the password of an account. initUI binds a title bar with BackClickListener, binds the
 * inputs, and gives the submit button a SubmitClickListener for this activity. submitChange checks
 * the entries and posts the old and new password to the modify-password URL with
 * ChangePasswordV2Callback.
 */
package com.briviro.youngydd.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.briviro.youngydd.R;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.ViewTool;

import java.util.HashMap;

public class ChangePasswordActivityV2 extends BaseFragmentActivity{


    private EditText accountInput, oldPasswordInput, newPasswordInput,confirmPasswordInput;
    private Button submitButton;

    @Override
    public void getIntentData() {

    }

    @Override
    public void initUI() {
        ViewTool.setTitileInfo(this, "修改密码", new BackClickListener(this), R.id.titleText, R.id.icon1);
        accountInput = (EditText) findViewById(R.id.phone_input);
        newPasswordInput = (EditText) findViewById(R.id.new_password_input);
        confirmPasswordInput = (EditText) findViewById(R.id.confirm_password_input);
        oldPasswordInput = (EditText) findViewById(R.id.old_password_input);
        submitButton = (Button) findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.login_change_password_activity_layout_v2);
    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void setUIData() {

    }

    /**
     * Package-private so same-package listeners can call it, and final so subclasses cannot
     * replace it.
     */
    final void submitChange() {
        String account = accountInput.getText().toString();
        String oldPassword = oldPasswordInput.getText().toString();
        String newPassword = newPasswordInput.getText().toString();
        String confirmPassword = confirmPasswordInput.getText().toString();

        // Checks run old password, then new password, then equality. An empty confirmation is
        // caught by the equality check: new password abc with a blank confirmation shows the
        // mismatch toast. Any failure returns before a request is built.
        if (TextUtils.isEmpty(oldPassword)){
            showToast("旧密码不能为空");
            return;
        }else if (TextUtils.isEmpty(newPassword)){
            showToast("新密码不能为空");
            return;
        }else if (!newPassword.equals(confirmPassword)){
            showToast("两次密码不一致");
            return;
        }

        // The confirmation is not sent; it only guards the equality check above.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("oldPassword", oldPassword);
        params.put("password", newPassword);

        HttpHelper.post(ApiUrls.modifyPasswordUrl + "?", params,
                new ChangePasswordV2Callback(this),false, false);

    }
}
