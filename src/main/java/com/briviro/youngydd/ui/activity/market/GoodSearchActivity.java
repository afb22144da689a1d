/*
 * Goods search screen. getIntentData reads an optional keyword, and initUI binds the views, places
 * a GoodsListFragment in search mode and wires the focus, touch and editor listeners. If a keyword
 * came in, it is shown in the box and searched after a short delay. A search can start from the
 * search icon, the keyboard's search key, a chosen history item or that delayed run, and each one
 * calls searchFragment.search. The cart badge is refreshed on resume and at the end of each
 * add-to-cart fly animation, which travels toward the cart button.
 */
package com.briviro.youngydd.ui.activity.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.goodslist.GoodsListFragment;
import com.briviro.youngydd.ui.widget.SearchHistoryListPopuWindow;
import com.briviro.youngydd.util.IntentTool;

import java.util.ArrayList;

/**
 * 搜索商品
 */
public class GoodSearchActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ImageView backButton;
    private TextView titleText;
    private String searchKeyword;
    private ImageView searchButton;
    /**
     * Package-private so the listener classes in this package can read and set the typed text.
     */
    EditText searchEditText;
    GoodsListFragment searchFragment;
    LinearLayout searchContainer;
    /**
     * Created by SearchFocusChangeListener only when saved history exists, and rebuilt when that
     * history changes.
     */
    SearchHistoryListPopuWindow searchHistoryPopup;
    private ImageView searchIcon;
    private RelativeLayout cartLayout;
    private TextView cartBadge;
    /**
     * 加入购物车相关
     */
    private ViewGroup animLayout;
    private RelativeLayout rightLayout;

    /**
     * 商品搜索键盘输入框，点选效果
     */
    private View.OnFocusChangeListener focusListener = new SearchFocusChangeListener(this);

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        // Null when the screen was opened without a "search" extra, in which case initUI skips the
        // automatic search.
        searchKeyword = intent.getStringExtra("search");
    }

    /**
     * Moving focus onto the container takes it from the edit text, which fires that box's
     * focus-lost handling. This needs initUI to have run first, since it reads searchContainer.
     */
    public void requestSearchFocus() {
        searchContainer.setFocusable(true);
        searchContainer.setFocusableInTouchMode(true);
        searchContainer.requestFocus();
    }
    @Override
    public void initUI() {
        searchIcon = (ImageView) findViewById(R.id.iv_goods_search);
        backButton = (ImageView) findViewById(R.id.back_button);
        searchButton = (ImageView) findViewById(R.id.search_button);
        cartLayout = (RelativeLayout) findViewById(R.id.shop_tab_layout);
        titleText = (TextView) findViewById(R.id.title_text);
        searchEditText = (EditText) findViewById(R.id.et_goods_search);
        cartBadge = (TextView) findViewById(R.id.cart_count);
        rightLayout = (RelativeLayout) findViewById(R.id.right_layout);
        cartBadge = (TextView) findViewById(R.id.cart_badge);
        cartLayout.setVisibility(View.VISIBLE);
        titleText.setText("搜索商品");
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        // The fragment starts with an empty list under the "SEARCH" tag and is filled only by
        // later search calls.
        searchFragment = GoodsListFragment.newInstance(true,"SEARCH",new ArrayList<GoodsSchoolDto>());
        searchFragment.setArrowView(searchButton);
        getSupportFragmentManager().beginTransaction().replace(R.id.search_fragment,searchFragment).commit();
        searchEditText.setOnFocusChangeListener(focusListener);
        searchContainer = (LinearLayout) findViewById(R.id.tv_container);
        /**
         * 点空白处，将输入光标改掉
         */
        searchContainer.setOnTouchListener(new SearchActivityTouchListener(this));
        LinearLayout searchFragmentContainer = (LinearLayout) findViewById(R.id.search_fragment);
        searchFragmentContainer.setOnTouchListener(new SearchLayoutTouchListener(this,searchFragmentContainer));
        searchIcon.setOnClickListener(this);
        /**
         * 键盘回车，则搜索
         */
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        /**
         * 从商品列表列表进入搜索界面，自动搜索
         */
        if(!TextUtils.isEmpty(searchKeyword)){
            // The first and last characters are stripped, so the extra is expected to be wrapped
            // by one character on each side; for example "[milk]" becomes "milk". A one-character
            // keyword makes substring throw, because the end index would fall before the start.
            searchEditText.setText(searchKeyword.substring(1,searchKeyword.length()-1));
            // The 200 ms delay lets the search run after the fragment transaction committed above,
            // which commit() carries out asynchronously.
            searchEditText.postDelayed(new SearchDelayedRunnable(this), 200);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_good_search);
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
                // Hides the keyboard before finishing, so it does not stay up over the previous
                // screen.
                hideWindowSoftInput(searchEditText);
                finish();
                break;

            case R.id.iv_goods_search:
                String string = searchEditText.getText().toString();
                // Unlike the keyboard search key, this path searches even when the box is empty.
                searchFragment.search(string);
                // Focus moves to the icon, so the edit text loses it and its focus listener hides
                // the keyboard.
                searchIcon.setFocusable(true);
                searchIcon.setFocusableInTouchMode(true);
                searchIcon.requestFocus();
                break;
            /**
             * 购物车
             */
            case R.id.search_button:
                // Hands over to the main tab activity, selecting the tab with id tab_hot, then
                // closes the search screen.
                maintab.onTabClicked(R.id.tab_hot);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 购物车不为空，则显示购物数量
     * @param count
     */
 public   void updateCartBadge(int count) {
        // The total comes from the local cart count when logged out and from
        // getNetShoppingCartCount when logged in.
        int cartCount = 0; // 购物车数量
        if (!Const.isLogin) {
            cartCount = ShoppingCartManager.getLocalCartNum(ct);
        } else {
            cartCount = ShoppingCartManager.getNetShoppingCartCount(ct);
        }
        // Zero or a negative total hides the badge; a total of 3 shows the badge with the text
        // "3".
        if (cartCount <= 0) {
            cartBadge.setVisibility(View.GONE);
        } else {
            cartBadge.setVisibility(View.VISIBLE);
            cartBadge.setText(cartCount + "");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only hides the keyboard. Returning the super result keeps the default back
                // handling, which finishes the activity.
                hideWindowSoftInput(searchEditText);
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 加入购物车的动画
     */
    @Override
    public void setAnim(View v, int[] start_location) {

        // A fresh overlay layer is created for every animation. The moving view v is added to it,
        // and addViewToAnimLayout, given start_location, returns the view to animate.
        animLayout = null;
        animLayout = createAnimLayout();
        animLayout.addView(v);
        View view = addViewToAnimLayout(animLayout, v, start_location);
        int[] end_location = new int[2];// 这是用来存储动画结束位置的X、Y坐标
        searchButton.getLocationInWindow(end_location);

        // 计算位移
        int endX = end_location[0] - start_location[0] + 40;// 动画位移的X坐标
        int endY = end_location[1] - start_location[1];// 动画位移的y坐标
        // The horizontal motion is linear while the vertical motion accelerates, so the combined
        // path curves.
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);

        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);

        // Passing false lets each child keep its own interpolator, while the duration set below
        // applies to both children.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        set.setDuration(800);// 动画的执行时间
        view.startAnimation(set);
        // 动画监听事件
        set.setAnimationListener(new SearchAnimationListener(this,v));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounts the cart when the screen comes back, for example after the cart changed on
        // another screen.
        updateCartBadge(0);//  ①更新购物车数量
    }
}
