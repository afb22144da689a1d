/*
 * Builds fixed lists of goods for a tag string and keeps them in one static list that every caller
 * shares. getGoodList clears that list and picks a branch by the tag. It fills the list with new
 * GoodMode objects set up through their setters, then returns that same list object. So a result a
 * caller keeps is emptied and refilled by the next call. getList reads the shared list without
 * rebuilding it, and setList swaps in another list, which later getGoodList calls will clear and
 * fill; the remaining members are per-item fields with plain getters and setters.
 */
package com.briviro.youngydd.mode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable covers each item's own instance fields; the static list is never part of an item's
 * serialized state, because Java does not serialize static fields.
 */
public class GoodMode extends BaseMode implements Serializable {

	// 商品标签
	public static final String CHAYING = "CHAYING";
	/**
	 * These tag constants are compile-time String constants, so getGoodList can use them as switch
	 * case labels. They are also stored as an item's type. The tag "ALL" has no constant and is
	 * matched as a literal.
	 */
	public static final String FANGBIAN = "FANGBIAN";
	public static final String XIUXIAN = "XIUXIAN";
	public static final String HUANYING = "HUANYING";
	public static final String TUIJIAN = "TUIJIAN";


	/**
	 * The one list shared by every call and every caller. getGoodList clears and refills it in
	 * place and returns it. getList returns it as it stands, and setList replaces it. Before the
	 * first getGoodList call it is empty.
	 */
	public static List<GoodMode> list = new ArrayList<GoodMode>();

	/**
	 * Holds the image address exactly as passed to setImage; nothing here checks or loads it.
	 */
	public String image;
	
	/**
	 * getGoodList gives each item in one result a distinct id. The same title can still appear
	 * under several ids, for example the same snack as 11, 19 and 26 in the "ALL" result, so the
	 * id does not identify a product.
	 */
	private int id ;


	// 原价
	public String originPrice;
	

	/**
	 * An int that getGoodList never sets, so its items report 0 here; the stock-like figure it
	 * does fill is the separate String count.
	 */
	private int goodsCount;

	// 名称
	public String title;


	// 月销售
	public String monthSales;
	// 数量
	public String count;


	/**
	 * tejia and the int fields below it are never set by getGoodList, so every item it builds
	 * carries 0 in each of them.
	 */
	private int tejia;

	// 精品
	private int jingping;

	// 新品
	private int newGood;

	// 补货中
	private int buhuozhong;

	// 活动
	private int huodong;

	/**
	 * Stored as text, and the formats vary between items ("2", "2.0", "3.5"). Any code that
	 * compares or sums prices has to parse them and cope with both forms.
	 */
	public String price;

	// 标签
	public String type;

