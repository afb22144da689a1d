/*
 * Composes and posts a new show: text with inline emoji, up to eight photos, and a type. Photos
 * come back through onActivityResult in steps tracked by pickMode. A result with no data in mode
 * 6, or a picked URI in mode 7, goes to the system crop, which writes to photoUri. The crop's own
 * result decodes that file, shrinks it, uploads it and inserts the thumbnail into bitmaps ahead of
 * the null placeholder that PhotoGridAdapter renders as the add cell. When started with "content",
 * the screen becomes a fixed SHOW_ORDER post with the text pre-filled, and submit posts the text,
 * type and fileDtos as JSON.
 */
package com.briviro.youngydd.ui.activity.discovery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.upLoadDto;
import com.briviro.youngydd.mode.dto.yishow.UserShowFileDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.emoji.EmojiListener;
import com.briviro.youngydd.ui.emoji.EmojiPagerFragment;
import com.briviro.youngydd.ui.widget.MyGridView;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.EmojiUtil;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.PhotoPath;
import com.briviro.youngydd.util.ViewTool;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 一秀创建 界面
 */
public class YishowCreateActivity extends BaseFragmentActivity implements View.OnClickListener, EmojiListener {

	ImageView backButton, autoDyneIcon, experienceIcon;

	/**
	 * Selects the onActivityResult branch: 6 and 7 start a crop, and cropImage sets 8 so that the
	 * crop's result reaches the decode branch.
	 */
	public int pickMode = 0;

	private View experienceOption, autoDyneOption;

	/**
	 * Default post type; the type buttons switch it, and a non-empty "content" extra forces
	 * SHOW_ORDER.
	 */
	private String showType = "AUTODYNE";


	View emojiPanel;
	private String saveDir = "";

	String savedText = "";

	/**
	 * Grid data: photo thumbnails newest first, followed by one null placeholder for the add cell.
	 */
	List<Bitmap> bitmaps = new ArrayList<Bitmap>();

	EmojiPagerFragment emojiFragment;

	ImageView emojiToggle;
	TextView titleView;

	EditText contentEdit;

	private String emojiText = "";

	RelativeLayout rootLayout;
	TextView sendView, schoolView;
	MyGridView imageGrid;

	List<upLoadDto> uploadList;

	LinearLayout typeLayout;
	private FragmentManager fragmentManager;
	private FragmentTransaction transaction;

	private View.OnFocusChangeListener focusListener = new EditFocusListener(this);

	String extraText,initialContent="";
	List<UserShowFileDto> fileDtos;

