/*
 * Subclassing TypeToken keeps BasicResponse<UserDto> as a full generic type at runtime, which Gson
 * needs in ChangePasswordResponseListener to build a UserDto.
 */
package com.briviro.youngydd.ui.activity.login;

import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.google.gson.reflect.TypeToken;

class ChangePasswordTypeToken extends TypeToken<BasicResponse<UserDto>> {

    private final ChangePasswordResponseListener owner;

    ChangePasswordTypeToken(ChangePasswordResponseListener changePasswordResponseListener) {
        owner = changePasswordResponseListener;
    }
}
