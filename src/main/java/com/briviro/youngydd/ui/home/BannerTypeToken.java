/*
 * Subclasses TypeToken so Gson keeps the BannerDto element type when it parses the banner list;
 * the callback reference is stored only.
 */
package com.briviro.youngydd.ui.home;

import com.briviro.youngydd.mode.dto.banner.BannerDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** BANNER列表解析类型 */
class BannerTypeToken extends TypeToken<List<BannerDto>>
{
    final BannerCallback callback;

    BannerTypeToken(final BannerCallback callback)
    {
        this.callback = callback;
    }
}
