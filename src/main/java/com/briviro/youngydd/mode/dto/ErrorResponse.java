/*
 * Wraps one CustomerError as the error payload of a reply; getError returns null until setError
 * runs.
 */
package com.briviro.youngydd.mode.dto;

import java.io.Serializable;

/**
 * 错误返回的结构对象
 * 
 * 
 */
public class ErrorResponse implements Serializable {
    private static final long serialVersionUID = 1538163498006884684L;
    private CustomerError error;

    public CustomerError getError() {
        return error;
    }

    public void setError(CustomerError error) {
        this.error = error;
    }
}
