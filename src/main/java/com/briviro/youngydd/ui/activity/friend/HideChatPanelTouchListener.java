/*
 * On a touch-down, hides the emoji panel if it is open and clears the shown flag. It returns
 * false, so the view still handles the touch as usual.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.view.MotionEvent;
import android.view.View;

class HideChatPanelTouchListener implements View.OnTouchListener {

	final ChatActivity activity;
	
	
	HideChatPanelTouchListener(ChatActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		switch(action){
		case MotionEvent.ACTION_DOWN:
			if(activity.emojiPanelShown){
				activity.emojiPanel.setVisibility(View.GONE);
				activity.emojiPanelShown = false;
			}
			break;
		}
		return false;
	}

}
