/*
 * Keeps an in-memory cart of GoodMode items in a static list, adding and removing items and
 * serializing the list to JSON with Gson, logging each step.
 */
package com.briviro.youngydd.common;

import com.google.gson.Gson;
import com.briviro.youngydd.mode.GoodMode;
import com.briviro.youngydd.util.LogHelper;

import java.util.ArrayList;

public class TestShoppingCart {

	// 创建购物车数据的List
	public static ArrayList<GoodMode>   list = new ArrayList<GoodMode>() ;
	public static ArrayList<GoodMode>   loginList = new ArrayList<GoodMode>() ;
	public static ArrayList<GoodMode>   AllGoods = new ArrayList<GoodMode>() ;
	private static String json ;
	
	public static void add2list(GoodMode mode){
		LogHelper.e("add to shoppingcart-->size = "+list.size());
		list.add(mode) ;
	}
	
	public static void delete2list(GoodMode mode){
		for(int i=0 ;i < list.size() ;i++){
			// Removes at most one element equal to mode and then stops. When nothing matches, the
			// list is unchanged.
			if(list.contains(mode)){
				list.remove(mode) ;
				LogHelper.e("delete to shoppingcart-->size = "+list.size());
				break ;
			}
		}
	}
	
	public static String mode2Json(){
		json = new Gson().toJson(list);
		LogHelper.e(json);
		return json;
	}
}
