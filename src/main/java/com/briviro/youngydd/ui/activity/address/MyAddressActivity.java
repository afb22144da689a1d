/*
 * Lists the user's saved addresses and lets them be picked, added or deleted; it also holds the
 * request that marks one as default. loadNetData requests the list for Const.userId, and setUIData
 * builds the views through setupViews. The addresses list is shared with MyAddressAdapter and the
 * item listeners, which all index it by row position. The TYPE extra decides row behaviour: with
 * "CHOOSE" a tap returns the address through the static selectionListener, and with any other type
 * rows get a swipe delete menu. The edit button switches the row tap listener between
 * setNormalMode and setEditMode.
 */
package com.briviro.youngydd.ui.activity.address;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.briviro.youngydd.R;
import com.briviro.youngydd.callback.AddressCallback;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.AddressMode;
import com.briviro.youngydd.mode.dto.user.UserAddressDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.IntentTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyAddressActivity extends BaseFragmentActivity implements View.OnClickListener {

    private TextView titleView;

    private ImageView closeButton;

    private SwipeMenuListView listView;

    private BaseAdapter adapter;

    private List<AddressMode> addressModes = new ArrayList<AddressMode>();

    private RelativeLayout addButton;

    private RelativeLayout editButton;

    /**
     * Its text is toggled between "编辑" and "完成" by EditToggleListener.
     */
    TextView editLabel;
    /**
     * True while edit mode's row tap listener is installed.
     */
    boolean editing = false;
    /**
     * 我的地址
     * 普通类型
     * 选择收货地址
     */
    private String type = "CHOOSE";
    /**
     * Shared row data. The adapter, the item listeners and deleteAddress read it by position, so
     * positions must match the order shown in the list.
     */
    ArrayList<UserAddressDto> addresses = new ArrayList<UserAddressDto>();
    private boolean firstLoad = true;

    /**
     * Static, so it outlives any one activity instance; it is set through setSelectionListener
     * before the screen opens. AddressItemClickListener calls it only when it is non-null.
     */
    static AddressCallback selectionListener;

    /**
     * Stored so the cancel listeners can dismiss the dialog they belong to.
     */
    Dialog deleteDialog, defaultDialog;

    public static void setSelectionListener(AddressCallback listener) {
        MyAddressActivity.selectionListener = listener;
    }


    /**
     * Called from setUIData. It creates a new adapter each time, replacing any earlier one on the
     * list.
     */
    private void setupViews() {
        adapter = new MyAddressAdapter(this);

        addButton = (RelativeLayout) findViewById(R.id.rl_add_addr);
        editButton = (RelativeLayout) findViewById(R.id.rl_edit_addr);
        editLabel = (TextView) findViewById(R.id.tv_edit);
        editLabel.setText("编辑");

        addButton.setOnClickListener(this);
        editButton.setOnClickListener(new EditToggleListener(this));
        if (firstLoad) {
            firstLoad = false;
        }
        listView.setAdapter(adapter);
        // The list keeps only one item click listener, so in CHOOSE mode the listener set below
        // replaces the default-setting one installed here.
        setNormalMode();
        if (type.equals("CHOOSE")) {
            titleView.setText("选择收货地址");
            listView.setOnItemClickListener(new AddressItemClickListener(this));

        } else {
            // Outside CHOOSE mode rows get the swipe delete menu instead of a pick action.
            DeleteMenuCreator creator = new DeleteMenuCreator(this);
            // set creators
            listView.setMenuCreator(creator);
            listView.setOnMenuItemClickListener(new DeleteMenuItemListener(this));

        }

    }

    /**
     * 正常模式：点击设置默认
     */
    final void setNormalMode() {
        // A row tap offers to make that address the default.
        listView.setOnItemClickListener(new DefaultAddressItemListener(this));
    }

    /**
     * 编辑模式
     */
    final void setEditMode() {
        listView.setOnItemClickListener(new AddressItemClickListener2(this));


    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_addr);

    }

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            // The TYPE extra replaces the "CHOOSE" default.
            type = getIntent().getStringExtra("TYPE");
        }
    }


    @Override
    public void initUI() {
        listView = (SwipeMenuListView) findViewById(R.id.ml_my_addr);
        listView.setDivider(null);
        titleView = (TextView) findViewById(R.id.tv_topbar_title);
        closeButton = (ImageView) findViewById(R.id.iv_topbar_close);
        titleView.setText("收货地址管理");
        closeButton.setOnClickListener(this);
        listView.setDividerHeight(dp2px(5));
        // Loads once here; onResume loads again each time the screen returns to the front.
        loadNetData();
    }

    @Override
    public void loadNetData() {
        // The loading indicator is hidden by the reply callbacks.
        showLoadingAnim();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", Const.userId);
        HttpHelper.get(ApiUrls.addressListUrl + "?", params,new AddressListCallback(this), false, false);

    }

    @Override
    public void setUIData() {
        setupViews();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Opens the form in add mode with request code 0; the list refreshes through onResume
            // when the form closes.
            case R.id.rl_add_addr:
                intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("IS_ADD", true);
                IntentTool.startActivityForResult(MyAddressActivity.this, intent, 0);
                break;
            case R.id.iv_topbar_close:
                finish();
                break;


        }
    }

    /**
     * 设置默认
     *
     * @param address
     */
    private void setDefaultAddress(UserAddressDto address) {
        // Sends the user id and the chosen address id; DeleteAddressCallback shows the reply and
        // reloads the list on success.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", "" + Const.userId);
        params.put("userAddressId", "" + address.getId());
        HttpHelper.post(ApiUrls.addressDefaultUrl + "?", params, new DeleteAddressCallback(this), false, false);

    }

    /**
     * Static entries that let the listener classes in this package reach the private request
     * methods.
     */
    static void requestSetDefault(MyAddressActivity activity, UserAddressDto address) {
        activity.setDefaultAddress(address);
    }

    /**
     * 删除地址
     *
     * @param position
     */
    private void deleteAddress(final int position) {
        HashMap<String, String> params = new HashMap<String, String>();
        // getId is unboxed with longValue, so the address id must be non-null. The position is the
        // row index captured when the delete menu was tapped.
        params.put("userAddressId", "" + addresses.get(position).getId().longValue());
        
        HttpHelper.post(ApiUrls.addressDeleteUrl+"?", params, new DeleteAddressCallback2(this), false, false);
    }

    static void requestDelete(MyAddressActivity activity, int position) {
        activity.deleteAddress(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadNetData();
    }


}
