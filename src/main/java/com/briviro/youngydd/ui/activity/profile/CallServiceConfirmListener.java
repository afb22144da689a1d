/*
 * Closes the activity's call dialog, then opens the dialer with the customer-service number shown
 * in servicePhoneText, read at the moment of the tap.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 确认拨打客服电话
 */
class CallServiceConfirmListener implements View.OnClickListener {
  final AboutUsActivity activity;

  CallServiceConfirmListener(AboutUsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.callDialog.dismiss();
    // Trimming keeps stray spaces out of the tel: URI.
    String phone = activity.servicePhoneText.getText().toString().trim();
    activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
  }
}
