/*
 * Captures BasicResponse<TaskDto> for Gson, so the task detail object parses as a TaskDto rather
 * than a generic map.
 */
package com.briviro.youngydd.ui.activity.order;

import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.task.TaskDto;
import com.google.gson.reflect.TypeToken;

class TaskDetailTypeToken extends TypeToken<BasicResponse<TaskDto>> {
	final TaskDetailResponseListener listener;
	TaskDetailTypeToken(TaskDetailResponseListener listener) {
		this.listener = listener;
	}
}
