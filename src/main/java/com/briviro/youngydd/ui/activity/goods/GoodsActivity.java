/*
 * Shows one goods item for the school, loaded by the goodsSchoolId passed in the intent. initUI
 * binds the views and wires the listeners, then calls loadNetData. GoodsDetailCallback stores
 * goodsSchool and calls setUIData, which fills the views, loads the description into the WebView
 * and then requests recommendations through RecommendGoodsCallback. Quantity lives as text in
 * quantityView, and canAddToCart is shared with AddToCartCallback. goodsSchool stays null until a
 * successful detail reply, so the cart, quantity and recommendation paths rely on that reply
 * arriving first.
 */
package com.briviro.youngydd.ui.activity.goods;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.BannerPagerAdapter;
import com.briviro.youngydd.adapter.GoodsListAdapter;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.goods.GoodsDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.widget.CircleIndicator;
import com.briviro.youngydd.ui.widget.HomeScrollView;
import com.briviro.youngydd.ui.widget.HorizontalListView;
import com.briviro.youngydd.ui.widget.ScrollViewContainer;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.OneKeyShareTool;
import com.briviro.youngydd.util.StringTool;
import com.briviro.youngydd.util.ViewTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsActivity extends BaseFragmentActivity implements View.OnClickListener {

	
	/**
	 * Fields without private are read and written by the helper classes in this package, such as
	 * ExpandDetailClickListener and GoodsDetailCallback.
	 */
	TextView titleView;
	HomeScrollView scrollView;
	private HomeScrollView contentScrollView;
	ScrollViewContainer scrollContainer;
	private WebView webView;
	private ViewPager imagePager;
	private CircleIndicator pageIndicator;
	private TextView priceView,originalPriceView,nameView,stockView,specView,tasteView,brandView,extraView;
	private Button addCartButton,buyButton,minusButton;
	private View expandToggle;
	private ImageView shareButton;
	
	
	/**
	 * Taken from the intent extra, 0 when absent, and sent as the goodsSchoolId request parameter.
	 */
	private long goodsSchoolId;
	GoodsSchoolDto goodsSchool;
	
	private ImageView backButton;
	
	/**
	 * Holds the chosen quantity as text. onClick and AddToCartCallback parse it as an int, and
	 * addToCart parses it as a float.
	 */
	TextView quantityView;
	
	private View detailContainer;
	/**
	 * Backs imagePagerAdapter; setUIData appends the cover image URL to it.
	 */
	List<String> imageUrls = new ArrayList<String>();
	private BannerPagerAdapter imagePagerAdapter;
	private boolean firstLoad = true;
	
	View expandPanel;
	ImageView expandIcon;
	boolean expanded = false;
	
	/**
	 * Backs recommendAdapter; RecommendGoodsCallback replaces its contents.
	 */
	List<GoodsSchoolDto> recommendGoods = new ArrayList<GoodsSchoolDto>();
	HorizontalListView recommendList;
	GoodsListAdapter recommendAdapter;
	
	/**
	 * Blocks a second add while one is pending. onClick clears it; the local path in addToCart or
	 * AddToCartCallback sets it again.
	 */
	boolean canAddToCart = true;
	Html.ImageGetter imageGetter  = new RemoteImageGetter(this);
	
	/**
	 * The two file-URL access switches exist only from Jelly Bean on, so they are set behind the
	 * version check. JavaScript is enabled for the description HTML.
	 */
	private void initWebView() {
		webView = (WebView) findViewById(R.id.webView);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
			webView.getSettings().setAllowFileAccessFromFileURLs(false);
		}
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new GoodsWebViewClient(this));
		webView.setWebChromeClient(new GoodsWebChromeClient(this));
		webView.setDownloadListener(new GoodsDownloadListener(this));
	}

	/**
	 * Builds a one-entry cart list for the current school, quantity, user and goods. When logged
	 * out, it saves the list locally and finishes at once; when logged in, it uploads the JSON and
	 * AddToCartCallback finishes.
	 */
	private void addToCart(){
		ArrayList<UserShoppingCartDto> carts = new ArrayList<UserShoppingCartDto>();
		UserShoppingCartDto cart = new UserShoppingCartDto();
		CollegeDto college = new CollegeDto();
		college.setId(Const.SchoolId);
		cart.setCollegeDto(college);
		cart.setGoodsCount(Float.parseFloat(quantityView.getText().toString()));
		cart.setUserDto(CommonData.getInstance(ct).getUserInfo());
		// Blanks the description on the shared goodsSchool object itself, so the serialized entry
		// carries an empty desp. The WebView already received the text in setUIData.
		goodsSchool.getGoodsDto().setDesp("");
		cart.setGoodsSchoolDto(goodsSchool);
		carts.add(cart);
		String data = GsonUtil.toJson(carts);
		if(!Const.isLogin){
			ShoppingCartManager.saveGoodsAsLocal(carts, ct);
			canAddToCart = true;
			showToast("加入购物车成功");
		}
		else{
			ShoppingCartManager.upLoadGoods(data,new AddToCartCallback(this) );
		}
	}
	
	
	/**
	 * Needs goodsSchool set, which holds because only setUIData calls it.
	 */
	public void loadRecommendGoods(){	
		Map<String,String> params = new HashMap<String, String>();
		params.put("collegeId",Const.SchoolId + "");
		params.put("goodsId",goodsSchool.getGoodsDto().getId() + "");
		HttpHelper.get(ApiUrls.youMayLikeDetailUrl, params, new RecommendGoodsCallback(this), false, false);
	}
	
	@Override
	public void getIntentData() {
		goodsSchoolId = getIntent().getLongExtra("goodsSchoolId", 0);
	}

	@Override
	public void initUI() {
		setTitleAndBack("商品详情");
		titleView = (TextView) findViewById(R.id.title_des);
		shareButton = (ImageView) findViewById(R.id.title_share_iv);
		shareButton.setOnClickListener(this);
		
		
		
		scrollContainer = (ScrollViewContainer) findViewById(R.id.detail_scrollview_container);
		// Stays hidden until the detail request answers or fails.
		scrollContainer.setVisibility(View.GONE);
		
		imagePager = (ViewPager)findViewById(R.id.image_pager);
		pageIndicator = (CircleIndicator)findViewById(R.id.indicator);
		imagePagerAdapter = new BannerPagerAdapter(ct, imageUrls);
		imagePager.setAdapter(imagePagerAdapter);
		
		webView = (WebView)findViewById(R.id.webView);
		priceView = (TextView)findViewById(R.id.goods_price);
		originalPriceView = (TextView)findViewById(R.id.goods_original_price);
		nameView = (TextView)findViewById(R.id.goods_name);
		
		introNameView = (TextView)findViewById(R.id.goods_introduction_name);
		stockView = (TextView)findViewById(R.id.goods_stock);
		specView = (TextView)findViewById(R.id.goods_intro_spec);
		tasteView = (TextView)findViewById(R.id.goods_intro_flavor);
		brandView = (TextView)findViewById(R.id.goods_intro_brand);
		extraView = (TextView)findViewById(R.id.goods_intro_hong_bao);
		
		
		addCartButton = (Button)findViewById(R.id.goods_add_to_cart);
		buyButton = (Button)findViewById(R.id.goods_buy);
		minusButton = (Button)findViewById(R.id.minus_button);
		quantityView = (TextView)findViewById(R.id.goods_quantity);
		
		backButton = (ImageView)findViewById(R.id.title_back_iv);
		scrollView = (HomeScrollView) findViewById(R.id.scrollView);
		backButton.setOnClickListener(this);
		buyButton.setOnClickListener(this);
		minusButton.setOnClickListener(this);
		addCartButton.setOnClickListener(this);
		
		contentScrollView = (HomeScrollView) findViewById(R.id.image_text_detail_scroll_view);
		detailContainer = findViewById(R.id.image_text_detail_container);
		initWebView();
		
		recommendList = (HorizontalListView) findViewById(R.id.goods_guess_you_like_list);
		recommendAdapter = new GoodsListAdapter(ct, recommendGoods);
		recommendList.setAdapter(recommendAdapter);
		
		expandPanel = findViewById(R.id.goods_intro_table_container);
		expandToggle = findViewById(R.id.goods_intro_toggle);
		expandIcon = (ImageView)findViewById(R.id.goods_intro_toggle_icon);
		expandToggle.setOnClickListener(new ExpandDetailClickListener(this));
		// Runs the panel toggle once at start-up, flipping whatever visibility the layout gives
		// the panel.
		expandToggle.callOnClick();
		// Issued last, so every view the callback touches is already bound.
		loadNetData();
	}



	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_goods);
	}

	@Override
	public void loadNetData() {
		// The loading animation is dismissed by GoodsDetailCallback on success, on a refused reply
		// and on failure.
		showLoadingAnim();
		Map<String,String> params = new HashMap<String, String>();
		params.put("collegeId", "" + Const.SchoolId);
		params.put("goodsSchoolId", "" + goodsSchoolId);
		HttpHelper.get(ApiUrls.goodsByIdUrl, params, new GoodsDetailCallback(this), false, false);
	}



	@Override
	public void onClick(View v) {
		// Parsed for every click, including back and share.
		int quantity = Integer.parseInt(quantityView.getText().toString());
		switch(v.getId()){
		case R.id.title_back_iv:
			finish();
			// Besides closing the screen, also switches the main tab to tab_hot.
			maintab.onTabClicked(R.id.tab_hot);
			break;
		case R.id.title_share_iv:
			OneKeyShareTool.showShare(ct);
			break;
		case R.id.minus_button:
			// The quantity never drops below 0.
			if(quantity > 0){
				quantityView.setText("" + (--quantity));
			}
			break;
		case R.id.goods_buy:
			// The buy button raises the quantity by one, but only up to the stock. With a stock of
			// 3 and a quantity of 3, it shows the out-of-stock toast instead.
			if(goodsSchool.getStock() == null){
				showToast("库存不足，正在补货");
				break;
			}
			if(quantity < goodsSchool.getStock()){
				quantityView.setText("" + (++quantity));
			}
			else{
				showToast("库存不足");
			}
			break;
		case R.id.goods_add_to_cart:
			// A zero quantity is refused, so an item with no stock, which setUIData sets to 0,
			// cannot be added.
			if(quantity == 0){
				showToast("数量不能为0 (:");
				break;
			}
			if(canAddToCart){
				// Set before addToCart, so the local path and AddToCartCallback can release it.
				canAddToCart = false;
				addToCart();
			}
			break;
		}
		
	}


	private TextView introNameView;

	

	@Override
	public void setUIData() {
		GoodsDto goods = goodsSchool.getGoodsDto();
		nameView.setText(goods.getName());
		titleView.setText(goods.getName());
		priceView.setText("￥" + goodsSchool.getCurrentPrice());
		originalPriceView.setText("原价" + goodsSchool.getOriginalPrice());
		// The original price is struck through only when it is higher than the current price: 12.5
		// against 9.9 is shown struck through, while equal prices hide the original price.
		if(goodsSchool.getOriginalPrice() > goodsSchool.getCurrentPrice()){
			ViewTool.onTextMiddleLine(originalPriceView);
		}
		else{
			originalPriceView.setVisibility(View.GONE);
		}
		introNameView.setText("商品名称：" + goods.getName());
		brandView.setText("生产商：" + goods.getBrand());
		tasteView.setText("口味：" + goods.getTaste());
		specView.setText("规格：" + (TextUtils.isEmpty(goods.getSpecifications()) ? "" : goods.getSpecifications()));
		// The cover image is appended, so the pager gains one page for each call.
		imageUrls.add(goods.getCoverImgageUrl());
		imagePagerAdapter.notifyDataSetChanged();
		pageIndicator.setViewPager(imagePager);
		
		// A null or zero stock forces the quantity to 0.
		if(goodsSchool.getStock() == null || goodsSchool.getStock() == 0){
			quantityView.setText("0");
		}
		
		String desp = goods.getDesp();
		// The description passes through StringTool.dealWebImage before being loaded as UTF-8
		// HTML.
		webView.loadData(StringTool.dealWebImage(desp), "text/html;charset=UTF-8", null);
		loadRecommendGoods();
	}


}
