/*
 * Holds a comment's text, in the field spelled conetent, together with the UserInfoMode attached
 * to it.
 */
package com.briviro.youngydd.mode;

public class CommentsMode extends BaseMode{


	private static final long serialVersionUID = 1L;	
	private String conetent;
	private UserInfoMode user;
	
	public String getConetent() {
		return conetent;
	}
	public UserInfoMode getUser() {
		return user;
	}
	public void setConetent(String conetent) {
		this.conetent = conetent;
	}
	public void setUser(UserInfoMode user) {
		this.user = user;
	}

}
