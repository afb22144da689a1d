/*
 * Shows one status tab of either the user's orders or the tasks received by the user, paged in
 * steps of 10 rows. newInstance stores the status and order type as arguments, and initViews reads
 * them and starts the first load. orderType "MY_ORDER" selects the order endpoint (POST); any
 * other value selects the task endpoint (GET). Their callbacks drop each page into orders or tasks
 * before calling showOrders, which merges it into myOrders or taskBuffer and sets a new adapter.
 * pageIndex is shared with the callbacks, which step it back when a load-more request fails.
 */
package com.briviro.youngydd.ui.fragment.order;

import android.os.Bundle;
import android.view.View;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.OrderListAdapter;
import com.briviro.youngydd.adapter.TaskListAdapter;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.mode.dto.task.TaskDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.base.LoadMoreFragment;
import com.briviro.youngydd.util.PackageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderFragment extends LoadMoreFragment {
    String status;
    /**
     * Holds only the most recently received page of orders, while myOrders accumulates pages for
     * display. tasks and taskBuffer pair up the same way.
     */
    List<OrderrDto> orders = new ArrayList<OrderrDto>();

    private List<OrderrDto> myOrders = new ArrayList<OrderrDto>();
    List<TaskDto> tasks = new ArrayList<TaskDto>();
    private List<TaskDto> taskBuffer = new ArrayList<TaskDto>();
    private OrderListAdapter orderAdapter;
    private TaskListAdapter taskAdapter;
    private String orderType;
    /**
     * 1-based page number sent as pageIndex. onLoadMore raises it before requesting, and
     * refreshData resets it to 1.
     */
    int pageIndex = 1;

    /**
     * Must be used to create the fragment, because loadData calls equals on the ORDER_TYPE
     * argument and would fail if it were null.
     */
    public static MyOrderFragment newInstance(String status,
                                              String orderType) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putString("STATUS", status);
        args.putString("ORDER_TYPE", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderType = bundle.getString("ORDER_TYPE");
            status = bundle.getString("STATUS");
        }
    }

    private void loadTasks() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("status", status);
        map.put("receiverId", Const.userId);
        map.put("pageSize", "10");
        map.put("pageIndex", pageIndex + "");
        HttpHelper.get(ApiUrls.taskListUrl, map, new TaskListCallback(this),
                false, false);
    }

    @Override
    public void initViews() {
        super.initViews();
        readArguments();
        rootView.setBackgroundColor(getResources().getColor(
                R.color.background1));
        loadData();
    }

    @Override
    public void loadData() {
        // When detect returns false, no request is sent and a poor-network notice appears both as
        // a toast and in the title view.
        if (!PackageUtils.detect(context)) {
            showToast("网络不给力");
            titleView.setVisibility(View.VISIBLE);
            titleView.setText("网络不给力");
        } else {
            titleView.setVisibility(View.GONE);
            showLoading();
            if (orderType.equals("MY_ORDER")) {
                loadOrders();
            } else {
                loadTasks();
            }
        }
    }

    @Override
    public void refreshData() {
        // Resets to the first page so showOrders clears the buffer instead of appending the new
        // rows.
        pageIndex = 1;
        if (orderType.equals("MY_ORDER")) {
            loadOrders();
        } else {
            loadTasks();
        }
    }

    public void loadOrders() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderrStatus", status);
        map.put("pageSize", "10");
        map.put("pageIndex", pageIndex + "");
        map.put("userId", Const.userId);
        HttpHelper.post(ApiUrls.orderListUrl, map, new OrderListCallback
                (this), false, false);

    }

    /**
     * Expects the callback to have just filled orders or tasks with the latest page.
     */
    public void showOrders() {
        if (orderType.equals("MY_ORDER")) {
            // The first page refills the display buffer; later pages are appended to it.
            if (pageIndex == 1) {
                myOrders.clear();
            }
            myOrders.addAll(orders);
            // A page shorter than 10 rows is the last, so pull-to-load and the footer are turned
            // off.
            if (orders.size() < 10) {
                listView.setPullLoadEnable(false);
                listView.mFooterView.setVisibility(View.GONE);
            } else {
                listView.setPullLoadEnable(true);
                listView.mFooterView.setVisibility(View.VISIBLE);
            }
            orderAdapter = new OrderListAdapter(context, myOrders, status);
            listView.setAdapter(orderAdapter);
            // Scrolls to the first row of the page just added. For pageIndex 3 that is position (3
            // - 1) * 10 = 20.
            if (pageIndex > 1) {
                listView.setSelection((pageIndex - 1) * 10);
            }
        } else {
            if (pageIndex == 1) {
                taskBuffer.clear();
            }
            taskBuffer.addAll(tasks);
            if (tasks.size() < 10) {
                listView.setPullLoadEnable(false);
                listView.mFooterView.setVisibility(View.GONE);
            } else {
                listView.setPullLoadEnable(true);
                listView.mFooterView.setVisibility(View.VISIBLE);
            }
            taskAdapter = new TaskListAdapter(context, taskBuffer, status);
            listView.setAdapter(taskAdapter);
            // Tapping a task opens its detail screen; orders get no click listener here.
            listView.setOnItemClickListener(new TaskItemClickListener(this));
            taskAdapter.notifyDataSetChanged();
        }
        listView.setDivider(null);
        if (pageIndex > 1) {
            listView.setSelection((pageIndex - 1) * 10);
        }
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so the callbacks and showOrders see the page being
        // fetched. A failure callback steps it back.
        ++pageIndex;
        super.onLoadMore();
        if (orderType.equals("MY_ORDER")) {
            loadOrders();
        } else {
            loadTasks();
        }
    }
}
