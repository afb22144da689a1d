/*
 * Builds the points exchange screen: a non-scrolling goods grid backed by goodsList, a user
 * header, and buttons routed through one onClick. initUI binds the views, attaches the adapter and
 * seeds five blank items. It then fills the header from a locally built UserInfoMode with a fixed
 * name, address and score, and no network loading happens here. Back finishes the activity and the
 * exchange button shows a short toast, while taps on the top button and exchange link land in an
 * empty branch.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.ExchangeShopAdapter;
import com.briviro.youngydd.mode.ExchangeShopItemMode;
import com.briviro.youngydd.mode.UserInfoMode;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.widget.MyGridView;
import com.briviro.youngydd.util.LogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换
 * 
 * 
 */
public class ScoreChangeActivity extends BaseFragmentActivity implements
		OnClickListener
{
	private ImageView topButton;
	private ImageView backButton;
	private MyGridView goodsGrid;
	private TextView exchangeLink;
	private Button exchangeButton;
	private ImageView avatarImage;
	private TextView nicknameText;
	private TextView addressText;
	private TextView phoneText;
	private TextView scoreText;
	private TextView usedScoreText;

	/**
	 * Owned by this activity and handed to ExchangeShopAdapter, so items added here appear after
	 * notifyDataSetChanged.
	 */
	private List<ExchangeShopItemMode> goodsList = new ArrayList<ExchangeShopItemMode>();
	private ExchangeShopAdapter goodsAdapter;

	@Override
	public void getIntentData()
	{
	}

	@Override
	public void initUI()
	{
		LogHelper.e("initUI...");

		topButton = (ImageButton) findViewById(R.id.topButton);
		backButton = (ImageView) findViewById(R.id.backButton);

		goodsGrid = (MyGridView) findViewById(R.id.goodsGrid);
		goodsGrid.setScrollable(false);
		exchangeLink = (TextView) findViewById(R.id.exchangeLink);
		exchangeButton = (Button) findViewById(R.id.exchangeButton);

		avatarImage = (ImageView) findViewById(R.id.avatarImage);
		nicknameText = (TextView) findViewById(R.id.nicknameText);
		addressText = (TextView) findViewById(R.id.addressText);
		phoneText = (TextView) findViewById(R.id.phoneText);
		scoreText = (TextView) findViewById(R.id.scoreText);
		usedScoreText = (TextView) findViewById(R.id.usedScoreText);

		goodsAdapter = new ExchangeShopAdapter(this, goodsList);
		goodsGrid.setAdapter(goodsAdapter);

		topButton.setOnClickListener(this);
		backButton.setClickable(true);
		backButton.setOnClickListener(this);
		exchangeLink.setOnClickListener(this);
		exchangeButton.setOnClickListener(this);

		// Must come after goodsAdapter is created, because addEmptyItems calls
		// notifyDataSetChanged on it.
		addEmptyItems(5);

		UserInfoMode user = new UserInfoMode();
		user.setAddress("示例大学");
		user.setNickname("王小华");
		user.setScore(1024);
		if (null != user)
		{
			nicknameText.setText(user.getNickname());
			phoneText.setText(user.getPhonenum());
			// The current and used score lines both show the same getScore value, which is 1024
			// for the values set above.
			scoreText.setText("当前积分：" + String.valueOf(user.getScore()));
			usedScoreText
					.setText("使用积分：" + String.valueOf(user.getScore()));
		}
	}

	@Override
	public void initView(Bundle savedInstanceState)
	{
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_score_change);
	}

	/**
	 * Appends emptyCount default-constructed items, so 5 gives five blank grid cells, then
	 * notifies the adapter once; a count of zero or less adds nothing but still notifies.
	 */
	private void addEmptyItems(int emptyCount)
	{
		for (int i = 0; i < emptyCount; i++)
		{
			ExchangeShopItemMode item = new ExchangeShopItemMode();
			goodsList.add(item);
		}
		goodsAdapter.notifyDataSetChanged();
	}

	@Override
	public void loadNetData()
	{
	}

	@Override
	public void setUIData()
	{
	}

	@Override
	public void onClick(View v)
	{
		// Views are matched by reference, so only the fields bound in initUI are routed here.
		if (backButton == v)
		{
			finish();
		}
		else if (topButton == v || exchangeLink == v)
		{

		}
		else if (exchangeButton == v)
		{
			Toast.makeText(this, "积分不够", Toast.LENGTH_SHORT).show();
		}
	}
}
