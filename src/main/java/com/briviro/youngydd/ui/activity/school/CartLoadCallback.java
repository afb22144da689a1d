/*
 * Receives the server cart of a logged-in user who picked a different school, and decides whether
 * the switch needs confirmation. onSuc hands the raw reply to onCartLoaded, which parses it with
 * Gson. A non-empty cart opens the confirm dialog wired to SwitchConfirmClickListener and
 * CancelSwitchClickListener; an empty or null list switches at once.
 */
package com.briviro.youngydd.ui.activity.school;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.DialogHelper;
import com.google.gson.Gson;

import java.util.List;

class CartLoadCallback implements RequestCallback {
    final ChooseSchoolActivity activity;
    /**
     * 1 means position indexes the city college list (chooseCollege), 2 the search list
     * (chooseSearchCollege); any other value makes empty and failed loads do nothing.
     */
    final int callbackType;
    final int position;
    
    CartLoadCallback(ChooseSchoolActivity activity, int callbackType, int position) {
        this.activity = activity;
        this.callbackType = callbackType;
        this.position = position;
        
    }
    
    public void onCartLoaded(String result) {
        // 解析服务器返回的购物车数据
        List<UserShoppingCartDto> list = new Gson().fromJson(result, new CartTypeToken(this).getType());
        if (list != null && list.size() > 0) {
            // getSureButton shows the dialog itself; its confirm clears the cart and switches.
            activity.sureDialog = DialogHelper.getSureButton(activity.ct, "切换学校将清空购物车历史记录，是否继续？",
                    new SwitchConfirmClickListener(this), new CancelSwitchClickListener(this));
        } else if (callbackType == 1) {
            // An empty cart has nothing to clear, so the switch goes ahead at once.
            activity.chooseCollege(position);
        } else if (callbackType == 2) {
            activity.chooseSearchCollege(position);
        }
    }
    
    @Override
    public void OnFail(VolleyError error) {
        // A failed cart request does not block the switch; the school is chosen as if the cart
        // were empty, and no confirmation is asked.
        if (callbackType == 1) {
            activity.chooseCollege(position);
        } else if (callbackType == 2) {
            activity.chooseSearchCollege(position);
        }
    }
    
    @Override
    public void onSuc(Object object) {
        onCartLoaded((String) object);
    }
}
