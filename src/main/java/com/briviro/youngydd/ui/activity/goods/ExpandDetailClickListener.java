/*
 * Toggles the goods introduction panel between shown and hidden, keeping the expanded flag and the
 * arrow icon in step. Opening it also scrolls the page down by the scroll view's own height, to
 * bring the panel into view.
 */
package com.briviro.youngydd.ui.activity.goods;

import android.view.View;

import com.briviro.youngydd.R;

class ExpandDetailClickListener implements View.OnClickListener {

	final GoodsActivity activity;
	
	
	ExpandDetailClickListener(GoodsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if(activity.expandPanel.getVisibility() == View.VISIBLE){
			activity.expandPanel.setVisibility(View.GONE);
			activity.expanded = false;
			activity.expandIcon.setImageResource(R.drawable.arrow_circle_down);
		}
		else{
			activity.expandPanel.setVisibility(View.VISIBLE);
			activity.expanded = true;
			activity.expandIcon.setImageResource(R.drawable.arrow_circle_up);
			activity.scrollView.scrollTo(0, activity.scrollView.getHeight());
		}
	}

}
