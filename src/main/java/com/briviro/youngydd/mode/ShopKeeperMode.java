/*
 * Holds one public flag, isChoose, which starts false until assigned.
 */
package com.briviro.youngydd.mode;

public class ShopKeeperMode {
	public boolean isChoose= false;
}
