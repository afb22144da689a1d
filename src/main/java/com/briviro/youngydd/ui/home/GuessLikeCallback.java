/*
 * Handles the guess-you-like response by parsing the JSON with Gson into a list of goods. A
 * non-empty list replaces the fragment's items, shows the section and refreshes its adapter; an
 * empty or null result hides both the container and the list.
 */
package com.briviro.youngydd.ui.home;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

import java.util.List;

class GuessLikeCallback implements RequestCallback {
    final RecommendFragment owner;

    GuessLikeCallback(RecommendFragment owner) {
        this.owner = owner;
    }

    /**
     * A failed request changes nothing, so the section keeps whatever it showed before.
     */
    @Override
    public void OnFail(VolleyError error) {
    }

    @Override
    public void onSuc(Object response) {
        parseGuessLike((String) response);
    }

    public void parseGuessLike(String response) {
        LogHelper.e("猜你喜欢》》》》》" + response);
        Gson gson = new Gson();
        List goodsList = (List) gson.fromJson(response, new GoodsListTypeToken(this).getType());
        // Null covers an empty response body, for which Gson returns null.
        if ((goodsList != null) && (goodsList.size() > 0)) {
            this.owner.guessLikeContainer.setVisibility(View.VISIBLE);
            this.owner.guessLikeList.setVisibility(View.VISIBLE);
            owner.guessLikeItems.clear();
            owner.guessLikeItems.addAll(goodsList);
            owner.recommendAdapter.notifyDataSetChanged();
        } else {
            this.owner.guessLikeContainer.setVisibility(View.GONE);
            this.owner.guessLikeList.setVisibility(View.GONE);
        }
    }
}
