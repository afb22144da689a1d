package com.briviro.youngydd.ui.widget;

import android.widget.PopupWindow;

/**
 * The list popup that PopupListAdapter closes before it shows its confirm popup. Nothing builds
 * one yet; PopupListAdapter only keeps it and dismisses it.
 */
public class MyListPopuWindow extends PopupWindow {
}
