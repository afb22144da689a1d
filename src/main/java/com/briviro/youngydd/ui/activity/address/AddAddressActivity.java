/*
 * Shows a form for creating or editing one delivery address and posts it to the server.
 * getIntentData reads the IS_ADD extra to choose the mode and sets college and floorId; when
 * editing it also loads the address being changed. initUI then fills the form from that state. A
 * floor can be chosen only once a college is known: FloorListCallback fetches that college's
 * floors, and FloorSelectListener writes the chosen id back into floorId. Returning from the
 * school picker replaces college and clears floorId. Saving validates the inputs, and
 * SaveAddressCallback closes the screen if the server reports success.
 */
package com.briviro.youngydd.ui.activity.address;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.college.CollegeFloorDto;
import com.briviro.youngydd.mode.dto.user.UserAddressDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.activity.school.ChooseSchoolActivity;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.StringTool;

import java.util.ArrayList;
import java.util.HashMap;

public class AddAddressActivity extends BaseFragmentActivity implements View.OnClickListener {

    private TextView titleView;
    private ImageView closeButton;

    private TextView schoolButton;
    LinearLayout formLayout;
    private View floorButton;

    private EditText streetInput;
    private EditText nameInput;
    private EditText phoneInput;
    private TextView floorLabel;
    private Button saveButton;
    private TextView schoolNameView;//学校
    TextView floorNameView;//楼栋
    /**
     * Floors of the current college from the latest fetch; FloorSelectListener indexes into this
     * list with the position picked in floorDialog.
     */
    ArrayList<CollegeFloorDto> floors;

    /**
     * 是否是新增
     */
    private boolean isAdd = true;
    /**
     * 地址modle
     */
    private UserAddressDto address;
    /**
     * Server id of the address being edited, sent as the id parameter on save; it is never set in
     * add mode.
     */
    private String addressId;

    /**
     * College the address belongs to. Its id is sent both when listing floors and as college.id on
     * save, and it is replaced when the school picker returns.
     */
    CollegeDto college;

