/*
 * Subclassing TypeToken captures the full type List<UserShowCommentDto>; parseComments passes it
 * to Gson so each array element becomes that DTO.
 */
package com.briviro.youngydd.ui.activity.comment;

import com.briviro.youngydd.mode.dto.yishow.UserShowCommentDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CommentListTypeToken extends TypeToken<List<UserShowCommentDto>>{

	final CommentLoadCallback callback;
	
	CommentListTypeToken(CommentLoadCallback callback){
		this.callback = callback;
	}
}
