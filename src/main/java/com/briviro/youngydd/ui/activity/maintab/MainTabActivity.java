/*
 * Main screen hosting five fragment pages in a pager that cannot be swiped, switched by a bottom
 * bar of five tabs. A tab click, or onTabClicked from another screen, moves the pager, resets
 * every tab to its plain look, then lights the chosen one. It also checks for an app update on
 * start and shows the cart count on a badge. It forwards pause and resume to JPush, needs a second
 * back press within two seconds to exit, and animates a view flying toward the cart badge.
 */
package com.briviro.youngydd.ui.activity.maintab;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.FragmentListAdapter;
import com.briviro.youngydd.callback.MessageHandler;
import com.briviro.youngydd.callback.PushDispatcher;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.ui.cart.ShoppingCartFragment;
import com.briviro.youngydd.ui.goodslist.ShopHomeFragment;
import com.briviro.youngydd.ui.home.HomeFragment;
import com.briviro.youngydd.ui.home.RecommendFragment;
import com.briviro.youngydd.ui.fragment.mine.MineFragment;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.widget.MyViewPager;
import com.briviro.youngydd.util.PackageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainTabActivity extends BaseFragmentActivity implements
        View.OnClickListener, MessageHandler {
    public MyViewPager viewPager;
    /**
     * Public, and held at pager index 2.
     */
    public HomeFragment categoryFragment;

    private ShopHomeFragment homeFragment;
    private ShoppingCartFragment shoppingFragment;
    private MineFragment profileFragment;

    /**
     * Pager order, fixed in initFragments: 0 RecommendFragment, 1 ShopHomeFragment, 2
     * HomeFragment, 3 ShoppingCartFragment, 4 MineFragment.
     */
    List<BaseFragment> fragments;
    FragmentListAdapter pagerAdapter;

    private LinearLayout homeTab;
    private LinearLayout categoryTab;
    private RelativeLayout centerTab;
    private LinearLayout shoppingTab;
    private LinearLayout profileTab;
    private TextView cartBadge;

    private ImageView homeIcon;
    private ImageView categoryIcon;
    private ImageView centerIcon;
    private ImageView shoppingIcon;
    private ImageView profileIcon;

    private TextView homeLabel;
    private TextView categoryLabel;
    private TextView shoppingLabel;
    private TextView shoppingLabel2;
    private TextView profileLabel;

    /**
     * Resolved lazily by initColors, with 0 meaning not yet loaded. resetTabs gives every label
     * selectedColor, and highlightTab gives the chosen label normalColor.
     */
    private int selectedColor;
    private int normalColor;

    private int tabIndex = 0;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * is always outside the two-second window.
     */
    long lastBackPressTime = 0;
    Dialog loadingDialog;

    /**
     * Overlay built anew on each setAnim call to hold the flying view.
     */
    private ViewGroup animLayout;

    @Override
    public void initView(Bundle savedInstanceState) {
        mainTabActivity = this;
        setContentView(R.layout.activity_main_tab);
    }

    @Override
    public void getIntentData() {
    }

    /**
     * Sends this build's version code with platform ANDROID; UpgradeCheckCallback handles the
     * reply whenever it arrives.
     */
    private void checkVersion() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("Version", PackageUtils.getVersionCode(this) + "");
        params.put("application", "ANDROID");
        HttpHelper.get(ApiUrls.updateCheckUrl, params, new UpgradeCheckCallback(this), false, false);
    }

    @Override
    public void initUI() {
        checkVersion();

        viewPager = (MyViewPager) findViewById(R.id.home_viewpager);

        homeTab = (LinearLayout) findViewById(R.id.tab_home);
        categoryTab = (LinearLayout) findViewById(R.id.tab_category);
        profileTab = (LinearLayout) findViewById(R.id.tab_profile);
        centerTab = (RelativeLayout) findViewById(R.id.tab_hot);
        shoppingTab = (LinearLayout) findViewById(R.id.tab_home_shopping);

        homeIcon = (ImageView) findViewById(R.id.tab_icon_home);
        categoryIcon = (ImageView) findViewById(R.id.tab_icon_category);
        profileIcon = (ImageView) findViewById(R.id.tab_icon_profile);
        centerIcon = (ImageView) findViewById(R.id.tab_icon_hot);

        homeLabel = (TextView) findViewById(R.id.label_home);
        categoryLabel = (TextView) findViewById(R.id.label_category);
        profileLabel = (TextView) findViewById(R.id.label_profile);
        shoppingLabel = (TextView) findViewById(R.id.label_hot);
        cartBadge = (TextView) findViewById(R.id.icon_cart_badge);

        shoppingIcon = (ImageView) findViewById(R.id.tab_icon_shopping);
        shoppingLabel2 = (TextView) findViewById(R.id.label_shopping);

        homeTab.setOnClickListener(this);
        categoryTab.setOnClickListener(this);
        profileTab.setOnClickListener(this);
        centerTab.setOnClickListener(this);
        shoppingTab.setOnClickListener(this);

        // The adapter must be set before the page listener is attached. The home tab is then lit
        // to match page 0, which the pager shows first.
        initFragments();
        setPageListener();

        // Registers this activity as a MessageHandler with the PushDispatcher singleton.
        PushDispatcher.getInstance().addHandler(this);

        highlightTab(R.id.tab_home);
        maintab = this;
    }

    private void initFragments() {
        fragments = new ArrayList<BaseFragment>();
        fragments.clear();

        categoryFragment = new HomeFragment();
        homeFragment = new ShopHomeFragment();
        shoppingFragment = new ShoppingCartFragment();
        profileFragment = new MineFragment();

        fragments.add(new RecommendFragment());
        fragments.add(homeFragment);
        fragments.add(categoryFragment);

        fragments.add(shoppingFragment);
        fragments.add(profileFragment);
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(),
                fragments);

        viewPager = (MyViewPager) findViewById(R.id.home_viewpager);
        // Swiping is off, so pages change only through setCurrentItem calls driven by the tabs.
        viewPager.setSlideable(false);
        // Keeps all five pages alive offscreen, so switching tabs does not rebuild their views.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
    }

    public void setPageListener() {
        viewPager.setOnPageChangeListener(new MainTabPageChangeListener(this));
    }

    /**
     * Maps a tab id to a pager index without smooth scrolling: tab_home 0, tab_home_shopping 1,
     * tab_category 2, tab_hot 3, tab_profile 4. Unknown ids leave the page unchanged.
     */
    public void setCurrentTabById(int id) {
        switch (id) {
            case R.id.tab_home:
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.tab_home_shopping:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.tab_category:
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.tab_hot:
                viewPager.setCurrentItem(3, false);
                break;
            case R.id.tab_profile:
                viewPager.setCurrentItem(4, false);
                break;
            default:
                break;
        }
    }

    /**
     * Puts every tab back to its plain icon and a selectedColor label. onTabClicked calls this
     * before highlightTab so only one tab stays lit.
     */
    public void resetTabs() {
        initColors();
        homeIcon.setImageResource(R.drawable.icon_home);
        categoryIcon.setImageResource(R.drawable.icon_brand);
        centerIcon.setImageResource(R.drawable.icon_hot);
        profileIcon.setImageResource(R.drawable.ic_profile_2);
        shoppingIcon.setImageResource(R.drawable.icon_home_shopping);

        homeLabel.setTextColor(selectedColor);
        categoryLabel.setTextColor(selectedColor);
        shoppingLabel.setTextColor(selectedColor);
        profileLabel.setTextColor(selectedColor);
        shoppingLabel2.setTextColor(selectedColor);
    }

    /**
     * Each color is loaded on first use only. A resource color whose value is exactly 0 would be
     * fetched again on every call.
     */
    private void initColors() {
        if (selectedColor == 0) {
            selectedColor = getColor(R.color.txt_lv2);
        }
        if (normalColor == 0) {
            normalColor = getColor(R.color.common_lv1);
        }
    }

    public void handleTabReserved(int id) {
        switch (id) {
            default:
                break;
        }
    }

    /**
     * The count comes from ShoppingCartManager: the local cart when Const.isLogin is false, the
     * stored server count when it is true. A count of 0 or less hides the badge; a count of 3
     * shows "3".
     */
    public void updateCartBadge(int cartNum) {
        int num = 0;
        if (!Const.isLogin) {
            num = ShoppingCartManager.getLocalCartNum(ct);
        } else {
            num = ShoppingCartManager.getNetShoppingCartCount(ct);
        }
        if (num <= 0) {
            cartBadge.setVisibility(View.GONE);
        } else {
            cartBadge.setVisibility(View.VISIBLE);
            cartBadge.setText(num + "");
        }
    }

    /** Shows the page of the tab with this id and lights that tab alone; other screens switch tabs through it. */
    public void onTabClicked(int id) {
        setCurrentTabById(id);
        resetTabs();
        highlightTab(id);
    }

    @Override
    public void onClick(View v) {
        onTabClicked(v.getId());
    }

    /**
     * Lights one tab by swapping in its pressed icon and giving its label normalColor. tab_hot
     * pairs centerIcon with shoppingLabel, and tab_home_shopping pairs shoppingIcon with
     * shoppingLabel2. Unknown ids light nothing.
     */
    public void highlightTab(int id) {
        initColors();
        switch (id) {
            case R.id.tab_home:
                homeIcon.setImageResource(R.drawable.icon_home_press);
                homeLabel.setTextColor(normalColor);
                break;
            case R.id.tab_home_shopping:
                shoppingIcon.setImageResource(R.drawable.icon_home_shopping_press);
                shoppingLabel2.setTextColor(normalColor);
                break;
            case R.id.tab_category:
                categoryIcon.setImageResource(R.drawable.icon_brand_press);
                categoryLabel.setTextColor(normalColor);
                break;
            case R.id.tab_hot:
                centerIcon.setImageResource(R.drawable.icon_hot_press);
                shoppingLabel.setTextColor(normalColor);
                break;
            case R.id.tab_profile:
                profileIcon.setImageResource(R.drawable.ic_profile_3);
                profileLabel.setTextColor(normalColor);
                break;
            default:
                break;
        }
    }

    @Override
    public void setUIData() {
    }

    @Override
    public void loadNetData() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(ct);
    }

    /**
     * Only a back press that is not a key repeat counts. Example: a press at 10000 ms shows the
     * toast and records 10000. A press at 11500 is 1500 ms later, so the activity finishes; a
     * press at 12500 would toast again instead. Other keys return false so default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(MainTabActivity.this, "再按一次退出程序!",
                        Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so cart changes made on other screens appear on the badge.
        updateCartBadge(0);
        JPushInterface.onResume(ct);
        if (Const.SchoolTag && Const.isLogin) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onMessage2(String message) {
    }

    // 动画效果
    @Override
    public void setAnim(final View v, int[] start_location) {
        // Moves view v from start_location toward the cart badge. v is placed in a fresh overlay,
        // then shifted along X at a steady rate and along Y with acceleration, which bends the
        // path. HideViewAnimationListener receives the animation's events along with v.
        animLayout = null;
        animLayout = createAnimLayout();
        animLayout.addView(v);
        View view = addViewToAnimLayout(animLayout, v, start_location);
        int[] end_location = new int[2];
        cartBadge.getLocationInWindow(end_location);

        // Both offsets are the badge's window position minus the start point, with 40 px added on
        // X. For example, start (100, 900) and badge (620, 1700) give endX 560 and endY 800.
        int endX = end_location[0] - start_location[0] + 40;// 动画位移的X坐标
        int endY = end_location[1] - start_location[1];// 动画位移的y坐标

        TranslateAnimation translateAnimationX = new TranslateAnimation(0,
                endX, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);

        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0,
                0, endY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);

        // false lets each child keep its own interpolator instead of sharing one; that is what
        // produces the curved path.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        // Duration set on the AnimationSet is pushed down to its children, so both moves take 800
        // ms together.
        set.setDuration(800);// 动画的执行时间
        view.startAnimation(set);
        // 动画监听事件
        set.setAnimationListener(new HideViewAnimationListener(this, v));

    }
}
