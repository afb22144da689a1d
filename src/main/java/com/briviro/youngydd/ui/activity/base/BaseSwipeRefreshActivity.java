/*
 * Abstract subclass of `BaseFragmentActivity` with no members of its own.
 */
package com.briviro.youngydd.ui.activity.base;

public abstract class BaseSwipeRefreshActivity extends BaseFragmentActivity {}
