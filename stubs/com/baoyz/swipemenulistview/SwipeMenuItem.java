/*
 * Stand-in for the SwipeMenuListView library (com.baoyz.swipemenulistview, not served by any
 * registry here), written from the app's calls and under the names the app's code uses:
 * a(Drawable) background, c(int) width in px, setTitle, a(int) title size in sp, b(int) title colour.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {

    Drawable background;
    int width;
    String title;
    int titleSize;
    int titleColor;

    public SwipeMenuItem(Context context) {
    }

    public void a(Drawable background) {
        this.background = background;
    }

    public void c(int width) {
        this.width = width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void a(int titleSize) {
        this.titleSize = titleSize;
    }

    public void b(int titleColor) {
        this.titleColor = titleColor;
    }
}
