/*
 * Holds one chat row: the local user's text, the other side's text and an optional letter.
 * getTestMode replaces list with three fixed sample rows and returns it. The second row has an
 * empty myContent, so it carries only the other side's line.
 */
package com.briviro.youngydd.mode;

import com.briviro.youngydd.mode.dto.user.UserPrivateLetterDto;

import java.util.ArrayList;

public class ChatMode {
	public String myContent = "";
	public String otherContent = "";
	public UserPrivateLetterDto letter;

	public ArrayList<ChatMode> list;
	public ArrayList<ChatMode> getTestMode(){
		ChatMode mode1 = new ChatMode();
		ChatMode mode2 = new ChatMode();
		ChatMode mode3 = new ChatMode();
		
		list = new ArrayList<ChatMode>();
		
		mode1.myContent  = "先生,易点到又出新活动啦，在下不才，邀请先生前去围观，不知先生意下如何";
		mode1.otherContent = "甚好，还得劳烦阁下带路。";
		list.add(mode1);
		
		mode2.myContent = "";
		mode2.otherContent = "据说易点到高层将会在这次活动中挑选能人异士，若是侥幸被选中，那可真是走了大运了";
		list.add(mode2);
		
		mode3.myContent = "先生乃人中龙凤，想必这易点到并不会看走了眼";
		mode3.otherContent = "哈哈哈哈，好说，好说";
		list.add(mode3);

		return list;
	}
}
