/*
 * Receives one page of tasks for MyOrderFragment and parses it as a PagerModel of TaskDto. It
 * copies the rows into fragment.tasks and lets showOrders append them to taskBuffer. Success and
 * failure both call the fragment's refresh and hide the loading indicator.
 */
package com.briviro.youngydd.ui.fragment.order;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.PagerModel;
import com.briviro.youngydd.mode.dto.task.TaskDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

class TaskListCallback implements RequestCallback {
  final MyOrderFragment fragment;

  TaskListCallback(MyOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void OnFail(VolleyError err) {
    // A failed load-more page is asked for again next time.
    if (fragment.pageIndex > 1)
      fragment.pageIndex--;
    fragment.refresh();
    fragment.hideLoading();
  }

  public void parseTasks(String json) {
    fragment.refresh();
    LogHelper.e("我的接单>>>>" + fragment.status + ">>>>>>:" + json);
    Gson gson = new Gson();
    PagerModel<TaskDto> list = gson.fromJson(json, new TaskPagerTypeToken
            (this).getType());
    // Cleared on every reply, so tasks holds only the latest page. A page with no rows shows the
    // empty text and, since 0 is below 10, disables load-more.
    fragment.tasks.clear();
    if (list.getRows() != null && list.getRows().size() > 0) {
      fragment.tasks.addAll(list.getRows());
      fragment.titleView.setVisibility(View.GONE);
    } else {
      fragment.titleView.setVisibility(View.VISIBLE);
      fragment.titleView.setText("暂无任务记录");
    }
    fragment.showOrders();
    fragment.hideLoading();
  }

  @Override
  public void onSuc(Object obj) {
    parseTasks((String) obj);
  }
}
