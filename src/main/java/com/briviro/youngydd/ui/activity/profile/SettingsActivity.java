/*
 * Runs the settings screen. Logout and change-password entries show only when Const.isLogin is
 * set, a voice toggle flips Const.isOpenVoice, and a cache row shows and clears the xBitmapCache
 * disk folder. All taps go through one onClick that switches on the view id, so each wired view
 * needs its own id. Update checks go out as a GET request, and AppUpgradeCallback handles the
 * response. Login and voice state are read from and written to the shared Const fields.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.TestShoppingCart;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.activity.login.ChangePasswordActivityV2;
import com.briviro.youngydd.util.FileTool;
import com.briviro.youngydd.util.IntentTool;
import com.briviro.youngydd.util.PackageUtils;
import com.briviro.youngydd.util.SharedPreferencesTool;
import com.lidroid.xutils.util.OtherUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 设置
 * 
 * 
 */
public class SettingsActivity extends BaseFragmentActivity implements
		OnClickListener
{
	private ImageView backButton;
	private ImageView voiceToggle;
	private TextView titleText;
	private TextView logoutText;
	private TextView changePasswordText;
	private TextView checkUpdateText;
	private TextView cacheSizeText;
	RelativeLayout clearCacheLayout;

	Dialog dialog;

	@Override
	public void getIntentData()
	{
	}

	@Override
	public void initUI()
	{
		backButton = (ImageView) findViewById(R.id.backButton);
		titleText = (TextView) findViewById(R.id.topTitle);
		voiceToggle = (ImageView) findViewById(R.id.voiceToggle);
		logoutText = (TextView) findViewById(R.id.logoutText);
		changePasswordText = (TextView) findViewById(R.id.changePasswordText);
		checkUpdateText = (TextView) findViewById(R.id.checkUpdateText);
		cacheSizeText = (TextView) findViewById(R.id.cacheSizeText);
		clearCacheLayout = (RelativeLayout) findViewById(R.id.clearCacheLayout);
		if (Const.isLogin)
		{
			logoutText.setVisibility(View.VISIBLE);
			changePasswordText.setVisibility(View.VISIBLE);
		}
		else
		{
			changePasswordText.setVisibility(View.GONE);
			logoutText.setVisibility(View.GONE);
		}

		// The view tag mirrors the flag as the string gou or null, and onClick reads the tag
		// rather than Const to decide which way to flip.
		if (Const.isOpenVoice)
		{
			voiceToggle.setTag("gou");
			voiceToggle.setImageResource(R.drawable.gou);
		}
		else
		{
			voiceToggle.setTag("null");
			voiceToggle.setImageResource(R.drawable.chaicon);
		}
		backButton.setOnClickListener(this);
		titleText.setText("设置");
		logoutText.setOnClickListener(this);
		voiceToggle.setOnClickListener(this);
		changePasswordText.setOnClickListener(this);
		checkUpdateText.setOnClickListener(this);
		clearCacheLayout.setOnClickListener(this);
		// The cache size is measured synchronously on the UI thread while the screen is built, and
		// FileTool formats the byte count for display.
		long size = FileTool.getFileFolderSize(OtherUtils
				.getDiskCacheDir(ct, "xBitmapCache"));
		cacheSizeText.setText(FileTool.formatFileSize(size));
	}

	@Override
	public void initView(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_settings);
	}

	@Override
	public void loadNetData()
	{
	}

	@Override
	public void setUIData()
	{
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.voiceToggle:
		{
			// The tag set in initUI holds the state here. Both branches keep the tag, the icon and
			// Const.isOpenVoice in step, so changing one without the others would put the display
			// out of step with the flag.
			if (v.getTag().toString().equals("gou"))
			{
				voiceToggle.setImageResource(R.drawable.chaicon);
				voiceToggle.setTag("null");
				Const.isOpenVoice = false;
			}
			else
			{
				voiceToggle.setTag("gou");
				Const.isOpenVoice = true;
				voiceToggle.setImageResource(R.drawable.gou);
			}
			break;
		}
		case R.id.checkUpdateText:
			checkVersion();
			break;
		case R.id.backButton:
			finish();
			break;
		case R.id.logoutText:
			// finish only marks the activity to close, so the resets below still run. They zero
			// the cart count, empty the shared cart list, clear the login flag, user id and user
			// info, and blank the stored login name and password.
			finish();
			Const.shoppingCartNum = 0;
			TestShoppingCart.list.clear();
			Const.isLogin = false;
			Const.userId = "-1";
			CommonData.getInstance(ct).setUserInfo(null);
			
			SharedPreferencesTool.setEditor(ct, "share_login_name", "");
			SharedPreferencesTool.setEditor(ct, "share_password", "");
			break;
		case R.id.changePasswordText:
			IntentTool.startActivity(ct, ChangePasswordActivityV2.class);
			break;
		case R.id.clearCacheLayout:
			showLoadingAnim();
			// Deletes the folder and then measures it again, so the shown size reflects what the
			// deletion left; both steps run on the UI thread between the loading animation calls.
			FileTool.deleteFile(new File(OtherUtils.getDiskCacheDir(ct,
					"xBitmapCache")));
			long size = FileTool.getFileFolderSize(OtherUtils
					.getDiskCacheDir(ct, "xBitmapCache"));
			cacheSizeText.setText(FileTool.formatFileSize(size));
			dissmissLoading();
			break;
		}
	}

	/**
	 * Sends the installed version code and the platform name as query parameters.
	 */
	private void checkVersion()
	{
		showLoadingAnim();
		Map<String, String> params = new HashMap<String, String>();
		params.put("Version", "" + PackageUtils.getVersionCode(this));
		params.put("application", "ANDROID");
		HttpHelper.get(ApiUrls.updateCheckUrl, params, new AppUpgradeCallback(this),
				false, false);
	}
}
