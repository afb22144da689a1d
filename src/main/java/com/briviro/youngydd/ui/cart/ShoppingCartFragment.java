/*
 * Shows the shopping cart tab. When logged out, loadData reads the cart from locally stored JSON;
 * when logged in, it requests the school's cart list and CartLoadCallback fills netCartItems.
 * Either way, showCartOrEmpty chooses the empty layout or the list, recomputes totals and rebuilds
 * the adapter from items with positive counts. Loads run on every onResume, on visibility change
 * and on pull-to-refresh, and clearing goes through a confirm dialog.
 */
package com.briviro.youngydd.ui.cart;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.ShoppingCartAdapter2;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.common.TestShoppingCart;
import com.briviro.youngydd.mode.GoodMode;
import com.briviro.youngydd.mode.ShoppingCartMode;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.login.LoginActivity;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;
import com.briviro.youngydd.ui.activity.order.OrderCommiteActivity;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.ui.widget.RentalsSunHeaderView;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.IntentTool;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.StringTool;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout.LayoutParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartFragment extends BaseFragment implements
		View.OnClickListener {

	// 底部部分
	private LinearLayout priceLayout;
	private TextView priceLabel;
	private TextView totalPriceView;
	private Button checkoutButton;

	ListView listView;
	private ShoppingCartAdapter2 adapter;

	/**
	 * Static, so it is shared by all instances and outlives the fragment; initViews and
	 * refreshLocalCart clear it before it is rebuilt.
	 */
	public static List<ShoppingCartMode> cartModes = new ArrayList<ShoppingCartMode>();
	protected PtrFrameLayout refreshLayout;
	private RentalsSunHeaderView headerView;
	/**
	 * Stays -1 until the first pull-to-refresh; CartRefreshHandler then sets it to the current
	 * time in milliseconds.
	 */
	long lastRefreshTime = -1;

	private View contentView;
	private TextView editView;
	private ImageView backImage, clearImage;
	private TextView titleView;
	RelativeLayout emptyLayout;
	ImageView emptyCartImage;

	/**
	 * Sum of goods counts from the last updateTotals call, including items whose count is zero or
	 * negative.
	 */
	int totalCount;
	/**
	 * The last cart list from the server or from local storage. It is null before the first load
	 * or after a failed parse, and the listener classes in this package read it.
	 */
	ArrayList<UserShoppingCartDto> netCartItems;
	private ArrayList<UserShoppingCartDto> filteredCartItems;

	/**
	 * 过滤数量<=0的商品
	 */
	private ArrayList<UserShoppingCartDto> filterPositiveGoods(
			ArrayList<UserShoppingCartDto> origin) {
		// A new list is made on every call, so a list handed to an earlier adapter is not
		// modified.
		filteredCartItems = new ArrayList<UserShoppingCartDto>();
		for (int i = 0; i < origin.size(); i++) {
			// Items with a count of 0 or less are dropped; for example, counts 2, 0, 1 give a
			// two-item list.
			if (origin.get(i).getGoodsCount() > 0)
				filteredCartItems.add(origin.get(i));
		}
		return filteredCartItems;
	}

	Dialog clearDialog;

	final void clearCartOnServer() {
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", Const.userId);
		String url = ApiUrls.cartClearUrl + "?";
		// ClearCartCallback handles the reply and reloads the cart on success.
		HttpHelper.post(url, param, new ClearCartCallback(this), false, false);
	}

	private void goToCheckout() {
		// A logged-out user is sent to login instead of the order screen; no cart data is read
		// here.
		if (Const.isLogin) {
			Intent i = new Intent(context, OrderCommiteActivity.class);
			i.putExtra("TYPE", "COMMIT_ORDER");
			IntentTool.startActivity(context, i);
		} else {
			IntentTool.startActivity(context, LoginActivity.class);
		}
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so the layout params of the root element are not applied
		// against the container.
		return inflater.inflate(R.layout.fragment_shopping_cart, null);
	}

	@Override
	public void initViews() {
		Const.shoppingCartFragment = this;
		contentView = rootView.findViewById(R.id.cart_content_lyout);
		backImage = (ImageView) rootView.findViewById(R.id.top_back);
		clearImage = (ImageView) rootView.findViewById(R.id.top_right_iv);
		clearImage.setVisibility(View.VISIBLE);
		titleView = (TextView) rootView.findViewById(R.id.top_title_tv);
		checkoutButton = (Button) rootView.findViewById(R.id.cart_checkout_btn);
		totalPriceView = (TextView) rootView.findViewById(R.id.cart_price_text);
		priceLabel = (TextView) rootView.findViewById(R.id.cart_price_text_label);
		priceLayout = (LinearLayout) rootView.findViewById(R.id.cart_price_layout);
		editView = (TextView) rootView.findViewById(R.id.top_right_tv);
		emptyLayout = (RelativeLayout) rootView.findViewById(R.id.layout_empty_tiv);
		emptyCartImage = (ImageView) rootView.findViewById(R.id.image_go_shop);
		
		// 设置标题栏样式
		editView.setVisibility(View.VISIBLE);
		titleView.setText("购物车");
		clearImage.setImageResource(R.drawable.clear);
		backImage.setVisibility(View.GONE);
		titleView.setVisibility(View.GONE);
		clearImage.setOnClickListener(this);
		checkoutButton.setOnClickListener(this);
		
		//去逛逛响应
		emptyCartImage.setOnClickListener(new CartBrowseClickListener(this));

		cartModes.clear();

		listView = (ListView) rootView.findViewById(R.id.shopping_cart_list);
		// 刷新配置
		headerView = new RentalsSunHeaderView(context);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height that fits the
		// content.
		headerView.setLayoutParams(new LayoutParams(-1, -2));
		// 下拉刷新
		refreshLayout = (PtrFrameLayout) rootView
				.findViewById(R.id.shopping_cart_refresh);
		headerView.setPadding(0, 45, 0, 30);
		headerView.setUp(refreshLayout);

		refreshLayout.setLoadingMinTime(1000);
		refreshLayout.setDurationToCloseHeader(1500);
		refreshLayout.setHeaderView(headerView);
		refreshLayout.addPtrUIHandler(headerView);

		refreshLayout.setPtrHandler(new CartRefreshHandler(this));
		refreshLayout.setEnabled(false);

		listView.setOnScrollListener(new CartScrollListener(this));
	}

	/**
	 * Adds up price times count for each item. For example, counts 2 and 1 at prices 3.5 and 4.0
	 * give 11.0, with totalCount 3. Each product is computed in float before it is added to the
	 * double sum, and every item needs a non-null getGoodsSchoolDto.
	 */
	public void updateTotals(List<UserShoppingCartDto> items) {
		LogHelper.e("list.size>>>>>" + items.size());
		double totalPrice = 0;
		totalCount = 0;
		for (UserShoppingCartDto goods : items) {
			totalCount += goods.getGoodsCount();
			float price = goods.getGoodsSchoolDto().getCurrentPrice();
			totalPrice += price * goods.getGoodsCount();
		}

		// 同时更新本地保存
		UserDto user = CommonData.getInstance(context).getUserInfo();
		// With no user, the count is stored under the key userCartNumber#0.
		long userId = user == null ? 0 : user.getId();
		getActivity().getSharedPreferences("shoppingCart",
				Context.MODE_PRIVATE).edit().putLong("userCartNumber#" + userId, totalCount)
				.commit();

		((MainTabActivity) getActivity()).updateCartBadge(0);

		// 总价钱
		totalPriceView.setText(StringTool.dealDouble(totalPrice) + "  元");

	}

	/**
	 * Reloads on every visibility change, whether visibleToUser is true or false.
	 */
	@Override
	public void onVisibleChange(boolean visibleToUser) {
		LogHelper.e("shopping-->onvisible");
		showLoading();
		loadData();
	}

	@Override
	public void loadData() {
		// Logged-out mode reads JSON from ShoppingCartManager and sends no request, so the loading
		// view is hidden at once.
		if (!Const.isLogin) {// 本地购物车模式
			hideLoading();
			String json = ShoppingCartManager.getLocalGoods(context);
			if (TextUtils.isEmpty(json)) {// 购物车是空的
				refreshLayout.refreshComplete();
				// Clearing the list rather than setting it to null still makes showCartOrEmpty
				// show the empty layout.
				if (netCartItems != null) {
					netCartItems.clear();
				}
				showCartOrEmpty();

			} else {// 有数据
				// Gson creates an ArrayList for a List type by default, so this cast holds.
				netCartItems = (ArrayList<UserShoppingCartDto>) new Gson()
						.fromJson(json, new LocalCartTypeToken(this).getType());
				refreshLayout.refreshComplete();
				showCartOrEmpty();
				((MainTabActivity) getActivity()).updateCartBadge(0);
				refreshLocalCart();
			}

		} else {// 网络购物车
			Map<String, String> param = new HashMap<String, String>();
			param.put("userId", "" + Const.userId);
			param.put("collegeId", "" + Const.SchoolId);

			String url = ApiUrls.cartCollegeListUrl + "?";

			// The reply arrives later in CartLoadCallback, which hides loading and ends the
			// refresh.
			HttpHelper.get(url, param, new CartLoadCallback(this), false, false);

		}
	}

	/**
	 * Clearing first keeps counts from doubling, because buildLocalCartItems adds to whatever
	 * cartModes already holds.
	 */
	public void refreshLocalCart() {
		cartModes.clear();
		buildLocalCartItems();
		if (adapter == null) {
		}
	}

	/**
	 * 把 TestShoppingCart 中的商品按 id 合并到 cartModes，重复的商品数量加一
	 */
	public void buildLocalCartItems() {

		// A null or empty TestShoppingCart.list leaves cartModes unchanged.
		if (TestShoppingCart.list == null) {
			return;
		}
		if (TestShoppingCart.list.size() == 0) {
			return;
		}

		for (int j = 0; j < TestShoppingCart.list.size(); j++) {

			// A new mode is made for each entry but is added only when its id is not already
			// present.
			ShoppingCartMode mode = new ShoppingCartMode();
			GoodMode goods = TestShoppingCart.list.get(j);

			// 第一个商品,直接添加
			if (cartModes.size() == 0 && j == 0) {
				// 购买数量
				mode.setCount("1");
				// 图片
				mode.setImage(goods.getImage());
				// 原价
				mode.setOriginPrice(goods.getOriginPrice());
				// 现价
				mode.setPrice(goods.getPrice());
				// 标题
				mode.setTitle(goods.getTitle());
				// id
				mode.setId(goods.getId());
				// 加入
				cartModes.add(mode);
			} else {

				// existId stays -1 unless an entry with the same id is found and incremented.
				int existId = -1;
				int current_id = goods.getId();
				for (int i = 0; i < cartModes.size(); i++) {
					if (cartModes.get(i).getId() == current_id) {
						// Counts are stored as strings, so each increment parses, adds one and
						// writes the result back; a non-numeric count throws
						// NumberFormatException.
						int count = Integer.parseInt(cartModes.get(i)
								.getCount());
						count += 1;
						cartModes.get(i).setCount("" + count);
						existId = cartModes.get(i).getId();
						break;
					}
				}
				// Trace: ids 7, 7, 3 give an entry for 7 with count "2" and an entry for 3 with
				// count "1", in first-seen order.
				if (current_id != existId) {
					// 购买数量
					mode.setCount("1");
					// 图片
					mode.setImage(goods.getImage());
					// 原价
					mode.setOriginPrice(goods.getOriginPrice());
					// 现价
					mode.setPrice(goods.getPrice());
					// 标题
					mode.setTitle(goods.getTitle());
					// id
					mode.setId(goods.getId());
					// 加入
					cartModes.add(mode);
				}
			}
		}

	}

	/**
	 * A null or empty list shows the empty layout. Otherwise a new adapter is built on every call
	 * and replaces the list's previous one.
	 */
	public void showCartOrEmpty() {
		if (netCartItems == null || netCartItems.size() == 0) {
			contentView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);

		} else {
			// The count is stored first, so the badge that updateTotals refreshes shows it. Totals
			// use the unfiltered list, but the adapter shows only positive counts.
			ShoppingCartManager.SetNetShoppingAllCount(context, netCartItems);
			updateTotals(netCartItems);
			emptyLayout.setVisibility(View.GONE);
			contentView.setVisibility(View.VISIBLE);
			adapter = new ShoppingCartAdapter2(context,
					filterPositiveGoods(netCartItems));
			adapter.setCartListener(this);
			listView.setAdapter(adapter);

		}
	}

	protected void refreshComplete() {
		refreshLayout.refreshComplete();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cart_checkout_btn:
			goToCheckout();
			break;
		case R.id.image_go_shop:
			showToast("点击去逛逛了。。。");
			((MainTabActivity) getActivity()).onTabClicked(R.id.tab_home_shopping);
			break;
		case R.id.top_right_iv:
			// Clearing an empty or unloaded cart only shows a toast and opens no dialog.
			if (netCartItems == null || netCartItems.size() == 0) {
				showToast("购物车还是空的哦，快去购物吧");
				return;
			}
			// The dialog is built once and reused; its listeners hold this fragment.
			if (clearDialog == null) {
				clearDialog = DialogHelper.getSureButton(context,
						"确定清空购物车吗？", new ClearCartConfirmListener(this),
						new ClearCartCancelListener(this));
			}
			clearDialog.show();
			break;
		}
	}

	@Override
	public void onResume() {
		LogHelper.e("shopping-->onResume");
		showLoading();
		loadData();
		super.onResume();
	}

}
