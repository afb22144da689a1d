/*
 * Serializable type that declares no fields of its own.
 */
package com.briviro.youngydd.mode.dto;

import java.io.Serializable;

/**
 * ErrorResponse 中的错误信息
 */
public class CustomerError implements Serializable {
	private static final long serialVersionUID = 1L;
}
