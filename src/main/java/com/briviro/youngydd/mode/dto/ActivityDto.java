/*
 * Pairs a FragmentActivity with a type string so both travel together; the setter keeps the given
 * activity reference itself rather than a copy.
 */
package com.briviro.youngydd.mode.dto;

import android.support.v4.app.FragmentActivity;

import java.io.Serializable;

public class ActivityDto implements Serializable {
    private FragmentActivity activity;
    private String type;

    public FragmentActivity getActivity() {
		return activity;
	}
	public void setActivity(FragmentActivity activity) {
		this.activity = activity;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
    

}
