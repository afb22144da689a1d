/*
 * Declares encoding of a string or bytes into bytes.
 */
package com.briviro.youngydd.codec;

/**
 * 编码接口
 */
public interface Encoder {

	public byte[] encodeString(String content);

	public byte[] encodeBytes(byte[] bytes);

}
