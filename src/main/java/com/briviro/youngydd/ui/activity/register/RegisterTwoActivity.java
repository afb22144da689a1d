/*
 * Second registration screen: it takes the nickname, password and phone from the intent, collects
 * address, school, email, sex and an avatar, and posts them all to the registration endpoint. The
 * avatar runs through several activity results. The picker dialog starts the camera or gallery,
 * onActivityResult sends the image to the cropper, and the cropped file at imageUri is then
 * decoded, shown and uploaded; AvatarUploadCallback stores the returned url. captureMode records
 * which step the next result belongs to, and submitRegister will not post until avatarUrl is set.
 */
package com.briviro.youngydd.ui.activity.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.PhotoPath;
import com.briviro.youngydd.util.StringTool;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class RegisterTwoActivity extends BaseFragmentActivity implements
		OnClickListener {

	private ImageView backIcon, avatarView;

	private TextView titleText, submitText;

	private RelativeLayout maleLayout, femaleLayout;

	private EditText addressEdit, schoolEdit, emailEdit;

	/**
	 * Shown and hidden by RegisterTwoFocusListener.
	 */
	TextView schoolHintView,emailHintView;

	/**
	 * RegisterTwoTouchListener gives focus to this layout, which pulls focus off the inputs.
	 */
	LinearLayout rootLayout;

	private String username, password, phone;

	/**
	 * avatarId and avatarUrl start empty and are filled by AvatarUploadCallback; while avatarUrl
	 * is empty, submit is blocked.
	 */
	String address, schoolName, email, avatarId = "", avatarUrl = "";

	String uploadMessage = "";

	private int sex = 0;// 0为男生，1为女生

	/**
	 * Fields are posted as plain text, with no encoding as in step one. The avatar check runs
	 * after the map is partly filled but returns before any request. areaid is always sent as "1".
	 */
	private void submitRegister() {
		Map<String, String> data = new HashMap<String, String>();
		data.put("nickname", username);
		data.put("password", password);
		data.put("sex", sex + "");
		if (TextUtils.isEmpty(avatarUrl)) {
			showToast("亲，你还没有上传头像哦！");
			return;
		}
		data.put("headimageurl", avatarUrl);
		data.put("email", email);
		data.put("schoolname", schoolName);
		data.put("areaid", "1");
		data.put("address", address);
		data.put("loginname", phone);
		HttpHelper.post(ApiUrls.registerUrl + "?", data,
				new RegisterTwoCallback(this), false, false);
	}

	@Override
	public void getIntentData() {
		// A missing extra leaves the matching field null, and null is then posted.
		username = getIntent().getStringExtra("username");
		password = getIntent().getStringExtra("password");
		phone = getIntent().getStringExtra("phone");
	}

	@Override
	public void initUI() {
		backIcon = (ImageView) findViewById(R.id.tsc_titlebar_back);
		avatarView = (ImageView) findViewById(R.id.register_img_avatar);
		titleText = (TextView) findViewById(R.id.tsc_titlebar_title);
		submitText = (TextView) findViewById(R.id.tsc_titlebar_right);
		maleLayout = (RelativeLayout) findViewById(R.id.register_layout_male);
		femaleLayout = (RelativeLayout) findViewById(R.id.register_layout_female);
		addressEdit = (EditText) findViewById(R.id.register_edit_address);
		schoolEdit = (EditText) findViewById(R.id.register_edit_school);
		emailEdit = (EditText) findViewById(R.id.register_edit_email);
		rootLayout = (LinearLayout) findViewById(R.id.register_root);
		schoolHintView = (TextView) findViewById(R.id.register_txt_tip);
		emailHintView = (TextView) findViewById(R.id.register_txt_email_tip);
		// The tags mark which sex layout is selected: "1" means selected and "0" means not. Male
		// starts selected, which matches sex 0.
		maleLayout.setTag("1");
		femaleLayout.setTag("0");
		titleText.setText("注册账号");
		submitText.setVisibility(View.VISIBLE);
		submitText.setOnClickListener(this);
		backIcon.setOnClickListener(this);
		avatarView.setOnClickListener(this);
		maleLayout.setOnClickListener(this);
		femaleLayout.setOnClickListener(this);
		addressEdit.setOnFocusChangeListener(focusListener);
		schoolEdit.setOnFocusChangeListener(focusListener);
		emailEdit.setOnFocusChangeListener(focusListener);
		rootLayout.setOnTouchListener(new RegisterTwoTouchListener(this));
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_register_two);
	}

	@Override
	public void loadNetData() {
	}

	RequestCallBack<String> uploadCallback = new AvatarUploadCallback(this);

	/**
	 * 头像上传部分
	 */

	/**
	 * 弹出图库或拍照选择器
	 * 
	 * @param req
	 *            请求码
	 */
	private void showPhotoPicker(Context context, int req) {
		// Both choices share request code req, so results are told apart by captureMode, not by
		// the code.
		DialogHelper.getPhotoDialog(context, new GalleryClickListener(this, req),
				new PhotoCaptureClickListener(this, req));
	}

	/**
	 * 1,裁剪
	 */
	private void cropImage(Uri uri, int outputX, int outputY, int p) {
		// Mode 8 routes the cropper's result to the decode-and-upload branch of onActivityResult.
		captureMode = 8;
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// Makes a square 1:1 crop scaled to outputX by outputY, for example 100 by 100 pixels. The
		// result is written to imageUri rather than returned in the intent.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", outputX);
		intent.putExtra("outputY", outputY);
		intent.putExtra("scale", true);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
		// If no app handles the crop action, this throws, and the catch in onActivityResult only
		// prints it.
		startActivityForResult(intent, p);
	}

	/**
	 * 上传头像的媒体管理器
	 */
	private String imageDir = "";
	/**
	 * Set by prepareImageUri and shared by the camera, crop and upload steps.
	 */
	Uri imageUri = null;
	/**
	 * captureMode is 6 after a camera request and 8 after a crop request; imageIndex is used only
	 * as the file-name prefix.
	 */
	public int captureMode = 0, imageIndex = 0;

	/**
	 * Builds a new file name in a fixed subfolder of the storage root, for example 0_<millis>.jpg
	 * when imageIndex is 0. It creates the folder if needed but does not create the file.
	 */
	final void prepareImageUri() {
		imageDir = getImageStorageDir() + File.separator + "TSchool/Image";
		File file = new File(imageDir);
		if (!file.exists()) {
			file.mkdirs();
		}
		imageUri = Uri.fromFile(new File(imageDir, imageIndex + "_"
				+ System.currentTimeMillis() + ".jpg"));
	}

	/**
	 * Uses external storage when it is mounted, and otherwise the app's internal files directory,
	 * which is created if it is missing.
	 */
	public String getImageStorageDir() {
		String app_path = "";
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// 外部存储卡目录
			app_path = Environment.getExternalStorageDirectory().toString();
		} else {
			// 应用程序存储目录
			app_path = ct.getFilesDir().getAbsolutePath();
			File f = new File(app_path);
			if (!f.exists()) {
				f.mkdirs();
			}
		}
		return app_path;
	}

	@Override
	protected void onActivityResult(int req, int resultCode, Intent data) {
		super.onActivityResult(req, resultCode, data);
		// Any result that is not OK, including a cancelled camera or crop, stops the flow with a
		// toast, and captureMode keeps its last value.
		if (resultCode != -1) {
			showToast("请重新操作");
			return;
		}
		try {
			Uri uri = imageUri;
			// Because EXTRA_OUTPUT was given, a camera result comes back with null data. The photo
			// is already in imageUri and is cropped in place.
			if (data == null && captureMode == 6) {
				cropImage(imageUri, 100, 100, req);
			} else if (data != null && data.getData() != null
					&& captureMode == 7) {
				uri = data.getData();
				prepareImageUri();
				String path = PhotoPath.getPath(ct, uri);
				Uri u = Uri.fromFile(new File(path));
				cropImage(u, 100, 100, req);
			} else {
				Bitmap bmp = null;
				if (imageUri != null) {
					// try-with-resources closes the stream even if decoding fails.
					try (InputStream in = getContentResolver().openInputStream(imageUri)) {
						bmp = BitmapFactory.decodeStream(in);
					}
					// The upload starts even when decoding returned null, and its result arrives
					// later in uploadCallback.
					HttpHelper.uploadFile("" + imageUri.getPath(),
							uploadCallback, "");
				}
				if (bmp != null) {
					avatarView.setImageBitmap(bmp);
				}
			}
		} catch (Exception e) {
			// Any failure here is only logged, for example an unreadable file. The avatar stays as
			// it was.
			e.printStackTrace();
		}
	}

	private OnFocusChangeListener focusListener = new RegisterTwoFocusListener(
			this);

	@Override
	public void onClick(View v) {
		// Fields are read on every click so the submit checks see the current text.
		address = addressEdit.getText().toString();
		schoolName = schoolEdit.getText().toString();
		email = emailEdit.getText().toString();
		switch (v.getId()) {
		case R.id.tsc_titlebar_back:
			finish();
			break;
		case R.id.tsc_titlebar_right:// 提交
			if (checkNull(address)) {
				showToast("详细地址不能为空");
			} else if (checkNull(schoolName)) {
				showToast("所属大学不能为空");
			} else if (checkNull(email) || !StringTool.mateEmail(email)) {
				showToast("邮箱地址不能为空");
			} else {
				submitRegister();
			}
			break;
		case R.id.register_img_avatar:// 更换头像
			showPhotoPicker(ct, 1);
			break;
		case R.id.register_layout_male:// 男
			// Clicking a layout that is already selected only sets sex again; the styles change
			// only when its tag is "0".
			String sex0 = v.getTag().toString();
			sex = 0;
			if (sex0.equals("0")) {
				maleLayout.setTag("1");
				femaleLayout.setTag("0");
				maleLayout.setBackgroundResource(R.drawable.register_sex_green);
				femaleLayout
						.setBackgroundResource(R.drawable.register_sex_white);
			}
			break;
		case R.id.register_layout_female:// 女
			String sex1 = v.getTag().toString();
			sex = 1;
			if (sex1.equals("0")) {
				maleLayout.setTag("0");
				femaleLayout.setTag("1");
				maleLayout
						.setBackgroundResource(R.drawable.register_sex_white);
				femaleLayout
						.setBackgroundResource(R.drawable.register_sex_green);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void setUIData() {
	}

}
