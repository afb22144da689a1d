/*
 * Handles the server reply to a grab-order request started by GrabOrderClickListener, and reaches
 * the adapter, row holder and position through that listener. A failed request only hides the
 * loading indicator. A reply is parsed as a BasicResponse, and success and failure each show a
 * lazily created dialog and schedule a runnable on the row's grab button 1.5 seconds later.
 */
package com.briviro.youngydd.adapter;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.DialogHelper;

class GrabOrderCallback implements RequestCallback {
    final GrabOrderClickListener clickListener;

    GrabOrderCallback(GrabOrderClickListener clickListener2) {
        this.clickListener = clickListener2;
    }

    public void OnFail(VolleyError error) {
        this.clickListener.adapter.taskCallback.hideLoading();
    }

    public void onSuc(Object response) {
        handleApplyResponse((String) response);
    }

    public void handleApplyResponse(String s) {
        try {
            // If this throws, the catch hides the loading indicator and shows a short toast.
            BasicResponse response = new com.google.gson.Gson().fromJson(s, BasicResponse.class);
            this.clickListener.adapter.taskCallback.hideLoading();
            if (response.isSuccess()) {
                // Both dialogs are cached on the adapter, so each is built once and reused for
                // later grabs on any row.
                if (this.clickListener.adapter.successDialog == null) {
                    this.clickListener.adapter.successDialog = DialogHelper.getQdAlertDialog(this.clickListener.adapter.context, R.drawable.shape_success);
                }
                this.clickListener.adapter.successDialog.show();
                // The task is removed by position only while the list is non-empty;
                // GrabOrderDetailRunnable later closes the dialog and opens the task detail.
                if (this.clickListener.adapter.tasks.size() > 0) {
                    this.clickListener.adapter.taskCallback.removeTask(this.clickListener.position);
                }
                this.clickListener.adapter.notifyDataSetChanged();
                this.clickListener.holder.grabButton.postDelayed(new GrabOrderDetailRunnable(this), 1500);
                return;
            }
            // The server's message appears as a long toast, and GrabOrderRetryRunnable later
            // closes the fail dialog and removes the row.
            Toast.makeText(this.clickListener.adapter.context, response.getMessage(), 1).show();
            if (this.clickListener.adapter.failDialog == null) {
                this.clickListener.adapter.failDialog = DialogHelper.getQdAlertDialog(this.clickListener.adapter.context, R.drawable.shape_fail);
            }
            this.clickListener.adapter.failDialog.show();
            this.clickListener.holder.grabButton.postDelayed(new GrabOrderRetryRunnable(this), 1500);
        } catch (Exception e) {
            this.clickListener.adapter.taskCallback.hideLoading();
            Toast.makeText(this.clickListener.adapter.context, "抢单失败", 0).show();
        }
    }
}