    /**
     * String id of the chosen floor. Save is refused while it is null or empty, which is the case
     * after a new school is picked and before a floor is chosen again.
     */
    String floorId;
    /**
     * One listener shared by the street, name and phone inputs.
     */
    private View.OnFocusChangeListener focusListener = new AddressFocusListener(this);
    /**
     * Kept so FloorSelectListener can dismiss the floor dialog after a pick.
     */
    AlertDialog floorDialog;
    /**
     * Created on first use and then reused by both the close button and the back key;
     * DismissDialogListener dismisses it.
     */
    AlertDialog backConfirmDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_addr);
    }

    @Override
    public void getIntentData() {
        // Without an intent the defaults stay: add mode and no college.
        if (getIntent() != null) {
            isAdd = getIntent().getBooleanExtra("IS_ADD", true);
            if (!isAdd) {
                // Edit mode expects the ADDRESS_MODE extra to hold the address with its floor and
                // college set. The floor id is turned into a string, so 7 becomes "7".
                address = (UserAddressDto) getIntent().getSerializableExtra("ADDRESS_MODE");
                addressId = getIntent().getStringExtra("id");
                floorId = address.getCollegeFloorDto().getId() + "";
                LogHelper.e("mode.id=" + address.getId() + "intent");
                college = address.getCollegeDto();
            } else {
                // A new address starts with the logged-in user's college, so floors can be listed
                // without opening the school picker.
                college = CommonData.getInstance(ct).getUserInfo().getCollegeDto();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            college = (CollegeDto) data.getSerializableExtra("college");
            schoolNameView.setText(college.getName());
            // Floors belong to a college, so the old floor choice no longer applies. Clearing
            // floorId makes save ask for a floor again, and the label goes back to the
            // placeholder.
            floorId = null;
            floorNameView.setText("请点击左边选择楼栋");
        }
    }

    /**
     * 楼栋
     */
    private void fetchFloors() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("collegeId", college.getId() + "");
        // The reply goes to FloorListCallback, which parses the list and shows the floor dialog.
        HttpHelper.get(ApiUrls.floorListUrl + "?", params, new FloorListCallback(this), false, false);
    }

    @Override
    public void initUI() {

        floorButton = findViewById(R.id.v_choose_building);
        floorButton.setOnClickListener(this);
        schoolButton = (TextView) findViewById(R.id.tv_choose_school);
        schoolNameView = (TextView) findViewById(R.id.tv_school_name);
        closeButton = (ImageView) findViewById(R.id.iv_topbar_close);
        titleView = (TextView) findViewById(R.id.tv_topbar_title);
        streetInput = (EditText) findViewById(R.id.et_address_detail);
        nameInput = (EditText) findViewById(R.id.et_consignee);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        saveButton = (Button) findViewById(R.id.btn_save);
        floorLabel = (TextView) findViewById(R.id.tv_building_label);
        floorNameView = (TextView) findViewById(R.id.tv_building_name);
        formLayout = (LinearLayout) findViewById(R.id.ll_main_layout);
        floorLabel.setOnClickListener(this);
        schoolButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        streetInput.setOnFocusChangeListener(focusListener);
        nameInput.setOnFocusChangeListener(focusListener);
        phoneInput.setOnFocusChangeListener(focusListener);

        titleView.setText(isAdd ? "添加地址" : "编辑地址");
        // In edit mode the form shows the stored values; in add mode only the floor placeholder
        // text is set.
        if (address != null) {

            streetInput.setText(address.getStreet());
            phoneInput.setText(address.getPhone());
            nameInput.setText(address.getName());
            schoolNameView.setText(address.getCollegeDto().getName());
            floorNameView.setText(address.getCollegeFloorDto().getName());
        } else {
            floorNameView.setText("请点击左边选择楼栋");
        }
        // Touching the form background moves focus off the inputs and onto the layout.
        formLayout.setOnTouchListener(new ScrollFocusTouchListener(this));
        // Runs after the branch above, so it decides the school text: Const.SCHOOL when no college
        // is known, otherwise the college's name.
        schoolNameView.setText(college == null ? Const.SCHOOL : college.getName());
    }

    /**
     * 退出确认对话框
     */
    public void showBackConfirmDialog() {
        // The dialog's buttons are ExitConfirmListener, which finishes the activity, and
        // DismissDialogListener, which only closes the dialog.
        backConfirmDialog = DialogHelper.getSureButton(ct, "确认返回吗？", new ExitConfirmListener(this), new DismissDialogListener(this));
    }


    @Override
    public void loadNetData() {

    }

    @Override
    public void setUIData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_topbar_close:
                // Build the dialog once and reuse it on later taps.
                if (backConfirmDialog == null) {
                    showBackConfirmDialog();
                }
                backConfirmDialog.show();
                break;
            // No break: the floor row and its label share the same handling below.
            case R.id.v_choose_building:
                // 选择楼栋
            case R.id.tv_building_label:
                // All three inputs are passed, since any of them may hold focus when the floor row
                // is tapped.
                hideWindowSoftInput(streetInput);
                hideWindowSoftInput(nameInput);
                hideWindowSoftInput(phoneInput);
                // Floors are listed per college, so nothing is fetched until a college is set.
                if (college == null) {
                    showToast("请先选择学校");
                } else {
                    fetchFloors();
                }
                break;
            // Checks run in order and stop at the first failure: a floor is chosen, no field is
            // empty, then the StringTool checks on street, name and phone. The user sees one
            // message at a time.
            case R.id.btn_save:
                // 保存
                if (TextUtils.isEmpty(floorId)) {
                    showToast("请选择楼栋");
                    return;
                }
                if (TextUtils.isEmpty(streetInput.getText())) {
                    showToast("详细地址不能为空");
                    return;
                }

                if (TextUtils.isEmpty(nameInput.getText())) {
                    showToast("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phoneInput.getText())) {
                    showToast("电话号码不能为空");
                    return;
                }

                if (!StringTool.mateShouhuoName(streetInput.getText().toString())) {
                    showToast("详细地址不能包含特殊字符");
                    return;
                }
                if (!StringTool.mateShouhuoName(nameInput.getText().toString())) {
                    showToast("姓名不能包含特殊字符");
                    return;
                }
                if (!StringTool.matePhoneNumber(phoneInput.getText().toString())) {
                    showToast("请输入正确的电话号码");
                    return;
                }


                // The add URL is the default; edit mode switches to the edit URL and adds the
                // address id.
                String url = ApiUrls.addressAddUrl;
                HashMap<String, String> params = new HashMap<String, String>();
                if (!isAdd) {
                    LogHelper.e("mode.id=" + address.getId() + "net");
                    params.put("id", addressId);
                    url = ApiUrls.addressEditUrl;
                }
                // In add mode there is no address object yet. The local copy gets the typed
                // values, while the request itself is built straight from the inputs below.
                if (address == null) {
                    address = new UserAddressDto();
                }
                address.setStreet(streetInput.getText() + "");
                address.setName(nameInput.getText().toString());
                address.setPhone(phoneInput.getText().toString());
                params.put("college.id", college.getId() + "");
                params.put("street", streetInput.getText() + "");
                params.put("phone", phoneInput.getText().toString());
                params.put("name", nameInput.getText().toString());
                // Const.userId ties the saved address to the current user.
                params.put("user.id", Const.userId);
                params.put("collegeFloor.id", floorId);
                // SaveAddressCallback finishes the activity on a successful reply and always shows
                // the server message.
                HttpHelper.post(url+"?", params, new SaveAddressCallback(this), false, false);
                break;
            case R.id.tv_choose_school:
                hideWindowSoftInput(streetInput);
                hideWindowSoftInput(nameInput);
                hideWindowSoftInput(phoneInput);
                // Request code 1; onActivityResult reads the chosen college from the reply's
                // college extra.
                Intent intent = new Intent(ct, ChooseSchoolActivity.class);
                intent.putExtra("TYPE", "TYPE_REGISTER");
                startActivityForResult(intent, 1);
                break;


        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not leave directly. It opens the same confirm dialog as the close button and
        // consumes the key by returning true, so only ExitConfirmListener ends the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backConfirmDialog == null) {
                showBackConfirmDialog();
            }
            backConfirmDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


}
