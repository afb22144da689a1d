package com.briviro.youngydd.mode;

/**
 * 列表数据项的父类
 */
public class BaseListMode {
}
