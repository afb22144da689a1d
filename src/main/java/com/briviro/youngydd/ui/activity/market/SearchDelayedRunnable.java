/*
 * Runnable posted by GoodSearchActivity to search the box's text once the preset keyword has been
 * filled in.
 */
package com.briviro.youngydd.ui.activity.market;

class SearchDelayedRunnable implements Runnable {
    SearchDelayedRunnable(GoodSearchActivity activity){
        this.activity = activity;
    }
    final GoodSearchActivity activity;

    public void run() {
        // The box is read when the runnable runs, so any edit made during the delay is the text
        // searched.
        activity.searchFragment.search(activity.searchEditText.getText().toString());
    };
}