	/**
	 * Returns the shared list filled for tag pos. CHAYING, FANGBIAN, XIUXIAN and TUIJIAN each give
	 * 5 items, HUANYING gives 15 and "ALL" gives 35. Any other non-null tag gives an empty list.
	 * The return value is always the static list itself, not a copy.
	 */
	public static List<GoodMode> getGoodList(String pos){
		// Clearing first keeps items from an earlier call out of this result. It also means a list
		// returned earlier is emptied here, since it is the same object.
		list.clear();

		// Created before the switch because the CHAYING and "ALL" branches both use it as their
		// first item; the other branches never add it.
		GoodMode price = new GoodMode();
		
		
		// 直接返回列表
		switch (pos) {
		
			
		// Five drink items with ids 1 to 5; the "ALL" branch repeats them with the same ids and
		// values.
		case CHAYING: {
			
			
			price.setImage("http://img.store.example/upload/image/img/20150314140322_52.jpg");

			price.setPrice("3.5");
			price.setOriginPrice("3.5");

			price.setTitle("可口可乐碳酸饮料-500ml/瓶");
			price.setCount("102");
			price.setType(CHAYING);
			price.setMonthSales("25");
			price.setId(1);
			// The list stores a reference to the object, so any setter called on it after this
			// still changes the listed item.
			list.add(price);


			
			GoodMode price2 = new GoodMode();
			
			price2.setId(2);

			price2.setImage("http://img.store.example/upload/image/img/20150314112239_43.jpg");

			price2.setPrice("2");
			price2.setOriginPrice("2.5");

			price2.setTitle("百事可乐碳酸饮料-330ml/罐");
			price2.setCount("21");
			price2.setType(CHAYING);
			price2.setMonthSales("52");
			list.add(price2);
			
			
			

			GoodMode price3 = new GoodMode();
			
			
			price3.setImage("http://img.store.example/upload/image/img/20150314141451_777.jpg");

			price3.setPrice("3");
			price3.setOriginPrice("3.5");

			price3.setTitle("美汁源100%果粒橙-450ml/瓶");
			price3.setCount("54");
			price3.setType(CHAYING);
			price3.setMonthSales("75");
			

			list.add(price3);
			
			// Set after the add, yet the listed item still ends up with id 3, because the list
			// holds this same object.
			price3.setId(3);
			
			
			GoodMode price4 = new GoodMode();
			price4.setId(4);

			price4.setImage("http://img.store.example/upload/image/img/20150314132507_562.jpg");

			price4.setPrice("3.5");
			price4.setOriginPrice("4");

			price4.setTitle("加多宝红罐凉茶-310ml/罐");
			price4.setCount("25");
			price4.setMonthSales("64");
			price4.setType(CHAYING);
			

			list.add(price4);
			
			
			// Unlike the four items before it, this one gets no setType call, so its type stays
			// null.
			GoodMode price5 = new GoodMode();
			price5.setId(5);
			
			price5.setImage("http://img.store.example/upload/image/img/20150314144448_320.jpg");

			price5.setPrice("2.0");
			price5.setOriginPrice("3.0");

			price5.setTitle("雪花勇闯天涯啤酒-500ml/罐");
			price5.setCount("76");
			price5.setMonthSales("63");

			list.add(price5);
			
			
			// Returns the shared static list; a caller that keeps it will see it replaced by the
			// next getGoodList call.
			return list;
		}
			
			
			
		// Five items with ids 6 to 10. The first sets type to the FANGBIAN constant and the rest
		// use pos, which equals FANGBIAN in this branch, so all five end up with the same type.
		case FANGBIAN: {
			
			
			GoodMode price6 = new GoodMode();
			
			price6.setId(6);
			

			price6.setImage("http://img.store.example/upload/image/img/20150314140001_483.jpg");

			price6.setPrice("3.5");
			price6.setOriginPrice("4.0");

			price6.setTitle("康师傅泡椒牛肉面-115g/桶");
			price6.setCount("96");
			price6.setType(FANGBIAN);
			price6.setMonthSales("75");

			list.add(price6);
			
			
			
			GoodMode price7 = new GoodMode();
			price7.setId(7);
			
			price7.setImage("http://img.store.example/upload/image/img/20150314142752_208.jpg");

			price7.setPrice("0.5");
			price7.setOriginPrice("1.0");

			price7.setTitle("双汇玉米热狗肠-40g/支");
			price7.setCount("24");
			// pos is used rather than the constant. Here the two are equal, but the copied code in
			// the "ALL" branch stores "ALL" instead.
			price7.setType(pos);
			price7.setMonthSales("97");

			list.add(price7);
			
			
			
			GoodMode price8 = new GoodMode();
			
			price8.setId(8);

			price8.setImage("http://img.store.example/upload/image/img/20150506112723_168.jpg");

			price8.setPrice("3.0");
			price8.setOriginPrice("3.5");

			price8.setTitle("统一老坛酸菜牛肉面125g/桶");
			price8.setCount("75");
			price8.setType(pos);
			price8.setMonthSales("63");

			list.add(price8);

			
			
			GoodMode price9 = new GoodMode();
			
			price9.setId(9);

			price9.setImage("http://img.store.example/upload/image/img/20150314140129_86.jpg");

			price9.setPrice("3.5");
			price9.setOriginPrice("4");

			price9.setTitle("康师傅酸辣牛肉面-115g/桶");
			price9.setCount("52");
			price9.setType(pos);
			price9.setMonthSales("52");

			list.add(price9);
			
			
			
			GoodMode price10 = new GoodMode();
			
			price10.setId(10);

			price10.setImage("http://img.store.example/upload/image/img/20150506112828_671.jpg");

			price10.setPrice("3.0");
			price10.setOriginPrice("3.5");
			price10.setMonthSales("25");

			price10.setTitle("统一油泼辣子酸汤面125g/桶");
			price10.setCount("68");
			price10.setType(pos);

			list.add(price10);
			
			
			return list;
		}



		// Five items with ids 11 to 15. None calls setMonthSales, so monthSales is null on all of
		// them.
		case XIUXIAN: {
			
			
			GoodMode price11 = new GoodMode();
			price11.setImage("http://img.store.example/upload/image/img/20150314105111_786.jpg");

			price11.setPrice("8.7");
			price11.setOriginPrice("10.0");

			price11.setTitle("川汉子牛肉干-麻辣味115g/袋");
			price11.setCount("50");
			price11.setType(pos);
			price11.setId(11);

			list.add(price11);
			
			
			GoodMode price12 = new GoodMode();
			
			price12.setId(12);

			price12.setImage("http://img.store.example/upload/image/img/20150316144754_835.jpg");

			price12.setPrice("4.8");
			price12.setOriginPrice("5.0");

			price12.setTitle("奥利奥夹心饼干-原味130g/袋");
			price12.setCount("26");
			price12.setType(pos);

			list.add(price12);
			
			
			
			GoodMode price13 = new GoodMode();
			
			price13.setId(13);

			price13.setImage("http://img.store.example/upload/image/img/20150316144427_179.jpg");

			price13.setPrice("9.5");
			price13.setOriginPrice("10.0");

			price13.setTitle("好丽友注心蛋黄派-138g/袋");
			price13.setCount("52");
			price13.setType(pos);

			list.add(price13);
			
			
			GoodMode price14 = new GoodMode();
			
			price14.setId(14);

			price14.setImage("http://img.store.example/upload/image/img/20150314133158_241.jpg");

			price14.setPrice("3.5");
			price14.setOriginPrice("4");

			price14.setTitle("金大洲金针菇-麻辣味35g/袋");
			price14.setCount("33");
			price14.setType(pos);

			list.add(price14);
			

			// This item gets no setType call, so its type is null while the other four hold
			// XIUXIAN.
			GoodMode price15 = new GoodMode();
			
			price15.setId(15);

			price15.setImage("http://img.store.example/upload/image/img/20150314140633_189.jpg");

			price15.setPrice("4.5");
			price15.setOriginPrice("5.0");

			price15.setTitle("流行E派优品紫薯干-115g/袋");
			price15.setCount("176");

			list.add(price15);
			
			
			// Returns the same shared list object that the other branches fill.
			return list;
		}



		// Fifteen items with ids 16 to 30. Drink entries are typed CHAYING and the rest are typed
		// with pos, which is "HUANYING". Three items (ids 23, 25 and 30) are left with a null type
		// and none sets monthSales.
		case HUANYING: {
			
			
			GoodMode chooseGood = new GoodMode();

			// The titles and values here repeat items from other branches, but the ids are new, so
			// one product has a different id in each tag.
			chooseGood.setId(16);
			
			chooseGood.setImage("http://img.store.example/upload/image/img/20150314140322_52.jpg");

			chooseGood.setPrice("3.5");
			chooseGood.setOriginPrice("3.5");

			chooseGood.setTitle("可口可乐碳酸饮料-500ml/瓶");
			chooseGood.setCount("102");
			chooseGood.setType(CHAYING);

			list.add(chooseGood);
			
			
			
			GoodMode chooseGood2 = new GoodMode();
			chooseGood2.setId(17);

			chooseGood2.setImage("http://img.store.example/upload/image/img/20150314112239_43.jpg");

			chooseGood2.setPrice("2");
			chooseGood2.setOriginPrice("2.5");

			chooseGood2.setTitle("百事可乐碳酸饮料-330ml/罐");
			chooseGood2.setCount("21");
			chooseGood2.setType(CHAYING);

			list.add(chooseGood2);
			
			
			
			GoodMode chooseGood3 = new GoodMode();

			chooseGood3.setId(18);
			
			chooseGood3.setImage("http://img.store.example/upload/image/img/20150314141451_777.jpg");

			chooseGood3.setPrice("3");
			chooseGood3.setOriginPrice("3.5");

			chooseGood3.setTitle("美汁源100%果粒橙-450ml/瓶");
			chooseGood3.setCount("54");
			chooseGood3.setType(CHAYING);

			list.add(chooseGood3);
			
			// The variable is pointed at a fresh object. Calling setters on the old one instead
			// would have rewritten the item already added, and the list would hold one object
			// twice.
			chooseGood3 = new GoodMode();
			chooseGood3.setId(19);
			chooseGood3.setImage("http://img.store.example/upload/image/img/20150314105111_786.jpg");

			chooseGood3.setPrice("8.7");
			chooseGood3.setOriginPrice("10.0");

			chooseGood3.setTitle("川汉子牛肉干-麻辣味115g/袋");
			chooseGood3.setCount("50");
			// pos is "HUANYING" in this branch, so this item's type differs from the CHAYING-typed
			// drinks added just before.
			chooseGood3.setType(pos);
			

			list.add(chooseGood3);
			
			
			
			GoodMode chooseGood4 = new GoodMode();
			
			chooseGood4.setId(20);

			chooseGood4.setImage("http://img.store.example/upload/image/img/20150316144754_835.jpg");

			chooseGood4.setPrice("4.8");
			chooseGood4.setOriginPrice("5.0");

			chooseGood4.setTitle("奥利奥夹心饼干-原味130g/袋");
			chooseGood4.setCount("26");
			chooseGood4.setType(pos);
			

			list.add(chooseGood4);
			
			
			
			GoodMode chooseGood5 = new GoodMode();
			
			chooseGood5.setId(21);

			chooseGood5.setImage("http://img.store.example/upload/image/img/20150316144427_179.jpg");

			chooseGood5.setPrice("9.5");
			chooseGood5.setOriginPrice("10.0");

			chooseGood5.setTitle("好丽友注心蛋黄派-138g/袋");
			chooseGood5.setCount("52");
			chooseGood5.setType(pos);
			

			list.add(chooseGood5);
			
			
			
			GoodMode chooseGood6 = new GoodMode();
			
			chooseGood6.setId(22);

			chooseGood6.setImage("http://img.store.example/upload/image/img/20150314133158_241.jpg");

			chooseGood6.setPrice("3.5");
			chooseGood6.setOriginPrice("4");

			chooseGood6.setTitle("金大洲金针菇-麻辣味35g/袋");
			// Count is "25" here while the same title has "33" in the XIUXIAN branch. Each item's
			// values are set on their own, not looked up by title.
			chooseGood6.setCount("25");
			chooseGood6.setType(pos);
			

			list.add(chooseGood6);
			
			
			
			GoodMode chooseGood7 = new GoodMode();
			
			chooseGood7.setId(23);

			chooseGood7.setImage("http://img.store.example/upload/image/img/20150314140633_189.jpg");

			chooseGood7.setPrice("4.5");
			chooseGood7.setOriginPrice("5.0");

			chooseGood7.setTitle("流行E派优品紫薯干-115g/袋");
			chooseGood7.setCount("176");


			list.add(chooseGood7);
			
			
			
			// Each case body is wrapped in braces, so each is its own block scope; that is what
			// lets names like price4 be declared again here.
			GoodMode price4 = new GoodMode();
			
			price4.setId(24);

			price4.setImage("http://img.store.example/upload/image/img/20150314132507_562.jpg");

			price4.setPrice("3.5");
			price4.setOriginPrice("4");

			price4.setTitle("加多宝红罐凉茶-310ml/罐");
			price4.setCount("25");
			price4.setType(CHAYING);

			list.add(price4);
			
			
			// No setType call, so this item's type stays null.
			GoodMode price5 = new GoodMode();
			price5.setId(25);
			price5.setImage("http://img.store.example/upload/image/img/20150314144448_320.jpg");

			price5.setPrice("2.0");
			price5.setOriginPrice("3.0");

			price5.setTitle("雪花勇闯天涯啤酒-500ml/罐");
			price5.setCount("76");

			list.add(price5);
			
			
			// Again a new object is needed before the setters run, so the item already added with
			// id 25 keeps its values.
			price5 = new GoodMode();
			price5.setId(26);
			
			
			price5.setImage("http://img.store.example/upload/image/img/20150314105111_786.jpg");

			price5.setPrice("8.7");
			price5.setOriginPrice("10.0");

			price5.setTitle("川汉子牛肉干-麻辣味115g/袋");
			price5.setCount("50");
			price5.setType(pos);

			list.add(price5);
			
			
			
			GoodMode price6 = new GoodMode();
			price6.setId(27);

			price6.setImage("http://img.store.example/upload/image/img/20150316144754_835.jpg");

			price6.setPrice("4.8");
			price6.setOriginPrice("5.0");

			price6.setTitle("奥利奥夹心饼干-原味130g/袋");
			price6.setCount("26");
			price6.setType(pos);

			list.add(price6);
			
			
			
			GoodMode price7 = new GoodMode();
			price7.setId(28);

			price7.setImage("http://img.store.example/upload/image/img/20150316144427_179.jpg");

			price7.setPrice("9.5");
			price7.setOriginPrice("10.0");

			price7.setTitle("好丽友注心蛋黄派-138g/袋");
			price7.setCount("52");
			price7.setType(pos);

			list.add(price7);
			
			
			
			GoodMode price8 = new GoodMode();
			price8.setId(29);

			price8.setImage("http://img.store.example/upload/image/img/20150314133158_241.jpg");

			price8.setPrice("3.5");
			price8.setOriginPrice("4");

			price8.setTitle("金大洲金针菇-麻辣味35g/袋");
			price8.setCount("25");
			price8.setType(pos);

			list.add(price8);
			
			
			
			GoodMode price9 = new GoodMode();
			price9.setId(30);

			price9.setImage("http://img.store.example/upload/image/img/20150314140633_189.jpg");

			price9.setPrice("4.5");
			price9.setOriginPrice("5.0");

			price9.setTitle("流行E派优品紫薯干-115g/袋");
			price9.setCount("176");

			list.add(price9);
			
			
			// Returns the shared list, now holding 15 items.
			return list;
		}



		// Five items with ids 31 to 35; the last three have the same title, price, count and image
		// and differ only in id.
		case TUIJIAN: {
			
			
			GoodMode choose = new GoodMode();
			
			choose.setId(31);

			choose.setImage("http://img.store.example/upload/image/img/20150316144754_835.jpg");

			choose.setPrice("4.8");
			choose.setOriginPrice("5.0");

			choose.setTitle("奥利奥夹心饼干-原味130g/袋");
			choose.setCount("26");
			choose.setType(pos);

			list.add(choose);
			
			
			
			GoodMode choose2 = new GoodMode();
			choose2.setId(32);

			choose2.setImage("http://img.store.example/upload/image/img/20150314132507_562.jpg");

			choose2.setPrice("3.5");
			choose2.setOriginPrice("4");

			choose2.setTitle("加多宝红罐凉茶-310ml/罐");
			choose2.setCount("25");
			// Typed with the CHAYING constant rather than pos, so it is the only item in this
			// branch whose type is not TUIJIAN.
			choose2.setType(CHAYING);

			list.add(choose2);
			
			
			GoodMode choose3 = new GoodMode();
			choose3.setId(33);

			choose3.setImage("http://img.store.example/upload/image/img/20150506112723_168.jpg");

			choose3.setPrice("3.0");
			choose3.setOriginPrice("3.5");

			choose3.setTitle("统一老坛酸菜牛肉面125g/桶");
			choose3.setCount("75");
			choose3.setType(pos);
			choose3.setMonthSales("63");

			list.add(choose3);
			
			
			
			// Same values as the item before it, with only the id changed.
			GoodMode choose4 = new GoodMode();
			choose4.setId(34);

			choose4.setImage("http://img.store.example/upload/image/img/20150506112723_168.jpg");

			choose4.setPrice("3.0");
			choose4.setOriginPrice("3.5");

			choose4.setTitle("统一老坛酸菜牛肉面125g/桶");
			choose4.setCount("75");
			choose4.setType(pos);
			choose4.setMonthSales("63");

			list.add(choose4);
			
			
			
			GoodMode choose5 = new GoodMode();
			
			choose5.setId(35);

			choose5.setImage("http://img.store.example/upload/image/img/20150506112723_168.jpg");

			choose5.setPrice("3.0");
			choose5.setOriginPrice("3.5");

			choose5.setTitle("统一老坛酸菜牛肉面125g/桶");
			choose5.setCount("75");
			choose5.setType(pos);
			choose5.setMonthSales("63");

			list.add(choose5);
			
			
			// Returns the shared list holding these five items.
			return list;
		}

			

		// 标签为全部时
		case "ALL": {
			

			// The "ALL" branch rebuilds the CHAYING, FANGBIAN, XIUXIAN, HUANYING and TUIJIAN items
			// in that order, 35 in all, and reuses their ids 1 to 35. Any change to one of those
			// branches has to be made here as well, or the two results will drift apart.
			price.setImage("http://img.store.example/upload/image/img/20150314140322_52.jpg");

			price.setPrice("3.5");
			price.setOriginPrice("3.5");

			price.setTitle("可口可乐碳酸饮料-500ml/瓶");
			price.setCount("102");
			price.setType(CHAYING);
			price.setMonthSales("25");
			price.setId(1);

			list.add(price);


			
			GoodMode price2 = new GoodMode();

			price2.setId(2);

			price2.setImage("http://img.store.example/upload/image/img/20150314112239_43.jpg");

			price2.setPrice("2");
			price2.setOriginPrice("2.5");

			price2.setTitle("百事可乐碳酸饮料-330ml/罐");
			price2.setCount("21");
			price2.setType(CHAYING);
			price2.setMonthSales("52");

			list.add(price2);
			
			
			

			GoodMode price3 = new GoodMode();
			
			price3.setImage("http://img.store.example/upload/image/img/20150314141451_777.jpg");

			price3.setPrice("3");
			price3.setOriginPrice("3.5");

			price3.setTitle("美汁源100%果粒橙-450ml/瓶");
			price3.setCount("54");
			price3.setType(CHAYING);
			price3.setMonthSales("75");
			

			list.add(price3);
			
			// As in the CHAYING branch, the id is set after the add and still shows on the listed
			// item.
			price3.setId(3);
			

			GoodMode price4 = new GoodMode();
			price4.setId(4);

			price4.setImage("http://img.store.example/upload/image/img/20150314132507_562.jpg");

			price4.setPrice("3.5");
			price4.setOriginPrice("4");

			price4.setTitle("加多宝红罐凉茶-310ml/罐");
			price4.setCount("25");
			price4.setMonthSales("64");
			price4.setType(CHAYING);
			

			list.add(price4);
			
			
			
			GoodMode price5 = new GoodMode();
			price5.setId(5);
			
			price5.setImage("http://img.store.example/upload/image/img/20150314144448_320.jpg");

			price5.setPrice("2.0");
			price5.setOriginPrice("3.0");

			price5.setTitle("雪花勇闯天涯啤酒-500ml/罐");
			price5.setCount("76");
			price5.setMonthSales("63");

			list.add(price5);
			
			
			// The variable is pointed at a new object, so the item with id 5 already in the list
			// keeps its values; this starts the FANGBIAN part with id 6.
			price5 = new GoodMode();
			price5.setId(6);
			

			price5.setImage("http://img.store.example/upload/image/img/20150314140001_483.jpg");

			price5.setPrice("3.5");
			price5.setOriginPrice("4.0");

			price5.setTitle("康师傅泡椒牛肉面-115g/桶");
			price5.setCount("96");
			// This item stores the FANGBIAN constant. The next four use pos, which is "ALL" in
			// this branch, so filtering this result by type FANGBIAN finds only one of the five.
			price5.setType(FANGBIAN);
			price5.setMonthSales("75");

			list.add(price5);
			
			
			
			GoodMode price6 = new GoodMode();
			price6.setId(7);
			
			price6.setImage("http://img.store.example/upload/image/img/20150314142752_208.jpg");

			price6.setPrice("0.5");
			price6.setOriginPrice("1.0");

			price6.setTitle("双汇玉米热狗肠-40g/支");
			price6.setCount("24");
			// pos is "ALL" here, so this item's type becomes "ALL" and not FANGBIAN as in the
			// FANGBIAN branch.
			price6.setType(pos);
			price6.setMonthSales("97");

			list.add(price6);
			
			
			
			GoodMode price7 = new GoodMode();
			price7.setId(8);

			price7.setImage("http://img.store.example/upload/image/img/20150506112723_168.jpg");

			price7.setPrice("3.0");
			price7.setOriginPrice("3.5");

			price7.setTitle("统一老坛酸菜牛肉面125g/桶");
			price7.setCount("75");
			price7.setType(pos);
			price7.setMonthSales("63");

			list.add(price7);

			
			
			GoodMode price8 = new GoodMode();
			price8.setId(9);

			price8.setImage("http://img.store.example/upload/image/img/20150314140129_86.jpg");

			price8.setPrice("3.5");
			price8.setOriginPrice("4");

			price8.setTitle("康师傅酸辣牛肉面-115g/桶");
			price8.setCount("52");
			price8.setType(pos);
			price8.setMonthSales("52");

			list.add(price8);
			
			
			
			GoodMode price9 = new GoodMode();
			price9.setId(10);

			price9.setImage("http://img.store.example/upload/image/img/20150506112828_671.jpg");

			price9.setPrice("3.0");
			price9.setOriginPrice("3.5");
			price9.setMonthSales("25");

			price9.setTitle("统一油泼辣子酸汤面125g/桶");
			price9.setCount("68");
			price9.setType(pos);

			list.add(price9);
			
			
			
			// Fresh object for the XIUXIAN part, which starts at id 11, so the item with id 10 is
			// left unchanged.
			price9 = new GoodMode();
			price9.setImage("http://img.store.example/upload/image/img/20150314105111_786.jpg");

			price9.setPrice("8.7");
			price9.setOriginPrice("10.0");

			price9.setTitle("川汉子牛肉干-麻辣味115g/袋");
			price9.setCount("50");
			price9.setType(pos);
			price9.setId(11);

			list.add(price9);
			
			
			
			GoodMode price10 = new GoodMode();
			price10.setId(12);

			price10.setImage("http://img.store.example/upload/image/img/20150316144754_835.jpg");

			price10.setPrice("4.8");
			price10.setOriginPrice("5.0");

			price10.setTitle("奥利奥夹心饼干-原味130g/袋");
			price10.setCount("26");
			price10.setType(pos);

			list.add(price10);
			
			
			
			GoodMode price11 = new GoodMode();
			price11.setId(13);

			price11.setImage("http://img.store.example/upload/image/img/20150316144427_179.jpg");

			price11.setPrice("9.5");
			price11.setOriginPrice("10.0");

			price11.setTitle("好丽友注心蛋黄派-138g/袋");
			price11.setCount("52");
			price11.setType(pos);

			list.add(price11);
			
			
			
			GoodMode price12 = new GoodMode();
			price12.setId(14);

			price12.setImage("http://img.store.example/upload/image/img/20150314133158_241.jpg");

			price12.setPrice("3.5");
			price12.setOriginPrice("4");

			price12.setTitle("金大洲金针菇-麻辣味35g/袋");
			price12.setCount("33");
			price12.setType(pos);

			list.add(price12);
			

			
			GoodMode price13 = new GoodMode();
			price13.setId(15);

			price13.setImage("http://img.store.example/upload/image/img/20150314140633_189.jpg");

			price13.setPrice("4.5");
			price13.setOriginPrice("5.0");

			price13.setTitle("流行E派优品紫薯干-115g/袋");
			// No setType call, so this item's type is null, matching its XIUXIAN counterpart.
			price13.setCount("176");

			list.add(price13);
			
			
			
			// Starts the HUANYING part at id 16; its items typed with pos get "ALL" instead of
			// "HUANYING".
			price13 = new GoodMode();
			price13.setId(16);
			
			price13.setImage("http://img.store.example/upload/image/img/20150314140322_52.jpg");

			price13.setPrice("3.5");
			price13.setOriginPrice("3.5");

			price13.setTitle("可口可乐碳酸饮料-500ml/瓶");
			price13.setCount("102");
			price13.setType(CHAYING);

			list.add(price13);
			
			
			
			GoodMode price14 = new GoodMode();
			price14.setId(17);

			price14.setImage("http://img.store.example/upload/image/img/20150314112239_43.jpg");

			price14.setPrice("2");
			price14.setOriginPrice("2.5");

			price14.setTitle("百事可乐碳酸饮料-330ml/罐");
			price14.setCount("21");
			price14.setType(CHAYING);

			list.add(price14);
			
			
			
			GoodMode price15 = new GoodMode();
			price15.setId(18);
			
			price15.setImage("http://img.store.example/upload/image/img/20150314141451_777.jpg");

			price15.setPrice("3");
			price15.setOriginPrice("3.5");

			price15.setTitle("美汁源100%果粒橙-450ml/瓶");
			price15.setCount("54");
			price15.setType(CHAYING);

			list.add(price15);
			
			// New object so the listed item with id 18 keeps its values.
			price15 = new GoodMode();
			price15.setId(19);
			price15.setImage("http://img.store.example/upload/image/img/20150314105111_786.jpg");

			price15.setPrice("8.7");
			price15.setOriginPrice("10.0");

			price15.setTitle("川汉子牛肉干-麻辣味115g/袋");
			price15.setCount("50");
			price15.setType(pos);
			

			list.add(price15);
			
			
			
			GoodMode price16 = new GoodMode();
			price16.setId(20);

			price16.setImage("http://img.store.example/upload/image/img/20150316144754_835.jpg");

			price16.setPrice("4.8");
			price16.setOriginPrice("5.0");

			price16.setTitle("奥利奥夹心饼干-原味130g/袋");
			price16.setCount("26");
			price16.setType(pos);
			

			list.add(price16);
			
			
			
			GoodMode price17 = new GoodMode();
			price17.setId(21);

			price17.setImage("http://img.store.example/upload/image/img/20150316144427_179.jpg");

			price17.setPrice("9.5");
			price17.setOriginPrice("10.0");

			price17.setTitle("好丽友注心蛋黄派-138g/袋");
			price17.setCount("52");
			price17.setType(pos);
			

			list.add(price17);
			
			
			
			GoodMode price18 = new GoodMode();
			price18.setId(22);

			price18.setImage("http://img.store.example/upload/image/img/20150314133158_241.jpg");

			price18.setPrice("3.5");
			price18.setOriginPrice("4");

			price18.setTitle("金大洲金针菇-麻辣味35g/袋");
			price18.setCount("25");
			price18.setType(pos);
			

			list.add(price18);
			
			
			
			GoodMode price19 = new GoodMode();
			price19.setId(23);

			price19.setImage("http://img.store.example/upload/image/img/20150314140633_189.jpg");

			price19.setPrice("4.5");
			price19.setOriginPrice("5.0");

			price19.setTitle("流行E派优品紫薯干-115g/袋");
			price19.setCount("176");


			list.add(price19);
			
			
			
			GoodMode price20 = new GoodMode();
			price20.setId(24);

			price20.setImage("http://img.store.example/upload/image/img/20150314132507_562.jpg");

			price20.setPrice("3.5");
			price20.setOriginPrice("4");

			price20.setTitle("加多宝红罐凉茶-310ml/罐");
			price20.setCount("25");
			price20.setType(CHAYING);

			list.add(price20);
			
			
			
			GoodMode price21 = new GoodMode();
			price21.setId(25);
			price21.setImage("http://img.store.example/upload/image/img/20150314144448_320.jpg");

			price21.setPrice("2.0");
			price21.setOriginPrice("3.0");

			price21.setTitle("雪花勇闯天涯啤酒-500ml/罐");
			price21.setCount("76");

			list.add(price21);
			
			
			
			// New object so the listed item with id 25 keeps its values.
			price21 = new GoodMode();
			price21.setId(26);
			
			
			price21.setImage("http://img.store.example/upload/image/img/20150314105111_786.jpg");

			price21.setPrice("8.7");
			price21.setOriginPrice("10.0");

			price21.setTitle("川汉子牛肉干-麻辣味115g/袋");
			price21.setCount("50");
			price21.setType(pos);

			list.add(price21);
			
			
			
			GoodMode price22 = new GoodMode();
			price22.setId(27);

			price22.setImage("http://img.store.example/upload/image/img/20150316144754_835.jpg");

			price22.setPrice("4.8");
			price22.setOriginPrice("5.0");

			price22.setTitle("奥利奥夹心饼干-原味130g/袋");
			price22.setCount("26");
			price22.setType(pos);

			list.add(price22);
			
			
			
			GoodMode price23 = new GoodMode();
			price23.setId(28);

			price23.setImage("http://img.store.example/upload/image/img/20150316144427_179.jpg");

			price23.setPrice("9.5");
			price23.setOriginPrice("10.0");

			price23.setTitle("好丽友注心蛋黄派-138g/袋");
			price23.setCount("52");
			price23.setType(pos);

			list.add(price23);
			
			
			
			GoodMode price24 = new GoodMode();
			price24.setId(29);

			price24.setImage("http://img.store.example/upload/image/img/20150314133158_241.jpg");

			price24.setPrice("3.5");
			price24.setOriginPrice("4");

			price24.setTitle("金大洲金针菇-麻辣味35g/袋");
			price24.setCount("25");
			price24.setType(pos);

			list.add(price24);
			
			
			
			GoodMode price25 = new GoodMode();
			price25.setId(30);

			price25.setImage("http://img.store.example/upload/image/img/20150314140633_189.jpg");

			price25.setPrice("4.5");
			price25.setOriginPrice("5.0");

			price25.setTitle("流行E派优品紫薯干-115g/袋");
			price25.setCount("176");

			list.add(price25);
			
			
			
			// Starts the TUIJIAN part at id 31; ids 33 to 35 again differ only by id.
			GoodMode price26 = new GoodMode();
			price26.setId(31);

			price26.setImage("http://img.store.example/upload/image/img/20150316144754_835.jpg");

			price26.setPrice("4.8");
			price26.setOriginPrice("5.0");

			price26.setTitle("奥利奥夹心饼干-原味130g/袋");
			price26.setCount("26");
			price26.setType(pos);

			list.add(price26);
			
			
			
			GoodMode price27 = new GoodMode();
			price27.setId(32);

			price27.setImage("http://img.store.example/upload/image/img/20150314132507_562.jpg");

			price27.setPrice("3.5");
			price27.setOriginPrice("4");

			price27.setTitle("加多宝红罐凉茶-310ml/罐");
			price27.setCount("25");
			price27.setType(CHAYING);

			list.add(price27);
			
			
			GoodMode price28 = new GoodMode();
			price28.setId(33);

			price28.setImage("http://img.store.example/upload/image/img/20150506112723_168.jpg");

			price28.setPrice("3.0");
			price28.setOriginPrice("3.5");

			price28.setTitle("统一老坛酸菜牛肉面125g/桶");
			price28.setCount("75");
			price28.setType(pos);
			price28.setMonthSales("63");

			list.add(price28);
			
			
			
			GoodMode price29 = new GoodMode();
			price29.setId(34);

			price29.setImage("http://img.store.example/upload/image/img/20150506112723_168.jpg");

			price29.setPrice("3.0");
			price29.setOriginPrice("3.5");

			price29.setTitle("统一老坛酸菜牛肉面125g/桶");
			price29.setCount("75");
			price29.setType(pos);
			price29.setMonthSales("63");

			list.add(price29);
			
			
			
			GoodMode price30 = new GoodMode();
			price30.setId(35);

			price30.setImage("http://img.store.example/upload/image/img/20150506112723_168.jpg");

			price30.setPrice("3.0");
			price30.setOriginPrice("3.5");

			price30.setTitle("统一老坛酸菜牛肉面125g/桶");
			price30.setCount("75");
			price30.setType(pos);
			price30.setMonthSales("63");

			list.add(price30);
			
			
			// Returns the shared list, now holding all 35 items.
			return list;
		}
			
			
			
		// Any tag that matches no case ends up here, and the method returns the list that was just
		// cleared, which is empty.
		default:
			break;
		}
		
		// Reached only from the default case; every matched case returns inside its own block.
		return list;
	}

