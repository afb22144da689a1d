/*
 * Holds a friend entry: a distance kept as text, an int head id, a nickname and a sex kept as
 * text. The static list field is one list shared by every instance.
 */
package com.briviro.youngydd.mode;

import java.util.ArrayList;

public class FriendsMode extends BaseMode {
	private static ArrayList<FriendsMode> list;
	private String distance;
	private int headId;
	private String nickname;
	private String sex;
	public String getDistance() {
		return distance;
	}
	public int getHeadId() {
		return headId;
	}
	public String getNickname() {
		return nickname;
	}

	public String getSex() {
		return sex;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public void setHeadId(int headId) {
		this.headId = headId;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}

}
