package com.briviro.youngydd.ui.activity.profile;

import com.google.gson.reflect.TypeToken;
import com.briviro.youngydd.mode.dto.upLoadDto;

import java.util.List;

// Carries the generic list type for JSON parsing
 class ImageUploadTypeToken extends TypeToken<List<upLoadDto>>{

	 final ImageUploadCallback listener;
	 
	 ImageUploadTypeToken(ImageUploadCallback l){
		 super();
		 this.listener = l;
	 }
}
