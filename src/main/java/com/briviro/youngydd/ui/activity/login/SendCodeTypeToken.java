/*
 * Gson TypeToken subclass capturing BasicResponse<UserDto> for verification-code replies; its
 * owner field is only stored.
 */
package com.briviro.youngydd.ui.activity.login;

import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.google.gson.reflect.TypeToken;

class SendCodeTypeToken extends TypeToken<BasicResponse<UserDto>> {
    final SendCodeCallback owner;

    SendCodeTypeToken(SendCodeCallback owner) {
        this.owner = owner;
    }
}
