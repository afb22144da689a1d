/*
 * Sends the typed feedback text with the current user id to the suggestion endpoint. Nothing is
 * loaded when the screen opens, and initUI only binds the views and click listeners.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

import java.util.HashMap;

public class FeedBackActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView titleView;
    private Button submitButton;
    private EditText contentEdit;

    @Override
    public void getIntentData() {
    }

    @Override
    public void initUI() {
        backButton = (ImageView) findViewById(R.id.back_img);
        titleView = (TextView) findViewById(R.id.title_text);
        submitButton = (Button) findViewById(R.id.feedback_submit_button);
        contentEdit = (EditText) findViewById(R.id.content_edit);

        titleView.setText("意见反馈");
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feed_back);
    }

    @Override
    public void loadNetData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.feedback_submit_button:
                // The text is posted exactly as typed, with no length or empty check. The loading
                // animation is shown before the request, and FeedbackResponseListener receives the
                // reply.
                showLoadingAnim();
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("content", contentEdit.getText().toString());
                params.put("userId", Const.userId);
                HttpHelper.post(ApiUrls.suggestionUrl + "?", params,
                        new FeedbackResponseListener(this), false, false);
                break;

            default:
                break;
        }
    }

    @Override
    public void setUIData() {
    }

}
