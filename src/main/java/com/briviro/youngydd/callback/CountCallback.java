/*
 * Abstract callback that delivers a single integer count.
 */
package com.briviro.youngydd.callback;

public abstract class CountCallback {
    public abstract void onCount(int count);
}
