/*
 * Shows an about screen with the title, the app's version name and three tappable items. Two rows
 * open WebViewActivity on fixed web pages passed in the "url" extra. The service phone text opens
 * a confirmation dialog that is built on the first tap and reused after that.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.activity.school.WebViewActivity;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.PackageUtils;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseFragmentActivity implements View.OnClickListener {
    RelativeLayout userServiceLayout, peopleLayout;
    private TextView versionText;
    TextView servicePhoneText;
    Dialog callDialog;

    @Override
    public void getIntentData() {

    }

    @Override
    public void initUI() {
        setTitleAndBack("关于我们");

        versionText = (TextView) findViewById(R.id.version);
        servicePhoneText = (TextView) findViewById(R.id.service_phone);
        // The version label is the package's version name, read through this activity's context.
        versionText.setText(PackageUtils.getVersionName(AboutUsActivity.this));

        userServiceLayout = (RelativeLayout) findViewById(R.id.user_services);
        peopleLayout = (RelativeLayout) findViewById(R.id.pay);

        userServiceLayout.setOnClickListener(this);
        peopleLayout.setOnClickListener(this);
        servicePhoneText.setOnClickListener(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only the layout is set here, and the findViewById calls in initUI depend on it already
        // being in place.
        setContentView(R.layout.about_usdays);
    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void setUIData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_services:
                // The two web rows build the same kind of intent and differ only in the page
                // passed under the "url" extra key.
                Intent intent = new Intent(ct, WebViewActivity.class);
                intent.putExtra("url", "http://203.0.113.10:3030/yq-web-mobile/resources/web/UserService.html");
                startActivity(intent);
                break;

            case R.id.pay:
                Intent intent1 = new Intent(ct, WebViewActivity.class);
                intent1.putExtra("url", "http://203.0.113.10:3030/yq-web-mobile/resources/web/people.html");
                startActivity(intent1);
                break;

            case R.id.service_phone:
                // The dialog is created once and cached in callDialog, so its message keeps the
                // phone number servicePhoneText showed on the first tap; later changes to that
                // text do not reach the dialog.
                if (callDialog == null) {
                    callDialog = DialogHelper.getSureButton(
                            ct,
                            "确定拨打易点到客服电话" + servicePhoneText.getText()
                                    + "吗？",
                            new CallServiceConfirmListener(this),
                            new AboutUsDismissListener(this));
                }
                callDialog.show();
                break;

            default:
                break;
        }

    }

}
