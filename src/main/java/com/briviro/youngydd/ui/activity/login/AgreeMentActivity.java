/*
 * Shows the user agreement layout under a title bar. ViewTool.setTitileInfo sets up its title text
 * and icon1 view with a CloseClickListener for this activity, and the screen loads no data.
 */
package com.briviro.youngydd.ui.activity.login;

import android.os.Bundle;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.ViewTool;

public class AgreeMentActivity extends BaseFragmentActivity{

    private void initTitleBar(){
        ViewTool.setTitileInfo(this, "用户协议", new CloseClickListener(this), R.id.titleText, R.id.icon1);
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void initUI() {
        initTitleBar();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_agreement_layout);
    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void setUIData() {

    }


}
