/*
 * Focus listener for the search box. When the box gains focus while empty, it loads this user's
 * history from the "searchHistory" preferences and shows it in a drop-down popup headed by a title
 * row. When the box loses focus, the keyboard is hidden. Picks in the popup go to
 * SearchHistoryChooseListener, which reaches the activity through this listener.
 */
package com.briviro.youngydd.ui.activity.market;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.ui.widget.SearchHistoryListPopuWindow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The search input text box focus change linstener.
 * 
 */
class SearchFocusChangeListener implements View.OnFocusChangeListener {
  /**
    * Search focus change listener.
    * @param activity
    */
    SearchFocusChangeListener(GoodSearchActivity activity) {
        this.activity = activity;
    }
    final GoodSearchActivity activity;
    /**
     * The list the current popup was built from, compared against fresh data to decide whether the
     * popup can be reused.
     */
    private List<String> popupData;

    @Override
    public void onFocusChange(View view, boolean focus) {
        if (focus) {
            view.setBackgroundResource(R.drawable.rectangle_orangerim_white_bg);
            // 显示历史搜索
            int count =0;
            // History is offered only while the box is empty; any typed text suppresses the popup.
            if(TextUtils.isEmpty(activity.searchEditText.getText().toString())){
                SharedPreferences sp = activity.getSharedPreferences("searchHistory", Context.MODE_PRIVATE);
                // History is stored per user id; for example, user id "42" reads the key
                // "userSearchHistory#42", with an empty set when the key is absent.
                Set<String> historySearchs = sp.getStringSet("userSearchHistory#"+Const.userId, new HashSet<String>());
                List<String> data = new ArrayList<String>();
                // With no saved history, no popup is shown at all.
                count = historySearchs.size();
                if(count>0){
                    // This title row takes index 0, which is why the chooser ignores position 0.
                    data.add("搜索历史记录");
                    // The stored set has no defined order, so entries appear in its iteration
                    // order. Because list equality depends on order, a change in that order also
                    // causes a rebuild.
                    data.addAll(historySearchs);
                    // The popup is rebuilt when the history has changed; otherwise later focus
                    // changes reuse it.
                    if(activity.searchHistoryPopup ==null || !data.equals(popupData)) {
                        activity.searchHistoryPopup = new SearchHistoryListPopuWindow(activity.ct,data, (view),new SearchHistoryChooseListener(this));
                        popupData = data;
                    }
                    activity.searchHistoryPopup.showAsDropDown(view);
                }
            }
        } else {
            view.setBackgroundResource(R.drawable.rectangle_orangerim_white_bg);
            // The keyboard is hidden whenever the box loses focus, which the two touch listeners
            // and the search icon cause by taking focus.
            activity.hideWindowSoftInput(view);
        }

    }
}
