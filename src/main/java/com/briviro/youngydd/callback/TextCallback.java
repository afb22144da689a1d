/*
 * Abstract callback that delivers one string result to its caller.
 */
package com.briviro.youngydd.callback;

public abstract class TextCallback {
    public abstract void onResult(String text);
}
