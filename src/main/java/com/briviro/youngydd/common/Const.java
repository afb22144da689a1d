/*
 * Holds app-wide settings and mutable session state as public static fields: the selected school,
 * user id, location and cart counters. It also holds the shared-preference keys that CommonData
 * and ShoppingCartManager read and write. getDataList reads the start data cached under
 * SHARE_START and returns one of its lists, chosen by a TYPE_ constant.
 */
package com.briviro.youngydd.common;

import android.content.Context;

import com.briviro.youngydd.mode.BaseListMode;
import com.briviro.youngydd.mode.StartListMode;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.SharedPreferencesTool;

import java.util.ArrayList;
import java.util.List;

public class Const {
	public static final boolean isDebugMode = false;
	public static int SW;
	public static int SH;
	public static boolean isOpenVoice = true;
	public static boolean isLogin = false;
	public static String DEFAULT_PAGE_SIZE = "20";
	public static String SCHOOL = "示例大学";
	/**
	 * Sent as the collegeId parameter when the server cart is fetched, with userId as the user.
	 */
	public static long SchoolId = 254;
	public static boolean SchoolTag = false;
	public static long AddressId;
	public static final String PASSWORD="YOUR_PASSWORD";
	public static final String COUNT="13000000000";


	public static final String SHARE_START = "share_start";

	// sharepreferences
	public static final String SHARE_LOGIN_NAME = "share_login_name";
	public static final String SHARE_PASSWORD = "share_password";

	public static final String SHARE_LAUNCH_JSON = "share_launch_json";
	public static final String SHARE_LAUNCH_JSON_CITY = "share_launch_json_city";
	public static final String EXTRA_ORDER = "extra_order";
	public static final String SHARE_SHOPPINGCART = "share_shoppingcart";
	public static final String SHARE_LOCAL_GOODS = "share_local_goods";
	public static final String SHARE_NET_CART_COUNT = "share_net_cart_count";
	public static int shoppingCartNum = 0;
	public static String city;
	public static String addre;
	/**
	 * Operation types for ShoppingCartManager.setNetShoppingCartCount. Any other value resets the
	 * stored count there.
	 */
	public static final int CART_ADD = 1;
	public static final int CART_REDUCE = 2;
	public static int cartNumber = 0;
	public static Double Lat = 0.0;
	public static Double lon = 0.0;
	public static String userId = "0";

	public static final int TYPE_ADDRESS = 0;
	public static final int TYPE_GOODS = 1;
	public static final int TYPE_TIME = 2;
	public static final int HOPE_SEND_TIME_LIST = 3;
	public static final int EXTRA_TOGETORDER = 1;

	public static BaseFragment shoppingCartFragment;

	public static List<BaseListMode> getDataList(Context ct, int type) {

		List<BaseListMode> modeList = null;
		String jsonStr = SharedPreferencesTool.getSharedPreferences(ct,
				Const.SHARE_START, "-1");
		// "-1" is the default passed just above, so it marks that nothing was stored, and an empty
		// list is returned.
		if (jsonStr.equals("-1")) {
			// 没有数据
			modeList = new ArrayList<BaseListMode>();
		} else {
			// 有值 -->根据type返回值
			StartListMode mode = GsonUtil.toDomain(jsonStr,
					StartListMode.class);
			// A type outside the four constants leaves modeList null, so callers get null rather
			// than an empty list.
			if (type == TYPE_ADDRESS) {
				modeList = mode.getObject().getAreaRespList();
			} else if (type == TYPE_GOODS) {
				modeList = mode.getObject().getGoodsTypeMap();
			} else if (type == TYPE_TIME) {
				modeList = mode.getObject().getPickGoodsTimeMap();
			} else if (type == HOPE_SEND_TIME_LIST) {
				modeList = mode.getObject().getHOPE_SEND_TIME_LIST();
			}
		}
		return modeList;
	}
}
