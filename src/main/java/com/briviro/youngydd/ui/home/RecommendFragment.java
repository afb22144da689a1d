/*
 * Builds the recommend page: category entries, an auto-scrolling banner with indicator dots,
 * guess-you-like and hot-goods strips, and a college grid, all inside a pull-to-refresh scroll
 * view. loadData sends four requests keyed by the global school id, and their callback classes
 * fill the package-private lists and adapters here; RefreshHandler calls loadData again on a pull.
 * initBanners builds one dot per entry in banners and starts BannerHandler. The handler is emptied
 * in onPause and restarted in onResume, and a changed, non-empty Const.SCHOOL reloads everything
 * on resume or when the page becomes visible.
 */
package com.briviro.youngydd.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.BannerAdapter;
import com.briviro.youngydd.adapter.GoodsListAdapter;
import com.briviro.youngydd.adapter.RecommendAdapter;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.TRecommendCollegeDto;
import com.briviro.youngydd.mode.dto.banner.BannerDto;
import com.briviro.youngydd.mode.dto.emu.EnumBannerPosition;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.market.GoodsListActivity;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.ui.widget.HomeScrollView;
import com.briviro.youngydd.ui.widget.HorizontalListView;
import com.briviro.youngydd.ui.widget.MyGridView;
import com.briviro.youngydd.ui.widget.MyViewPager;
import com.briviro.youngydd.ui.widget.RentalsSunHeaderView;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.ViewTool;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The first three tiles end up routed to this fragment's onClick with a category code; the
     * fourth to seventh tiles get their own listener classes in bindEntryClicks.
     */
    private LinearLayout chihuoEntry, guofuEntry, zhikeEntry, fifthEntry, fourthEntry, sixthEntry, seventhEntry;
    private LinearLayout comingSoonLayout;
    private MyGridView collegeGrid;

    public MyViewPager bannerPager;
    private LinearLayout indicatorContainer;
    private View bannerLayout;
    /**
     * Banner data. initBanners builds both the BannerAdapter and the dot count from this list, and
     * BannerPageChangeListener2 takes page indexes modulo its size.
     */
    ArrayList<BannerDto> banners = new ArrayList<BannerDto>();
    private List<View> indicatorViews;
    /**
     * One dot per banner, in the same order; relit on each page selection.
     */
    List<ImageView> indicatorDots;
    private BannerAdapter bannerAdapter;
    /**
     * Last selected banner page, kept across initBanners calls and reset to 0 when it is not below
     * the banner count.
     */
    int currentBannerIndex = 0;
    /**
     * Gets message 1 for each auto-advance and message 2 on a drag, and is emptied in onPause.
     */
    public BannerHandler bannerHandler = new BannerHandler(new WeakReference<RecommendFragment>(this));

    HorizontalListView guessLikeList, hotGoodsList;
    protected PtrFrameLayout refreshLayout;
    protected boolean loaded = false;
    GoodsListAdapter recommendAdapter, hotGoodsAdapter;
    RecommendAdapter collegeAdapter;
    /**
     * guessLikeItems and colleges are cleared and refilled in place by their callbacks, so the
     * adapters built on them keep the same list objects.
     */
    List<GoodsSchoolDto> guessLikeItems = new ArrayList<GoodsSchoolDto>();
    List<GoodsSchoolDto> hotGoodsItems = new ArrayList<GoodsSchoolDto>();
    List<TRecommendCollegeDto> colleges = new ArrayList<TRecommendCollegeDto>();

    private HomeScrollView scrollView;
    View scrollAnchor;
    LinearLayout guessLikeContainer;
    private TextView schoolNameView;
    private RentalsSunHeaderView refreshHeader;
    ImageView createButton;
    private ImageView constellationButton;

    /**
     * Needs constellationButton already found, which initViews does before calling this; the
     * listener set here replaces the fragment as that button's click handler.
     */
    private void bindEntryClicks() {
        chihuoEntry = (LinearLayout) rootView.findViewById(R.id.home_ll_queue_entry);
        guofuEntry = (LinearLayout) rootView.findViewById(R.id.home_ll_court_entry);
        zhikeEntry = (LinearLayout) rootView.findViewById(R.id.home_ll_card_entry);
        fourthEntry = (LinearLayout) rootView.findViewById(R.id.home_ll_fourth_entry);
        fifthEntry = (LinearLayout) rootView.findViewById(R.id.home_ll_fifth_entry);
        sixthEntry = (LinearLayout) rootView.findViewById(R.id.home_ll_sixth_entry);
        seventhEntry = (LinearLayout) rootView.findViewById(R.id.home_ll_seventh_entry);
        comingSoonLayout = (LinearLayout) rootView.findViewById(R.id.home_ll_coming_soon);
        fourthEntry.setOnClickListener(new EventListClickListener(this));
        chihuoEntry.setOnClickListener(new ChihuoEntryClickListener(this));
        fifthEntry.setOnClickListener(new FriendsClickListener(this));
        sixthEntry.setOnClickListener(new TabZeroClickListener(this));
        seventhEntry.setOnClickListener(new TabOneClickListener(this));
        comingSoonLayout.setOnClickListener(new ComingSoonClickListener(this));
        constellationButton.setOnClickListener(new ConstellationClickListener(this));
    }

    private void initCollegeGrid() {
        collegeGrid = (MyGridView) rootView.findViewById(R.id.home_gv_college);
        collegeGrid.setScrollable(false);
        // The adapter wraps the colleges list, which CollegeDataCallback refills before calling
        // notifyDataSetChanged.
        collegeAdapter = new RecommendAdapter(context, colleges);
        collegeGrid.setOnItemClickListener(new GoodsGroupItemClickListener(this));
        collegeGrid.setAdapter(collegeAdapter);
    }

    private void initGuessLikeLists() {
        guessLikeList = (HorizontalListView) rootView.findViewById(R.id.home_hlv_guess_like);
        hotGoodsList = (HorizontalListView) rootView.findViewById(R.id.home_hlv_hot);
        recommendAdapter = new GoodsListAdapter(context, guessLikeItems);
        guessLikeList.setAdapter(recommendAdapter);
        // The hot strip starts with an empty adapter; updateHotGoods later swaps in an adapter
        // over hotGoodsItems.
        hotGoodsList.setAdapter(new GoodsListAdapter(context, new ArrayList<GoodsSchoolDto>()));
        guessLikeList.setOnItemClickListener(new EmptyItemClickListener(this));
        hotGoodsList.setOnItemClickListener(new EmptyListClickListener(this));
    }

    /**
     * 初始化顶部滚动的广告栏
     */
    @SuppressLint("InflateParams")
    final void initBanners() {
        bannerPager = ((MyViewPager) this.rootView.findViewById(R.id.home_pager_banner));
        bannerPager.setPtrFrameLayout(refreshLayout);
        indicatorContainer = ((LinearLayout) this.rootView.findViewById(R.id.home_layout_indicator_container));
        indicatorViews = new ArrayList<View>();
        indicatorDots = new ArrayList<ImageView>();

        // Removing the old views lets a second call rebuild the row without leftover dots, so the
        // dot count then equals banners.size().
        this.indicatorDots.clear();
        indicatorContainer.removeAllViews();
        for (int i = 0; i < banners.size(); i++) {
            ImageView dot = createBannerDot();
            indicatorDots.add(dot);
            indicatorContainer.addView(dot);
        }

        bannerAdapter = new BannerAdapter(context, banners);
        bannerPager.setAdapter(bannerAdapter);

        // Keeps the saved index valid for a shorter list: with 3 banners and a saved index of 5 it
        // falls back to 0. With no banners it also becomes 0.
        if (currentBannerIndex >= banners.size()) {
            currentBannerIndex = 0;
        }
        bannerPager.setCurrentItem(currentBannerIndex);

        // Lights the dot for the starting page, and is skipped when there are no banners because
        // the dot list is then empty.
        if ((indicatorDots != null) && (indicatorDots.size() > 0)) {
            (indicatorDots.get(currentBannerIndex)).setBackgroundResource(R.drawable.indicator_on);
        }
        // The listener is set after setCurrentItem, so the initial jump does not reach
        // onPageSelected; that is why the dot is lit by hand above.
        bannerPager.setOnPageChangeListener(new BannerPageChangeListener2(this));
        // Starts the rotation. Any duplicate pending advance is dropped when the next message is
        // handled.
        bannerHandler.sendEmptyMessageDelayed(1, 3000L);
    }

    /**
     * 创建一个小点
     */
    private ImageView createBannerDot() {
        // A square whose side is 5 passed through ViewTool.dip2px, while the margins of 10 px at
        // the sides and 20 px at the top are used as they are.
        ImageView dot = new ImageView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewTool.dip2px(context,
                5.0F), ViewTool.dip2px(context, 5.0F));
        layoutParams.setMargins(10, 20, 10, 0);
        dot.setLayoutParams(layoutParams);
        dot.setBackgroundResource(R.drawable.indicator_off);
        return dot;
    }

    private ArrayList<BannerDto> bannerCache = new ArrayList<BannerDto>();

    private void loadSchoolInfo() {
        Map params = new HashMap();
        params.put("collegeId", "" + Const.SchoolId);
        HttpHelper.get(ApiUrls.recommendPageUrl, params, new CollegeDataCallback(this), false, false);
    }

    private void loadRecommendGoods() {
        HashMap params = new HashMap();
        params.put("collegeId", "" + Const.SchoolId);
        HttpHelper.get(ApiUrls.hotSalesUrl + "?", params, new HomeGoodsCallback(this), false, true);
    }

    /**
     * 获得banner列表接口
     */
    private void loadBannerList() {
        HashMap params = new HashMap();
        params.put("collegeId", "" + Const.SchoolId);
        // Requests only banners placed on the app index, sending the enum constant's name.
        params.put("bannerPosition", EnumBannerPosition.APP_INDEX.toString());
        HttpHelper.get(ApiUrls.bannerListUrl + "?", params, new BannerCallback(this), false, true);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recommend, null);
        return rootView;
    }

    @Override
    public void initViews() {
        constellationButton = (ImageView) this.rootView.findViewById(R.id.home_tv_constellation);
        // bindEntryClicks later in this method replaces this listener with
        // ConstellationClickListener, so a tap does not reach onClick.
        constellationButton.setOnClickListener(this);
        BitmapHelp.getBitmapUtils(context).display(constellationButton, "http://images.example/defaultImg/start.png");
        bannerLayout = this.rootView.findViewById(R.id.home_layout_banner);
        bannerLayout.setOnClickListener(this);
        guessLikeContainer = (LinearLayout) this.rootView.findViewById(R.id.home_layout_guess_like_container);
        scrollView = (HomeScrollView) this.rootView.findViewById(R.id.home_scroll_view);
        refreshHeader = new RentalsSunHeaderView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and natural height.
        refreshHeader.setLayoutParams(new in.srain.cube.views.ptr.PtrFrameLayout.LayoutParams(-1, -2));
        refreshLayout = (PtrFrameLayout) this.rootView.findViewById(R.id.home_refresh_layout);
        refreshHeader.setPadding(0, 45, 0, 30);
        refreshHeader.setUp(refreshLayout);
        // Keeps the header showing for at least 1000 ms per refresh and takes 1500 ms to close it.
        refreshLayout.setLoadingMinTime(1000);
        refreshLayout.setDurationToCloseHeader(1500);
        refreshLayout.setHeaderView(refreshHeader);
        refreshLayout.addPtrUIHandler(refreshHeader);
        refreshLayout.setPtrHandler(new RefreshHandler(this));
        scrollAnchor = this.rootView.findViewById(R.id.home_layout_anchor);
        scrollView.setOnScrollListener(new HomeScrollListener(this));
        initGuessLikeLists();
        initCollegeGrid();
        bindEntryClicks();
        schoolNameView = (TextView) this.rootView.findViewById(R.id.scan_tv_title_name);
        schoolNameView.setText("" + Const.SCHOOL);
        schoolNameView.setOnClickListener(new ChooseSchoolClickListener(this));
        createButton = (ImageView) this.rootView.findViewById(R.id.scan_iv_qr_btn);
        createButton.setOnClickListener(new GoodSearchClickListener(this));

        // These lines run after bindEntryClicks, so the fragment's onClick replaces
        // ChihuoEntryClickListener on the first tile; all three tiles then go through onClick's
        // switch.
        chihuoEntry = (LinearLayout) this.rootView.findViewById(R.id.home_ll_queue_entry);
        guofuEntry = (LinearLayout) this.rootView.findViewById(R.id.home_ll_court_entry);
        zhikeEntry = (LinearLayout) this.rootView.findViewById(R.id.home_ll_card_entry);
        chihuoEntry.setOnClickListener(this);
        guofuEntry.setOnClickListener(this);
        zhikeEntry.setOnClickListener(this);
        // Must stay last, because the callbacks write into the views and adapters set up above.
        loadData();
    }

    @Override
    public void onVisibleChange(boolean visible) {
        super.onVisibleChange(visible);
        if (schoolNameView != null) {
            String name = schoolNameView.getText().toString();
            // An empty Const.SCHOOL keeps the current title. As in onResume, a changed school
            // also reloads the lists.
            if (!TextUtils.isEmpty(Const.SCHOOL) && !Const.SCHOOL.equals(name)) {
                schoolNameView.setText("" + Const.SCHOOL);
                loadData();
            }
        }
    }

    @Override
    public void loadData() {
        // Four independent requests, each keyed by Const.SchoolId, and each response handled by
        // its own callback class.
        loadRecommendGoods();
        loadGuessLike();
        loadSchoolInfo();
        loadBannerList();
    }

    public void loadGuessLike() {
        HashMap params = new HashMap();
        params.put("collegeId", "" + Const.SchoolId);
        // userId is added only when it is non-empty; otherwise the request carries the college id
        // alone.
        if (!TextUtils.isEmpty(Const.userId))
            params.put("userId", "" + Const.userId);
        HttpHelper.get(ApiUrls.youMayLikeUrl, params, new GuessLikeCallback(this), false, false);
    }

    public void updateHotGoods() {
        // Builds a new adapter over hotGoodsItems on each call, so whatever fills that list must
        // call this afterwards for the items to show.
        hotGoodsAdapter = new GoodsListAdapter(context, hotGoodsItems);
        hotGoodsList.setAdapter(hotGoodsAdapter);
    }

    @Override
    public void onClick(View v) {
        String type;
        Intent intent = new Intent(context, GoodsListActivity.class);
        switch (v.getId()) {
            case R.id.home_ll_queue_entry:
                type = "CHIHUO";
                break;
            case R.id.home_ll_court_entry:
                type = "GUOFU";
                break;
            case R.id.home_ll_card_entry:
                type = "ZHIKE";
                break;
            // Any other view routed here, such as the banner layout, also opens the CHIHUO list.
            default:
                type = "CHIHUO";
                break;
        }
        intent.putExtra(GoodsListActivity.CATEGORY_KEY, type);
        // Started through context rather than the fragment, so no result comes back here.
        context.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops every pending banner message so the pager does not advance while paused; onResume
        // schedules the next advance again.
        bannerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-scroll stops while paused and starts again here once the banners are set.
        if (bannerPager != null && bannerPager.getAdapter() != null) {
            bannerHandler.sendEmptyMessageDelayed(1, 3000L);
        }
        if (this.schoolNameView != null) {
            String name = schoolNameView.getText().toString();
            if (!TextUtils.isEmpty(Const.SCHOOL) && !Const.SCHOOL.equals(name)) {
                this.schoolNameView.setText("" + Const.SCHOOL);
                loadData();
            }
        }
    }
}
