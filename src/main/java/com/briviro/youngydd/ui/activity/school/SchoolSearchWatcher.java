/*
 * Acts only after the text changes: for each new input it rebuilds the search results from the
 * activity's searchCollege and switches which lists are visible. It shows the results, the empty
 * view, or, when the field is empty, the city and college lists. A new CollegeAdapter is created
 * on every change, wrapping the same searchList object.
 */
package com.briviro.youngydd.ui.activity.school;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.briviro.youngydd.adapter.CollegeAdapter;

/**
 * 按学校名搜索。有输入时用搜索结果列表盖住城市和学校列表，输入清空后恢复。
 */
class SchoolSearchWatcher implements TextWatcher {
    final ChooseSchoolActivity activity;
    
    SchoolSearchWatcher(ChooseSchoolActivity activity) {
        this.activity = activity;
        
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        // searchCollege appends to searchResult, so both lists start empty on every change.
        activity.searchResult.clear();
        activity.searchList.clear();
        // TextUtils.isEmpty treats both null and zero length as empty, so clearing the field
        // brings back the normal lists.
        if (TextUtils.isEmpty(s)) {
            activity.searchListView.setVisibility(View.GONE);
            activity.searchEmptyView.setVisibility(View.GONE);
            activity.provinceListView.setVisibility(View.VISIBLE);
            activity.collegeListView.setVisibility(View.VISIBLE);
            return;
        }
        // searchList is the list chooseSearchCollege and SchoolItemClickListener2 index.
        activity.searchList.addAll(activity.searchCollege(s));
        activity.searchAdapter = new CollegeAdapter(activity.ct, activity.searchList);
        activity.searchListView.setAdapter(activity.searchAdapter);
        // Both normal lists stay hidden whenever there is input, even when no school matches.
        activity.provinceListView.setVisibility(View.GONE);
        activity.collegeListView.setVisibility(View.GONE);
        // For example, input that matches three schools shows the result list, while input that
        // matches none shows the empty view instead.
        if (activity.searchList.size() > 0) {
            activity.searchListView.setVisibility(View.VISIBLE);
            activity.searchEmptyView.setVisibility(View.GONE);
        } else {
            activity.searchListView.setVisibility(View.GONE);
            activity.searchEmptyView.setVisibility(View.VISIBLE);
        }
    }
}
