/*
 * Handles the reply to the user search. A success reply is parsed as a JSON array of UserDto into
 * the activity's results, and then the screen is redrawn; a failure changes nothing.
 */
package com.briviro.youngydd.ui.activity.friend;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;
import com.google.gson.Gson;

class SearchResultCallback implements RequestCallback {
    final AddFriendsActivity activity;

    SearchResultCallback(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuc(Object result) {

        // The reply must be a String; any other type fails the cast.
        parseSearchResults((String) result);
    }

    @Override
    public void OnFail(VolleyError error) {

    }
    public void parseSearchResults(final String result) {
        activity.results = new Gson().fromJson(result,
                new SearchResultTypeToken(this).getType());
        activity.setUIData();
    }
}
