/*
 * Shows one user's credit rating, either the publisher side or the delivery side depending on the
 * RATE_TYPE extra, and requests a page of rating records for it. initUI reads rateType and user,
 * so getIntentData must have filled them first. initUI then sets the header values, attaches the
 * list adapter and starts loadNetData, whose RatingListCallback receives the response.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.UserIntegrityDetailDto;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.StringTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleRatingActivity extends BaseFragmentActivity
{
	ListView listView;
	BaseAdapter adapter;

	/**
	 * PUBLISHER selects the publisher side and any other value selects the delivery side; equals
	 * is called on it, so a missing extra throws.
	 */
	String rateType;

	/**
	 * Sent as pageIndex, starting at 1.
	 */
	int pageIndex = 1;

	/**
	 * Static formatter for a date and time down to the minute, in year-month-day then hour:minute
	 * order.
	 */
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm");

	UserDto user;
	CircleImageView headImage;
	RatingBar ratingBar;
	TextView scoreText, countText, extraText;

	Bundle savedBundle;
	List<UserIntegrityDetailDto> integrityDetails = new ArrayList<UserIntegrityDetailDto>();

	@Override
	public void getIntentData()
	{
		rateType = getIntent().getStringExtra("RATE_TYPE");
		user = (UserDto) getIntent().getSerializableExtra("user");
	}

	@Override
	public void initUI()
	{
		setTitleAndBack(rateType.equals("PUBLISHER") ? "购买信誉" : "派送信誉");

		listView = (ListView) findViewById(R.id.listView);
		headImage = (CircleImageView) findViewById(R.id.headImage);

		ratingBar = (RatingBar) findViewById(R.id.ratingBar);
		scoreText = (TextView) findViewById(R.id.scoreText);
		countText = (TextView) findViewById(R.id.countText);
		extraText = (TextView) findViewById(R.id.extraText);

		BitmapHelp.getBitmapUtils(ct).display(headImage, user.getHeadImageUrl());
		// Both branches set the bar and the score text from the same total, the score text going
		// through floatValue first, and show the order count with the 单 suffix.
		if (rateType.equals("PUBLISHER"))
		{
			ratingBar.setRating(StringTool
					.dealFloat(user.getPublishIntegrityTotal()));
			scoreText.setText(""
					+ StringTool.dealFloat(user.getPublishIntegrityTotal().floatValue()));
			countText.setText(user.getPublishTotal() + "单");
		}
		else
		{
			ratingBar.setRating(StringTool
					.dealFloat(user.getReceiveIntegritytotal()));
			scoreText.setText(""
					+ StringTool.dealFloat(user.getReceiveIntegritytotal().floatValue()));
			countText.setText(user.getReceiveTotal() + "单");
		}

		adapter = new RatingListAdapter(PeopleRatingActivity.this);
		listView.setAdapter(adapter);
		loadNetData();
	}

	@Override
	public void initView(Bundle savedInstanceState)
	{
		this.savedBundle = savedInstanceState;
		setContentView(R.layout.activity_people_rating);

	}

	@Override
	public void loadNetData()
	{
		showLoadingAnim();
		Map<String, String> params = new HashMap<String, String>();
		// The id is sent as text; user must be non-null here, as it must be in initUI.
		params.put("userId", "" + user.getId());
		params.put("type", rateType);
		params.put("pageIndex", "" + pageIndex);
		params.put("pageSize", Const.DEFAULT_PAGE_SIZE);
		HttpHelper.get(ApiUrls.integrityListUrl, params, new RatingListCallback(
				this), false, false);
	}

	@Override
	public void setUIData()
	{
	}
}
