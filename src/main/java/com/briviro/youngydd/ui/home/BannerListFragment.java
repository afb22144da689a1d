/*
 * Builds a list whose header is an auto-rotating image carousel with indicator dots, above a fixed
 * goods list. initViews inflates the header and calls initBanner, which creates one dot per banner
 * URL and wires BannerAdapter into the ViewPager. It also attaches BannerPageChangeListener and
 * starts BannerHandler with message 1 after 3 seconds. The handler, dotViews, bannerUrls and
 * currentIndex are package-visible and are shared with the listeners. onPause drops every pending
 * handler message, and onResume queues the 3-second message again.
 */
package com.briviro.youngydd.ui.home;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.BannerAdapter;
import com.briviro.youngydd.adapter.GoodsAdapter;
import com.briviro.youngydd.mode.GoodMode;
import com.briviro.youngydd.mode.dto.banner.BannerDto;
import com.briviro.youngydd.ui.base.LoadMoreFragment;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.ViewTool;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表广告布局
 */
public class BannerListFragment extends LoadMoreFragment {

    /**
     * Carousel header view; BannerListScrollListener checks its top edge.
     */
    View bannerRoot;

    private BannerAdapter pagerAdapter;
    public ViewPager bannerPager;
    private LinearLayout dotContainer;
    private List<View> bannerViews;
    /**
     * Created in initBanner; the lifecycle methods check it for null because they may run before
     * it exists.
     */
    public BannerHandler handler;
    List<ImageView> dotViews;
    private TextView titleView2;
    /**
     * Last selected pager position, written by BannerPageChangeListener; initBanner uses it to
     * restore the selection.
     */
    int currentIndex = 0;


    /**
     * When resId is 0 the image is loaded from url through BitmapHelp; otherwise the resource is
     * shown and url is only logged.
     */
    private ImageView createBannerImage(String url, int resId) {
        ImageView img = (ImageView) View.inflate(context, R.layout.banner_item,
                null);

        if (resId == 0) {
            BitmapHelp.getBitmapUtils(context).display(img, url);
        } else {
            img.setImageResource(resId);
        }
        LogHelper.e("url=" + url);
        return img;
    }

    /**
     * Builds a 5dp square dot; its margins are raw pixels, not dp.
     */
    private ImageView createDot() {
        ImageView img = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewTool.dip2px(context, 5.0F),
                ViewTool.dip2px(context, 5.0F));
        params.setMargins(10, 20, 10, 0);
        img.setLayoutParams(params);
        img.setBackgroundResource(R.drawable.promotion_item_point);
        return img;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initViews() {
        super.initViews();
        bannerRoot = inflater.inflate(R.layout.view_promotion_banner_listview,
                null);
        // initBanner, which runs next, replaces this listener with EmptyScrollListener.
        listView.setOnScrollListener(new BannerListScrollListener(this));


        initBanner();
    }

    @Override
    public void onVisibleChange(boolean isVisible) {
        super.onVisibleChange(isVisible);
    }

    /**
     * Has no body; the banner URLs and goods are fixed in initBanner.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void refreshData() {
        refresh();
    }

    /**
     * BannerPageChangeListener takes pager positions modulo this list's size.
     */
    ArrayList<String> bannerUrls;

    /**
     * Trace of the padding: with one URL a becomes [a,a,a], and with two URLs [a,b] becomes
     * [a,b,a,b]; the four fixed URLs are left as they are.
     */
    public void initBanner() {
        bannerUrls = new ArrayList<String>();
        bannerUrls.add("http://cdn.example/upload/image/img/20150511180344_455.jpg");
        bannerUrls.add("http://cdn.example/upload/image/img/20150512114652_287.jpg");
        bannerUrls.add("http://cdn.example/upload/image/img/20150520111948_821.jpg");
        bannerUrls.add("http://cdn.example/upload/image/img/20150508183420_621.jpg");
        // 图片不足三张时重复补齐
        if (bannerUrls.size() == 1) {
            bannerUrls.add(bannerUrls.get(0));
            bannerUrls.add(bannerUrls.get(0));
        } else if (bannerUrls.size() == 2) {
            bannerUrls.add(bannerUrls.get(0));
            bannerUrls.add(bannerUrls.get(1));
        }
        LogHelper.e(bannerUrls.size() + "size");
        bannerPager = (ViewPager) bannerRoot
                .findViewById(R.id.homeFragment_viewpager);
        dotContainer = (LinearLayout) bannerRoot
                .findViewById(R.id.homeFragment_dotContainer);
        bannerViews = new ArrayList<View>();
        dotViews = new ArrayList<ImageView>();
        // The first two banner views use the default drawable, and views from index 2 onward load
        // their URL; each step adds one dot, so dot i pairs with URL i.
        bannerViews.add(createBannerImage("", R.drawable.default_goods));
        ImageView dot = createDot();
        dotViews.add(dot);
        dotContainer.addView(dot);
        bannerViews.add(createBannerImage("", R.drawable.default_goods));
        dot = createDot();
        dotViews.add(dot);
        dotContainer.addView(dot);
        for (int i = 2; i < bannerUrls.size(); i++) {
            dot = createDot();
            dotViews.add(dot);
            dotContainer.addView(dot);
            ImageView imageView = createBannerImage(bannerUrls.get(i), 0);
            bannerViews.add(imageView);
        }
        // BannerAdapter loops over banners, so each URL becomes a banner without a link.
        ArrayList<BannerDto> banners = new ArrayList<BannerDto>();
        for (String url : bannerUrls) {
            BannerDto banner = new BannerDto();
            banner.setAppIndexImageUrl(url);
            banners.add(banner);
        }
        pagerAdapter = new BannerAdapter(context, banners);
        bannerPager.setAdapter(pagerAdapter);
        // Clamps a stale index; for example, currentIndex 5 with 4 URLs becomes 0, so dotViews.get
        // stays in range.
        if (currentIndex >= bannerUrls.size()) {
            currentIndex = 0;
        }
        bannerPager.setCurrentItem(currentIndex);
        dotViews.get(currentIndex).setBackgroundResource(
                R.drawable.promotion_item_point_current);
        bannerPager.setOnPageChangeListener(new BannerPageChangeListener(this));
        // The handler gets a WeakReference to this fragment, and message 1 is queued after 3000
        // ms; onResume and the page listener queue the same message.
        handler = new BannerHandler(new WeakReference<BannerListFragment>(this));
        handler.sendEmptyMessageDelayed(1, 3000L);

        // The header is added before setAdapter, which older Android ListView versions require.
        listView.addHeaderView(bannerRoot);
        GoodsAdapter adapter = new GoodsAdapter(context, GoodMode
                .getGoodList("XIUXIAN"));
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new EmptyScrollListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // Passing null removes every pending message, so rotation stops while the fragment is
            // paused.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (handler != null) {
            // Clears any earlier messages first, so only one delayed message is queued after a
            // resume.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(1, 3000L);
        }
    }

}
