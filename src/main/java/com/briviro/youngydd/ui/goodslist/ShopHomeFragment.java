/*
 * Runs the shop home page: a banner pager, a filter bar for category, label and sort with a sticky
 * copy, and an embedded GoodsListFragment that receives paged goods. Each filter click toggles a
 * drop-down popup through the view tag, "1" for closed and "0" for open. Choosing an item updates
 * sorting, label or categoryId and reloads. loadData asks for the page in pageNumber.
 * onGoodsLoaded then adds the rows from marketData to goodsList and hands that list to the child
 * fragment. onScroll pins the sticky bar and allows pull-to-refresh only at the very top.
 */
package com.briviro.youngydd.ui.goodslist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.banner.BannerDto;
import com.briviro.youngydd.mode.dto.emu.EnumBannerPosition;
import com.briviro.youngydd.mode.dto.goods.GoodsCategoryDto;
import com.briviro.youngydd.mode.dto.goods.GoodsLabelDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSortintDto;
import com.briviro.youngydd.mode.dto.goods.marketDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.market.GoodSearchActivity;
import com.briviro.youngydd.ui.activity.school.ChooseSchoolActivity;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.ui.widget.CircleIndicator;
import com.briviro.youngydd.ui.widget.MyPullListPopuWindow;
import com.briviro.youngydd.ui.widget.MyScrollView;
import com.briviro.youngydd.ui.widget.MyViewPager;
import com.briviro.youngydd.ui.widget.RentalsSunHeaderView;
import com.briviro.youngydd.util.IntentTool;
import com.briviro.youngydd.util.ViewTool;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** 商铺Fragment */

