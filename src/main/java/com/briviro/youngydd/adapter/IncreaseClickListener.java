/*
 * Plus-button handler for a cart row that sends a one-unit add for the row's item. The add goes to
 * the server when logged in and to the local cart otherwise.
 */
package com.briviro.youngydd.adapter;

import android.view.View;
import android.widget.TextView;

import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

class IncreaseClickListener implements View.OnClickListener {
    final ShoppingCartAdapter2 adapter;
    final int position;
    final TextView countView;

    IncreaseClickListener(ShoppingCartAdapter2 adapter, int position, TextView countView) {
        this.adapter = adapter;
        this.position = position;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        // Taps are accepted only while the adapter's flag is true. The flag is cleared below
        // before sending and set back by CartUpdateCallback, so a second tap during a pending
        // server request does nothing.
        if (adapter.requesting) {
            int index = position;
            UserShoppingCartDto dto = GsonUtil.toDomain(GsonUtil.toJson(adapter.cartItems.get(index)), UserShoppingCartDto.class);
            List<UserShoppingCartDto> dtoList = new ArrayList<>();
            // The step size is a quantity of 1, written into a copy so the row keeps its count.
            dto.setGoodsCount(1f);
            dtoList.add(dto);
            String dtoListJson = GsonUtil.toJson(dtoList);
            adapter.requesting = false;
            if (Const.isLogin) {
                // The count view and row index travel with the request so the reply can update the
                // row that was tapped.
                adapter.sendCartRequest("add", dtoListJson, countView, index);
            } else {
                adapter.updateLocalCart("add", dtoList, countView, index);
            }
        }
    }
}
