package com.briviro.youngydd.ui.activity.event;

import com.briviro.youngydd.ui.widget.WheelMenu;

/**
 * 摇盘滚动监听
 * 
 */
class ConstellationWheelListener implements WheelMenu.WheelChangeListener {

	final ConstellationActivity activity;

	ConstellationWheelListener(ConstellationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelectionChange(int selectedPosition) {
		
		// Both the shown constellation and the stored index are the wheel position plus one, so
		// position 0 becomes 1; selectedPosition is not used.
		activity.getConstellationName(activity.wheelMenu.getSelectedPosition()+1);
		activity.selectedIndex = activity.wheelMenu.getSelectedPosition() + 1;
	}
}
