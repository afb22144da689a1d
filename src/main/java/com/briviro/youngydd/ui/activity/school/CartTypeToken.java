/*
 * Subclassing Gson's TypeToken captures List<UserShoppingCartDto> as a generic type, so the cart
 * JSON deserializes into a typed list.
 */
package com.briviro.youngydd.ui.activity.school;

import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CartTypeToken extends TypeToken<List<UserShoppingCartDto>> {
    final CartLoadCallback outer;
    
    CartTypeToken(CartLoadCallback outer) {
        this.outer = outer;
        
    }
}
