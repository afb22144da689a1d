/*
 * Gives Gson the generic type List of upLoadDto, so an upload reply parses into typed elements.
 */
package com.briviro.youngydd.ui.activity.discovery;

import com.briviro.youngydd.mode.dto.upLoadDto;

import java.util.List;

class UploadListTypeToken extends com.google.gson.reflect.TypeToken<List<upLoadDto>> {
	final UploadCallback outer;

	UploadListTypeToken(UploadCallback callback) {
		this.outer = callback;
	}
}
