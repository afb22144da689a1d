/*
 * Shows goods in a two-column grid over the goods list, both inside an outer scroll page and as a
 * search result screen. newInstance packs a scroll flag, a type and an initial list into the
 * arguments, and initViews reads them before it picks a grid manager. New results come in through
 * setGoods or through search. In search, SearchResultCallback writes goods, emptyView and adapter
 * directly. Each path installs a new adapter instead of updating the old one.
 */
package com.briviro.youngydd.ui.goodslist;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.GoodsRecyclerAdapter;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.ui.widget.FullyGridLayoutManager;
import com.briviro.youngydd.ui.widget.SpacesItemDecoration;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 分类列表Fragment */
public class GoodsListFragment extends BaseFragment
{
    /** 列表布局管理器 */
    private RecyclerView.LayoutManager layoutManager;
    /** 保存类型，搜索或者分类搜索 */
    private String type;
    /** false表示在首页嵌套，不滑动 true表示正常滑动 */
    private Boolean scroll;
    /** 商品列表 */
    RecyclerView recyclerView;
    /** Adapter */
    GoodsRecyclerAdapter adapter;
    /** 上拉Icon占位 */
    private ImageView placeholderView;
    /**
     * Hint shown by SearchResultCallback when a search returns nothing; its text names the
     * keyword.
     */
    TextView emptyView;
    private ImageView arrowView;
    /** 当前偏移量 */
    private int offset = 0;
    /** JSON解析 */
    private Gson gson = new Gson();
    /** 商品列表数据 */
    ArrayList<GoodsSchoolDto> goods = new ArrayList<GoodsSchoolDto>();

    /**
     * Pass scroll false when the grid sits inside another scroll view. The type must not be null,
     * because initViews calls equals on it.
     */
    public static GoodsListFragment newInstance(boolean scroll, String type,
            ArrayList<GoodsSchoolDto> template)
    {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("SCROLL", scroll);
        bundle.putString("TYPE", type);
        bundle.putSerializable("list", template);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing without arguments. Otherwise it copies the type and scroll flag and appends the
     * initial list to goods, which the first adapter then shows.
     */
    private void readArguments()
    {
        Bundle args = getArguments();
        if (args != null)
        {
            type = args.getString("TYPE");
            scroll = args.getBoolean("SCROLL");
            ArrayList<GoodsSchoolDto> list = (ArrayList<GoodsSchoolDto>) args
                    .getSerializable("list");
            if (list != null)
            {
                // Appends rather than replaces, so goods keeps any items it already held.
                goods.addAll(list);
            }
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_goods_list, null);
    }

    @Override
    public void initViews()
    {
        recyclerView = (RecyclerView) rootView
                .findViewById(R.id.fragment_goods_list_recyclerView);
        placeholderView = new ImageView(context);
        emptyView = (TextView) rootView.findViewById(R.id.hint_text_view);
        // Must run before the layout manager is chosen below, because that choice reads scroll.
        readArguments();
        // scroll为false时嵌套在ScrollView中，使用FullyGridLayoutManager
        if (scroll)
        {
            // The grid scrolls by itself with two columns.
            layoutManager = new GridLayoutManager(context, 2);
        } else
        {
            // With scroll false, the outer scroll view moves the page, so this manager lays out
            // every row.
            layoutManager = new FullyGridLayoutManager(context, 2);
        }
        recyclerView.setFocusable(false);
        if (type.equals("SEARCH"))
        {
        }
        recyclerView.setLayoutManager(layoutManager);
        // 点击整个列表后定位到搜索栏
        recyclerView.setOnTouchListener(new SearchBarTouchListener(this));
        int spacing = getResources().getDimensionPixelSize(
                R.dimen.goods_recycler_margin);
        recyclerView.addItemDecoration(new SpacesItemDecoration(spacing));
        // The first adapter wraps the same goods list that readArguments filled.
        adapter = new GoodsRecyclerAdapter(goods, (BaseFragmentActivity) getActivity());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /** 设置箭头 */
    public void setArrowView(ImageView arrowView)
    {
        this.arrowView = arrowView;
    }

    /** 保存搜索过后的历史记录 */
    public void saveSearchHistory(String text)
    {
        // Null or empty text is not stored.
        if (!TextUtils.isEmpty(text))
        {
            SharedPreferences settings = getActivity().getSharedPreferences(
                    "searchHistory", 0);
            // 复制一份，直接修改getStringSet返回的集合不会被持久化
            Set<String> searchHistory = new HashSet<String>(settings.getStringSet(
                    "userSearchHistory#" + Const.userId,
                    new HashSet<String>()));
            searchHistory.add(text);
            SharedPreferences.Editor editor = settings.edit();
            editor.putStringSet("userSearchHistory#" + Const.userId,
                    searchHistory);
            // commit writes synchronously; its boolean result is not checked.
            editor.commit();
        }
    }

    /** 设置商品列表数据 */
    public void setGoods(List<GoodsSchoolDto> goods)
    {
        // Builds a new adapter around the given list instead of refreshing the current one, so the
        // caller's list is what the grid shows from then on.
        adapter = new GoodsRecyclerAdapter(goods, (BaseFragmentActivity) getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData()
    {
        showToast("搜索");
    }

    /** 搜索 */
    public void search(String text)
    {
        // Null or empty text sends no request and saves no history.
        if (!TextUtils.isEmpty(text))
        {
            // History is saved before the request, so a search is recorded even if the request
            // fails.
            saveSearchHistory(text);
            Map<String, String> params = new HashMap<String, String>();
            params.put("search", text);
            params.put("collegeId", "" + Const.SchoolId);
            // The keyword goes to the callback so the empty-result hint can repeat it.
            HttpHelper.get(ApiUrls.searchGoodsUrl, params,
                    new SearchResultCallback(this, text), false, false);
        }
    }
}