	/**
	 * Returns the shared list as the last getGoodList call left it, or whatever setList installed;
	 * it does not rebuild anything.
	 */
	public static List<GoodMode> getList() {
		return list;
	}

	/**
	 * The new list becomes the one that getGoodList clears and fills. A null list makes the next
	 * getGoodList call throw NullPointerException at clear. A list that does not support clear,
	 * such as an unmodifiable one, makes it throw UnsupportedOperationException.
	 */
	public static void setList(List<GoodMode> list) {
		GoodMode.list = list;
	}

	

	public int getBuhuozhong() {
		return buhuozhong;
	}

	/**
	 * Returns the text count, such as "102", set by getGoodList; it is independent of
	 * getGoodsCount.
	 */
	public String getCount() {
		return count;
	}

	/**
	 * Returns the int field, which stays 0 on items built by getGoodList.
	 */
	public int getGoodsCount() {
		return goodsCount;
	}

	public int getHuodong() {
		return huodong;
	}

	/**
	 * Distinct within a single getGoodList result, but the same product gets different ids across
	 * tags.
	 */
	public int getId() {
		return id;
	}



	public String getImage() {
		return image;
	}

	public int getJingping() {
		return jingping;
	}

	/**
	 * May return null, because several branches never set monthSales.
	 */
	public String getMonthSales() {
		return monthSales;
	}

