/*
 * Handles one page of ratings. The body is parsed as a JSON list and appended to the activity's
 * list. When the page is empty, the empty hint and a toast are shown instead. The page index
 * advances after every handled reply, empty or not, and the loading indicator is then dismissed.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.UserIntegrityDetailDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 评价详情请求回调
 */
class RatingListCallback implements RequestCallback {
  final PeopleRatingActivity activity;

  RatingListCallback(PeopleRatingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void OnFail(VolleyError volleyError) {
    activity.dissmissLoading();
    activity.showToast("加载评价列表失败：" + volleyError.getMessage());
  }

  @Override
  public void onSuc(Object s) {
    handleResponse((String) s);
  }

  /**
   * 处理请求结果
   * s
   */
  public void handleResponse(String s) {
    //解析评价列表，设置到界面中
    LogHelper.e("评价列表》》》》" + s);
    com.google.gson.Gson gson = new com.google.gson.Gson();
    Type type = new RatingListTypeToken(this).getType();
    List<UserIntegrityDetailDto> dtoList = (List<UserIntegrityDetailDto>) gson.fromJson(s, type);
    // A null or empty list counts as no data; at pageIndex 1 this means there are no ratings at
    // all, and on later pages it means the end has been reached.
    if (dtoList != null && dtoList.size() > 0) {
      activity.integrityDetails.addAll(dtoList);
      activity.adapter.notifyDataSetChanged();
      activity.extraText.setVisibility(View.GONE);
    } else {
      activity.extraText.setVisibility(View.VISIBLE);
      //没有数据时Toast提示
      String msg = activity.pageIndex == 1 ? "暂时没有评价记录" : "没有更多了哦 :）";
      activity.showToast(msg);
    }
    //更新分页索引
    activity.pageIndex++;
    activity.dissmissLoading();
  }
}
