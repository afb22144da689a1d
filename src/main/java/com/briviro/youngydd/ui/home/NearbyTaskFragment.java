/*
 * Shows nearby tasks for the current college, ten per page. initViews calls loadData, which POSTs
 * the college id, page size and pageIndex; NearbyTaskCallback fills fetchedTasks and calls
 * refreshList. refreshList replaces or appends taskList and rebuilds TaskNearbyAdapter.
 * refreshData reloads page 1, and onLoadMore loads the next page. TaskNearbyAdapter receives this
 * fragment, and removeTask deletes a single row.
 */
package com.briviro.youngydd.ui.home;

import android.view.View;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.TaskNearbyAdapter;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.TaskNearbyDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.base.LoadMoreFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附近订单
 */
public class NearbyTaskFragment extends LoadMoreFragment {

	
	/**获取到的附近订单*/
	List<TaskNearbyDto> fetchedTasks;
	/**当前页号*/
	int pageIndex=1;
	/**附近订单适配器*/
	private TaskNearbyAdapter adapter;
	/**任务列表*/
	private List<TaskNearbyDto> taskList;
	/**每页的大小*/
	private int pageSize=10;

	public NearbyTaskFragment() {
		fetchedTasks = new ArrayList<TaskNearbyDto>();
		taskList = new ArrayList<TaskNearbyDto>();
	}

	@Override
	public void initViews() {
		super.initViews();
		listView.setDivider(null);
		// Load-more starts enabled; refreshList later sets it from the size of each page.
		listView.setPullLoadEnable(true);
		listView.setBackgroundColor(getResources()
				.getColor(R.color.common_bg));

		loadData();

	}
	
	/**
	 * position must be a valid index in taskList, and adapter must already exist, so refreshList
	 * has to have run first.
	 */
	public void removeTask(int position){
		if(taskList!=null&&taskList.size()>0){
			taskList.remove(position);
			adapter.notifyDataSetChanged();
		}
		if(taskList.size()==0){
			titleView.setText("附近暂时没有订单");
			titleView.setVisibility(View.VISIBLE);
		}else{
			titleView.setVisibility(View.GONE);
		}
	
	}

	@Override
	public void onVisibleChange(boolean isVisible) {
		super.onVisibleChange(isVisible);

		// Reloads from the first page on every visibility change.
		refreshData();

	}

	@Override
	public void loadData() {
		Map<String, String> param = new HashMap<String, String>();
		param.put("collegeId", Const.SchoolId + "");
		// pageNumber is always sent as "1"; the page actually requested travels in pageIndex.
		param.put("pageNumber", "1");
		param.put("pageSize", pageSize+"");
		param.put("pageIndex", ""+pageIndex);
		HttpHelper.post(ApiUrls.nearbyTaskListUrl+"?", param, new NearbyTaskCallback(this),
				false, false);
	}

	@Override
	public void refreshData() {
		// taskList is not cleared here; the old rows stay until refreshList handles the page-1
		// response.
		pageIndex=1;
		loadData();
	}

	public void refreshList() {
		// Page 1 replaces the list and later pages append. A page with fewer than 10 rows hides the
		// load-more footer.
		if (pageIndex == 1)
			taskList.clear();
		taskList.addAll(fetchedTasks);
		if(fetchedTasks.size()<pageSize){
			listView.setPullLoadEnable(false);
			listView.mFooterView.setVisibility(View.GONE);
		}else{
			listView.setPullLoadEnable(true);
			listView.mFooterView.setVisibility(View.VISIBLE);
		}
		if (taskList.size() > 0) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setText("附近暂时没有订单");
			titleView.setVisibility(View.VISIBLE);
		}
		 adapter = new TaskNearbyAdapter(context,
				taskList, this);
		listView.setAdapter(adapter);
		// Jumps to the first row of the last full block of ten; for example, 25 rows select row
		// 20, near the page just appended.
		if(taskList.size()>10){
			listView.setSelection((taskList.size()/10)*10);
		}
	
	}

	@Override
	public void onLoadMore() {
		super.onLoadMore();
		pageIndex++;
		loadData();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
