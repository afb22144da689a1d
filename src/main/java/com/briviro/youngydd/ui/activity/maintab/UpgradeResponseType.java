/*
 * Gson TypeToken subclass that captures BasicResponse<AppUpgradeDto> at runtime, so
 * UpgradeCheckCallback can parse the generic reply. It keeps a reference to the callback that
 * created it.
 */
package com.briviro.youngydd.ui.activity.maintab;

import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.AppUpgradeDto;
import com.google.gson.reflect.TypeToken;

class UpgradeResponseType extends TypeToken<BasicResponse<AppUpgradeDto>> {
    UpgradeResponseType(UpgradeCheckCallback owner) {
        this.owner = owner;
    }

    final UpgradeCheckCallback owner;

}
