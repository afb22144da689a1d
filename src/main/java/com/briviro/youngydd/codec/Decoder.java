/*
 * Declares decoding of a string or bytes into bytes, with a version.
 */
package com.briviro.youngydd.codec;

/**
 * 解码接口
 */
public interface Decoder {

	public int getVersion();

	public byte[] decodeString(String content);

	public byte[] decodeBytes(byte[] bytes);
}