	public int getNewGood() {
		return newGood;
	}

	public String getOriginPrice() {
		return originPrice;
	}

	public String getPrice() {
		return price;
	}

	public int getTejia() {
		return tejia;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * May return a tag constant, "ALL", "HUANYING" or null, depending on the branch that built the
	 * item.
	 */
	public String getType() {
		return type;
	}

	public void setBuhuozhong(int buhuozhong) {
		this.buhuozhong = buhuozhong;
	}

	public void setCount(String count) {
		this.count = count;
	}


	public void setGoodsCount(int goodsCount) {
		this.goodsCount = goodsCount;
	}


	public void setHuodong(int huodong) {
		this.huodong = huodong;
	}

	/**
	 * No uniqueness check is made here; distinct ids come only from the values getGoodList passes.
	 */
	public void setId(int id) {
		this.id = id;
	}


	
	public void setImage(String image) {
		this.image = image;
	}

	public void setJingping(int jingping) {
		this.jingping = jingping;
	}

	public void setMonthSales(String monthSales) {
		this.monthSales = monthSales;
	}

	public void setNewGood(int newGood) {
		this.newGood = newGood;
	}

	public void setOriginPrice(String originPrice) {
		this.originPrice = originPrice;
	}

	/**
	 * Stores the text as given, without parsing or checking its format.
	 */
	public void setPrice(String price) {
		this.price = price;
	}

	public void setTejia(int tejia) {
		this.tejia = tejia;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Accepts any string, including values that are not among the tag constants, such as pos
	 * "ALL".
	 */
	public void setType(String type) {
		this.type = type;
	}

}
