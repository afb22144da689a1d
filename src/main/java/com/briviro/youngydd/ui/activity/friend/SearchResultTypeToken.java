/*
 * Subclassing TypeToken fixes List<UserDto> as the generic superclass, so getType gives Gson the
 * full element type at runtime.
 */
package com.briviro.youngydd.ui.activity.friend;

import com.briviro.youngydd.mode.dto.user.UserDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SearchResultTypeToken extends TypeToken<List<UserDto>> {
    final SearchResultCallback callback;

    SearchResultTypeToken(SearchResultCallback callback) {
        this.callback = callback;
    }
}
