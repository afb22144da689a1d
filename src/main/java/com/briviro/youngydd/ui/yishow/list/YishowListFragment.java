/*
 * Shows a paged list of shows filtered by type, ten rows per page. loadData requests the page in
 * pageIndex. YishowListCallback stores the reply in yishow and calls showYishows, which replaces
 * yishowList on page 1, appends on later pages, and binds a new YishowListAdapter. refreshData
 * restarts from page 1, onLoadMore advances pageIndex, and a failed load steps it back. yishowList
 * and pageIndex are package-visible state shared with the adapter, the listeners and the callback.
 */
package com.briviro.youngydd.ui.yishow.list;

import android.view.View;
import android.widget.BaseAdapter;

import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.yishow.UserShowDto;
import com.briviro.youngydd.mode.dto.yishow.UserShowFileDto;
import com.briviro.youngydd.mode.dto.yishow.YishowDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.base.LoadMoreFragment;
import com.briviro.youngydd.util.BitmapHelp;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YishowListFragment extends LoadMoreFragment {

    YishowDto yishow;
    /**
     * The adapter overwrites this for each row it binds, so it holds only the files of the row
     * bound last.
     */
    List<UserShowFileDto> files;
    List<UserShowDto> yishowList;
    /**
     * An empty string is sent as the type parameter until setType is called.
     */
    private String type = "";
    private BitmapUtils bitmapUtils;

    private int pageSize = 10;
    /**
     * Pages are numbered from 1.
     */
    int pageIndex = 1;
    private BaseAdapter adapter;
    private List<UserShowDto> shows;

    @Override
    public void initViews() {
        super.initViews();
        bitmapUtils = BitmapHelp.getBitmapUtils(context);
        // yishowList must exist before the adapter or callback reads it, which this line ensures.
        yishowList = new ArrayList<>();
    }

    public void setType(String type){
        this.type = type;
        // Changing the type immediately reloads from page 1.
        refreshData();
    }

    @Override
    public void onVisibleChange(boolean visible) {
        super.onVisibleChange(visible);
        // The list reloads on every visibility change, whether the fragment becomes visible or
        // hidden.
        refreshData();
    }

    /**
     * shows only holds the previous page's rows, and yishowList already copied them. Clearing
     * shows therefore does not empty what the adapter displays. setType and visibility changes
     * reload from page 1 through refreshData.
     */
    @Override
    public void loadData() {
        if(adapter != null){
            if(shows != null)
                shows.clear();
            adapter.notifyDataSetChanged();
        }
        // yishow is reset before each request, and the callback sets it again from the reply.
        yishow = null;
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("userId", Const.userId + "");
        params.put("pageSize", pageSize + "");
        // For example, after two load-more calls this sends pageIndex 3.
        params.put("pageIndex", pageIndex +"");
        HttpHelper.get(ApiUrls.showListUrl + "?", params, new YishowListCallback(this), false, true);
    }

    @Override
    public void refreshData(){
        pageIndex = 1;
        loadData();
    }

    /**
     * Page 1 replaces yishowList and later pages append to it. The empty message is shown only on
     * page 1, and an empty page 1 also empties the list. A page shorter than pageSize is the last.
     */
    public void showYishows(){
        if(yishow == null && pageIndex == 1){
            titleView.setText("暂无YI秀记录");
            titleView.setVisibility(View.VISIBLE);
        }else if(yishow == null){
            // A null reply on a later page leaves the list and footer untouched.
            return;
        }else if((yishow.getRows() == null || yishow.getRows().isEmpty()) && pageIndex == 1){
            yishowList.clear();
            if(adapter != null)
                adapter.notifyDataSetChanged();
            titleView.setText("暂无YI秀记录");
            titleView.setVisibility(View.VISIBLE);
        }else{
            titleView.setVisibility(View.GONE);
            // Null rows on a later page are treated as an empty page.
            shows = yishow.getRows() != null ? yishow.getRows() : new ArrayList<UserShowDto>();
            if(pageIndex == 1){
                yishowList.clear();
            }
            yishowList.addAll(shows);
            // With pageSize 10, a page of 7 rows disables pull-to-load and hides the footer, while
            // a full page of 10 keeps it enabled even if nothing more exists.
            if(shows.size()<pageSize){
                listView.setPullLoadEnable(false);
                listView.mFooterView.setVisibility(View.GONE);
            }
            else{
                listView.setPullLoadEnable(true);
                listView.mFooterView.setVisibility(View.VISIBLE);
            }
            listView.setPadding(0,0,0,0);
            listView.setDivider(null);
            // A new adapter is set for every page, which sends the list back to the top; the
            // setSelection below restores the position on later pages.
            adapter = new YishowListAdapter(this);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Uses a literal 10 rather than pageSize; on page 3 with 25 rows it selects row 20,
            // the first row of the new page.
            if(yishowList.size() > 10 && pageIndex>1)
                listView.setSelection((pageIndex-1) * 10);
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // pageIndex is raised before loading; YishowListCallback.OnFail lowers it again so the
        // same page is retried.
        pageIndex++;
        loadData();
    }
}
