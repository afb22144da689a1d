/*
 * Shows the current user's orders, leaving out cancelled ones. initViews creates the orders list
 * and shows it empty, and data loads on onRefresh. loadData POSTs the page number, a fixed size of
 * 10 and the user id, and OrderListCallback appends the results to orders before calling
 * refreshList.
 */
package com.briviro.youngydd.ui.home;

import android.view.View;

import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.OrderItemMode;
import com.briviro.youngydd.adapter.OrderAdapter;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.base.RefreshFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表
 */
public class OrderListFragment extends RefreshFragment {

    List<OrderItemMode> fetchedOrders;
    /**
     * Set to 1 by onRefresh and sent as pageNumber.
     */
    private int pageNumber = 1;
    private int totalPages = 0;
    private OrderAdapter adapter;
    private ArrayList<OrderItemMode> activeOrders;
    /**
     * Full list of received orders, kept separate from the filtered activeOrders that is handed to
     * the adapter.
     */
    ArrayList<OrderItemMode> orders;

    @Override
    public void initViews() {
        super.initViews();
        orders = new ArrayList<OrderItemMode>();
        
        // 设置分割线的高度
        listView.setDividerHeight(1);
        refreshList();
    }

    @Override
    public void loadData() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("pageNumber", "" + pageNumber);
        param.put("pageSize", "10");
        param.put("userId", Const.userId);
        HttpHelper.post(ApiUrls.dynamicTaskUrl + "?", param, new OrderListCallback(this), false, true);
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        loadData();
        // The list is emptied after the request has been started; the callback then appends the
        // page it receives.
        orders.clear();
    }

    /**
     * 过滤掉已取消的订单后刷新列表
     */
    public void refreshList() {
        activeOrders = new ArrayList<OrderItemMode>();

        for (int i = 0; i < orders.size(); i++) {
            // Each status must be non-null; for example, statuses [CANCEL, X, Y] leave two rows.
            if (!orders.get(i).getStatus().equals("CANCEL")) {
                activeOrders.add(orders.get(i));
            }
        }

        adapter = new OrderAdapter(context, activeOrders);
        listView.setAdapter(adapter);
    }
}
