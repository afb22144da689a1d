/*
 * Handles a pick in the search history popup by putting the chosen entry into the search box and
 * searching for it through the fragment.
 */
package com.briviro.youngydd.ui.activity.market;

import com.briviro.youngydd.ui.widget.SearchHistoryListPopuWindow;

class SearchHistoryChooseListener implements SearchHistoryListPopuWindow.PullListCallBack{
   SearchHistoryChooseListener(SearchFocusChangeListener focusListener){
       this.focusListener = focusListener;
   }
    final SearchFocusChangeListener focusListener;
    @Override
    public void OnChooseItem(int position,String item) {
        // Position 0 is the title row added by SearchFocusChangeListener, so picking it does
        // nothing.
        if(position!=0) {
            focusListener.activity.searchEditText.setText(item);
            String search = item;
            focusListener.activity.searchFragment.search(search);
        }

    }
}
