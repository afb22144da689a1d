/*
 * Subclassing TypeToken captures List<CollegeFloorDto> so Gson can parse the floor list reply.
 */
package com.briviro.youngydd.ui.activity.address;

import com.briviro.youngydd.mode.dto.college.CollegeFloorDto;

import java.util.List;

class FloorListTypeToken extends com.google.gson.reflect.TypeToken<List<CollegeFloorDto>> {
    final FloorListCallback callback;

    FloorListTypeToken(FloorListCallback callback) {
        this.callback = callback;
    }
}
