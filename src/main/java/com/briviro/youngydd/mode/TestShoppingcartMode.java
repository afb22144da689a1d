/*
 * Carries a list of GoodMode entries as its payload on top of BaseMode; the list stays null until
 * set.
 */
package com.briviro.youngydd.mode;

import java.util.List;

public class TestShoppingcartMode extends BaseMode  {

    private List<GoodMode> object;




    public List<GoodMode> getObject() {
        return object;
    }

    public void setObject(List<GoodMode> object) {
        this.object = object;
    }



}
