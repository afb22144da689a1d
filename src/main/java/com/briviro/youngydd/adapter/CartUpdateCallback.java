/*
 * Applies the result of a cart add or reduce request to the screen and to local state. Either
 * outcome sets the adapter's requesting flag back to true, so taps are accepted again. On a
 * response that HttpHelper.isSuccess accepts, it adjusts the row's count text, updates the stored
 * cart total for the current user and asks the cart fragment to reload.
 */
package com.briviro.youngydd.adapter;

import android.widget.TextView;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

class CartUpdateCallback implements RequestCallback {
    final ShoppingCartAdapter2 adapter;
    final TextView countView;
    final String action;
    final int position;

    CartUpdateCallback(ShoppingCartAdapter2 adapter, TextView countView, String action, int position) {
        this.adapter = adapter;
        this.countView = countView;
        this.action = action;
        this.position = position;
    }

    @Override
    public void OnFail(VolleyError error) {
        adapter.requesting = true;
    }

    public void handleResponse(String response) {
        adapter.requesting = true;
        if (HttpHelper.isSuccess(response)) {
            String count = "" + countView.getText();

            // The preferences handle is opened lazily and kept on the adapter for later replies.
            if (adapter.preferences == null) {
                adapter.preferences = adapter.con.getSharedPreferences("shoppingCart", 0);
            }
            long num = adapter.preferences.getLong("userCartNumber#" + Const.userId, 0);
            // For example, "add" on a row showing 3 makes it 4 and moves a stored total of 7 to 8.
            // "reduce" on a row showing 0 removes that row from cartItems instead of changing any
            // number.
            if (action.equals("add")) {
                countView.setText((Integer.parseInt(count) + 1) + "");
                num++;
            } else if (action.equals("reduce")) {
                if (Integer.parseInt(countView.getText().toString()) > 0) {
                    countView.setText((Integer.parseInt(count) - 1) + "");
                    num--;
                } else {
                    adapter.cartItems.remove(position);
                    adapter.notifyDataSetChanged();
                }

            }
            adapter.preferences.edit().putLong("userCartNumber#" + Const.userId, num).commit();

            adapter.cartListener.loadData();
        }
    }

    @Override
    public void onSuc(Object response) {
        handleResponse((String) response);
    }
}
