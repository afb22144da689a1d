/*
 * Contact or friend record holding profile text, counters, credits, distance and message data,
 * each field reached through a getter and setter except Mutual, which is also public. Sorting a
 * list of these with its natural order uses compareTo, which ranks by lastreceiveMessageTime
 * alone. Three strings start as empty text and id starts at -1; the rest take Java defaults until
 * set.
 */
package com.briviro.youngydd.mode;

import java.io.Serializable;

/**
 * 联系人/好友Mode
 *
 */
public class UserInfoMode extends BaseMode implements Serializable, Comparable<UserInfoMode> {
	/**
	 * Fixed so that stored or passed copies stay compatible while fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Empty-string defaults keep headImgUrl, nickname and sex from starting as null, unlike age,
	 * address_, Content, phone and phonenum.
	 */
	private String headImgUrl = "";
	private String nickname = "";
	private String sex = "";
	/**
	 * Starts at -1 rather than Java's default 0.
	 */
	private int id = -1;
    private int frend_type;
	private double totalCredit;
	private int score;
	private int receiveCount;
	private int focusCount;
	private int fansCount;
	private int publishCount;
	private String age;
	private String address_;
	private String Content;
	private int continueLoginDay;
	private String phonenum;

	public long getLastreceiveMessageTime() {
		return lastreceiveMessageTime;
	}

	public void setLastreceiveMessageTime(long lastreceiveMessageTime) {
		this.lastreceiveMessageTime = lastreceiveMessageTime;
	}

	/**
	 * Sole sort key used by compareTo; an entry never given a time keeps 0 and so sorts after
	 * every positive time.
	 */
	private long lastreceiveMessageTime;

	/**
	 * @return the continueLoginDay
	 */
	public int getContinueLoginDay() {
		return continueLoginDay;
	}

	/**
	 * @param continueLoginDay the continueLoginDay to set
	 */
	public void setContinueLoginDay(int continueLoginDay) {
		this.continueLoginDay = continueLoginDay;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return Content;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		// Assigns the capitalised field Content, since the parameter name differs only in case.
		Content = content;
	}

	public int getPublishCount() {
		return publishCount;
	}

	public void setPublishCount(int publishCount) {
		this.publishCount = publishCount;
	}

	/**
	 * Reads phone, a separate field from phonenum; setting one leaves the other unchanged.
	 */
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address_;
	}

	/**
	 * @param address_ the address to set
	 */
	public void setAddress(String address_) {
		this.address_ = address_;
	}

	public int getFansCount() {
		return fansCount;
	}

	public void setFansCount(int fansCount) {
		this.fansCount = fansCount;
	}

	public int getFocusCount() {
		return focusCount;
	}

	public void setFocusCount(int focusCount) {
		this.focusCount = focusCount;
	}

	private String phone;

	public int getReceiveCount() {
		return receiveCount;
	}

	public void setReceiveCount(int receiveCount) {
		this.receiveCount = receiveCount;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public double getTotalCredit() {
		return totalCredit;
	}

	public void setTotalCredit(double totalCredit) {
		this.totalCredit = totalCredit;
	}

	/**
	 * Explicitly 0, the same as Java's default, and shown by toString together with
	 * reciveListCredit.
	 */
	private int publishListCredit = 0;

	public int getFrend_type() {
		return frend_type;
	}

	public void setFrend_type(int frend_type) {
		this.frend_type = frend_type;
	}

	public String getHeadImgUrl() {
		return headImgUrl;
	}

	public void setHeadImgUrl(String headImgUrl) {
		this.headImgUrl = headImgUrl;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getPublishListCredit() {
		return publishListCredit;
	}

	public void setPublishListCredit(int publishListCredit) {
		this.publishListCredit = publishListCredit;
	}

	public int getReciveListCredit() {
		return reciveListCredit;
	}

	public void setReciveListCredit(int reciveListCredit) {
		this.reciveListCredit = reciveListCredit;
	}

	@Override
	public String toString() {
		// Prints only headImgUrl, id, nickname, both list credits, sex and distance; counters,
		// phone fields and message data are left out.
		return "UserInfoMode [headImgUrl=" + headImgUrl + ", id=" + id
				+ ", nickname=" + nickname + ", publishListCredit="
				+ publishListCredit + ", reciveListCredit=" + reciveListCredit
				+ ", sex=" + sex + "distance="+distance+" ]";
	}

	private int reciveListCredit = 0;

	/**
	 * Defaults to false until setShowCancel is called.
	 */
	private boolean showCancel = false;

	public boolean isShowCancel() {
		return showCancel;
	}

	public void setShowCancel(boolean showCancel) {
		this.showCancel = showCancel;
	}

	private int distance;

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	private int messageCount;

	public int getMessageCount() {
		return messageCount;
	}

	public void setMessageCount(int messageCount) {
		this.messageCount = messageCount;
	}

	private long registTime;

	public long getRegistTime() {
		return registTime;
	}

	public void setRegistTime(long registTime) {
		this.registTime = registTime;
	}
	public String getPhonenum() {
		return phonenum;
	}

	public void setPhonenum(String phonenum) {
		this.phonenum = phonenum;
	}

	public boolean isMutual() {
		return Mutual;
	}

	public void setMutual(boolean mutual) {
		Mutual = mutual;
	}
	/**
	 * Public as well as reachable through isMutual and setMutual, so both paths read and write the
	 * same value.
	 */
	public boolean Mutual=false;

	/**
	 * Plain int constants, 1 and 2; nothing in this class compares frend_type or any other field
	 * against them.
	 */
	public static final int TYPE_FRIEND =1;
	public static final int TYPE_RELATION =2;
	// Most recently messaged first
	@Override
	public int compareTo(UserInfoMode mode) {
		// Arguments are swapped to give a descending order: with this at 100 and the other at 200,
		// Long.compare(200, 100) returns 1, so this sorts after the newer entry; equal times
		// return 0, so sorted sets would treat such users as duplicates.
		return Long.compare(mode.getLastreceiveMessageTime(), getLastreceiveMessageTime());
	}


}
