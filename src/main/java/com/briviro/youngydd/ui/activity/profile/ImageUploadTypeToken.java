package com.briviro.youngydd.ui.activity.profile;

import com.b.a.c.a_2;
import com.briviro.youngydd.mode.dto.upLoadDto;

import java.util.List;

// Carries the generic list type for JSON parsing
 class ImageUploadTypeToken extends a_2<List<upLoadDto>>{

	 final ImageUploadCallback listener;
	 
	 ImageUploadTypeToken(ImageUploadCallback l){
		 super();
		 this.listener = l;
	 }
}
