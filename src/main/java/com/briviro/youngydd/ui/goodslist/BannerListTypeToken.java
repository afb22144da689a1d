/*
 * Subclassing TypeToken captures the generic type List<BannerDto> so Gson can parse banner JSON
 * arrays.
 */
package com.briviro.youngydd.ui.goodslist;

import com.briviro.youngydd.mode.dto.banner.BannerDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BannerListTypeToken extends TypeToken<List<BannerDto>>
{
    final BannerListCallback owner;

    BannerListTypeToken(BannerListCallback listtener)
    {
        super();
        owner = listtener;
    }
}
