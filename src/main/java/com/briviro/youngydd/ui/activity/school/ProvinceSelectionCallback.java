/*
 * Handles a province picked in the province dialog, where p indexes the activity's provinceList.
 * It shows that province's name on the button, loads its cities into cityList, reruns initUI to
 * rebuild the lists, then closes the dialog. Because firstLoad is already false by then, initUI
 * keeps this cityList instead of loading the default one.
 */
package com.briviro.youngydd.ui.activity.school;

import com.briviro.youngydd.callback.CountCallback;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.mode.City.CityMode;

import java.util.ArrayList;

class ProvinceSelectionCallback extends CountCallback {
    final ChooseProvinceClickListener outer;
    
    ProvinceSelectionCallback(ChooseProvinceClickListener outer) {
        this.outer = outer;
        
    }
    
    @Override
    public void onCount(int p) {
        // Without the button the pick is ignored and the dialog stays open.
        if (outer.activity.provinceButton != null) {
            outer.activity.provinceButton.setText("" + outer.activity.provinceList.get(p).getBaseAreaDtoByProvinceId().getName());
            outer.activity.cityList = (ArrayList<CityMode>) CommonData.getInstance(outer.activity.ct).getProvinceListById(outer.activity.provinceList.get(p).getBaseAreaDtoByProvinceId().getId());
            outer.activity.initUI();
            outer.activity.provinceDialog.dismiss();
        }
        
    }
}
