/*
 * Captures PagerModel<TaskDto> as a TypeToken subclass so Gson can deserialize a paged task
 * response with typed rows.
 */
package com.briviro.youngydd.ui.fragment.order;

import com.briviro.youngydd.mode.dto.PagerModel;
import com.briviro.youngydd.mode.dto.task.TaskDto;
import com.google.gson.reflect.TypeToken;

class TaskPagerTypeToken extends TypeToken<PagerModel<TaskDto>> {
  final TaskListCallback callback;

  TaskPagerTypeToken(TaskListCallback callback) {
    this.callback = callback;
  }
}
