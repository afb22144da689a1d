/*
 * Receives results of the nearby university search started in initUI. The result list is stored on
 * the activity, and the first entry, the nearest since results are sorted near to far, has its
 * name shown in poiNameView; every name is also logged. A null or empty list leaves the view
 * unchanged.
 */
package com.briviro.youngydd.ui.activity.school;

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.briviro.youngydd.util.LogHelper;

class PoiSearchResultListener implements OnGetPoiSearchResultListener {
    final ChooseSchoolActivity activity;
    
    PoiSearchResultListener(ChooseSchoolActivity activity) {
        this.activity = activity;
        
    }
    
    @Override
    public void onGetPoiResult(PoiResult result) {
        activity.poiInfos = result.getAllPoi();
        if (activity.poiInfos == null || activity.poiInfos.size() == 0) {
            return;
        }
        activity.poiNameView.setText(activity.poiInfos.get(0).name);
        for (int i = 0; i < activity.poiInfos.size(); i++) {
            LogHelper.e(activity.poiInfos.get(i).name + "\n");
        }
        
    }
    
    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
        
    }
}
