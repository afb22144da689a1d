package com.briviro.youngydd.adapter;

/***
 * 加入购物车动画做完后的回调
 */
public interface AnimationEndListener {
	
	/***
	 * 动画完成时的回调函数
	 */
	public void onFlyEnd();

}
