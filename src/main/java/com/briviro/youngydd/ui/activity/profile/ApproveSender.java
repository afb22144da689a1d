/*
 * Runs a courier application form with text fields, a city field, four photos (half-body, ID
 * front, ID back, hand-held ID), an agreement checkbox and a submit button. Tapping a photo
 * records its target code (2–5) and opens an album-or-camera dialog. Each result then passes
 * through onActivityResult, which uses photoAction to tell a camera shot, an album pick and a
 * finished crop apart, and finally decodes the cropped file at photoUri into the matching
 * ImageView. Submit copies the fields into the RMode model, checks them in a fixed order and
 * builds a parameter map. The model is saved and restored across recreation under the "rmode" key.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.RMode;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.DensityUtil;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.IDCard;
import com.briviro.youngydd.util.PhotoPath;
import com.briviro.youngydd.util.StringTool;
import com.briviro.youngydd.util.ViewTool;

import java.io.File;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/** 派送员认证类 */
public class ApproveSender extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Form model shared by collectFormData, fillFormFromModel, the submit checks,
     * buildSubmitParams and instance-state saving. It stays null until collectFormData creates it
     * or onCreate restores it.
     */
    private RMode senderInfo;
    private View inflatedView;
    private ImageView halfBodyImage;
    private TextView cityText;
    private EditText nameEdit, idCardEdit, phoneEdit;
    private ImageView idCardFrontImage;
    private ImageView idCardBackImage;
    private ImageView handHeldIdCardImage;
    private EditText schoolEdit;

    private EditText degreeEdit;
    private RelativeLayout sendTimeLayout;
    private EditText sendTimeEdit;
    private EditText recommendIdEdit;
    private EditText fCodeEdit;
    private CheckBox agreementCheckBox;
    private TextView agreementText;
    private Button submitButton;

    private TextView tutorialText;
    /**
     * Photo being set, using the same codes that onActivityResult maps from requestCode: 2
     * half-body, 3 ID front, 4 ID back, 5 hand-held ID. It is also the filename prefix in
     * prepareImageUri.
     */
    public int imageTarget = 0;
    /**
     * onActivityResult treats 6 as a camera shot to crop and 7 as an album pick to crop. It treats
     * 8, which startCrop sets, as a finished crop to display.
     */
    public int photoAction = 0;
    /**
     * When true, initUI turns the screen into a read-only view of senderInfo instead of an
     * application form.
     */
    private boolean alreadyAgent = false;
    /**
     * Output file of every crop started by startCrop, and the file the display branch of
     * onActivityResult decodes.
     */
    Uri photoUri = null;
    private String imageDirPath = "";

    private void showPhotoDialog(Context ct, int imgTarget) {
        DialogHelper.getPhotoDialog(
                ct,
                new AlbumClickListener(this, imgTarget),
                new CameraCaptureClickListener2(this, imgTarget));
    }

    /**
     * Launches the system crop screen on uri with a square 2:2 aspect and the given output size.
     * Because return-data is false, the cropped image is written to photoUri instead of coming
     * back in the result intent, which is why onActivityResult decodes photoUri. Setting
     * photoAction to 8 first sends the next OK result for requestCode down the display branch.
     */
    private void startCrop(Uri uri, int outputX, int outputY, int requestCode) {
        photoAction = 8;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 2);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, requestCode);
    }

    /**
     * Creates the image folder under getStorageDir if needed and points photoUri at a new file
     * named from the target and the current millis; for example, target 3 at time T gives 3_T.jpg.
     */
    final void prepareImageUri() {
        imageDirPath = getStorageDir() + File.separator + "TSchool/Image";
        File dir = new File(imageDirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        photoUri = Uri.fromFile(new File(imageDirPath, imageTarget + "_"
                + System.currentTimeMillis() + ".jpg"));
    }

    /**
     * Name, ID number, school, degree and fcode are URL-encoded as UTF-8 so that non-ASCII text
     * survives. enableSendTime is always an empty string and needdecrypt is always the string
     * "true". If any put throws, the catch logs it and the entries after it are not added.
     */
    private void buildSubmitParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("needdecrypt", "" + true);
        try {
            params.put("halfBodyUrl", senderInfo.imageview_picture_url);
            params.put("areaId", "" + senderInfo.city);
            params.put("name", "" + URLEncoder.encode(senderInfo.name, "UTF-8"));
            params.put("cardNumber",
                    URLEncoder.encode("" + senderInfo.idcardId, "UTF-8"));
            params.put("phone", "" + senderInfo.phone);
            params.put("studentCardFrontUrl", senderInfo.hand_idcard_url);
            params.put("cardIdFrontUrl", senderInfo.imageidcard_a_url);
            params.put("cardIdOppositeUrl", senderInfo.imageidcard_b_url);
            params.put("school", URLEncoder.encode(senderInfo.school, "UTF-8"));
            params.put("degree",
                    URLEncoder.encode(senderInfo.knowledge, "UTF-8"));
            params.put("enableSendTime", URLEncoder.encode("", "UTF-8"));
            params.put("recommendId", senderInfo.commend_id);
            params.put("fCode", URLEncoder.encode(senderInfo.fcode, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies every text field into senderInfo and creates the model on first use. The city and the
     * four image URL fields are left unchanged, so the submit checks on them depend on values set
     * elsewhere.
     */
    private void collectFormData() {
        if (null == senderInfo) {
            senderInfo = new RMode();
        }
        senderInfo.name = nameEdit.getText().toString();
        senderInfo.idcardId = idCardEdit.getText().toString();
        senderInfo.phone = phoneEdit.getText().toString();
        senderInfo.school = schoolEdit.getText().toString();
        senderInfo.knowledge = degreeEdit.getText().toString();
        senderInfo.time = sendTimeEdit.getText().toString();
        senderInfo.commend_id = recommendIdEdit.getText().toString();
        senderInfo.fcode = fCodeEdit.getText().toString();
    }

    /**
     * Needs senderInfo and the bound views to be non-null. A null value shows the placeholder "无";
     * degree and recommend ID also treat an empty string as missing. The fcode field shows one of
     * two fixed messages, chosen by whether fcode is non-empty, and never the code itself.
     */
    private void fillFormFromModel() {
        cityText.setText(senderInfo.citys);
        nameEdit.setText(null == senderInfo.name ? "无" : senderInfo.name);
        idCardEdit.setText(null == senderInfo.idcardId ? "无"
                : senderInfo.idcardId);
        phoneEdit.setText(null == senderInfo.phone ? "无" : senderInfo.phone);
        schoolEdit.setText(null == senderInfo.school ? "无" : senderInfo.school);
        degreeEdit.setText(null != senderInfo.knowledge
                && senderInfo.knowledge.length() > 0 ? senderInfo.knowledge
                : "无");
        sendTimeEdit.setText(null == senderInfo.time ? "无" : senderInfo.time);
        recommendIdEdit
                .setText(null != senderInfo.commend_id
                        && senderInfo.commend_id.length() > 0 ? senderInfo.commend_id
                        : "无");
        fCodeEdit
                .setText(null != senderInfo.fcode && senderInfo.fcode.length() > 0 ? "R码申请用户"
                        : "恭喜您成为派送人！快去抢单吧");
    }

    /**
     * @return the localPath
     */
    public String getStorageDir() {
        String localPath;
        // Uses external storage when it is mounted; otherwise it uses the app's internal files
        // directory and creates that directory if it is absent.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            localPath = Environment.getExternalStorageDirectory().toString();
        } else {
            localPath = "" + ct.getFilesDir().getAbsolutePath();
            File dir = new File(localPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return localPath;
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void initUI() {
        halfBodyImage = (ImageView) findViewById(R.id.iv_image);
        cityText = (TextView) findViewById(R.id.view_citys);
        nameEdit = (EditText) findViewById(R.id.sendername);
        idCardEdit = (EditText) findViewById(R.id.senderid);
        phoneEdit = (EditText) findViewById(R.id.senderphone);
        idCardFrontImage = (ImageView) findViewById(R.id.ivSenderidmp);
        idCardBackImage = (ImageView) findViewById(R.id.ivSenderidmp2);
        handHeldIdCardImage = (ImageView) findViewById(R.id.ivSenderstu);
        schoolEdit = (EditText) findViewById(R.id.senderschool);
        degreeEdit = (EditText) findViewById(R.id.senderknowledge);
        sendTimeLayout = (RelativeLayout) findViewById(R.id.ll_sendertime);
        sendTimeEdit = (EditText) findViewById(R.id.ed_sendertime);
        recommendIdEdit = (EditText) findViewById(R.id.senderrecommend);
        fCodeEdit = (EditText) findViewById(R.id.sender_fcode_edit);
        agreementCheckBox = (CheckBox) findViewById(R.id.sender_check);
        agreementText = (TextView) findViewById(R.id.sender_register);
        submitButton = (Button) findViewById(R.id.senderok);
        tutorialText = (TextView) findViewById(R.id.sender_tutorial);

        // The three ID photo views are made as tall as the screen is wide, in line with the square
        // 600×600 crop; the half-body view keeps its layout size.
        int width2 = DensityUtil.getScreenWidth(ct);
        ViewGroup.LayoutParams param = idCardFrontImage.getLayoutParams();
        param.height = width2;
        param = idCardBackImage.getLayoutParams();
        param.height = width2;
        param = handHeldIdCardImage.getLayoutParams();
        param.height = width2;

        sendTimeLayout.setVisibility(View.GONE);

        // In read-only mode the submit and agreement controls are hidden, the fields are filled
        // from senderInfo and editing is disabled. The photo, city and submit listeners are
        // attached only in the other branch.
        if (alreadyAgent) {
            ViewTool.setTitileInfo(
                    ApproveSender.this,
                    "你已经是派送人",
                    new BackClickListener(ApproveSender.this),
                    R.id.title_text, R.id.title_backimg);
            submitButton.setVisibility(View.GONE);
            agreementCheckBox.setVisibility(View.GONE);
            agreementText.setVisibility(View.GONE);
            fillFormFromModel();
            nameEdit.setEnabled(false);
            idCardEdit.setEnabled(false);
            phoneEdit.setEnabled(false);
            schoolEdit.setEnabled(false);
            degreeEdit.setEnabled(false);
            sendTimeEdit.setEnabled(false);
            recommendIdEdit.setEnabled(false);
            fCodeEdit.setEnabled(false);
        } else {
            ViewTool.setTitileInfo(
                    ApproveSender.this,
                    "申请成为派送人",
                    new CloseClickListener(ApproveSender.this),
                    R.id.title_text, R.id.title_backimg);
            idCardFrontImage.setOnClickListener(this);
            idCardBackImage.setOnClickListener(this);
            handHeldIdCardImage.setOnClickListener(this);
            halfBodyImage.setOnClickListener(this);
            cityText.setOnClickListener(this);
            agreementText.setOnClickListener(this);
            submitButton.setOnClickListener(this);
            agreementText.setText(Html
                    .fromHtml("<u>《派送人注册协议》</u>"));
        }
        tutorialText.setOnClickListener(this);
        tutorialText.setText(Html
                .fromHtml("<u>《派送人学习教程》</u>"));
    }

    @SuppressLint("NewApi")
    @Override
    public void initView(Bundle savedInstanceState) {
        // Keeps the keyboard hidden when the form opens. On API 14 and above the navigation bar is
        // also hidden, and any failure there is only logged.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        inflatedView = View.inflate(this, R.layout.sender, null);
        setContentView(inflatedView);
        try {
            if (Build.VERSION.SDK_INT >= 14) { // 判断sdk版本大于等于14时，进行系统ui设置
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void setUIData() {

    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancelled camera, album or crop screen, shows a retry
        // toast and leaves photoAction unchanged.
        if (resultCode != RESULT_OK) { // 如果有错误
            Log.e("Photo=","aaa=error="+data+" "+photoAction);
            showToast("请重新操作");
        } else {
            try {
                Log.e("Photo=","aaa1="+data+" "+photoAction);
                // A camera result arrives with null data, and the file at photoUri is cropped into
                // itself. Passing requestCode on keeps the target photo through the crop.
                if (null == data && photoAction == 6) {
                    // camera shot: crop the captured file
                    startCrop(photoUri, 600, 600, requestCode);
                } else {
                    Log.e("Photo=","aaa2="+data+" "+photoAction);
                    if (data != null && data.getData() != null && photoAction == 7) {
                        // album pick: copy target uri, then crop the picked file
                        Uri u = data.getData();
                        // A fresh photoUri is made before cropping, so the crop writes to a new
                        // file and the picked album file is only read. PhotoPath resolves the
                        // picked uri to a file path that serves as the crop source.
                        prepareImageUri();
                        String path = PhotoPath.getPath(ct, u);
                        u = Uri.fromFile(new File(path));
                        startCrop(u, 600, 600, requestCode);
                    } else {
                        Log.e("Photo=","aaa3="+data+" "+photoAction);
                        // crop finished: show the result
                        Bitmap bitmap = null;
                        // Reached after a crop (photoAction 8) or any other OK result. The stream
                        // is closed by try-with-resources, and a null bitmap leaves every view
                        // unchanged.
                        if (photoUri != null) {
                            try (InputStream in = getContentResolver().openInputStream(photoUri)) {
                                bitmap = BitmapFactory.decodeStream(in);
                            }
                        }
                        if (null != bitmap) {

                            // Request codes map to views as in onClick. For example, a crop
                            // started for the ID back photo returns with code 4 and fills
                            // idCardBackImage; other codes are ignored.
                            if (requestCode == 2) {
                                halfBodyImage.setImageBitmap(bitmap);
                            } else if (requestCode == 3) {
                                idCardFrontImage
                                        .setImageBitmap(bitmap);
                            } else if (requestCode == 4) {
                                idCardBackImage
                                        .setImageBitmap(bitmap);
                            } else if (requestCode == 5) {
                                handHeldIdCardImage
                                        .setImageBitmap(bitmap);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while resolving, cropping or decoding is logged and reported with
                // the same retry toast.
                e.printStackTrace();
                showToast("请重新操作");
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v == halfBodyImage) {
            // 图片类型：半身照；id：2
            imageTarget = 2;
            showPhotoDialog(ct, imageTarget);
        } else if (v == idCardFrontImage) { // 图片类型：身份证正面照；id：3
            imageTarget = 3;
            showPhotoDialog(ct, imageTarget);
        } else if (v == idCardBackImage) { // 图片类型：身份证背面照；id：4
            imageTarget = 4;
            showPhotoDialog(ct, imageTarget);
        } else if (v == handHeldIdCardImage) { // 图片类型：手持身份证照；id：5
            imageTarget = 5;
            showPhotoDialog(ct, imageTarget);
        } else if (v == cityText) {

        } else if (v == tutorialText) {

        } else if (v == agreementText) {

        } else if (v == submitButton) {
            // The fields are copied into the model before checking. Checks run in a fixed order,
            // and only the first failing one shows its toast and stops the submit.
            collectFormData();

            // 用户半身照
            if (null == senderInfo.imageview_picture_url
                    || senderInfo.imageview_picture_url.length() <= 0) {
                showToast("请上传用户半身像");
                return;
            }
            if (senderInfo.city <= 0) {
                showToast("请选择省市区");
                return;
            }
            // A one-character name such as "A" fails, while two or more characters pass.
            if (null == senderInfo.name || senderInfo.name.length() <= 1) {
                showToast("请输入真实姓名");
                return;
            }
            // The ID number goes through IDCard.verify and the phone through
            // StringTool.matePhoneNumber; if either returns false, the form is rejected.
            if (null == senderInfo.idcardId
                    || !new IDCard().verify("" + senderInfo.idcardId)) {
                showToast("身份证号码未输入或格式不对");
                return;
            }

            if (null == senderInfo.phone
                    || !StringTool.matePhoneNumber(senderInfo.phone)) {
                showToast("请输入电话号码");
                return;
            }

            if (null == senderInfo.hand_idcard_url
                    || senderInfo.hand_idcard_url.length() <= 0) {
                showToast("请上传手持身份证");
                return;
            }

            if (null == senderInfo.imageidcard_a_url
                    || senderInfo.imageidcard_a_url.length() <= 0) {
                showToast("请上传身份证正面");
                return;
            }

            if (null == senderInfo.imageidcard_b_url
                    || senderInfo.imageidcard_b_url.length() <= 0) {
                showToast("请上传身份证反面");
                return;
            }

            if (null == senderInfo.school
                    || senderInfo.school.length() <= 0) {
                showToast("请输入学校");
                return;
            }
            if (!agreementCheckBox.isChecked()) {
                showToast("你未同意派送人协议");
                return;
            }
            buildSubmitParams();

        }
    }


    /* (non-Javadoc)
         * @see com.briviro.youngydd.ui.activity.base.BaseFragmentActivity#onCreate(android.os.Bundle)
         */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the model saved in onSaveInstanceState is restored and written into
        // the fields. fillFormFromModel needs the form views to be bound by this point.
        if(null!=savedInstanceState){
            senderInfo=(RMode) savedInstanceState.getSerializable("rmode");
            fillFormFromModel();
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
     */
    @Override protected void onSaveInstanceState(Bundle outState) {
        // Fields are copied into the model first so that typed text is included in what is saved
        // under "rmode", the key onCreate reads back.
        collectFormData();
        outState.putSerializable("rmode", senderInfo);
        super.onSaveInstanceState(outState);
    }
}
