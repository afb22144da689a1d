/*
 * Serializable parent class for local data models, with a fixed serial version.
 */
package com.briviro.youngydd.mode;

import java.io.Serializable;

/**
 * 本地数据模型的父类
 */
public class BaseMode implements Serializable {
	private static final long serialVersionUID = 1L;
}
