package com.briviro.youngydd.mode;

import java.io.Serializable;

@SuppressWarnings("serial")
public class RunnerMode extends BaseMode implements Serializable, Comparable<RunnerMode> {

	private static final long serialVersionUID = 1L;

	/**
	 * userid and orderId are primitives, so they read 0 when never set.
	 */
	private int userid;

	private int orderId;

	private String headurl;

	private String nickname;

	private String type;

	private String taskinfo;

	/**
	 * distance and steptime are kept as text. Comparing them as strings puts "10" before "9".
	 */
	private String distance;

	private String steptime;

	/**
	 * Primitive long that reads 0 when never set.
	 */
	private long createtime;

	private String distanceaddress;

	/**
	 * Two street/area pairs: one for the publisher and one for the receiver.
	 */
	private String publishStreet;
	
	private String publishBArea;
	
	private String receiverStreet;
	
	private String receiverBArea;

	@Override
	public int compareTo(RunnerMode another) {
		return 0;
	}

	/**
	 * @return the createtime
	 */
	public long getCreatetime() {
		return createtime;
	}

	/**
	 * @return the distance
	 */
	public String getDistance() {
		return distance;
	}

	/**
	 * @return the distanceaddress
	 */
	public String getDistanceaddress() {
		return distanceaddress;
	}

	/**
	 * @return the headurl
	 */
	public String getHeadurl() {
		return headurl;
	}

	/**
	 * @return the nickname
	 */
	public String getNickname() {
		return nickname;
	}

	/**
	 * @return the orderId
	 */
	public int getOrderId() {
		return orderId;
	}

	/**
	 * @return the publishBArea
	 */
	public String getPublishBArea() {
		return publishBArea;
	}

	/**
	 * @return the publishStreet
	 */
	public String getPublishStreet() {
		return publishStreet;
	}

	/**
	 * @return the receiverBArea
	 */
	public String getReceiverBArea() {
		return receiverBArea;
	}

	/**
	 * @return the receiverStreet
	 */
	public String getReceiverStreet() {
		return receiverStreet;
	}

	/**
	 * @return the steptime
	 */
	public String getSteptime() {
		return steptime;
	}

	/**
	 * @return the taskinfo
	 */
	public String getTaskinfo() {
		return taskinfo;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return the userid
	 */
	public int getUserid() {
		return userid;
	}

	/**
	 * @param createtime
	 *            the createtime to set
	 */
	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}

	/**
	 * @param distance
	 *            the distance to set
	 */
	public void setDistance(String distance) {
		this.distance = distance;
	}

	/**
	 * @param distanceaddress
	 *            the distanceaddress to set
	 */
	public void setDistanceaddress(String distanceaddress) {
		this.distanceaddress = distanceaddress;
	}

	/**
	 * @param headurl
	 *            the headurl to set
	 */
	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}

	/**
	 * @param nickname
	 *            the nickname to set
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * @param orderId
	 *            the orderId to set
	 */
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	/**
	 * @param publishBArea
	 *            the publishBArea to set
	 */
	public void setPublishBArea(String publishBArea) {
		this.publishBArea = publishBArea;
	}

	/**
	 * @param publishStreet
	 *            the publishStreet to set
	 */
	public void setPublishStreet(String publishStreet) {
		this.publishStreet = publishStreet;
	}

	/**
	 * @param receiverBArea
	 *            the receiverBArea to set
	 */
	public void setReceiverBArea(String receiverBArea) {
		this.receiverBArea = receiverBArea;
	}

	/**
	 * @param receiverStreet
	 *            the receiverStreet to set
	 */
	public void setReceiverStreet(String receiverStreet) {
		this.receiverStreet = receiverStreet;
	}

	/**
	 * @param steptime
	 *            the steptime to set
	 */
	public void setSteptime(String steptime) {
		this.steptime = steptime;
	}

	/**
	 * @param taskinfo
	 *            the taskinfo to set
	 */
	public void setTaskinfo(String taskinfo) {
		this.taskinfo = taskinfo;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @param userid
	 *            the userid to set
	 */
	public void setUserid(int userid) {
		this.userid = userid;
	}

}
