package com.briviro.youngydd.mode;

/**
 * 与 mode.dto.BasicResponse 相同
 */
public class BasicResponse<T> extends com.briviro.youngydd.mode.dto.BasicResponse<T> {
}
