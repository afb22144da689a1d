/*
 * Handles the reply to a goods search from GoodsListFragment.search. It parses the JSON into
 * goods, shows or hides the empty hint, and puts a new adapter on the grid. A failed request
 * changes nothing on screen.
 */
package com.briviro.youngydd.ui.goodslist;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.adapter.GoodsRecyclerAdapter;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.google.gson.Gson;

class SearchResultCallback implements RequestCallback
{
    final GoodsListFragment fragment;
    final String keyword;

    SearchResultCallback(final GoodsListFragment fragment,
            final String keyword)
    {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override
    public void OnFail(VolleyError volleyError)
    {
    }

    @Override
    public void onSuc(Object o)
    {
        handleResults((String) o);
    }

    public void handleResults(String response)
    {
        // Replaces the fragment's goods list with the parsed result; the previous list is dropped.
        fragment.goods = new Gson().fromJson(response,
                new SearchResultTypeToken(this).getType());
        // Both a null parse result and an empty array count as no results. For keyword "pen", the
        // hint reads 没有搜索到"pen"相关的商品.
        if (fragment.goods == null || fragment.goods.size() == 0)
        {
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.emptyView.setText("没有搜索到\"" + keyword + "\"相关的商品");
        } else
        {
            fragment.emptyView.setVisibility(View.GONE);
        }
        // The adapter is replaced even when the result is empty or null, so earlier results
        // disappear from the grid.
        fragment.adapter = new GoodsRecyclerAdapter(fragment.goods,
                (BaseFragmentActivity) fragment.getActivity());
        fragment.recyclerView.setAdapter(fragment.adapter);
    }
}
