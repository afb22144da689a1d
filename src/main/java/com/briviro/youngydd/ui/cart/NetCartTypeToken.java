/*
 * Gson type token for List<UserShoppingCartDto>, used by CartLoadCallback to parse the server's
 * cart reply.
 */
package com.briviro.youngydd.ui.cart;

import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NetCartTypeToken extends TypeToken<List<UserShoppingCartDto>> {
	final CartLoadCallback callback;
	NetCartTypeToken(CartLoadCallback c){
		callback = c;
	}
}
