/*
 * Closes WebViewActivity when its back button is tapped; no result is set.
 */
package com.briviro.youngydd.ui.activity.school;

import android.view.View;

class WebViewBackClickListener implements View.OnClickListener {
    final WebViewActivity activity;
    
    WebViewBackClickListener(WebViewActivity activity) {
        this.activity = activity;
        
    }
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
