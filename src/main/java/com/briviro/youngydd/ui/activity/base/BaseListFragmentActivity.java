/*
 * Abstract base for list screens built on `BaseFragmentActivity`. It adds only a `loadOnStart`
 * flag, true by default, which subclasses may read.
 */
package com.briviro.youngydd.ui.activity.base;

import android.annotation.SuppressLint;

@SuppressLint("ResourceAsColor")
public abstract class BaseListFragmentActivity extends BaseFragmentActivity {

    protected boolean loadOnStart = true;
    
}
