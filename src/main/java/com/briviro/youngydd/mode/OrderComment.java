package com.briviro.youngydd.mode;

/**
 * Plain holder that, unlike the other modes here, is not Serializable. time is kept as text and
 * never parsed.
 */
public class OrderComment {

	private String userName;
	private String time;
	private String userHeadImg;
	private String comment;
	/**
	 * Primitive int, so it reads 0 when never set and 0 cannot be told apart from "unset".
	 */
	private int headID;

	/**
	 * @return the comment
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * @return the headID
	 */
	public int getHeadID() {
		return headID;
	}
 
	/**
	 * @return the time
	 */
	public String getTime() {
		return time;
	}

	/**
	 * @return the userHeadImg
	 */
	public String getUserHeadImg() {
		return userHeadImg;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param comment
	 *            the comment to set
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * @param headID
	 *            the headID to set
	 */
	public void setHeadID(int headID) {
		this.headID = headID;
	}

 
	/**
	 * @param time
	 *            the time to set
	 */
	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * @param userHeadImg
	 *            the userHeadImg to set
	 */
	public void setUserHeadImg(String userHeadImg) {
		this.userHeadImg = userHeadImg;
	}

	/**
	 * @param userName
	 *            the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

}
