/*
 * Shows a paged list of campaigns for the current college. initViews styles the list and calls
 * loadData, which sends a GET with the college id, page size and pageIndex; ActivityListCallback
 * stores the parsed page in pagerModel and then calls refreshList. refreshList merges that page
 * into activityList and rebuilds the adapter. refreshData restarts from page 1, and onLoadMore
 * moves to the next page. The callback also reads and writes pageIndex, so the fields here are
 * shared with it.
 */
package com.briviro.youngydd.ui.home;

import android.view.View;
import android.widget.BaseAdapter;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.CampaignAdapter;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.PagerModel;
import com.briviro.youngydd.mode.dto.TCampaignCollegeDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.base.LoadMoreFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动列表
 */
public class ActivityListFragment extends LoadMoreFragment {

	/**
	 * Rows of the most recent non-empty page; refreshList compares their count with the page size.
	 */
	List<TCampaignCollegeDto> fetchedActivities;
	BaseAdapter adapter;
	/**
	 * Written by ActivityListCallback before it calls refreshList, which reads getRows() from it.
	 */
	PagerModel<TCampaignCollegeDto> pagerModel;
	/**
	 * One-based page number sent as pageIndex; ActivityListCallback steps it back after a failed
	 * later page.
	 */
	int pageIndex = 1;
	/**
	 * All rows shown so far; page 1 replaces them and later pages append.
	 */
	List<TCampaignCollegeDto> activityList;

    public ActivityListFragment() {
        fetchedActivities = new ArrayList<TCampaignCollegeDto>();
        activityList = new ArrayList<TCampaignCollegeDto>();
    }

	@Override
	public void initViews() {
		super.initViews();

		listView.setDivider(null);
		listView.setBackgroundColor(getResources()
				.getColor(R.color.common_bg));
		listView.setBackgroundColor(getResources()
				.getColor(R.color.common_bg));

		loadData();
	}

	@Override
	public void loadData() {
		// Ends any running pull-to-refresh animation as soon as a request starts.
		ptrLayout.refreshComplete();
		Map<String, String> param = new HashMap<String, String>();
		param.put("collegeId", Const.SchoolId + "");
		// The page size comes from Const, and refreshList uses it as the load-more threshold.
		param.put("pageSize", Const.DEFAULT_PAGE_SIZE);
		param.put("pageIndex", pageIndex + "");
		HttpHelper.get(ApiUrls.campaignPageUrl, param,
				new ActivityListCallback(this), false, false);
	}

	@Override
	public void refreshData() {
		activityList.clear();
		pageIndex = 1;
		loadData();
	}

	public void refreshList() {
		// A null or empty page shows the empty-state text and turns load-more off; activityList
		// keeps any rows it already holds.
		if (pagerModel.getRows() != null && pagerModel.getRows().size() > 0) {
			titleView.setVisibility(View.GONE);
			fetchedActivities = pagerModel.getRows();
			if (pageIndex == 1)
				activityList.clear();
			activityList.addAll(fetchedActivities);
			// Load-more is offered only while the last page came back full.
			if (fetchedActivities.size() >= Integer.parseInt(Const.DEFAULT_PAGE_SIZE)) {
				listView.setPullLoadEnable(true);
				listView.mFooterView.setVisibility(View.VISIBLE);
			} else {
				listView.setPullLoadEnable(false);
				listView.mFooterView.setVisibility(View.GONE);
			}
		} else {
			listView.setPullLoadEnable(false);
			listView.mFooterView.setVisibility(View.GONE);
			titleView.setText("暂时没有活动，敬请期待");
			titleView.setVisibility(View.VISIBLE);
		}
		// A new adapter over the whole accumulated list is installed on every response.
		adapter = new CampaignAdapter(context, activityList);
		listView.setAdapter(adapter);
	}

	@Override
	public void onLoadMore() {
		super.onLoadMore();
		// Advances pageIndex and asks for that page; refreshList appends it.
		pageIndex++;
		loadData();
	}

}
