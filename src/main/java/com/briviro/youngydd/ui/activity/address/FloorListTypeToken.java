package com.briviro.youngydd.ui.activity.address;

import com.briviro.youngydd.mode.dto.college.CollegeFloorDto;

import java.util.List;

/**
 * Carries the type List<CollegeFloorDto> that is used when parsing the floor response.
 */
class FloorListTypeToken extends com.b.a.c.a_2<List<CollegeFloorDto>> {
    final FloorListCallback callback;

    FloorListTypeToken(FloorListCallback callback) {
        this.callback = callback;
    }
}
