/*
 * Callbacks an emoji grid fires for a chosen emoji or for the backspace cell.
 */
package com.briviro.youngydd.ui.emoji;

public interface EmojiListener {
	public void onEmojiSelected(String emoji);
	public void onBackspace();
}
