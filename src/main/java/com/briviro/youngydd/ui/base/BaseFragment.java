/*
 * Base class for the app's fragments: onCreate captures the host activity as context and builds an
 * inflater and a bitmap cache, onCreateView delegates to createView and stores the result as
 * rootView, and onActivityCreated then calls initViews, so subclasses can look up views from
 * rootView there. showLoading and hideLoading toggle a spinning overlay found in rootView, guarded
 * by the loadingShown flag. loadImage serves bitmaps from the cache or hands the key to a
 * BitmapWorkerTask.
 */
package com.briviro.youngydd.ui.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.launch.BitmapWorkerTask;
import com.briviro.youngydd.util.PackageUtils;

/**
 * 创建普通单一纯布局 基本内容可以省去
 *
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreate from getActivity(), so it is null before onCreate and every helper that uses
     * it must run after that.
     */
    public Context context;
    protected LayoutInflater inflater;
    public View rootView;// 布局View
    /** 加载状态 */
    private ImageView loadingImage;
    private View loadingView;
    /**
     * True only between a completed showLoading and the next hideLoading, letting hideLoading skip
     * an overlay that was never looked up.
     */
    private boolean loadingShown = false;

    private LruCache<String, Bitmap> bitmapCache;
    private String defaultTitle = "易点到";

    /**
     * 显示加载动画，无网络时提示
     */
    protected void showLoading() {
        // With no network only a toast appears; the overlay is not shown and loadingShown stays
        // false.
        if (!PackageUtils.detect(context)) {
            showToast("网络不给力");
        } else {
            try {
                loadingView = rootView.findViewById(R.id.ll_loading);
                loadingImage = (ImageView) rootView
                        .findViewById(R.id.imv_loading);
                // Spins the image a full turn around its own centre every 1500 ms, repeating
                // indefinitely.
                RotateAnimation animation = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(1500);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setFillAfter(true);
                loadingImage.setAnimation(animation);
                animation.startNow();
            } catch (Exception e) {
                // A failed lookup or animation start inside the try surfaces as this
                // RuntimeException naming the required include layout.
                throw new RuntimeException("请确保主布局里添加了include_load_layout");
            }
            loadingShown = true;
            loadingView.setOnClickListener(new LoadingClickListener(this));
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /** 隐藏加载动画 **/
    public void hideLoading() {
        try {
            if (loadingShown) {
                loadingView.setVisibility(View.GONE);
                loadingShown = false;
            }
        } catch (Exception e) {
            throw new RuntimeException("请确保主布局里添加了include_load_layout");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        inflater = LayoutInflater.from(context);
        // 缓存大小为最大可用内存（KB）的1/8
        final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
        bitmapCache = new BitmapLruCache(this, cacheSize);
        bitmapCache = new LruCache<>(cacheSize);
    }

    public void onVisibleChange(boolean status) {
    }

    ;

    public abstract View createView(LayoutInflater inflater,
                                    ViewGroup container, Bundle savedInstanceState);

    public abstract void loadData();

    public abstract void initViews();

    public void onMessage(String json) {
    }

    /**
     * 生成视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView must be set here, before onActivityCreated runs initViews, which looks up views
        // in it.
        rootView = createView(inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * 这个方法是关键，用ViewPager进行Fragment切换 的时候，就会调用此函数
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calls onVisibleChange only when the fragment becomes visible, so subclasses always
        // receive true and never a hide notice.
        if (getUserVisibleHint()) {
            onVisibleChange(getUserVisibleHint());
        }
    }

    /**
     * 加载图片
     */
    public void loadImage(int key, ImageView imageView, BaseFragment fragment) {
        // The int key becomes its decimal string, e.g. 42 becomes "42", to match the cache's
        // String keys.
        String stringKey = String.valueOf(key);
        // 在内存中查找
        Bitmap bitmap = bitmapCache.get(stringKey);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // On a cache miss a new BitmapWorkerTask is built with the target view and context and
            // run with the original int key.
            BitmapWorkerTask task = new BitmapWorkerTask(imageView, context);
            task.execute(key);
        }
    }
}
