/*
 * Empty abstract class with no members of its own.
 */
package com.briviro.youngydd.callback;

public abstract class BaseListener {

}
