package com.briviro.youngydd.mode;

/**
 * TestShoppingMode 的数据
 */
public class SPmode {
}
