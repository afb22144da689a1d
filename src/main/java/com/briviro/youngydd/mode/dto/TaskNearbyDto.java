/*
 * Carries one task for a nearby listing: the task id, prices, address, note, pick time, the user's
 * name and avatar URL, and the goods in it. Every scalar is a String, including the id and the
 * amounts, so values arrive already formatted and nothing here converts or validates them.
 */
package com.briviro.youngydd.mode.dto;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;
import java.util.List;

public class TaskNearbyDto extends BaseBeanDto implements Serializable {
	private String taskId;
	private String realPrice;
	private String reward;
	private String address;
	private String leaveWord;
	private String pickTime;
	private String userNinkName;
	private String userHeadImageUrl;
	/**
	 * Not initialised, so it reads as null until set, unlike the list fields in the recommendation
	 * bean. Callers that iterate it need a null check.
	 */
	private List<GoodsNearbyDto> goods;
	
	public String getAddress() {
		return address;
	}
	public List<GoodsNearbyDto> getGoods() {
		return goods;
	}
	public String getLeaveWord() {
		return leaveWord;
	}
	public String getPickTime() {
		return pickTime;
	}
	public String getRealPrice() {
		return realPrice;
	}
	public String getReward() {
		return reward;
	}
	public String getTaskId() {
		return taskId;
	}
	public String getUserHeadImageUrl() {
		return userHeadImageUrl;
	}
	public String getUserNinkName() {
		return userNinkName;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setGoods(List<GoodsNearbyDto> goods) {
		this.goods = goods;
	}
	public void setLeaveWord(String leaveWord) {
		this.leaveWord = leaveWord;
	}
	public void setPickTime(String pickTime) {
		this.pickTime = pickTime;
	}
	public void setRealPrice(String realPrice) {
		this.realPrice = realPrice;
	}
	public void setReward(String reward) {
		this.reward = reward;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public void setUserHeadImageUrl(String userHeadImageUrl) {
		this.userHeadImageUrl = userHeadImageUrl;
	}
	public void setUserNinkName(String userNinkName) {
		this.userNinkName = userNinkName;
	}
}
