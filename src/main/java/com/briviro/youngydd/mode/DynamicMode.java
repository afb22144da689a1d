/*
 * Wraps a list of OrderItemMode in the field object. toString shows that list through the list's
 * own toString.
 */
package com.briviro.youngydd.mode;

import java.io.Serializable;
import java.util.List;

public class DynamicMode extends BaseMode implements Serializable{


	private static final long serialVersionUID = 1L;	
	private List<OrderItemMode> object;

	public List<OrderItemMode> getObject() {
		return object;
	}

	public void setObject(List<OrderItemMode> object) {
		this.object = object;
	}

	@Override
	public String toString() {
		return "DynamicMode [Object=" + object + "]";
	}

}
