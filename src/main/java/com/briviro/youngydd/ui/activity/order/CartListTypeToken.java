/*
 * Gson type token describing a List of UserShoppingCartDto, used by CartLoadCallback to parse the
 * cart JSON array; its parent field is not read here.
 */
package com.briviro.youngydd.ui.activity.order;

import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CartListTypeToken extends TypeToken<List<UserShoppingCartDto>> {
	final CartLoadCallback parent;

	CartListTypeToken(CartLoadCallback cartLoadCallback) {
		this.parent = cartLoadCallback;
	}
	
}
