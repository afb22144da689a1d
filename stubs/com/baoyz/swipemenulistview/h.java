/*
 * Stand-in for the SwipeMenuListView library (com.baoyz.swipemenulistview, not served by any
 * registry here), written from the app's calls: the menu item click listener, under the name the
 * app's code uses. a() gets the row position, the row's menu and the item index; returning false
 * closes the menu.
 */
package com.baoyz.swipemenulistview;

public interface h {

    boolean a(int position, SwipeMenu menu, int index);
}
