/*
 * Shows a user's points total and requests their points history, with a button that opens points
 * exchange through PointsExchangeClickListener. initUI needs the user that getIntentData reads. It
 * sets the total, attaches ScoreDetailAdapter and starts loadNetData, whose reply goes to
 * ScoreRecordsListener.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.UserIntegralDetailDto;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserScoreDetailActivity extends BaseFragmentActivity
{
	UserDto user;
	TextView headerText, totalScoreText;
	Button detailButton;
	ListView scoreList;

	BaseAdapter scoreAdapter;

	List<UserIntegralDetailDto> scoreDetails = new ArrayList<UserIntegralDetailDto>();

	@Override
	public void getIntentData()
	{
		// The user extra must be present, since initUI and loadNetData call methods on it.
		user = (UserDto) getIntent().getSerializableExtra("user");
	}

	@Override
	public void initUI()
	{
		setTitleAndBack("积分记录");
		headerText = (TextView) findViewById(R.id.headerText);
		totalScoreText = (TextView) findViewById(R.id.totalScoreText);
		detailButton = (Button) findViewById(R.id.detailButton);
		scoreList = (ListView) findViewById(R.id.scoreList);

		detailButton.setOnClickListener(new PointsExchangeClickListener(this));
		// A null total shows 0; otherwise intValue drops any fraction, so 12.7 shows as 12.
		totalScoreText
				.setText(user.getIntegralTotal() == null ? "0" : ""
						+ user.getIntegralTotal().intValue());

		scoreAdapter = new ScoreDetailAdapter(UserScoreDetailActivity.this);
		scoreList.setAdapter(scoreAdapter);
		loadNetData();
	}

	@Override
	public void initView(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_score_detail);
	}

	@Override
	public void loadNetData()
	{
		// The request sends only the user id, with no paging parameters, unlike the rating screen.
		showLoadingAnim();
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", "" + user.getId());
		HttpHelper.get(ApiUrls.integralListUrl, params, new ScoreRecordsListener(
				this), false, false);
	}

	@Override
	public void setUIData()
	{
	}

}
