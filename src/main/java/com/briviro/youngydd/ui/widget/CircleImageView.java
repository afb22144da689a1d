package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像。裁剪、描边与缩放都由 de.hdodenhof 的 CircleImageView 完成；它只接受 centerCrop
 * 的缩放方式，布局里也不能开 adjustViewBounds。
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
