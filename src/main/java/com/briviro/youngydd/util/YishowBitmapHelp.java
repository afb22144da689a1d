package com.briviro.youngydd.util;

/**
 * 易秀的图片加载，与 BitmapHelp 相同
 */
public class YishowBitmapHelp extends BitmapHelp {
}
