/*
 * Subclassing TypeToken keeps BasicResponse<UserDto> as a full generic type at runtime, which Gson
 * needs in SmsCodeResponseListener to parse the reply.
 */
package com.briviro.youngydd.ui.activity.login;

import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.google.gson.reflect.TypeToken;

class SmsCodeTypeToken extends TypeToken<BasicResponse<UserDto>> {

    private final SmsCodeResponseListener owner;

    SmsCodeTypeToken(SmsCodeResponseListener smsCodeResponseListener) {
        this.owner = smsCodeResponseListener;
    }
}
