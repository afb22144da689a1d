/*
 * Shows another user's public profile and their friend button. getIntentData takes a serialized
 * user, or builds one from a bare id. initUI builds a pull-to-zoom page from three inflated
 * layouts, shows the known nickname and avatar, and calls loadNetData, which asks for the friend
 * detail. setUIData then reads focusDetail to set the full profile, the ratings and a friend
 * button action that depends on the friend state. sendRequest posts a form with a callback that
 * answers through ToastResponseCallback.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.mode.dto.user.UserFocusDetailDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.StringTool;
import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;

import java.util.HashMap;

public class PeopleProfileActivity extends BaseFragmentActivity implements View.OnClickListener{

	UserDto user;
	
	ImageView sexIcon;
	CircleImageView avatar;
	TextView nicknameText;
	
	/**
	 * Holds the friend flag and the full user; setUIData dereferences it at once, so it must be
	 * set before setUIData runs.
	 */
	UserFocusDetailDto focusDetail;
	
	RatingBar publishRating,receiveRating;
	TextView publishScore,receiveScore,publishCount,receiveCount;
	TextView roleText,collegeText,integralText;
	
	private PullToZoomScrollViewEx zoomScrollView;
	private ImageView zoomImage;
	
	TextView friendButton;
	
	Dialog dialog;
	
	/**
	 * Set only when no serialized user came in; 0 when the extra is also missing.
	 */
	long userId;
	
	@Override
	public void getIntentData() {

		// A passed user is preferred; otherwise a stub with only an id is built, so user is
		// non-null after this method.
		user = (UserDto)getIntent().getSerializableExtra("user");

		if(user == null){
			userId = getIntent().getLongExtra("userId",0);
			user = new UserDto();
			user.setId(userId);
		}
	}

	@Override
	public void initUI() {
		
		RelativeLayout rootLayout = (RelativeLayout)findViewById(R.id.root_layout);
		 
		// The root background is set in code rather than in the layout.
		rootLayout.setBackgroundColor(getColor(R.color.status_bar_red));
		 
	    zoomScrollView = (PullToZoomScrollViewEx)findViewById(R.id.scroll_view);

		View headView = LayoutInflater.from(ct).inflate(
				R.layout.layout_profile_people_head, null, false);

		View zoomView = LayoutInflater.from(ct).inflate(
				R.layout.layout_integral_zoom, null, false);

		View contentView = LayoutInflater.from(ct).inflate(
				R.layout.layout_profile_people_content, null, false);
		
		// The zoom view shows a fixed image.
		zoomImage = (ImageView)zoomView.findViewById(R.id.zoom_image);
		zoomImage.setImageResource(R.drawable.pic_collection);

		avatar = (CircleImageView)headView.findViewById(R.id.avatar);
		sexIcon = (ImageView)headView.findViewById(R.id.nickname_sex);
		nicknameText = (TextView)headView.findViewById(R.id.nickname_text);
		friendButton = (TextView)headView.findViewById(R.id.friend_button);

		publishLayout = (LinearLayout)contentView.findViewById(R.id.publisher_rating_layout);
		receiveLayout = (LinearLayout)contentView.findViewById(R.id.receiver_rating_layout);
		
		publishScore = (TextView)contentView.findViewById(R.id.score_publisher);
		receiveScore = (TextView)contentView.findViewById(R.id.score_receiver);

		publishCount = (TextView)contentView.findViewById(R.id.profile_number_publisher);
		receiveCount = (TextView)contentView.findViewById(R.id.profile_number_receiver);

		publishRating = (RatingBar)contentView.findViewById(R.id.publisher_rating);
		receiveRating = (RatingBar)contentView.findViewById(R.id.receiver_rating);
		
		roleText = (TextView)contentView.findViewById(R.id.role_text);
		collegeText = (TextView)contentView.findViewById(R.id.college_text);
		integralText = (TextView)contentView.findViewById(R.id.integral_text);
		
		// Both rating rows open the rating screen through onClick.
		publishLayout.setOnClickListener(this);
		receiveLayout.setOnClickListener(this);
		
		if(user != null){
			nicknameText.setText(user.getNickName());
			BitmapHelp.getBitmapUtils(ct).display(avatar, user.getHeadImageUrl());
		}

		// The button gets its listener in setUIData, once the friend state is known.
		zoomScrollView.setHeaderView(headView);
		zoomScrollView.setZoomView(zoomView);
		zoomScrollView.setScrollContentView(contentView);

		DisplayMetrics displayMetrics = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		int mScreenHeight = displayMetrics.heightPixels;
		int mScreenWidth = displayMetrics.widthPixels;

		// header keeps a 16:9 ratio of the screen width
		LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(mScreenWidth,
				(int) (9.0F * (mScreenWidth / 16.0F)));

		// On a 1080-pixel-wide screen the header is 1080 by (int)(9 × 67.5) = 607 pixels.
		zoomScrollView.setHeaderLayoutParams(headerParams);
		
		// The request starts only after every view is bound, because setUIData writes into them.
		loadNetData();
	}

	@Override
	public void initView(Bundle savedInstanceState) {

		setContentView(R.layout.activity_profile_people);	
	}

	@Override
	public void setUIData() {
		
		// Logs the friend flag before the view updates.
		LogHelper.e(""+focusDetail.isFriend());
		
		if(focusDetail.isFriend()){
			friendButton.setText("删除好友");
		}else{
			friendButton.setText("添加好友");
		}
		
		// The server's user replaces the stub from getIntentData, so later rating clicks pass the
		// full profile.
		user = focusDetail.getUserByFocusedUserId();

		nicknameText.setText(user.getNickName());
		BitmapHelp.getBitmapUtils(ct).display(avatar, user.getHeadImageUrl());
		
		// Only a user whose applySender is "YES" gets the receiver rating row and the sender
		// label.
		receiveLayout.setVisibility(user.getApplySender().equals("YES") ? View.VISIBLE : View.GONE);
		
		roleText.setText(user.getApplySender().equals("YES") ? "派送人" : "普通用户");
		
		if(!TextUtils.isEmpty(user.getSex())){
			// Any non-empty value other than "MALE" shows the female icon.
			sexIcon.setImageResource(user.getSex().equals("MALE") ? R.drawable.male_profile : R.drawable.female_profile);
		}

		collegeText.setText(user.getCollegeDto() == null?"":user.getCollegeDto().getName());
		
		publishRating.setRating(StringTool.dealFloat(user.getPublishIntegrityTotal()));
		receiveRating.setRating(StringTool.dealFloat(user.getReceiveIntegritytotal()));
		
		publishScore.setText("" + StringTool.dealFloat(user.getPublishIntegrityTotal().floatValue()));
		receiveScore.setText("" + StringTool.dealFloat(user.getReceiveIntegritytotal().floatValue()));

		publishCount.setText(user.getPublishTotal() + "单");
		receiveCount.setText(user.getReceiveTotal() + "单");
		
		// Points show as a whole number with a suffix, for example 35.8 becomes "35分".
		integralText.setText(user.getIntegralTotal().intValue() + "分");
		
		// A friend is deleted after the confirm; anyone else gets the add (or login) action.
		friendButton.setOnClickListener(focusDetail.isFriend() ? new FriendDeleteClickListener(this) : new FriendActionClickListener(this));
	}

	@Override
	public void loadNetData() {

		// The loading animation starts before the request.
		showLoadingAnim();

		HashMap<String, String> param = new HashMap<String, String>();

		if(user != null){
			param.put("friendId", "" + user.getId());
		}else{
			param.put("friendId", "" + user.getId());
		}

		// friendId is the id of the viewed user, taken from user, which getIntentData always sets.
		HttpHelper.get(ApiUrls.friendDetailUrl + "?", param, new UserFocusDetailCallback(this), false, false);

	}
	
	/**
	 * Posts the given form to the given endpoint; ToastResponseCallback handles the reply.
	 */
	final void sendRequest(HashMap<String,String> param , String api){
		
		HttpHelper.post(api ,param, new ToastResponseCallback(this), false, false);
	}
	
	/**
	 * Found in the inflated content view, not the activity layout, so they are bound only in
	 * initUI.
	 */
	private LinearLayout publishLayout,receiveLayout;

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		
		case R.id.publisher_rating_layout:
			Intent publisherIntent = new Intent(this, PeopleRatingActivity.class);
			publisherIntent.putExtra("RATE_TYPE", "PUBLISHER");
			// Passes the current user, which is the full server copy once setUIData has run.
			publisherIntent.putExtra("user", user);

			startActivity(publisherIntent);
			break;
		case R.id.receiver_rating_layout:
			Intent receiveIntent = new Intent(this, PeopleRatingActivity.class);
			receiveIntent.putExtra("RATE_TYPE", "RECEIVER");
			receiveIntent.putExtra("user", user);

			startActivity(receiveIntent);
			break;
			
		}
	}
	
}
