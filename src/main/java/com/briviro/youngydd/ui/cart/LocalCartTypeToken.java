/*
 * Gson type token for List<UserShoppingCartDto>, used by loadData to parse the locally stored cart
 * JSON.
 */
package com.briviro.youngydd.ui.cart;

import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class LocalCartTypeToken extends TypeToken<List<UserShoppingCartDto>>{
	final ShoppingCartFragment fragment;
	LocalCartTypeToken(ShoppingCartFragment f){
		fragment =f ;
	}
}
