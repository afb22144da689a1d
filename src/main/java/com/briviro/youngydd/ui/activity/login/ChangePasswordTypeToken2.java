/*
 * Gson TypeToken subclass that captures BasicResponse<UserDto> for parsing password-change
 * replies; the owner reference is only stored.
 */
package com.briviro.youngydd.ui.activity.login;

import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.google.gson.reflect.TypeToken;

class ChangePasswordTypeToken2 extends TypeToken<BasicResponse<UserDto>> {
    final ChangePasswordCallback owner;

    ChangePasswordTypeToken2(ChangePasswordCallback owner) {
        this.owner = owner;
    }
}
