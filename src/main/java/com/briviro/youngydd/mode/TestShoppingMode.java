/*
 * Wraps a single SPmode payload on top of BaseMode, read and replaced through the object
 * accessors.
 */
package com.briviro.youngydd.mode;

public class TestShoppingMode extends BaseMode {

    private SPmode object;


    public SPmode getObject() {
        return object;
    }

    public void setObject(SPmode object) {
        this.object = object;
    }

}
