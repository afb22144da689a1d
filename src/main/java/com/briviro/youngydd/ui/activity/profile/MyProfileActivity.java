/*
 * Shows the signed-in user's own profile and lets them edit it. setUIData fills the views from the
 * user cached in CommonData, and onResume asks the server for fresh user info unless an edit is in
 * progress. The title-bar button switches edit mode on and off. On "done" it checks the nickname
 * and posts the profile through saveProfile. For a new avatar, the photo dialog's result arrives
 * in onActivityResult, may first go through the system cropper into the imageUri file, and that
 * file is then decoded, shown and uploaded with uploadCallback. The shared state pickMode,
 * imageUri, college and uploadedHeadUrl ties these steps together.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.upLoadDto;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.address.MyAddressActivity;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.activity.coin.MyYiCoinActivity;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.IntentTool;
import com.briviro.youngydd.util.PhotoPath;
import com.briviro.youngydd.util.StringTool;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class MyProfileActivity extends BaseFragmentActivity implements View.OnClickListener{

	/**
	 * Profile being shown, reloaded from CommonData on each setUIData call and passed as the
	 * "user" extra to the score and rating screens.
	 */
	private UserDto user;
	/**
	 * Starts as the user's own college and is replaced by the chooser's result; saveProfile sends
	 * its id only when it is non-null.
	 */
	CollegeDto college;
	
	List<upLoadDto> uploadList;
	
	private CircleImageView avatarView;
	private TextView accountLabel,integralText,levelText,roleText,phoneText,addressText,userIdText,collegeText;
	private EditText realNameEdit,nicknameEdit,signatureEdit;
	private ImageView backButton;
	private Button coinButton,exchangeButton;
	LinearLayout contentLayout;
	
	/**
	 * Filled by prepareImageUri with the storage root plus the subfolder named in the trailing
	 * comment.
	 */
	private String imageDir = "";// TSchool/Image
	String pendingNickname = "";
	
	/**
	 * Formats with at most one fractional digit and no forced integer digit, so 4.27 gives "4.3"
	 * and 0.5 gives ".5".
	 */
	public static DecimalFormat ratingFormat = new DecimalFormat(".#");
	
	/**
	 * cropImage sets this to 8, and onActivityResult checks for 6 and 7 to decide whether a
	 * returned image still needs cropping.
	 */
	public int pickMode = 0;
	String pendingImagePath = "";
	/**
	 * When non-empty, saveProfile sends this as headImageUrl in place of the stored one.
	 */
	String uploadedHeadUrl = "";
	
	private TextView titleText,editButton;
	
	/**
	 * True from pressing edit until the nickname passes the checks on done; while it is true
	 * onResume skips the server reload, so coming back from the chooser or cropper keeps the typed
	 * text.
	 */
	private boolean editing = false;
	
	private ImageView arrowIcon;
	
	private View.OnFocusChangeListener focusListener = new FocusChangeHideListener(this);
	
	View.OnTouchListener touchListener = new FocusClearTouchListener(this);
	private ScrollView scrollView;
	
	private RelativeLayout publisherRatingLayout,receiverRatingLayout,addressLayout;
	RatingBar publishRating,receiveRating;
	TextView publishScore,receiveScore,publishCount,receiveCount;
	
	TextView inviteCodeText;
	
	/**
	 * The same flag goes to both dialog listeners, and DialogHelper builds the dialog from them.
	 */
	final void showPhotoPicker(Context context,int flag){
		DialogHelper.getPhotoDialog(context, new CameraPickListener(this,flag), new CameraCaptureClickListener(this,flag));
	}

	@Override
	public void getIntentData() {
	}
	
	@Override
	public void initUI() {
		setUIData();
	}
	
	/**
	 * File that receives the cropped image; after cropping, the same file is decoded and uploaded.
	 */
	Uri imageUri = null;
	private void cropImage(Uri uri, int outputX, int outputY, int requestCode){

		// Setting 8 here makes the crop result skip both crop branches in onActivityResult and
		// reach the decode-and-upload branch.
		pickMode = 8;
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", outputX);
		intent.putExtra("outputY", outputY);
		intent.putExtra("scale", true);
		// Because return-data is false, the cropped JPEG is written to imageUri rather than
		// returned in the intent, which is why the result code reads imageUri.
		intent.putExtra("output", imageUri);
		intent.putExtra("return-data", false);

		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);

		startActivityForResult(intent, requestCode);
	
	}

	/**
	 * Makes the field focusable, focusable by touch and clickable; disableInput reverses all
	 * three, so a field shows text but cannot be typed into outside edit mode.
	 */
	private void enableInput(EditText editText){
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.setClickable(true);
	}

	private void disableInput(EditText editText){
		editText.setFocusable(false);
		editText.setFocusableInTouchMode(false);
		editText.setClickable(false);
	}
	
	private void enterEditMode(){

		collegeText.setBackground(getResources().getDrawable(R.drawable.btn_confirm_profile));
		realNameEdit.setBackground(getResources().getDrawable(R.drawable.btn_confirm_profile));
		nicknameEdit.setBackground(getResources().getDrawable(R.drawable.btn_confirm_profile));
		signatureEdit.setBackground(getResources().getDrawable(R.drawable.btn_confirm_profile));
		
		collegeText.setOnClickListener(new SchoolChooseClickListener(this));
		enableInput(realNameEdit);
		enableInput(nicknameEdit);
		enableInput(signatureEdit);
		
		// Puts the cursor in the nickname, the only text field that saveProfile sends.
		nicknameEdit.requestFocus();
		
	}
	
	private void exitEditMode(){
		
		// Replacing the chooser listener stops college picking once edit mode ends.
		collegeText.setOnClickListener(new DummyClickListener(this));
		disableInput(realNameEdit);
		disableInput(nicknameEdit);
		disableInput(signatureEdit);
		
		collegeText.setBackground(getResources().getDrawable(R.drawable.btn_modify_gray));
		realNameEdit.setBackground(getResources().getDrawable(R.drawable.btn_modify_gray));
		nicknameEdit.setBackground(getResources().getDrawable(R.drawable.btn_modify_gray));
		signatureEdit.setBackground(getResources().getDrawable(R.drawable.btn_modify_gray));
	}
	
	public int fileIndex = 0;
	
	/**
	 * Must run before a crop whose output should go to a new file; with fileIndex 0 it yields a
	 * path like imageDir/0_<millis>.jpg and creates the folder if it is missing.
	 */
	final void prepareImageUri(){
		
		imageDir = getImageDirectory() + File.separator + "TSchool/Image";
		File file = new File(imageDir);
		if (!file.exists()) {
			file.mkdirs();
		}
		imageUri = Uri.fromFile(new File(imageDir, fileIndex + "_"
				+ System.currentTimeMillis() + ".jpg"));
	
	}
	
	RequestCallBack<String> uploadCallback = new AvatarUploadCallback(this);
	
	/**
	 * Keeps the current headImageUrl unless an upload produced a new one. Only the head URL, id,
	 * nickname and, when the user has a college, its id are sent.
	 */
	private void saveProfile(){
		
		HashMap<String,String> param = new HashMap<String,String>();
		
		// An empty or null upload URL falls back to the user's current head URL, so a save without
		// a new photo keeps the old avatar.
		if(!TextUtils.isEmpty(uploadedHeadUrl)){
			param.put("headImageUrl", uploadedHeadUrl);
		}else{
			param.put("headImageUrl", user.getHeadImageUrl());
		}
			
			param.put("id", Const.userId);
			param.put("nickName", nicknameEdit.getText().toString());
			// Without a college, the key is left out of the request.
			if (college != null)
				param.put("collegeDto.id", ""+college.getId());
			
			// The form goes to the modify-info endpoint, and ModifyProfileCallback handles the
			// reply.
			HttpHelper.post(ApiUrls.modifyInfoUrl + "?", param, new ModifyProfileCallback(this),false,false);
			
	}
	
	/**
	 * Binds every view and routes clicks to onClick; this must run before setUIData, which writes
	 * into these fields.
	 */
	@Override
	public void initView(Bundle savedInstanceState) {
		
		setContentView(R.layout.activity_my_profile);
		
		titleText = (TextView)findViewById(R.id.title_text);
		
		nicknameEdit = (EditText)findViewById(R.id.nickname_text);

		signatureEdit = (EditText)findViewById(R.id.signature_edit);
		
		accountLabel = (TextView)findViewById(R.id.account);
		coinButton = (Button)findViewById(R.id.coin_button);
		exchangeButton = (Button)findViewById(R.id.exchange_button);
		integralText = (TextView)findViewById(R.id.integral_text);
		levelText = (TextView)findViewById(R.id.level_text);
		roleText = (TextView)findViewById(R.id.role_text);
		phoneText = (TextView)findViewById(R.id.phone_text);
		addressText = (TextView)findViewById(R.id.address_edit);
		userIdText = (TextView)findViewById(R.id.user_id_text);
		realNameEdit = (EditText)findViewById(R.id.real_name_edit);

		backButton = (ImageView)findViewById(R.id.back_button);
		avatarView = (CircleImageView)findViewById(R.id.avatar);
		arrowIcon = (ImageView)findViewById(R.id.arrow_icon);

		collegeText = (TextView)findViewById(R.id.college_text);
		editButton = (TextView)findViewById(R.id.edit_button);

		contentLayout = (LinearLayout)findViewById(R.id.content_layout);
		scrollView = (ScrollView)findViewById(R.id.scrollView);

		publishRating = (RatingBar)findViewById(R.id.publisher_rating);
		receiveRating = (RatingBar)findViewById(R.id.receiver_rating);
		
		publisherRatingLayout = (RelativeLayout)findViewById(R.id.publisher_rating_layout);
		receiverRatingLayout = (RelativeLayout)findViewById(R.id.receiver_rating_layout);
		
		publishScore = (TextView)findViewById(R.id.score_publisher);
		receiveScore = (TextView)findViewById(R.id.score_receiver);

		publishCount = (TextView)findViewById(R.id.profile_number_publisher);
		receiveCount = (TextView)findViewById(R.id.profile_number_receiver);
		
		inviteCodeText = (TextView)findViewById(R.id.invite_code);
		
		addressLayout = (RelativeLayout)findViewById(R.id.address_layout);
		addressLayout.setOnClickListener(this);
		
		publisherRatingLayout.setOnClickListener(this);
		receiverRatingLayout.setOnClickListener(this);
		
		scrollView.setOnTouchListener(touchListener);
		contentLayout.setOnTouchListener(touchListener);

		collegeText.setOnFocusChangeListener(focusListener);
		realNameEdit.setOnFocusChangeListener(focusListener);
		nicknameEdit.setOnFocusChangeListener(focusListener);
		signatureEdit.setOnFocusChangeListener(focusListener);

		editButton.setVisibility(View.VISIBLE);
		editButton.setText("修改");
		editButton.setOnClickListener(this);
		arrowIcon.setOnClickListener(this);

		titleText.setText("个人资料");
		backButton.setOnClickListener(this);
		
		coinButton.setOnClickListener(this);
		exchangeButton.setOnClickListener(this);
		integralText.setOnClickListener(this);
	}

	@Override
	public void setUIData() {

		// Reads the cached user, so the views show whatever CommonData holds at this moment.
		user = CommonData.getInstance(ct).getUserInfo();
		
		college = user.getCollegeDto();
		
		nicknameEdit.setText(""+user.getNickName());
		
		if(!TextUtils.isEmpty(user.getHeadImageUrl())){
			BitmapHelp.getBitmapUtils(ct).display(avatarView, user.getHeadImageUrl());
		}
		
		phoneText.setText(""+user.getPhone());
		// A missing address shows a placeholder in red instead of an empty row.
		addressText.setText(TextUtils.isEmpty(user.getAddress()) ? "未添加默认收货地址" : user.getAddress());
		
		if(TextUtils.isEmpty(user.getAddress())){
			addressText.setTextColor(getColor(R.color.status_red));
		}
		
		// When applySender is null, the role label and the receiver rating layout are left as they
		// are.
		if(user.getApplySender() != null){
			if(user.getApplySender().equals("YES")){
				roleText.setText("派送人");
			}else{
				receiverRatingLayout.setVisibility(View.GONE);
				roleText.setText("普通用户");
			}
		}
		
		userIdText.setText(""+user.getId());
		collegeText.setText(user.getCollegeDto() == null?"":user.getCollegeDto().getName());
		// A null integral shows "0"; otherwise the value is cut to an int, so 12.7 shows "12".
		integralText.setText(user.getIntegralTotal() == null ? "0" : "" + user.getIntegralTotal().intValue());
		
		publishRating.setRating(StringTool.dealFloat(user.getPublishIntegrityTotal()));
		receiveRating.setRating(StringTool.dealFloat(user.getReceiveIntegritytotal()));
		
		publishScore.setText("" + StringTool.dealFloat(user.getPublishIntegrityTotal().floatValue()));
		receiveScore.setText("" + StringTool.dealFloat(user.getReceiveIntegritytotal().floatValue()));
		
		publishCount.setText(user.getPublishTotal() + "单");
		receiveCount.setText(user.getReceiveTotal() + "单");
		
		if(!TextUtils.isEmpty(user.getInviteCode())){
			inviteCodeText.setText(user.getInviteCode());
		}
	}

	@Override
	public void loadNetData() {
	}

	/**
	 * Request code for the college chooser; results under any other code are treated as photo
	 * results.
	 */
	private static final int COLLEGE_CHOOSE = 3;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// This is checked before resultCode, so a cancelled college chooser ends silently with no
		// retry toast.
		if (requestCode == COLLEGE_CHOOSE) {
			if (resultCode == RESULT_OK) {
				// 这里处理返回的结果
				college = (CollegeDto)data.getSerializableExtra("college");
				collegeText.setText(college.getName());
			}
		} else if (resultCode != RESULT_OK) {
			showToast("请重新操作");
		} else {
			try {
				// No intent data with pickMode 6 means the image is already at imageUri, so it is
				// cropped there to 100x100.
				if (data == null && pickMode == 6) {
					cropImage(imageUri, 100, 100, requestCode);
				} else if (data != null && data.getData() != null
						&& pickMode == 7) {
					// A picked image comes back as a content URI; it is resolved to a file path
					// and a fresh imageUri is made as the crop output.
					Uri uri = data.getData();
					prepareImageUri();
					String path = PhotoPath.getPath(ct, uri);

					cropImage(Uri.fromFile(new File(path)), 100, 100,
							requestCode);
				} else {
					// Reached after a crop (pickMode 8): the file is decoded for the avatar
					// preview and also uploaded.
					Bitmap bm = null;
					if (imageUri != null) {
						// try-with-resources closes the stream even if decoding throws.
						try (InputStream in = getContentResolver().openInputStream(imageUri)) {
							bm = BitmapFactory.decodeStream(in);
						}

						String imageUriPath = imageUri.getPath();

						// The upload uses the file path rather than the decoded bitmap, with a
						// type tag for user head images.
						HttpHelper.uploadFile(imageUriPath + "", uploadCallback,
								"IMAGE_USER_HEAD");

					}
					if (bm != null) {
						avatarView.setImageBitmap(bm);
					}
				}
			} catch (Exception e) {

				// Any failure in the photo steps, including a null path or a missing file, ends in
				// the retry toast.
				e.printStackTrace();
				showToast("请重新操作");
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.coin_button:
			IntentTool.startActivity(this, MyYiCoinActivity.class);
			break;
		case R.id.exchange_button:
			showToast("积分兑换暂未开放，敬请期待");
			break;
		case R.id.address_layout:

			Intent addressIntent = new Intent(this, MyAddressActivity.class);
			addressIntent.putExtra("TYPE", "EDIT");
			IntentTool.startActivity(this, addressIntent);
			
			break;
		case R.id.back_button:
			finish();
			break;
		case R.id.integral_text:
			Intent intent = new Intent(ct,UserScoreDetailActivity.class);
			intent.putExtra("user", user);
			startActivity(intent);
			break;
		case R.id.publisher_rating_layout:

			Intent publisherIntent = new Intent(this, PeopleRatingActivity.class);
			publisherIntent.putExtra("RATE_TYPE", "PUBLISHER");
			publisherIntent.putExtra("user", user);

			startActivity(publisherIntent);

			break;
		case R.id.receiver_rating_layout:

			Intent receiveIntent = new Intent(this, PeopleRatingActivity.class);
			receiveIntent.putExtra("RATE_TYPE", "RECEIVER");
			receiveIntent.putExtra("user", user);

			startActivity(receiveIntent);

			break;	

		case R.id.edit_button:

			// The button label holds the mode: the edit label starts editing, and any other label
			// means finish.
			if (editButton.getText().equals("修改")) {
				editing = true;

				editButton.setText("完成");

				enterEditMode();
				
				// The avatar opens the photo picker only in edit mode; on finish,
				// BlankClickListener replaces this listener.
				avatarView.setOnClickListener(new PhotoPickClickListener(this));
				
			} else  {
				
				String nickName = nicknameEdit.getText().toString();
				
				// Length counts UTF-16 chars, so "a" fails here and a 9-char name fails the next
				// check; names of 2 to 8 chars must still pass mateNickName.
				if(nickName.length() < 2){
					showToast("昵称不能少于2个字符");
					return;
				}
				
				if(nickName.length() > 8){
					showToast("昵称不能多于8个字符");
					return;
				}
				
				if(!StringTool.mateNickName(nickName)){
					showToast("昵称只能包含数字、中文或英文字符");
					return;
				}
				
				// Edit mode is left only after all three checks pass, so a rejected name keeps the
				// fields open.
				editing = false;

				editButton.setText("修改");
				
				// The nickname is read for the request before the fields are disabled.
				saveProfile();
				
				exitEditMode();

				avatarView.setOnClickListener(new BlankClickListener(this));

			}

			break;

		}
		
	}
	/**
	 * Returns the external storage root when it is mounted, and otherwise the app's internal files
	 * folder, created if missing.
	 */
	public String getImageDirectory() {

		String storageDir = null;

		boolean mExternalStorageAvailable = false;
		String state = Environment.getExternalStorageState();

		if (Environment.MEDIA_MOUNTED.equals(state)) {
			// We can read and write the media
			mExternalStorageAvailable = true;
		} else {
			// Otherwise fall back to internal storage
			mExternalStorageAvailable = false;
		}

		if (mExternalStorageAvailable) {
			storageDir = Environment.getExternalStorageDirectory().toString();

		} else {
			storageDir = ct.getFilesDir().getAbsolutePath();
			File dir = new File(storageDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}

		}
		return storageDir;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every return to the screen except during an edit.
		if(!editing){
			loadUserInfo();	
		}
	}
	
	/**
	 * GET with no parameters; UserInfoCallback handles the reply.
	 */
	public void loadUserInfo(){
		
		HashMap<String, String> param = new HashMap<String, String>();

		HttpHelper.get(ApiUrls.currentUserInfoUrl + "?", param,
				new UserInfoCallback(this), false,false);	
	}

}
