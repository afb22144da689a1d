/*
 * Starts a grab-order request for one nearby task when its grab button is clicked. There are three
 * cases. A user who is not logged in (Const.isLogin false) is sent to LoginActivity. A logged-in
 * user whose applySender is not "YES" gets a long toast asking them to apply as a deliverer.
 * Otherwise the fragment shows loading, the task id is posted, and GrabOrderCallback handles the
 * reply.
 */
package com.briviro.youngydd.adapter;

import android.view.View;
import android.widget.Toast;

import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.TaskNearbyDto;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.login.LoginActivity;
import com.briviro.youngydd.util.IntentTool;

import java.util.HashMap;
import java.util.Map;

class GrabOrderClickListener implements View.OnClickListener {
    final TaskNearbyAdapter adapter;
    final TaskViewHolder2 holder;
    /**
     * Row index at bind time; the callbacks later use it to remove this task from the list.
     */
    final int position;
    final TaskNearbyDto task;

    GrabOrderClickListener(TaskNearbyAdapter taskNearbyAdapter, TaskNearbyDto taskNearbyDto, int index, TaskViewHolder2 taskViewHolder2) {
        this.adapter = taskNearbyAdapter;
        this.task = taskNearbyDto;
        this.position = index;
        this.holder = taskViewHolder2;
    }

    public void onClick(View v) {
        if (Const.isLogin) {
            UserDto user = CommonData.getInstance(this.adapter.context).getUserInfo();
            if (user.getApplySender().equals("YES")) {
                this.adapter.taskCallback.showLoading();
                Map<String, String> params = new HashMap();
                params.put("taskId", "" + this.task.getTaskId());
                HttpHelper.post(ApiUrls.grabTaskUrl, params, new GrabOrderCallback(this), false, false);
                return;
            }
            Toast.makeText(this.adapter.context, "派送人才可以抢单哟，快去申请成为派送人吧！", 1).show();
            return;
        }
        IntentTool.startActivity(this.adapter.context, LoginActivity.class);
    }
}
