/*
 * Handles the goods list reply for GoodsListActivity. The JSON is parsed through PagerModelType
 * into a page of GoodsSchoolDto, and its rows go into a new GoodsListFragment added to the
 * container. A null parse or a network failure shows the empty view instead. On every path the
 * loading indicator is dismissed.
 */
package com.briviro.youngydd.ui.activity.market;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.PagerModel;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.ui.goodslist.GoodsListFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

class GoodsListCallback implements RequestCallback {
    GoodsListCallback(GoodsListActivity goodsListActivity) {
        activity = goodsListActivity;
    }

    final GoodsListActivity activity;

    @Override
    public void OnFail(VolleyError error) {
        activity.dissmissLoading();
        activity.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuc(Object response) {
        handleGoodsResponse((String) response);
    }

    void handleGoodsResponse(String response) {
        // Gson returns null for an empty reply string, which leads to the empty-view branch.
        PagerModel<GoodsSchoolDto>  detail = new Gson().fromJson(response,  new PagerModelType(this).getType());
        if(detail != null){
            // The cast relies on Gson building an ArrayList for a List field.
            ArrayList<GoodsSchoolDto>  dtoList = (ArrayList<GoodsSchoolDto>) detail.getRows();
            GoodsListFragment fg = GoodsListFragment.newInstance(true, activity.category, dtoList);
            // commitAllowingStateLoss lets the add go through even if the reply arrives after the
            // activity has saved its state. In that case the transaction is not kept across a
            // restore.
            activity.getSupportFragmentManager().beginTransaction().add(R.id.container, fg, "").commitAllowingStateLoss();
            activity.emptyView.setVisibility(View.GONE);
        }else{
            activity.emptyView.setVisibility(View.VISIBLE);
        }
        activity.dissmissLoading();
    }
}