public class ShopHomeFragment extends BaseFragment implements View.OnClickListener,
        MyScrollView.OnScrollListener
{

    /** 排序列表选择 */
    MyPullListPopuWindow sortPopup;
    /** 分类列表弹出 */
    MyPullListPopuWindow categoryPopup;
    /** 标签列表弹出 */
    MyPullListPopuWindow labelPopup;
    /** 商品列表Fragment */
    private GoodsListFragment goodsFragment;
    /** 隐藏视图显示的Bar 归位占位 */
    private LinearLayout filterBarAnchor;
    /** 隐藏视图显示的Bar 可以移动 */
    private LinearLayout stickyFilterBar;
    /** 三个可选的背景区域 */
    private View fragmentContainer, categoryFilter, labelFilter, sortFilter,
            categoryFilterSticky, labelFilterSticky, sortFilterSticky;
    /** Footer布局 */
    View listFooter;
    /** 其他三个Filter箭头 */
    ImageView categoryArrow, labelArrow, sortArrow,
            categoryArrowSticky, labelArrowSticky, sortArrowSticky;
    /** 其他三个Filter字 */
    TextView categoryText, labelText, sortText, categoryTextSticky;
    /**
     * The sticky text views mirror the inline ones; SortChooseCallback writes both.
     */
    TextView labelTextSticky, sortTextSticky;
    /** 滚动View */
    MyScrollView scrollView;
    /** 其他图标 */
    private ImageView searchIcon;
    private TextView schoolText;
    private TextView titleText;
    private View titleBar;
    /**
     * Banner pager; initBannerPager sets its adapter, page listener, touch listener and indicator.
     */
    private MyViewPager bannerPager;
    private CircleIndicator bannerIndicator;
    private PagerAdapter bannerAdapter;
    private RelativeLayout headerLayout;
    private ImageView loadingIcon;
    /**
     * Footer progress and text; showLoadMore hides the progress and shows the load-more text.
     */
    View loadMoreProgress;
    TextView loadMoreText;
    /** 默认Banner图片 */
    public static int[] bannerImages = new int[] { R.drawable.indicator_a,
            R.drawable.indicator_a, };
    public static String[] bannerUrls = new String[] {
            "http://cdn.example/upload/image/img/20150618143312_652.jpg", };
    /** 下拉刷新HEADER */
    private RentalsSunHeaderView headerView;
    /** 刷新控件 */
    protected PtrFrameLayout refreshLayout;
    /**
     * Starts false and no shown code changes it.
     */
    protected boolean prepared = false;
    /** 向上刷新区域高度 */
    int headerHeight;
    /** 排序与标签筛选条件 */
    String sorting = "", label = "";
    /** 被选的分类 默认是0 */
    long categoryId = 0;
    /** 上次加载时间 */
    private long lastLoadTime = 0;
    /** 是否自动刷新 */
    private boolean autoRefresh = true;
    /** banner数据 */
    ArrayList<BannerDto> banners = new ArrayList<BannerDto>();
    /** 滚动距离 */
    private int scrollOffset = 0;
    /** 刷新指示 */
    boolean refreshing = false;
    float touchStartY;
    float touchLastY;
    /** 加载中标示 */
    boolean loadingMore = false;
    /** 加载过程中的状态 */
    private final int stateIdle = 1, stateLoading = 2, stateError = 3,
            stateFinished = 4;
    /** 加载状态 */
    int loadState = stateIdle;
    /** 下拉刷新还是开启 */
    boolean pullEnabled = true;
    /** 当前是否在返回顶部 */
    boolean scrollToTop = false;

    /**
     * Rows per page sent by loadData; it matches the hard-coded 10 in requestGoods.
     */
    private int pageSize = 10;
    /**
     * One-based page index. It is reset to 1 by requestGoods, onResume and onVisibleChange, and
     * increased only by loadNextPage.
     */
    int pageNumber = 1;

    // for list footer padding
    int paddingLeft;
    int paddingTop;
    int paddingRight;

    /**
     * Target offset stored by scheduleScrollTo for the scroll thread.
     */
    int pendingScrollY;

    /** 设置Footer视图的底部内边距 */
    void applyListPadding(int newBottom)
    {
        // Only valid after initViews has captured the other three paddings; before that they are
        // 0.
        listFooter.setPadding(paddingLeft,paddingTop,paddingRight,newBottom);
    }

    /** 记录目标滚动位置并启动滚动线程 */
    void scheduleScrollTo(int scrollY)
    {
        // Stored before the thread starts so the runnable sees the new target. Each call starts a
        // fresh thread.
        pendingScrollY = scrollY;
        new Thread(new ScrollCountdownRunnable(this)).start();
    }

    /** 按筛选条件重新加载第一页商品 */
    final void requestGoods()
    {
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("collegeId", "" + Const.SchoolId);
        // Category is sent only when one is chosen. Label and sorting are always sent, empty when
        // unset.
        if (categoryId != 0)
            params.put("goodsCategory", "" + categoryId);
        params.put("label", "" + label);
        params.put("sorting", "" + sorting);
        // Restarts at page 1 with 10 items; loadNextPage goes on from here.
        pageNumber = 1;
        params.put("pageSize", "10");
        params.put("pageNumber", "1");
        // Handled by MarketDtoCallback, unlike the GoodsCallback that loadData uses.
        HttpHelper.get(ApiUrls.pagerModelUrl + "?", params,
                new MarketDtoCallback(this), false, true);
    }

    /** 请求BANNER数据 */
    final void requestBanners()
    {
        // Banners are requested for the current school and the shop index position;
        // BannerListCallback handles the reply.
        Map<String, String> params = new HashMap<String, String>();
        params.put("collegeId", "" + Const.SchoolId);
        // 商城类型 获取字段
        params.put("bannerPosition", EnumBannerPosition.APP_SHOP_INDEX
                .toString());
        HttpHelper.get(ApiUrls.bannerListUrl + "?", params,
                new BannerListCallback(this), false, true);
    }

    /** 返回的商品分页数据 */
    marketDto marketData;
    /** 商品数据 */
    ArrayList<GoodsSchoolDto> goodsList = new ArrayList<GoodsSchoolDto>();

    /** 设置轮播图 */
    final void initBannerPager()
    {
        // The adapter, page listener, touch listener and indicator are all attached before
        // notifyDataSetChanged, so the first draw already has the indicator bound.
        bannerAdapter = new BannerPagerAdapter(this);
        bannerPager.setAdapter(bannerAdapter);
        bannerPager.setOnPageChangeListener(new BannerPageChangeListener(this));
        // NestedScrollTouchListener handles touches on the banner inside the outer scroll view.
        bannerPager.setOnTouchListener(new NestedScrollTouchListener(this));
        bannerIndicator.setViewPager(bannerPager);
        bannerAdapter.notifyDataSetChanged();
    }

    /** 启动刷新动画 */
    private void startRefreshAnimation()
    {
        // Spins the icon about its own centre from 0 to 360 degrees, 1.5 s per turn, repeating
        // without end.
        RotateAnimation rotate = new RotateAnimation(0f,360f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotate.setDuration(1500);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setFillAfter(true);
        loadingIcon.setAnimation(rotate);
        rotate.startNow();

    }

    final void showLoadMore()
    {
        // INVISIBLE rather than GONE keeps the progress view's space, so the footer text does not
        // move.
        loadMoreProgress.setVisibility(View.INVISIBLE);
        loadMoreText.setVisibility(View.VISIBLE);
        loadMoreText.setText("加载更多");
        loadState = stateIdle;
    }

    /**
     * A LoadMoreHandler created at the end of initViews; it is null until then.
     */
    Handler handler;

    /** 加载下一页 */
    final void loadNextPage()
    {
        // pageNumber is raised before loadData reads it, so the request asks for the next page.
        // onGoodsLoaded then appends because the page is no longer 1.
        startRefreshAnimation();
        pageNumber++;
        loadData();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_shop_home, null);
    }



    @Override
    public void initViews()
    {
        // View lookups must finish before the listeners and the first loadData below, which use
        // these fields.
        loadMoreText = (TextView) rootView.findViewById(R.id.footer_item_text);
        loadMoreProgress = rootView
                .findViewById(R.id.footer_item_progress_bar);
        loadingIcon = (ImageView) rootView.findViewById(R.id.refresh_icon);

        listFooter = rootView.findViewById(R.id.fragment_shop_list_footer);
        // Sets headerHeight to 90dp in pixels; at density 2.0 that is 180.
        headerHeight = ViewTool.dip2px(context, 90);
        fragmentContainer = rootView.findViewById(R.id.fragment_container);
        categoryText = (TextView) rootView.findViewById(R.id.filter_text_one);
        labelText = (TextView) rootView.findViewById(R.id.filter_text_two);
        sortText = (TextView) rootView.findViewById(R.id.filter_text_three);
        categoryTextSticky = (TextView) rootView
                .findViewById(R.id.filter_sticky_text_one);
        labelTextSticky = (TextView) rootView
                .findViewById(R.id.filter_sticky_text_two);
        sortTextSticky = (TextView) rootView
                .findViewById(R.id.filter_sticky_text_three);
        headerLayout = (RelativeLayout) rootView
                .findViewById(R.id.activity_header_layout);
        titleText = (TextView) rootView
                .findViewById(R.id.activity_header_title);
        searchIcon = (ImageView) rootView.findViewById(R.id.header_search_icon);
        schoolText = (TextView) rootView.findViewById(R.id.header_school_btn);
        titleBar = (RelativeLayout) rootView.findViewById(R.id.title_bar);
        categoryFilter = rootView.findViewById(R.id.filter_category);
        labelFilter = rootView.findViewById(R.id.filter_label);
        sortFilter = rootView.findViewById(R.id.filter_sort);
        scrollView = (MyScrollView) rootView
                .findViewById(R.id.fragment_shop_scrollview);
        bannerPager = (MyViewPager) rootView
                .findViewById(R.id.activity_shop_banner_view_pager);
        bannerIndicator = (CircleIndicator) rootView
                .findViewById(R.id.activity_shop_banner_indicator);
        stickyFilterBar = (LinearLayout) rootView
                .findViewById(R.id.fragment_shop_sticky_bar_layout);
        filterBarAnchor = (LinearLayout) rootView
                .findViewById(R.id.fragment_shop_filter_bar_layout);
        // The sticky bar reuses the filter ids, so each lookup is scoped to its own bar to get the
        // copy rather than the inline view.
        categoryFilterSticky = ((RelativeLayout) stickyFilterBar
                .findViewById(R.id.filter_category));
        labelFilterSticky = ((RelativeLayout) stickyFilterBar
                .findViewById(R.id.filter_label));
        sortFilterSticky = ((RelativeLayout) stickyFilterBar
                .findViewById(R.id.filter_sort));
        categoryArrow = (ImageView) filterBarAnchor
                .findViewById(R.id.filter_arrow_one);
        labelArrow = (ImageView) filterBarAnchor
                .findViewById(R.id.filter_arrow_two);
        sortArrow = (ImageView) filterBarAnchor
                .findViewById(R.id.filter_arrow_three);
        categoryArrowSticky = (ImageView) stickyFilterBar
                .findViewById(R.id.filter_arrow_one);
        labelArrowSticky = (ImageView) stickyFilterBar
                .findViewById(R.id.filter_arrow_two);
        sortArrowSticky = (ImageView) stickyFilterBar
                .findViewById(R.id.filter_arrow_three);
        // All six filters start closed, so the first click on any of them opens its popup.
        categoryFilter.setTag("1");
        labelFilter.setTag("1");
        sortFilter.setTag("1");
        categoryFilterSticky.setTag("1");
        labelFilterSticky.setTag("1");
        sortFilterSticky.setTag("1");
        categoryFilterSticky.setOnClickListener(this);
        labelFilterSticky.setOnClickListener(this);
        sortFilterSticky.setOnClickListener(this);
        categoryFilter.setOnClickListener(this);
        labelFilter.setOnClickListener(this);
        sortFilter.setOnClickListener(this);
        schoolText.setOnClickListener(this);
        searchIcon.setVisibility(View.VISIBLE);
        searchIcon.setOnClickListener(this);
        scrollView.setOnScrollListener(this);
        // Each layout of the top layout calls LayoutReadyListener, which recomputes the sticky bar
        // position.
        rootView.findViewById(R.id.scrollview_top_layout)
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new LayoutReadyListener(this));

        headerView = new RentalsSunHeaderView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
        headerView.setLayoutParams(new PtrFrameLayout.LayoutParams(-1,-2));
        refreshLayout = (PtrFrameLayout) rootView
                .findViewById(R.id.refresh_layout);
        headerView.setPadding(0,45,0,30);
        headerView.setUp(refreshLayout);
        // The refresh header stays at least 1000 ms and takes 1500 ms to close.
        refreshLayout.setLoadingMinTime(1000);
        refreshLayout.setDurationToCloseHeader(1500);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.addPtrUIHandler(headerView);

        bannerPager.setPtrFrameLayout(refreshLayout);
        refreshLayout.setPtrHandler(new PullRefreshHandler(this));
        // scroll false chooses the grid manager that lays out every row inside this scroll view.
        // The empty type keeps the type check in GoodsListFragment from failing.
        goodsFragment = GoodsListFragment.newInstance(false,"",
                new ArrayList<GoodsSchoolDto>());
        // Uses the activity's fragment manager, so the list fragment is placed in this fragment's
        // container by id.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                goodsFragment).commit();
        loadData();
        requestBanners();

        // Captured after the footer is inflated, so these are the layout's own padding values.
        paddingLeft = listFooter.getPaddingLeft();
        paddingRight = listFooter.getPaddingRight();
        paddingTop = listFooter.getPaddingTop();
        handler=new LoadMoreHandler(this);
    }

    @Override
    public void onVisibleChange(boolean visible)
    {
        // Each visibility change clears the list and reloads page 1 and the banners, whether the
        // page becomes visible or hidden.
        super.onVisibleChange(visible);
        if (goodsList != null)
            goodsList.clear();
        pageNumber = 1;
        showLoading();
        loadData();
        requestBanners();
        schoolText.setText(Const.SCHOOL);
    }

    @Override
    public void loadData()
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("collegeId", "" + Const.SchoolId);
        // The chosen filters go with every page, as in requestGoods.
        params.put("goodsCategory", categoryId != 0 ? "" + categoryId : "");
        params.put("label", label);
        params.put("sorting", sorting);
        params.put("pageSize", "" + pageSize);
        params.put("pageNumber", "" + pageNumber);
        // The page number is sent under two parameter names with the same value.
        params.put("pageIndex", "" + pageNumber);
        HttpHelper.get(ApiUrls.pagerModelUrl + "?", params,
                new GoodsCallback(this), false, true);
    }

    public void onGoodsLoaded()
    {
        // Requires marketData to be set. Later pages are appended; a first page replaces the
        // list, since onResume and onVisibleChange may both ask for it.
        ArrayList<GoodsSchoolDto> currentGroup = marketData.getRows();
        // A null row list leaves goodsList, the footer and the child grid unchanged.
        if (currentGroup != null)
        {
            if (pageNumber == 1)
                goodsList.clear();
            goodsList.addAll(currentGroup);
            // The footer and pull-up touch handling depend on the total so far, not on the size of
            // this page. For example, page 1 with 7 rows hides the footer, while pages of 10 and
            // then 3 keep it shown with 13 rows.
            if (goodsList.size() >= 10)
            {
                listFooter.setVisibility(View.VISIBLE);
                scrollView.setOnTouchListener(new PullUpTouchListener(this));
            } else
            {
                listFooter.setVisibility(View.GONE);
                scrollView.setOnTouchListener(new NoopTouchListener(this));
            }
            // The same goodsList instance is passed each time, and the child builds a new adapter
            // around it.
            goodsFragment.setGoods(goodsList);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v)
    {
        // A missing tag becomes "", which counts as open, so the click takes the closing branch.
        String tag = v.getTag() == null ? "" : v.getTag().toString();
        boolean b = tag.equals("1");
        switch (v.getId())
        {
        // 选择分类按钮
        case R.id.filter_category:
            // The popup is built once, on the first click, from the cached category list with 全部
            // at position 0. Category i therefore appears at position i+1. Later clicks reuse this
            // popup.
            if (categoryPopup == null)
            {
                ArrayList<GoodsCategoryDto> list = (ArrayList<GoodsCategoryDto>) CommonData
                        .getInstance(context).getCategoryList();
                ArrayList<String> arrayList = new ArrayList<String>();
                arrayList.add("全部");
                for (int i = 0; i < list.size(); i++)
                    arrayList.add(list.get(i).getName());
                categoryPopup = new MyPullListPopuWindow(context,arrayList,v,
                        new CategoryChooseCallback(this,list));
                categoryPopup.setOnDismissListener(new LabelPopupDismissListener(this,v));
            }
            // A closed filter turns both arrows up and drops the popup below the clicked view,
            // whether that view is the inline or the sticky one.
            if (b)
            {
                v.setTag("0");
                categoryArrow.setImageResource(R.drawable.filter_small_up);
                categoryArrowSticky.setImageResource(R.drawable.filter_small_up);
                categoryPopup.showAsDropDown(v);
            } else
            {
                categoryArrow.setImageResource(R.drawable.filter_small_down);
                categoryArrowSticky
                        .setImageResource(R.drawable.filter_small_down);
                categoryPopup.dismiss();
            }
            break;
        // Same toggle as the category filter, with 全部 first. Here the closing branch also sets the
        // tag back to "1".
        case R.id.filter_label:
            if (labelPopup == null)
            {
                ArrayList<GoodsLabelDto> list = (ArrayList<GoodsLabelDto>) CommonData
                        .getInstance(context).getLabelList();
                ArrayList<String> arrayList = new ArrayList<String>();
                arrayList.add("全部");
                for (int i = 0; i < list.size(); i++)
                    arrayList.add(list.get(i).getName());
                labelPopup = new MyPullListPopuWindow(context,arrayList,v,
                        new LabelChooseCallback(this,list));
                labelPopup.setOnDismissListener(new FilterDismissListener(this,v));
            }
            if (b)
            {
                v.setTag("0");
                labelArrow.setImageResource(R.drawable.filter_small_up);
                labelArrowSticky.setImageResource(R.drawable.filter_small_up);
                labelPopup.showAsDropDown(v);
            } else
            {
                v.setTag("1");
                labelArrow.setImageResource(R.drawable.filter_small_down);
                labelArrowSticky
                        .setImageResource(R.drawable.filter_small_down);
                labelPopup.dismiss();
            }
            break;
        // The sort list has no 全部 entry, so a popup position maps straight to the same index in
        // the sorting list.
        case R.id.filter_sort:
            if (sortPopup == null)
            {
                ArrayList<GoodsSortintDto> list = (ArrayList<GoodsSortintDto>) CommonData
                        .getInstance(context).getSortingList();
                ArrayList<String> arrayList = new ArrayList<String>();
                for (int i = 0; i < list.size(); i++)
                    arrayList.add(list.get(i).getName());

                sortPopup = new MyPullListPopuWindow(context,arrayList,v,
                        new SortChooseCallback(this,list));
                sortPopup.setOnDismissListener(new ShopPopupDismissListener(this,v));
            }
            if (b)
            {
                v.setTag("0");
                sortArrow.setImageResource(R.drawable.filter_small_up);
                sortArrowSticky.setImageResource(R.drawable.filter_small_up);
                sortPopup.showAsDropDown(v);
            } else
            {
                v.setTag("1");
                sortArrow.setImageResource(R.drawable.filter_small_down);
                sortArrowSticky.setImageResource(R.drawable.filter_small_down);
                sortPopup.dismiss();
            }
            break;
        // Opens school selection and marks the request as coming from the shop page.
        case R.id.header_school_btn:
            Intent intent = new Intent(context,ChooseSchoolActivity.class);
            intent.putExtra("TYPE", "TYPE_SHOP");
            IntentTool.startActivity(context,intent);
            break;
        case R.id.header_search_icon:
            IntentTool.startActivity(getActivity(),GoodSearchActivity.class);
            break;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Like onVisibleChange, each resume drops the loaded pages and reloads page 1 and the
        // banners.
        showLoading();
        goodsList.clear();
        pageNumber = 1;
        loadData();
        requestBanners();
        // Shows the school name stored in Const, which may have changed on the school screen.
        schoolText.setText(Const.SCHOOL);
    }

    @Override
    public void onScroll(int currentScroll)
    {
        // The bar never sits above the inline bar's position and follows the scroll offset once
        // that passes it. With the inline bar at 400, an offset of 100 places the bar at 400, and
        // an offset of 600 places it at 600, the visible top.
        int topMargin= Math.max(currentScroll, filterBarAnchor.getTop());
        stickyFilterBar.layout(0, topMargin, stickyFilterBar.getWidth(), topMargin+stickyFilterBar.getHeight());
        // Pull-to-refresh is allowed only at offset 0, so a downward drag further down the page
        // scrolls the content.
        if(currentScroll==0){
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }


}
