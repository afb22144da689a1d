/*
 * Abstract base for the app's activities, fixing a start-up order and offering shared helpers.
 * `onCreate` runs `initView`, locks portrait, sets `ct` and `inflater`, then calls `getIntentData`
 * and `initUI`; `loadNetData` and `setUIData` are left to subclasses and callbacks. Two overlays
 * are handled separately: `showLoadingAnim` and `dissmissLoading` manage a spinning `root_load`
 * view guarded by `isLoading`, while `showLoadView` and `dissmissLoadView` manage a text hint in
 * `root_load_dialog` that can retry `loadNetData`. Other helpers cover keyboard hiding, dp-to-px
 * conversion, toasts and a cart count read from shared preferences.
 */
package com.briviro.youngydd.ui.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.PackageUtils;
import com.briviro.youngydd.util.ViewTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseFragmentActivity extends FragmentActivity {
    /**
     * True only between a successful `showLoadingAnim` and the next `dissmissLoading`. It lets
     * `dissmissLoading` do nothing when no overlay was shown.
     */
    private boolean isLoading = false;

    /**
     * Set in `onCreate` after `initView`, so it is still null inside `initView`, and `showToast`
     * or `showLoadingAnim` called there would get a null context.
     */
    public Context ct;

    /**
     * The static fields below belong to the class, not to an instance, so every subclass shares
     * them and they outlive any single activity.
     */
    public static Map<String, BaseFragmentActivity> activityMap = new HashMap<String, BaseFragmentActivity>();

    protected static List<BaseFragmentActivity> activities = new ArrayList<BaseFragmentActivity>();

    protected static MainTabActivity mainTabActivity;
    public static MainTabActivity maintab;

    protected LayoutInflater inflater;

    protected View rootView;

    public abstract void getIntentData();

    public abstract void loadNetData();

    public abstract void initUI();

    public abstract void setUIData();

    public abstract void initView(Bundle savedInstanceState);

    public BaseFragmentActivity() {
    }

    /**
     * 隐藏虚拟键盘
     */
    public void hideWindowSoftInput(View view) {
        // `hideSoftInputFromWindow` uses the view's window token, so the view must be attached to
        // a window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.d.a.b_2.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.d.a.b_2.b(this);
    }

    protected boolean checkNull(String text) {
        // `TextUtils.isEmpty` is true for null and "", but a string of spaces counts as not empty.
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        return false;
    }

    protected void noNetWork(View parent) {
    }

    /**
     * dp to px
     */
    public int dp2px(int dpValue) {
        // Example: 10 dp at density 2.0 gives 20 px. The int cast truncates, so 3 dp at density
        // 1.5 gives 4.5, which becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                (float) dpValue, this.getResources().getDisplayMetrics());
    }

    public int getShoppingCartNumber() {
        final UserDto u = CommonData.getInstance(this).getUserInfo();
        // With no logged-in user the id falls back to 0, so the count is read from key
        // "userCartNumber#0". User 42 reads "userCartNumber#42".
        long userId = (u == null ? 0 : u.getId());
        LogHelper.e("UserId>>>>>>" + userId);
        LogHelper.e("cartNumber>>>>" + getSharedPreferences("shoppingCart", Context.MODE_PRIVATE).getLong(
                "userCartNumber#" + userId, 0));
        // The count is stored as a long and narrowed to int, and it is 0 when the key is absent.
        return (int) getSharedPreferences("shoppingCart", Context.MODE_PRIVATE).getLong("userCartNumber#" + userId, 0);
    }

    protected void setTitle(TextView tv, String title) {
        tv.setText(title);
        tv.setVisibility(View.VISIBLE);
    }

    protected void setTitleAndBack(String title) {
        ViewTool.setTitileInfo(BaseFragmentActivity.this, title, new BackClickListener(this), R.id.title_text,
                R.id.title_backimg);
    }


    public void showLoadView(boolean b) {

        // The view is looked up on every call and remembered so `dissmissLoadView` can hide it.
        // This method sets text only, not visibility.
        root_load_dialog = findViewById(R.id.root_load_dialog);
        TextView tv_load_hint = (TextView) findViewById(R.id.tv_load_hint);
        if (b) {
            tv_load_hint.setText("加载失败，点我重新加载");
            // In the failed state a tap on the hint calls `loadNetData` again through
            // `RetryLoadListener`.
            tv_load_hint.setOnClickListener(new RetryLoadListener(this));
        } else {
            tv_load_hint.setText("加载中,请稍后...");
        }

    }

    public void dissmissLoadView() {
        // Null until `showLoadView` has run once, so calling this earlier does nothing.
        if (root_load_dialog != null) {
            root_load_dialog.setVisibility(View.GONE);
        }
    }


    public void animCart(ImageView imageView, int[] start_location) {
        setAnim(imageView, start_location);
    }

    private ImageView iv_anim_cycle;
    private ImageView loadAnim;
    private View root_load;
    private View root_load_dialog;


    protected ViewGroup createAnimLayout() {
        // Each call adds another transparent full-screen `LinearLayout` on top of the window's
        // decor view and gives it id `Integer.MAX_VALUE`.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setId(Integer.MAX_VALUE);
        animLayout
                .setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    protected View addViewToAnimLayout(final ViewGroup parent, final View view, int[] location) {

        // `location` must have at least two entries: x becomes the left margin and y the top
        // margin, in pixels. The same view is returned with these layout params.
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }

    public void setAnim(View v, int[] startLocation) {}

    /** Screens with a cart badge show the saved cart count again. */
    public void updateCartBadge(int count) {}

    public void showLoadingAnim() {
        // When `PackageUtils.detect(ct)` is false a toast is shown and the method returns before
        // `isLoading` is set, so a later `dissmissLoading` is a no-op.
        if (!PackageUtils.detect(ct)) {
            showToast("网络不给力");
            return;
        }

        // Setup happens only on the first call: find the views, start the spinner, attach the
        // click listener. Later calls just make the cached overlay visible again.
        if (root_load == null) {
            try {
                root_load = findViewById(R.id.root_load);
                root_load.setVisibility(View.VISIBLE);
                iv_anim_cycle = (ImageView) findViewById(R.id.iv_anim_cycle);

                // One full turn every 1500 ms around the image's centre, repeated without end.
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1500);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setFillAfter(true);
                iv_anim_cycle.setAnimation(rotateAnimation);
                rotateAnimation.startNow();
            } catch (Exception e) {
                // Any failure here, such as a null view when the layout lacks the load views, is
                // rethrown with a message saying `include_load_layout` must be in the main layout.
                throw new RuntimeException("请确保主布局里添加了include_load_layout");
            }

            // The listener does nothing, but setting it makes the overlay clickable, so taps while
            // loading are consumed by it and do not reach views underneath.
            root_load.setOnClickListener(new LoadingClickListener(this));
        }
        isLoading = true;
        root_load.setVisibility(View.VISIBLE);
    }

    public void dissmissLoading() {
        try {
            if (isLoading) {
                root_load.setVisibility(View.GONE);
                isLoading = false;
            }
        } catch (Exception e) {
            throw new RuntimeException("请确保主布局里添加了include_load_layout");
        }
    }

    public void showDebutToast(String msg) {}

    public void showToast(String msg) {
        // Uses `ct`, so this works only after `onCreate` has assigned it.
        Toast.makeText(ct, msg, Toast.LENGTH_LONG).show();
    }

    public void closeBoard(Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public void finishAll() {
        // Finishes every activity currently in the shared static list; nothing happens when the
        // list is empty.
        if (null != activities && activities.size() > 0) {
            for (final Activity act : activities) {
                act.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `initView` comes first so the content view exists before `initUI` looks up views.
        // Because `ct` and `inflater` are assigned afterwards, `initView` must not use them.
        initView(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ct = this;
        inflater = LayoutInflater.from(ct);
        getIntentData();
        initUI();
    }

}
