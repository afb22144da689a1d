/*
 * Receives the recommend-page response for the current college and parses it with Gson into a
 * paged model. When that model holds rows, it replaces the fragment's college list and refreshes
 * the grid adapter.
 */
package com.briviro.youngydd.ui.home;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.PagerModel;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

class CollegeDataCallback implements RequestCallback {
    final RecommendFragment owner;

    CollegeDataCallback(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void OnFail(VolleyError error) {
    }

    @Override
    public void onSuc(Object response) {
        parseCollegeData((String) response);
    }

    public void parseCollegeData(String response) {
        LogHelper.e("组合数据>>>>>" + response);
        Gson gson = new Gson();
        PagerModel collegeData = (PagerModel) gson.fromJson(response, new RecommendCollegeTypeToken(this).getType());
        // An empty or missing rows list leaves the previous colleges on screen, and a failed
        // request changes nothing either.
        if (collegeData.getRows() != null && collegeData.getRows().size() > 0) {
            owner.colleges.clear();
            owner.colleges.addAll(collegeData.getRows());
            owner.collegeAdapter.notifyDataSetChanged();
        }
    }
}
