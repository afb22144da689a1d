/*
 * Abstract callback that reports one selected position as an int.
 */
package com.briviro.youngydd.callback;

public abstract class IndexCallback {
    public abstract void onIndex(int position);
}
