/*
 * Serializable order view that holds time, description, price, goods name, an image URL, a content
 * text and several test-prefixed display fields, plus lists of comments and of agreeing users.
 * Every accessor reads or writes one field directly with no checks, so values are exactly what
 * callers set.
 */
package com.briviro.youngydd.mode;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class OrderMode extends BaseMode implements Serializable {

	private static final long       serialVersionUID = 1L;

	private String                  time;

	private String                  description;

	/**
	 * Kept as a String, unlike the numeric prices in the goods record, so any arithmetic needs
	 * parsing by the caller.
	 */
	private String                  price;

	private int                     testHeadID;

	private String                  testNickname;

	private String                  testDistance;

	private String                  testAddre;

	/**
	 * An int, so an unset value reads 0.
	 */
	private int                     testSex;

	/**
	 * The field name starts with a capital letter, and setContent assigns it without this because
	 * the parameter name differs in case.
	 */
	private String                  Content;

	private String                  imgUrl;

	/**
	 * Typed as ArrayList rather than List, so the setters accept only ArrayList instances; the
	 * getters hand back the stored list itself.
	 */
	private ArrayList<CommentsMode> commentsList;

	private ArrayList<UserInfoMode> agreeList;

	private String                  goodsName;

	public String getContent() {
		return Content;
	}

	public String getDescription() {
		return description;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	/**
	 * @return the agreeList
	 */
	public ArrayList<UserInfoMode> getAgreeList() {
		return agreeList;
	}

	/**
	 * @return the commentsList
	 */
	public ArrayList<CommentsMode> getCommentsList() {
		return commentsList;
	}

	public String getPrice() {
		return price;
	}

	public String getTestAddre() {
		return testAddre;
	}

	public String getTestDistance() {
		return testDistance;
	}

	public int getTestHeadID() {
		return testHeadID;
	}

	public String getTestNickname() {
		return testNickname;
	}

	public int getTestSex() {
		return testSex;
	}

	public String getTime() {
		return time;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	/**
	 * @param agreeList
	 *            the agreeList to set
	 */
	public void setAgreeList(ArrayList<UserInfoMode> agreeList) {
		this.agreeList = agreeList;
	}

	/**
	 * @param commentsList
	 *            the commentsList to set
	 */
	public void setCommentsList(ArrayList<CommentsMode> commentsList) {
		this.commentsList = commentsList;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setTestAddre(String testAddre) {
		this.testAddre = testAddre;
	}

	public void setTestDistance(String testDistance) {
		this.testDistance = testDistance;
	}

	public void setTestHeadID(int testHeadID) {
		this.testHeadID = testHeadID;
	}

	public void setTestNickname(String testNickname) {
		this.testNickname = testNickname;
	}

	public void setTestSex(int testSex) {
		this.testSex = testSex;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
