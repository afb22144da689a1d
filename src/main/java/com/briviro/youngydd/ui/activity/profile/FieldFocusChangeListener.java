/*
 * Shows a tip view beside one of four ApproveSenderActivity input fields while that field has
 * focus, and hides it again when focus leaves. Each field id maps to exactly one tip view. Focus
 * changes on any other view fall through both switches and change nothing.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

import com.briviro.youngydd.R;
import com.briviro.youngydd.util.LogHelper;

class FieldFocusChangeListener implements View.OnFocusChangeListener{

	final ApproveSenderActivity activity;
	
	FieldFocusChangeListener(ApproveSenderActivity ctx){
		this.activity = ctx;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		LogHelper.e("hasFocus>>>>>" + hasFocus);
		if (hasFocus) {// 此处为得到焦点时的处理内容
			switch (v.getId()) {
			case R.id.real_name_edit:
				activity.noticeView.setVisibility(View.VISIBLE);
				break;
			case R.id.phone_number_edit:
				activity.handTip.setVisibility(View.VISIBLE);
				break;
			case R.id.identification_edit:
				activity.halfBodyTip.setVisibility(View.VISIBLE);
				break;
			case R.id.unique_code_edit:
				activity.oppositeTip.setVisibility(View.VISIBLE);
				break;
			}
		} else {// 此处为失去焦点时的处理内容
			// INVISIBLE rather than GONE keeps the tip's space reserved, so the layout does not
			// shift as focus moves between fields.
			switch (v.getId()) {
			case R.id.real_name_edit:
				activity.noticeView.setVisibility(View.INVISIBLE);
				break;
			case R.id.phone_number_edit:
				activity.handTip.setVisibility(View.INVISIBLE);
				break;
			case R.id.identification_edit:
				activity.halfBodyTip.setVisibility(View.INVISIBLE);
				break;
			case R.id.unique_code_edit:
				activity.oppositeTip.setVisibility(View.INVISIBLE);
				break;
			}
		}
	}

}
