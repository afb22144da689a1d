/*
 * Exchange shop screen that shows a grid of shop items and a block of user details. initUI fills
 * both locally, from blank items and from a UserInfoMode built in place. The grid's adapter is
 * given the items list, so entries added to that list appear after notifyDataSetChanged. A single
 * onClick serves all four clickable views and picks its branch by comparing the clicked view with
 * the stored fields.
 */
package com.briviro.youngydd.ui.activity.exchange;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.ExchangeShopAdapter;
import com.briviro.youngydd.mode.ExchangeShopItemMode;
import com.briviro.youngydd.mode.UserInfoMode;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRoomActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ImageButton backButton;
    private TextView closeView;
    private GridView itemGrid;
    private ExchangeShopAdapter itemAdapter;
    /**
     * Passed to ExchangeShopAdapter in initUI; setTestItems appends to it and then notifies the
     * adapter.
     */
    private List<ExchangeShopItemMode> items = new ArrayList<ExchangeShopItemMode>();
    private TextView exchangeTipView;
    private Button exchangeButton;
    private TextView nicknameView;
    private TextView phoneView;
    private TextView currentScoreView;
    private TextView usedScoreView;

    /**
     * 添加指定数量的空白兑换项
     * 
     * @param count
     */
    private void setTestItems(int count) {
        // Needs itemAdapter to exist, so it may only be called after initUI has created it. The
        // call setTestItems(5) there leaves five blank entries in the grid.
        for (int i = 0; i < count; i++) {
            ExchangeShopItemMode data = new ExchangeShopItemMode();

            items.add(data);
        }
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void initUI() {
        LogHelper.e("initUI...");
        itemGrid = (GridView) findViewById(R.id.itemGrid);
        backButton = (ImageButton) findViewById(R.id.backButton);
        closeView = (TextView) findViewById(R.id.closeView);
        exchangeTipView = (TextView) findViewById(R.id.exchangeTipView);
        exchangeButton = (Button) findViewById(R.id.exchangeButton);
        nicknameView = (TextView) findViewById(R.id.nicknameView);
        phoneView = (TextView) findViewById(R.id.phoneView);
        currentScoreView = (TextView) findViewById(R.id.currentScoreView);
        usedScoreView = (TextView) findViewById(R.id.usedScoreView);
        itemAdapter = new ExchangeShopAdapter(ExchangeRoomActivity.this, items);
        itemGrid.setAdapter(itemAdapter);
        backButton.setOnClickListener(this);
        closeView.setClickable(true);
        closeView.setOnClickListener(this);
        exchangeTipView.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);

        setTestItems(5);

        // The profile is built here rather than loaded, and only address, nickname and score are
        // set before the views are filled. A score of 1024 renders as 当前积分：1024.
        UserInfoMode data = new UserInfoMode();

        data.setAddress("示例路1号");
        data.setNickname("张三");
        data.setScore(1024);

        if (data != null) {
            nicknameView.setText(data.getNickname());
            phoneView.setText(data.getPhonenum());
            currentScoreView.setText("当前积分：" + data.getScore());
            usedScoreView.setText("使用积分：" + data.getScore());
        }

    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the window opens, even if a text field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_exchange_room);
    }

    @Override
    public void setUIData() {

    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference, so each branch fires only for the exact instance stored
        // in initUI.
        if (closeView == v) {
            finish();
        }
        else if (v == backButton) {
        }
        else if (v == exchangeTipView) {
        }
        else if (v == exchangeButton) {
            // 积分不够兑换
            Toast.makeText(this, "积分不够", Toast.LENGTH_SHORT).show();
        }

    }
}
