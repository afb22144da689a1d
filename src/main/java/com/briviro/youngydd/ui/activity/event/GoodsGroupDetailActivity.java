/*
 * Shows one recommended goods group: a zooming cover-image header, the group's HTML content in a
 * WebView, and a list of its goods with add-to-cart buttons. loadNetData requests the group by the
 * intent id and the school id. GoodsGroupDetailCallback then fills recommend and goodsList and
 * calls setUIData, which builds the body and the adapter. Tapping add builds a one-item cart
 * order, which is saved locally when logged out or uploaded when logged in. A fly-to-cart
 * animation follows, and refreshCartCount updates the badge when it ends.
 */
package com.briviro.youngydd.ui.activity.event;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.mode.dto.RecommendDto;
import com.briviro.youngydd.mode.dto.TRecommendGoodsDto;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.OneKeyShareTool;
import com.briviro.youngydd.util.StringTool;
import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsGroupDetailActivity extends BaseFragmentActivity implements View.OnClickListener {

	private ImageView backButton;
	private ListView listView;
	private BaseAdapter adapter;

	private PullToZoomScrollViewEx scrollView;
	private ViewGroup animLayout;
	private ImageView animImage;

	private TextView cartCountView;
	
	private ImageView shareButton;
	private ImageView cartButton;
	private int cartBadgeCount=0;
	/**
	 * Set back to true after a local add, and after any upload reply in AddToCartCallback.
	 */
	boolean addToCartEnabled=true;
	
	/**
	 * Group id from the intent extra "id"; it is 0 when the extra is missing.
	 */
	private long recommendId;

	LayoutInflater inflater;

	RecommendDto recommend;
	/**
	 * Cleared and filled by GoodsGroupDetailCallback before setUIData runs, and read by
	 * GoodsGroupAdapter.
	 */
	List<TRecommendGoodsDto> goodsList = new ArrayList<TRecommendGoodsDto>();

	ImageView coverImage;
	private WebView webView;
	
	/** 购物车动画 */
	final void startCartAnimation(View anchorView) {
		// The anchor's tag must hold an integer, as GoodsGroupAdapter sets it to the row position.
		// A missing tag throws NullPointerException, and a non-number throws
		// NumberFormatException.
		int goodsIndex = Integer.parseInt(anchorView.getTag().toString());

		int[] startLocation = new int[2];// 一个整型数组，用来存储按钮的在屏幕的X、Y坐标
		anchorView.getLocationInWindow(startLocation);// 这是获取购买按钮的在屏幕的X、Y坐标（这也是动画开始的坐标）
		// A fresh image is made for each tap, so overlapping taps each fly their own icon.
		animImage = new ImageView(ct);
		animImage.setImageResource(R.drawable.ic_list_cart);// 设置飞行图片
		animateToCart(animImage, startLocation, goodsIndex);
	}

	/**
	 * 将商品加入购物车
	 */
	final void addGoodsToCart(TRecommendGoodsDto goods,View anchorView){
		ArrayList<UserShoppingCartDto> carts = new ArrayList<UserShoppingCartDto>();

		UserShoppingCartDto cart = new UserShoppingCartDto();
		CollegeDto collegeDto = new CollegeDto();
		// The cart entry refers to the college only by Const.SchoolId, and the quantity is one.
		collegeDto.setId(Const.SchoolId);
		cart.setCollegeDto(collegeDto);
		cart.setGoodsCount(1.0F);
		cart.setUserDto(CommonData.getInstance(ct).getUserInfo());

		// Clears the description on the shared goods object itself, so the entry in goodsList
		// loses it too; the cart entry and its JSON carry the empty value.
		goods.getGoodsSchoolDto().getGoodsDto().setDesp("");
		cart.setGoodsSchoolDto(goods.getGoodsSchoolDto());
		carts.add(cart);
		String cartOrder = GsonUtil.toJson(carts);

		// Logged out, the goods are saved locally and animated at once. Logged in, they are
		// uploaded, and AddToCartCallback starts the animation only if the server reports success.
		if (!Const.isLogin) {
			ShoppingCartManager.saveGoodsAsLocal(carts, ct);
			addToCartEnabled = true;
			startCartAnimation(anchorView);
		} else {
			ShoppingCartManager.upLoadGoods(cartOrder, new AddToCartCallback(this,carts,anchorView));
		}
	}
	
	/**
	 * 屏幕上的飞行动画
	 * @param myView
	 * @param location
	 * @param index
	 */
	public void animateToCart(View myView, int[] location, int index) {

		animLayout = null;
		// 创建动画层
		animLayout = createAnimLayout();
		animLayout.addView(myView);// 把商品图片加进去
		View view = addViewToAnimLayout(animLayout, myView, location);// 在animLayout中添加view，并返回此view
		int[] loc = new int[2];
		cartButton.getLocationInWindow(loc);// 这是获取购物车图片的在屏幕的X、Y坐标（这也是动画结束的坐标）

		// Offsets are relative to the start point. For example, a cart at x 600 and a button at x
		// 500 give endX 140 with the 40-pixel shift; a cart at y 50 and a button at y 900 give
		// endY -850, an upward move.
		int endX = loc[0] - location[0] +40;// 动画位移的X坐标
		int endY = loc[1] - location[1];

		TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX, 0, 0);
		translateAnimationX.setInterpolator(new LinearInterpolator());
		translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
		translateAnimationX.setFillAfter(true);

		// A linear X move combined with an accelerating Y move makes the icon trace a curve rather
		// than a straight line.
		TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endY);
		translateAnimationY.setInterpolator(new AccelerateInterpolator());
		translateAnimationY.setRepeatCount(0);
		translateAnimationX.setFillAfter(true);

		// false keeps each child's own interpolator, and the 800 ms duration set below applies to
		// both children.
		AnimationSet set = new AnimationSet(false);
		set.setFillAfter(false);
		set.addAnimation(translateAnimationY);
		set.addAnimation(translateAnimationX);
		set.setDuration(800);// 动画的执行时间

		view.startAnimation(set);// 给myView添加动画，view就是myView
		// 动画监听事件
		set.setAnimationListener(new CartFlyAnimationListener(this,myView));
	}

	/**
	 * 更新 购物车数目
	 */
	public void refreshCartCount() {
		// Zero or less hides the badge; for example, a count of 3 shows "3".
		int number = 0;

		if (!Const.isLogin) {
			number = ShoppingCartManager.getLocalCartNum(ct);
		} else {
			number = ShoppingCartManager.getNetShoppingCartCount(ct);
		}

		if (number <= 0) {
			cartCountView.setVisibility(View.GONE);
		} else {
			cartCountView.setVisibility(View.VISIBLE);
			cartCountView.setText(number + "");
		}

	}
	
	@Override
	public void getIntentData() {
		recommendId = this.getIntent().getLongExtra("id", 0);
	}

	@Override
	public void initUI() {
		// The inflater is created once and reused by setUIData and the adapter's rows.
		if (inflater == null) {
			inflater = LayoutInflater.from(this);
		}
		scrollView = (PullToZoomScrollViewEx) findViewById(R.id.scroll_view);
		cartCountView=(TextView)findViewById(R.id.iv_cart_number);
		
		coverImage = (ImageView) inflater.inflate(R.layout.activity_goods_group_headview, null);
		coverImage.setImageResource(R.drawable.default_image);
		scrollView.setZoomView(coverImage);

		backButton = (ImageView) findViewById(R.id.back);
		shareButton=(ImageView)findViewById(R.id.iv_share);
		cartButton=(ImageView)findViewById(R.id.iv_cart);
		
		backButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		cartButton.setOnClickListener(this);
		
		// The request is sent only after all views and listeners exist, so setUIData in the
		// callback finds them.
		loadNetData();
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_goods_group);
	}

	@Override
	public void loadNetData() {
		showLoadingAnim();

		Map<String, String> param = new HashMap<String, String>();
		param.put("recommendId", recommendId + "");
		param.put("collegeId", Const.SchoolId + "");
		// The reply goes to GoodsGroupDetailCallback, which sets the data and then calls
		// setUIData.
		HttpHelper.get(ApiUrls.recommendByIdUrl, param, new GoodsGroupDetailCallback(this), false, false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.iv_share:
			OneKeyShareTool.showShare(ct);
			break;
		case R.id.iv_cart:
			finish();
			maintab.viewPager.setCurrentItem(3);

			maintab.resetTabs();
			maintab.onTabClicked(R.id.tab_hot);
			break;
		default:
			break;
		}
	}

	@Override
	public void setUIData() {
		// Each call inflates a new body and creates a new adapter. recommend must already be set,
		// as GoodsGroupDetailCallback does before calling this.
		View bodyView = inflater.inflate(R.layout.activity_goods_group_body, null);
		webView = (WebView) bodyView.findViewById(R.id.webview);
		listView=(ListView)bodyView.findViewById(R.id.listview_goods_group);
		setupWebView();
		webView.loadData(StringTool.dealWebImage(recommend.getContent()), "text/html;charset=UTF-8", null);
		scrollView.setScrollContentView(bodyView);
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int mScreenHeight = displayMetrics.heightPixels;
		int mScreenWidth = displayMetrics.widthPixels;
		// Header height is 9/16 of the screen width; for example, a width of 1080 px gives 607 px
		// after the int cast.
		LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(mScreenWidth, (int) (9.0F * (mScreenWidth / 16.0F)));
		scrollView.setHeaderLayoutParams(headerParams);
		
		BitmapHelp.getBitmapUtils(ct).display(coverImage, recommend.getCoverImageUrl());
		
		adapter=new GoodsGroupAdapter(this);
		listView.setDivider(null);
		listView.setAdapter(adapter);
		// goodsList is already filled before this method runs, so the adapter sees the full list.
		adapter.notifyDataSetChanged();
	}

	private void setupWebView() {
		// The file-URL access setters exist from API 16, so older devices skip them.
		if (Build.VERSION.SDK_INT >= 16) {
			webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
			webView.getSettings().setAllowFileAccessFromFileURLs(false);
		}
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		// JavaScript is on for the loaded HTML, while cross access from file URLs stays off above.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new GoodsDetailWebViewClient(this));
		webView.setWebChromeClient(new GoodsDetailWebChromeClient(this));
		webView.setDownloadListener(new GoodsDetailDownloadListener(this));

	}

	
	
}
