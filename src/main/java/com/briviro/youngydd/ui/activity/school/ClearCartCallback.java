/*
 * Callback for the server cart-clearing request sent by SwitchConfirmClickListener. Success casts
 * the reply to String and passes it to onCartData, which does nothing; failure does nothing
 * either.
 */
package com.briviro.youngydd.ui.activity.school;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;

class ClearCartCallback implements RequestCallback {
    final SwitchConfirmClickListener outer;
    
    ClearCartCallback(SwitchConfirmClickListener outer) {
        this.outer = outer;
        
    }
    
    public void onCartData(String json) {
    
    }
    
    @Override
    public void OnFail(VolleyError error) {
    }
    
    @Override
    public void onSuc(Object object) {
        onCartData((String) object);
    }
}
