/*
 * Runs a search when the keyboard's search action fires and the box is not empty. Every action id
 * is logged first.
 */
package com.briviro.youngydd.ui.activity.market;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.briviro.youngydd.util.LogHelper;

class  SearchEditorActionListener implements TextView.OnEditorActionListener {
    SearchEditorActionListener(GoodSearchActivity activity){
        this.activity = activity;
    }
    final GoodSearchActivity activity;
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        LogHelper.e("actionId>>>>>>"+actionId);
        // Any other action id, such as done or a hardware enter, triggers no search here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if(!TextUtils.isEmpty(activity.searchEditText.getText().toString())){
                activity.searchFragment.search(activity.searchEditText.getText().toString());

            }

        }
        // Returning false marks the action as not handled, leaving its default behaviour to the
        // framework.
        return false;
    }
}
