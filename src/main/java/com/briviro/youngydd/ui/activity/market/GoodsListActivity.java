/*
 * Category goods list screen. The category comes from saved state after recreation or from the
 * launching intent, and initUI maps it to a title and an API URL. loadGoods then requests the
 * first page, and GoodsListCallback turns the reply into a GoodsListFragment. The back button
 * closes the screen, while the cart area first switches the main tab activity and then closes it.
 * Adding to cart runs a fly animation toward the cart icon, after which the badges here and on the
 * main tab are recounted.
 */
package com.briviro.youngydd.ui.activity.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a product list activity. like eat/fruit/wate etc.
 *
 */
public class GoodsListActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Key under which the category is passed in the intent and kept in saved state.
     */
    public static String CATEGORY_KEY = "CATEGORY";
    public static String CATEGORY_CHIHUO = "吃货";
    public static String CATEGORY_GUOFU = "裹腹";
    public static String CATEGORY_ZHIKE = "止渴";
    /**
     * Package-private so GoodsListCallback can pass it to the fragment it creates.
     */
    String category;
    /**
     * Made visible by GoodsListCallback when the request fails or the reply parses to null.
     */
    TextView emptyView;
    private RelativeLayout shopTabLayout;
    private TextView cartBadge;
    private ImageView cartIcon;
    private ImageView backButton;
    private TextView titleText;
    /**
     * 加入购物车相关
     */
    private ViewGroup animLayout;

    /**
     * 购物车不为空，则显示购物数量
     * @param count
     */
    public void updateCartBadge(int count) {
        // The total comes from the local cart count when logged out and from
        // getNetShoppingCartCount when logged in; zero or less hides the badge.
        int cartCount = 0; // 购物车数量
        if (!Const.isLogin) {
            cartCount = ShoppingCartManager.getLocalCartNum(ct);
        } else {
            cartCount = ShoppingCartManager.getNetShoppingCartCount(ct);
        }
        if (cartCount <= 0) {
            cartBadge.setVisibility(View.GONE);
        } else {
            cartBadge.setVisibility(View.VISIBLE);
            cartBadge.setText(cartCount + "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeping the category lets initView restore it after recreation without relying on the
        // intent.
        outState.putString(CATEGORY_KEY, category);
    }
    /**
     * 获取产品列表
     */

    void loadGoods(String url) {
        // GoodsListCallback dismisses this indicator on both the success and the failure path.
        showLoadingAnim();
        Map params = new HashMap<>();
        // Only page 1 is requested, sized by Const.DEFAULT_PAGE_SIZE and scoped to Const.SchoolId.
        params.put("collegeId", Const.SchoolId + "");
        params.put("pageIndex", "1");
        params.put("pageSize", Const.DEFAULT_PAGE_SIZE);
        HttpHelper.get(url, params, new GoodsListCallback(this), false, false);
    }

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A category already restored from saved state is not overwritten by the intent.
            if(TextUtils.isEmpty(category)){
                category = intent.getStringExtra(CATEGORY_KEY);
            }
        }
    }

    @Override
    public void initUI() {
        backButton = (ImageView) findViewById(R.id.back_button);
        titleText = (TextView) findViewById(R.id.title_text);
        cartIcon = (ImageView) findViewById(R.id.search_button);
        cartBadge = (TextView) findViewById(R.id.cart_badge);
        shopTabLayout = (RelativeLayout) findViewById(R.id.shop_tab_layout);
        shopTabLayout.setVisibility(View.VISIBLE);
        emptyView = (TextView) findViewById(R.id.emptyView);
        shopTabLayout.setOnClickListener(this);
        // The badge is counted once here. onResume does not recount it, so afterwards only the
        // animation listener updates it.
        updateCartBadge(0);
        // A switch on a null String throws NullPointerException, so a category must come from the
        // intent or saved state. Any value other than the three cases leaves the title unset and
        // loads nothing.
        switch (category) {
            case "ZHIKE":
                titleText.setText("止渴");
                loadGoods(ApiUrls.isDrinkUrl);
                break;
            case "GUOFU":
                titleText.setText("果腹");
                loadGoods(ApiUrls.isFruitUrl);
                break;
            case "CHIHUO":
                titleText.setText("吃货");
                loadGoods(ApiUrls.isEatUrl);
                break;
            default:
                break;
        }
        backButton.setOnClickListener(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // After recreation the saved category is used; otherwise getIntentData reads it from the
        // intent.
        if(savedInstanceState!=null){
            category = savedInstanceState.getString(CATEGORY_KEY);
        }else{
            getIntentData();
        }
        setContentView(R.layout.activity_goodse_list);
    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void setUIData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.iv_shopping_cart:
                maintab.onTabClicked(R.id.tab_hot);
                finish();
                break;
            case R.id.shop_tab_layout:
                // Selects the main tab activity's tab_hot tab before closing this screen.
                maintab.onTabClicked(R.id.tab_hot);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 加入购物车的动画
     * @param v
     * @param start_location
     */
    @Override
    public void setAnim(final View v, int[] start_location) {

        // A fresh overlay layer is made for each animation. The moving view v is added to it, and
        // addViewToAnimLayout, given start_location, returns the view to animate.
        animLayout = null;
        animLayout = createAnimLayout();
        animLayout.addView(v);
        View view = addViewToAnimLayout(animLayout, v, start_location);
        int[] end_location = new int[2];// 这是用来存储动画结束位置的X、Y坐标
        cartIcon.getLocationInWindow(end_location);

        // 计算位移
        int endX = end_location[0] - start_location[0] + 40;// 动画位移的X坐标
        int endY = end_location[1] - start_location[1];// 动画位移的y坐标
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);

        // The vertical part accelerates while the horizontal part stays linear, so the flying view
        // follows a curve.
        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);

        // Passing false keeps each child's own interpolator, while the shared 800 ms duration
        // applies to both.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        set.setDuration(800);// 动画的执行时间
        view.startAnimation(set);
        // 动画监听事件
        set.setAnimationListener(new GoodsListAnimationListener(this,v));
    }
}
