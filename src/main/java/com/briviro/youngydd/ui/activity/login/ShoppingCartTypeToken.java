/*
 * Gson TypeToken subclass capturing List<UserShoppingCartDto> so ShoppingCartCallback can parse
 * the cart reply; the owner field is only stored.
 */
package com.briviro.youngydd.ui.activity.login;

import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ShoppingCartTypeToken extends
        TypeToken<List<UserShoppingCartDto>> {
    final ShoppingCartCallback owner;

    ShoppingCartTypeToken(ShoppingCartCallback owner) {
        this.owner = owner;
    }
}
