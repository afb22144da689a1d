/*
 * Order status constants, each carrying a display label. getNames and getValues both follow
 * declaration order, so index i of one matches index i of the other.
 */
package com.briviro.youngydd.mode;

/**
 * 订单的状态
 */
public enum EnumOrderrStatus {
	WAIT_HANDLE("待处理"),FINISHED("已完结"),CANCELED("已取消"),

	WAIT_SEND("待发货"),SENDING("派送中"),CONFIRM_DELIVERY("确认收货"),

	WAIT_PAY("待支付"),WAIT_PAY_TIMEOUT("待支付超时"),
	;

	private String name;

	private EnumOrderrStatus(String namess) {
		name = namess;
	}

	public static String[] getNames() {
		EnumOrderrStatus[] es = EnumOrderrStatus.values();
		String[] ss = new String[es.length];
		for (int i = 0; i < ss.length; i++) {
			ss[i] = es[i].getName();
		}
		return ss;
	}

	public static String[] getValues() {
		EnumOrderrStatus[] es = EnumOrderrStatus.values();
		String[] ss = new String[es.length];
		for (int i = 0; i < ss.length; i++) {
			// toString of a constant gives its declared name, such as WAIT_PAY, not its label.
			ss[i] = es[i].toString();
		}
		return ss;
	}

	public String getName() {
		return name;
	}

	/**
	 * Changing the label affects the shared constant for the whole process, and getNames shows the
	 * new label.
	 */
	public void setName(String name) {
		this.name = name;
	}

}
