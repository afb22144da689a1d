/*
 * Plain holder for one coin or withdrawal record row. Every field, count included, is a String, so
 * any arithmetic needs parsing first.
 */
package com.briviro.youngydd.mode;

/**
 * 易币 / 提现记录
 */
public class MyCoinMode {
	private String time;
	private String status;
	private String type;
	private String count;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}
}
