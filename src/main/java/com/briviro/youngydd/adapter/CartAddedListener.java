/*
 * Callback run once a goods item's add-to-cart animation has finished.
 */
package com.briviro.youngydd.adapter;

public interface CartAddedListener {
    public void onAdded();
}
