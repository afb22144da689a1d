/*
 * Supplies the Type of List<UserShowCommentDto> so Gson can build a typed comment list;
 * CommentLoadCallback creates one for each parse.
 */
package com.briviro.youngydd.ui.yishow.comment;

import com.briviro.youngydd.mode.dto.yishow.UserShowCommentDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Carries the generic list type for Gson deserialization.
class CommentListTypeToken extends TypeToken<List<UserShowCommentDto>>{

    final CommentLoadCallback callback;
    CommentListTypeToken(CommentLoadCallback callback){
        this.callback = callback;
    }
}
