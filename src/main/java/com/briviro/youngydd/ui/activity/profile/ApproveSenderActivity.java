/*
 * Runs the form where the current user applies to be a sender, and shows any application that
 * already exists. On open, loadNetData fetches that application and setUIData fills in the fields,
 * locking them when the status is APPROVED or PENDING. Each of the four photo views opens an
 * album/camera dialog. The chosen picture is passed to the system crop action, and the cropped
 * file is decoded and uploaded. The shared fields pickMode, cropOutputUri and photoIndex carry
 * each picture through these steps across onActivityResult calls. Submit checks every field, then
 * posts the form together with the four photo URL fields.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.emu.EnumApplySenderStatus;
import com.briviro.youngydd.mode.dto.upLoadDto;
import com.briviro.youngydd.mode.dto.user.UserApplySenderDto;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.activity.school.ChooseSchoolActivity;
import com.briviro.youngydd.ui.activity.school.WebViewActivity;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.IdcardUtil;
import com.briviro.youngydd.util.PhotoPath;
import com.briviro.youngydd.util.StringTool;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

public class ApproveSenderActivity extends BaseFragmentActivity implements View.OnClickListener {

	private EditText uniqueCodeEdit;
	private Button submitButton;
	LinearLayout contentLayout;
	ScrollView scrollView;
	/**
	 * Set in onClick to a different code for each of the four photo views just before the dialog
	 * opens, so it records which view was tapped.
	 */
	int imageType;
	Bitmap headBitmap;
	/**
	 * Submit refuses to post until all four of these URL fields are non-empty, and then sends them
	 * unchanged as the photo parameters.
	 */
	String halfBodyUrl;
	String handIdentificationUrl;
	String identificationFrontUrl;
	String identificationOppositeUrl;
	/**
	 * The application shown by setUIData; if it is null or has an empty audit status, the form
	 * stays blank and editable.
	 */
	UserApplySenderDto applySender;
	List<upLoadDto> uploadList;
	CollegeDto college;
	UserDto user;
	/**
	 * 注册用户协议
	 */
	CheckBox agreementCheckBox;

	/**
	 * 注册用户协议
	 */
	TextView protocolView;

	TextView halfBodyTip, handTip, frontTip, oppositeTip, noticeView;

	private ImageView backImage;
	ImageView handImage, frontImage, oppositeImage, halfBodyImage;
	private TextView titleView, collegeView;
	private EditText realNameEdit, phoneEdit, identificationEdit;
	private String storageDir = "";
	String tempText = "";
	/**
	 * Picks the branch in onActivityResult: 6 with no intent data, or 7 with a data Uri, starts a
	 * crop. Any other value reads the crop output, and startCrop sets 8 so the crop's own result
	 * goes to that branch.
	 */
	public int pickMode = 0;
	String cacheText = "";
	String placeholderText = "";
	private View.OnFocusChangeListener focusListener = new FieldFocusChangeListener(
			this);

	/**
	 * The file the crop action writes to and that onActivityResult later decodes and uploads;
	 * prepareImageFile gives it a fresh path.
	 */
	Uri cropOutputUri = null;
	/**
	 * Used only as the prefix of the crop output file name.
	 */
	public int photoIndex = 0;

	/**
	 * One callback instance shared by every photo upload from this screen.
	 */
	RequestCallBack<String> uploadCallback = new ImageUploadCallback(this);

	/**
	 * Both the album listener and the camera listener receive this activity and the type value
	 * passed in; onClick always passes 1.
	 */
	private void showPhotoDialog(Context context, int type) {
		DialogHelper.getPhotoDialog(context,
				new SenderAlbumClickListener(this, type),
				new CameraCaptureLongClickListener(this, type));

	}

	private void startCrop(Uri uri, int width, int height, int requestCode) {
		// Setting pickMode before launching makes the returning crop result fall into the
		// decode-and-upload branch rather than starting another crop.
		pickMode = 8;
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", width);
		intent.putExtra("outputY", height);
		intent.putExtra("scale", true);
		intent.putExtra("output", cropOutputUri);
		// The cropped image is not returned inside the result intent, so cropOutputUri must point
		// at a writable file before the crop starts.
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true); // no face detection
		startActivityForResult(intent, requestCode);
	}

	/**
	 * Each call creates a new path under the storage directory, for example photoIndex 0 gives
	 * "0_<current millis>.jpg", so separate crops do not overwrite one another.
	 */
	final void prepareImageFile() {
		storageDir = getStorageDir() + File.separator + "TSchool/Image";
		File dir = new File(storageDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}

		cropOutputUri = Uri.fromFile(new File(storageDir, photoIndex + "_"
				+ System.currentTimeMillis() + ".jpg"));

	}

	/**
	 * Runs at the start of every click so the keyboard does not stay over dialogs or other
	 * screens.
	 */
	void hideKeyboard() {
		hideWindowSoftInput(realNameEdit);
		hideWindowSoftInput(identificationEdit);
		hideWindowSoftInput(uniqueCodeEdit);
		hideWindowSoftInput(phoneEdit);
	}

	/**
	 * Uses external storage when its state is MEDIA_MOUNTED; otherwise it falls back to the
	 * absolute path from getFilesDir, creating that directory if it is absent.
	 */
	public String getStorageDir() {
		String dir = "";
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			dir = Environment.getExternalStorageDirectory().toString();
		} else {
			dir = dir + ct.getFilesDir().getAbsolutePath();
			File fileDir = new File(dir);
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}
		}
		return dir;
	}

	@Override
	public void getIntentData() {
		// The college taken from this user sets the school label in initUI and gives the id that
		// submit sends as college.id.
		user = (UserDto) getIntent().getSerializableExtra("user");
		if (user != null) {
			college = user.getCollegeDto();
		}
	}

	@Override
	public void initUI() {
		halfBodyImage = (ImageView) findViewById(R.id.half_body_image);
		halfBodyImage.setOnClickListener(this);
		backImage = (ImageView) findViewById(R.id.back_img);
		handImage = (ImageView) findViewById(R.id.hand_img);
		frontImage = (ImageView) findViewById(R.id.identify_front_img);
		oppositeImage = (ImageView) findViewById(R.id.identify_opposite_img);
		realNameEdit = (EditText) findViewById(R.id.real_name_edit);
		phoneEdit = (EditText) findViewById(R.id.phone_number_edit);
		identificationEdit = (EditText) findViewById(R.id.identification_edit);
		uniqueCodeEdit = (EditText) findViewById(R.id.unique_code_edit);
		collegeView = (TextView) findViewById(R.id.college_text);
		submitButton = (Button) findViewById(R.id.submit_button);
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		titleView = (TextView) findViewById(R.id.title_text);
		agreementCheckBox = (CheckBox) findViewById(R.id.terms_of_agreement_checkbox);
		protocolView = (TextView) findViewById(R.id.terms_of_protocol_view);
		halfBodyTip = (TextView) findViewById(R.id.half_body_tip_text);
		handTip = (TextView) findViewById(R.id.hand_tip_text);
		frontTip = (TextView) findViewById(R.id.identify_front_tip_text);
		oppositeTip = (TextView) findViewById(R.id.identify_opposite_tip_text);
		noticeView = (TextView) findViewById(R.id.notice_view);

		// With no college the label keeps its layout text, and submit stops if that text is empty.
		if (college != null) {
			collegeView.setText(college.getName());
		}
		
		titleView.setText("申请派送人");
		protocolView.setOnClickListener(this);
		backImage.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		handImage.setOnClickListener(this);
		frontImage.setOnClickListener(this);
		oppositeImage.setOnClickListener(this);
		collegeView.setOnClickListener(this);

		realNameEdit.setOnFocusChangeListener(focusListener);
		phoneEdit.setOnFocusChangeListener(focusListener);
		identificationEdit.setOnFocusChangeListener(focusListener);
		uniqueCodeEdit.setOnFocusChangeListener(focusListener);

		contentLayout.setOnTouchListener(new FirstFieldTouchListener(this));
		scrollView.setOnTouchListener(new SecondFieldTouchListener(this));
		// Called last so that every view the response updates is already bound.
		loadNetData();
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_approve_sender);
	}

	@Override
	public void loadNetData() {
		showLoadingAnim();
		HashMap<String, String> params = new HashMap<String, String>();
		// The current user id is the only query parameter; ApplySenderListener handles the reply.
		params.put("id", Const.userId);
		HttpHelper.get(ApiUrls.applySenderByUserUrl + "?", params,
				new ApplySenderListener(this), false, true);

	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any non-OK result, a cancel included, shows a toast and ends the current photo or school
		// step.
		if (resultCode != RESULT_OK) {
			showToast("请重新操作");
			return;
		}
		// 9 is the request code that onClick uses to start ChooseSchoolActivity; replacing the
		// field changes the id that a later submit sends.
		if (requestCode == 9) // 我的学校
		{
			college = (CollegeDto) data.getSerializableExtra("college");
			collegeView.setText(college.getName());
		} else {
			try {
				Bitmap bitmap = null;
				// No intent data while pickMode is 6 means the picture is already at
				// cropOutputUri, so that same file is cropped in place.
				if (data == null && pickMode == 6) {
					startCrop(cropOutputUri, 300, 300, requestCode);
				} else if (data != null && data.getData() != null && pickMode == 7) {
					Uri mUri = data.getData();
					prepareImageFile();
					String path = PhotoPath.getPath(ct, mUri);
					startCrop(Uri.fromFile(new File(path)), 300, 300,
							requestCode);
				} else {
					// The crop has finished: its output is decoded, then uploaded with the tag
					// "IMAGE_USER_HEAD" through uploadCallback.
					if (cropOutputUri != null) {
						// try-with-resources closes the stream even if decoding throws; the outer
						// catch then shows the toast.
						try (InputStream in = getContentResolver().openInputStream(cropOutputUri)) {
							bitmap = BitmapFactory.decodeStream(in);
						}

						HttpHelper
								.uploadFile(cropOutputUri.getPath() + "",
										uploadCallback, "IMAGE_USER_HEAD");
					}
					if (bitmap != null) {
						headBitmap = bitmap;

					}

				}

			} catch (Exception e) {
				// Failures in the photo steps are printed and shown as a toast; the form stays as it was.
				e.printStackTrace();
				showToast("请重新操作");
			}
		}

	}

	@Override
	public void onClick(View v) {
		hideKeyboard();
		Intent intent = null;
		switch (v.getId()) {
		case R.id.back_img:
			finish();
			break;
		case R.id.hand_img:
			// The four photo views share one pattern and differ only in the imageType they record.
			imageType = 98;
			showPhotoDialog(ct, 1);
			break;
		case R.id.identify_front_img:
			imageType = 97;
			showPhotoDialog(ct, 1);
			break;
		case R.id.identify_opposite_img:
			imageType = 96;
			showPhotoDialog(ct, 1);
			break;
		case R.id.half_body_image:
			imageType = 99;
			showPhotoDialog(ct, 1);
			break;
		case R.id.terms_of_protocol_view:
			 // Opens the agreement page in the in-app WebViewActivity.
			 intent = new Intent(ct, WebViewActivity.class);
			intent.putExtra("url", "http://203.0.113.10:3030/yq-web-mobile/resources/web/send.html");
			startActivity(intent);
			break;
		// //////////////////////选择学校//////////////////////
		case R.id.college_text:
			// Starts the school picker with request code 9, the code onActivityResult checks for.
			intent = new Intent(ct, ChooseSchoolActivity.class);
			intent.putExtra("TYPE", "TYPE_REGISTER");
			startActivityForResult(intent, 9);
			break;
		case R.id.submit_button:
			String realName = realNameEdit.getText().toString();
			String phone = phoneEdit.getText().toString();
			// This local string is the school label text and hides the college field; the id below
			// comes from this.college.
			String college = collegeView.getText().toString();
			String identi = identificationEdit.getText().toString();

			// Presence checks come first, in this fixed order, then format checks; the first
			// failure shows its toast and returns. For example, with both name and phone empty,
			// only the name message appears.
			if (checkNull(realName)) {
				showToast("姓名不能为空");
				return;
			}
			if (checkNull(identi)) {
				showToast("身份证号码不能为空");
				return;
			}
			
			if (checkNull(halfBodyUrl)) {
				showToast("请上传半身免冠照");
				return;
			}

			if (checkNull(college)) {
				showToast("所属学校不能为空");
				return;
			}
			if (checkNull(identificationFrontUrl)) {
				showToast("请上传身份证正面照片");
				return;
			}
			if (checkNull(identificationOppositeUrl)) {
				showToast("请上传身份证反面照片");
				return;
			}
			if (checkNull(handIdentificationUrl)) {
				showToast("请上传手持身份证照片");
				return;
			}

			if (checkNull(phone)) {
				showToast("电话不能为空");
				return;
			}
			// Each format check moves focus to the field that failed.
			if (!StringTool.mateShouhuoName(realName)) {
				realNameEdit.requestFocus();
				showToast("姓名不能包含特殊字符");
				return;
			}
			if (!IdcardUtil.validateCard(identi)) {
				showToast("请输入正确的身份证号码");
				identificationEdit.requestFocus();
				return;
			}
			if (!StringTool.matePhoneNumber(phone)) {
				phoneEdit.requestFocus();
				showToast("请输入正确的联系电话");
				return;
			}
			// The agreement box is checked last, after all field checks pass.
			if (!agreementCheckBox.isChecked()) {
				showToast("请阅读并同意派送人用户协议后再提交");
				return;
			}

			// The unique code is not validated and is sent as typed, even if empty; the + "" turns
			// the Editable into a String.
			showLoadingAnim();
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("identification", identificationEdit.getText()
					.toString());
			params.put("realName", realNameEdit.getText() + "");
			// 唯一码
			params.put("uniqueCode", uniqueCodeEdit.getText() + "");
			params.put("user.id", Const.userId + "");
			params.put("identificationFrontUrl", identificationFrontUrl);
			params.put("identificationOppositeUrl", identificationOppositeUrl);
			params.put("handIdentificationUrl", handIdentificationUrl);
			params.put("halfBodyUrl", halfBodyUrl);
			params.put("college.id", this.college.getId() + "");

			params.put("phone", phone);
			// ApplySenderResponseListener receives the reply to this post.
			HttpHelper.post(ApiUrls.applySenderAddUrl + "?", params,
					new ApplySenderResponseListener(this), false, false);
			break;

		default:
			break;
		}
	}

	@Override
	public void setUIData() {

		// With no application, or one with an empty status, the form is left exactly as initUI set
		// it.
		if (applySender == null
				|| TextUtils.isEmpty(applySender.getAuditStatusEn())) {
			return;
		} else {
			if (applySender.getAuditStatusEn().equals(
					EnumApplySenderStatus.REJECTED.toString())) {
				// 审核不通过
			}

			// For every non-empty status the text fields are pre-filled, so a REJECTED application
			// can be edited and sent again.
			realNameEdit.setText(applySender.getRealName());
			identificationEdit.setText(applySender.getIdentification());
			phoneEdit.setText(applySender.getPhone());

			BitmapUtils utils = BitmapHelp.getBitmapUtils(ct);
			// Only the half-body image is skipped when its URL is empty; the other three are
			// always passed to display.
			if (!TextUtils.isEmpty(applySender.getHalfBodyUrl()))
				utils.display(halfBodyImage, applySender.getHalfBodyUrl());
			utils.display(handImage, applySender.getHandIdentificationUrl());
			utils.display(frontImage, applySender.getIdentificationFrontUrl());
			utils.display(oppositeImage,
					applySender.getIdentificationOppositeUrl());

			// 如果是审核通过状态，替换提交按钮文字
			if (applySender.getAuditStatusEn().equals(
					EnumApplySenderStatus.APPROVED.toString())) {
				submitButton.setText("已通过审核");
			}
			// APPROVED and PENDING both hide the tips and disable every input and the submit
			// button; any other status leaves them active.
			if (applySender.getAuditStatusEn().equals(
					EnumApplySenderStatus.APPROVED.toString())
					|| applySender.getAuditStatusEn().equals(
							EnumApplySenderStatus.PENDING.toString())) {
				halfBodyTip.setVisibility(View.INVISIBLE);
				handTip.setVisibility(View.INVISIBLE);
				oppositeTip.setVisibility(View.INVISIBLE);
				frontTip.setVisibility(View.INVISIBLE);
				realNameEdit.setEnabled(false);
				identificationEdit.setEnabled(false);
				phoneEdit.setEnabled(false);
				collegeView.setEnabled(false);
				collegeView.setClickable(false);
				halfBodyImage.setEnabled(false);
				halfBodyImage.setClickable(false);
				handImage.setEnabled(false);
				handImage.setClickable(false);
				frontImage.setEnabled(false);
				frontImage.setClickable(false);
				oppositeImage.setEnabled(false);
				oppositeImage.setClickable(false);
				submitButton.setEnabled(false);
				submitButton.setClickable(false);
				uniqueCodeEdit.setEnabled(false);
			}
		}

	}
}