	@Override
	public void getIntentData() {
		if (getIntent() != null) {
			initialContent = getIntent().getStringExtra("content");
		}
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_yishow_create);
	}

	@Override
	public void initUI() {
		fileDtos = new ArrayList<UserShowFileDto>();
		fragmentManager = getSupportFragmentManager();
		transaction = fragmentManager.beginTransaction();

		autoDyneOption = findViewById(R.id.autoDyneOption);
		experienceOption = findViewById(R.id.experienceOption);

		autoDyneOption.setOnClickListener(this);
		experienceOption.setOnClickListener(this);

		emojiPanel = findViewById(R.id.emojiPanel);

		backButton = (ImageView) findViewById(R.id.backIV);
		titleView = (TextView) findViewById(R.id.titleTV);
		emojiToggle = (ImageView) findViewById(R.id.emojiToggle);
		contentEdit = (EditText) findViewById(R.id.content);
		rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
		sendView = (TextView) findViewById(R.id.rightTV);
		imageGrid = (MyGridView) findViewById(R.id.imageGrid);
		schoolView = (TextView) findViewById(R.id.schoolTV);
		autoDyneIcon = (ImageView) findViewById(R.id.autoDyneIcon);
		experienceIcon = (ImageView) findViewById(R.id.experienceIcon);

		typeLayout = (LinearLayout) findViewById(R.id.typeLayout);

		schoolView.setText(Const.SCHOOL);
		schoolView.setVisibility(View.VISIBLE);

		sendView.setText("发送");
		sendView.setVisibility(View.VISIBLE);

		sendView.setOnClickListener(this);
		backButton.setOnClickListener(this);

		autoDyneIcon.setTag("1");
		experienceIcon.setTag("0");

		autoDyneIcon.setOnClickListener(this);
		experienceIcon.setOnClickListener(this);

		emojiToggle.setOnClickListener(this);

		titleView.setText("");

		contentEdit.setOnFocusChangeListener(focusListener);
		rootLayout.setOnTouchListener(new FirstFocusTouchListener(this));

		imageGrid.setOnTouchListener(new SecondFocusTouchListener(this));
		imageGrid.setScrollable(false);


		// imageAdapter is a field initialised at construction, so it already exists here even
		// though it is declared further down.
		imageGrid.setAdapter(imageAdapter);
		// The trailing null is the add cell; new photos are inserted at index 0 so that it stays
		// last.
		bitmaps.add(null);
		imageAdapter.notifyDataSetChanged();

		// The emoji picker is added once and then hidden; togglePanel and EditFocusListener change
		// its visibility later.
		emojiFragment = new EmojiPagerFragment(this);

		transaction.add(R.id.emojiPanel, emojiFragment);
		transaction.commit();
		emojiPanel.setVisibility(View.GONE);

		// isEmpty treats a missing extra (null) the same as an empty string.
		if (!TextUtils.isEmpty(initialContent)) {
			titleView.setText("分享晒单");
			schoolView.setVisibility(View.GONE);
			showType = "SHOW_ORDER";
			typeLayout.setVisibility(View.GONE);

			restoreInitialContent();
		}

	}

	@Override
	public void setUIData() {

	}

	@Override
	public void loadNetData() {

	}


	BaseAdapter imageAdapter = new PhotoGridAdapter(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed step at any stage of the photo flow just shows a retry toast.
		if (resultCode != RESULT_OK) {
			showToast("请重新操作");
		} else {
			try {
				// Mode 6 with no returned data crops the file at photoUri to 400 x 400, and the
				// crop writes back to photoUri.
				if (data == null && pickMode == 6) {
					cropImage(photoUri, 400, 400, requestCode);
				} else if (data != null && data.getData() != null && pickMode == 7) {
					Uri uri = data.getData();
					preparePhotoUri();
					String path = PhotoPath.getPath(ct, uri);
					cropImage(Uri.fromFile(new File(path)), 300, 300, requestCode);
				} else {
					// Any other result, including the crop's own (mode 8), is read back from
					// photoUri because the crop returns no data.
					Bitmap bitmap = null;
					if (photoUri != null) {
						try (InputStream in = getContentResolver().openInputStream(photoUri)) {
							bitmap = BitmapFactory.decodeStream(in);
						}
					}
					if (bitmap != null) {
						int width = bitmap.getWidth();
						int height = bitmap.getHeight();
						// Each side is scaled independently to 100 dp, so the thumbnail is a
						// stretched square. For example, an 800 x 600 photo, where 100 dp is 200
						// px, uses factors 0.25 and about 0.333 and becomes 200 x 200.
						int newWidth = dp2px(100);
						int newHeight = dp2px(100);

						float scaleWidth = ((float) newWidth) / width;
						float scaleHeight = ((float) newHeight) / height;
						Matrix matrix = new Matrix();
						matrix.postScale(scaleWidth, scaleHeight);

						Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
						if (!bitmap.isRecycled()) {
							bitmap.recycle();
						}

						// The size includes the placeholder, so sizes 1 to 8 accept a photo and
						// the grid tops out at eight thumbnails plus the add cell. Beyond that, a
						// photo is neither uploaded nor shown.
						if (bitmaps.size() < 9) {
							// Uploads the full file at photoUri, not the thumbnail, and
							// UploadCallback handles the response.
							uploadImage();
							bitmaps.add(0, newBitmap);
						}
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}


	final void showPhotoDialog(Context ct, final int requestCode) {
		DialogHelper.getPhotoDialog(ct, new PhotoAlbumClickListener(this, requestCode), new CameraClickListener(this,requestCode));
	}

	Uri photoUri = null;

	private void cropImage(Uri uri, int outputX, int outputY, int requestCode) {
		pickMode = 8;
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");

		//不进行黑边处理
		intent.putExtra("scale", true);
		intent.putExtra("outputX", outputX);
		intent.putExtra("outputY", outputY);

		// With return-data false, the cropped image is only written to photoUri, which is why the
		// final branch reads that file.
		intent.putExtra("output", photoUri);
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
		//不启用人脸识别
		intent.putExtra("noFaceDetection", true);
		startActivityForResult(intent, requestCode);
	}

	final void preparePhotoUri() {
		// Each file name joins uploadIndex and the current time in milliseconds, for example
		// 0_<millis>.jpg, under TSchool/Image.
		saveDir = getStorageDir() + File.separator + "TSchool/Image";
		File dir = new File(saveDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		photoUri = Uri.fromFile(new File(saveDir, uploadIndex + "_" + System.currentTimeMillis() + ".jpg"));
	}

	private void submit() {
		String content = contentEdit.getText().toString();
		// Only empty text is refused; a post with no photos is allowed.
		if (TextUtils.isEmpty(content)) {
			showToast("分享内容不能为空");
		} else {
			showLoadingAnim();
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("user.id", Const.userId);
			params.put("type", showType);
			params.put("content", content);
			// fileDtos is serialised whole, and it starts empty in initUI.
			params.put("userShowFileDtoJson", GsonUtil.toJson(fileDtos));
			HttpHelper.post(ApiUrls.showAddUrl + "?", params, new CreateResultCallback(this), false, false);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.backIV:
				hideWindowSoftInput(contentEdit);
				finish();
				break;
			case R.id.rightTV:
				hideWindowSoftInput(contentEdit);
				submit();
				break;
			// Each type's icon and row share one case, so tapping either selects that type.
			case R.id.autoDyneIcon:
			case R.id.autoDyneOption:
				autoDyneIcon.setImageResource(R.drawable.circle_selected);
				experienceIcon.setImageResource(R.drawable.circle_normal);
				showType = "AUTODYNE";
				break;
			case R.id.experienceIcon:
			case R.id.experienceOption:
				autoDyneIcon.setImageResource(R.drawable.circle_normal);
				experienceIcon.setImageResource(R.drawable.circle_selected);
				showType = "EXPERIENCE_SHARING";
				break;
			case R.id.emojiToggle:
				hideWindowSoftInput(contentEdit);
				togglePanel();
				break;
		}
	}

	/**
	 * Reads the panel's own visibility, since the touch and focus listeners hide it too.
	 */
	private void togglePanel() {
		emojiPanel.setVisibility(emojiPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	public int uploadIndex = 0;
	RequestCallBack<String> uploadCallback = new UploadCallback(this);

	private void uploadImage() {
		HttpHelper.uploadFile(photoUri.getPath() + "", uploadCallback, "IMAGE_USER_HEAD");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Hides the keyboard before the default back handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			hideWindowSoftInput(contentEdit);
		}
		return super.onKeyDown(keyCode, event);
	}

	public void restoreInitialContent() {
		emojiText = EmojiUtil.getInstance(ct).parseEmoji(initialContent);
		contentEdit.setText(emojiText);
	}

	@Override
	public void onEmojiSelected(String text) {

		Editable editable = contentEdit.getText();
		// The insertion point is the selection end, so selected text is kept and the emoji goes
		// after it.
		int cursor = contentEdit.getSelectionEnd();


		// The span covers the Unicode string, so that string is what is stored and posted while
		// the image is what is drawn.
		String uniCode = EmojiUtil.getInstance(this).convertToUnicode(text);

		SpannableStringBuilder builder = new SpannableStringBuilder(uniCode);

		// A drawable named emoji_<text> must exist, and it is drawn at 25 dp square.
		int resId = getResources().getIdentifier("emoji_" + text, "drawable", getPackageName());
		LogHelper.e("deawableID = " + text + "resId = " + resId);
		Drawable emojiDrawable = getResources().getDrawable(resId);

		emojiDrawable.setBounds(0, 0, ViewTool.dip2px(ct, 25), ViewTool.dip2px(ct, 25));

		ImageSpan span = new ImageSpan(emojiDrawable);

		builder.setSpan(span, 0, uniCode.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// insert and append differ only when the cursor is inside the text; at the end, both add
		// to the tail.
		if (cursor < contentEdit.length()) {
			editable.insert(cursor, builder);
		} else {
			editable.append(builder);
		}
		// Moves the cursor past the inserted characters, for example from 3 to 5 for a
		// two-character code.
		contentEdit.setSelection(cursor + uniCode.length());
	}

	@Override
	public void onBackspace() {
		// A DEL down-and-up pair deletes as a hardware backspace would: the selection, or one
		// character before the cursor.
		contentEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
		contentEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
	}

	public String getStorageDir() {
		String dir = null;
		// Uses external storage only when it is mounted; otherwise it uses the app's internal
		// files directory, created if missing.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			dir = Environment.getExternalStorageDirectory().toString();
		} else {
			dir = "" + ct.getFilesDir().getAbsolutePath();
			File file = new File(dir);
			if (!file.exists()) {
				file.mkdirs();
			}
		}
		return dir;
	}
}
