/*
 * Lists campaign goods and handles their add button. A tap builds a one-item cart entry, then
 * uploads it when logged in or saves it locally otherwise. After that, an icon flies from the
 * button to the cart view. The fly animation runs on a transparent layer added to the activity's
 * decor view, and it reports its end through AnimationEndListener. The clickable flag is shared
 * with GoodsAddClickListener, which reads it, and with CartUploadCallback, which sets it back.
 * setCartView and setAnimationListener must be called before the first animation, since both
 * fields are used without null checks.
 */
package com.briviro.youngydd.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.mode.dto.TCampaignGoodsDto;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.ViewTool;

import java.util.ArrayList;
import java.util.List;

public class CampaignGoodsAdapter extends BaseAdapter {
	private List<TCampaignGoodsDto> campaignGoods;
	private int pendingCount = 0;

	private LayoutInflater inflater;
	Context context;
	AnimationEndListener animationListener;
	
	/**
	 * Read by GoodsAddClickListener before adding; the local-save path and CartUploadCallback set
	 * it back to true.
	 */
	boolean clickable=true;

	private ViewGroup anim_mask_layout;// 动画层
	private ImageView buyImg;// 移动的商品图片
	private View shoppingCart;// 购物车图标，动画的终点

	public CampaignGoodsAdapter(Context context,
			List<TCampaignGoodsDto> campaignGoods) {
		this.context = context;
		this.campaignGoods = campaignGoods;
		inflater = LayoutInflater.from(context);
	}

	/** 设置buy图片的偏移量 **/
	private View setAnim(ViewGroup viewGroup, View v, int[] start_location) {

		int x = start_location[0];
		int y = start_location[1];

		LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The tapped button's window coordinates become the icon's margins inside the full-screen
		// layer, so the icon starts on top of the button.
		imgLp.leftMargin = x;
		imgLp.topMargin = y;
		v.setLayoutParams(imgLp);
		return v;
	}

	/** 创建动画层 **/
	private ViewGroup createAnimLayout() {
		// The context must be a BaseFragmentActivity or this cast throws; the layer goes straight
		// onto the window's decor view so it covers the whole screen.
		ViewGroup rootView = (ViewGroup) ((BaseFragmentActivity) context)
				.getWindow().getDecorView();
		LinearLayout animLayout = new LinearLayout(context);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		animLayout.setLayoutParams(lp);
		animLayout.setId(Integer.MAX_VALUE);
		animLayout.setBackgroundResource(android.R.color.transparent);
		rootView.addView(animLayout);
		return animLayout;
	}

	/** 处理加入购物车的逻辑 **/
	final void addToCart(TCampaignGoodsDto lunchDto, View view) {
		// Builds a single-entry cart list with this school, quantity 1, the current user and the
		// item's goods school DTO; that DTO and its goods DTO must be non-null.
		final ArrayList<UserShoppingCartDto> list = new ArrayList<UserShoppingCartDto>();
		UserShoppingCartDto userShoppingCartDto = new UserShoppingCartDto();

		CollegeDto collegeDto = new CollegeDto();
		collegeDto.setId(Const.SchoolId);

		userShoppingCartDto.setCollegeDto(collegeDto);
		userShoppingCartDto.setGoodsCount(1.0f);
		
		UserDto userDto=CommonData.getInstance(context).getUserInfo();
		userShoppingCartDto.setUserDto(userDto);
		
		// Blanks the description on the goods DTO before serialising; this is the same object the
		// adapter's row holds, so the row's item changes too.
		lunchDto.getGoodsSchoolDto().getGoodsDto().setDesp("");
		userShoppingCartDto.setGoodsSchoolDto(lunchDto.getGoodsSchoolDto());
		list.add(userShoppingCartDto);

		String postString = GsonUtil.toJson(list);

		// Logged in: the upload callback decides whether to animate. Otherwise the item is stored
		// locally and the animation starts at once.
		if (Const.isLogin) {

			RequestCallback callback = new CartUploadCallback(this, list, view);
			ShoppingCartManager.upLoadGoods(postString, callback);

		} else {
			ShoppingCartManager.saveGoodsAsLocal(list, context);
			clickable=true;
			startFlyAnimation(view);
		}

	}
	
	
	
	/***
	 * 开启动画效果
	 * @param view
	 */
	final void startFlyAnimation(View view){
		// The button's tag holds the row position set in getView; parseInt throws if it is not an
		// integer string.
		int size = Integer
				.parseInt(view.getTag().toString());
		int[] start_location = new int[2];// 记录起始的位置
		view.getLocationInWindow(start_location);
		buyImg = new ImageView(context);// buyImg是动画的图片
		buyImg.setImageResource(R.drawable.shop_add_icon);
		animateToCart(buyImg, start_location, size);
		
		
	}

	public void setCartView(View cartView) {
		shoppingCart = cartView;
	}

	/**
	 * 实现加入购物车的动画效果
	 */
	public void animateToCart(View view, int[] start_location, int pendingCount) {
		anim_mask_layout = null;
		// Each call creates and attaches a fresh layer and replaces the field's reference.
		anim_mask_layout = createAnimLayout();
		anim_mask_layout.addView(view);// 把动画小球添加到动画层
		View v = setAnim(anim_mask_layout, view, start_location);
		int[] end_location = new int[2];// 这是用来存储动画结束位置的X、Y坐标

		shoppingCart.getLocationInWindow(end_location);
		// 计算位移
		int endX = 40 + end_location[0] - start_location[0];// 动画位移的X坐标
		int endY = end_location[1] - start_location[1];// 动画位移的y坐标

		TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX, 0, 0);
		translateAnimationX.setInterpolator(new LinearInterpolator());
		translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
		translateAnimationX.setFillAfter(true);

		// Linear horizontal motion combined with accelerating vertical motion makes the icon
		// travel along a curve that steepens toward the cart.
		TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endY);
		translateAnimationY.setInterpolator(new AccelerateInterpolator());
		translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
		translateAnimationX.setFillAfter(true);

		// With false, each child keeps its own interpolator; the set's 800 ms duration is pushed
		// to both children.
		AnimationSet set = new AnimationSet(false);
		set.setFillAfter(false);
		set.addAnimation(translateAnimationY);
		set.addAnimation(translateAnimationX);
		set.setDuration(800);// 动画的执行时间
		v.startAnimation(set);
		
		// 动画监听事件
		set.setAnimationListener(new AddAnimationListener(this, view));

	}
	
	/***
	 * 设置加入购物车动画完成后的回调函数
	 */
	public void setAnimationListener(AnimationEndListener listener){
		this.animationListener=listener;
	}

	@Override
	public int getCount() {
		return campaignGoods.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the DTO.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LogHelper.e("初始化商品");
		CampaignGoodsViewHolder holder;

		if (convertView == null) {
			holder = new CampaignGoodsViewHolder(this);

			convertView = inflater.inflate(R.layout.item_bar_goods, null);

			holder.originalPriceText = (TextView) convertView
					.findViewById(R.id.original_price);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.bar_goods_name);
			holder.priceText = (TextView) convertView
					.findViewById(R.id.goods_price);
			holder.coverImage=(ImageView) convertView.findViewById(R.id.cover_image);

			holder.addButton = (ImageView) convertView
					.findViewById(R.id.add_bt);
			
			holder.badgeText=(TextView)convertView.findViewById(R.id.goods_num);
			// startFlyAnimation parses this position tag; it is set only when the row is first
			// inflated.
			holder.addButton.setTag(position);

			convertView.setTag(holder);
		} else {
			holder = (CampaignGoodsViewHolder) convertView.getTag();
		}
		
		
		ViewTool.onTextMiddleLine(holder.originalPriceText);

		// Prices are set only when the goods school DTO exists, and the name only when the goods
		// DTO exists.
		TCampaignGoodsDto lunch = campaignGoods.get(position);
		if(lunch.getGoodsSchoolDto() != null) { 
			GoodsSchoolDto goodsSchool = lunch.getGoodsSchoolDto();
			holder.priceText.setText("￥" +goodsSchool.getCurrentPrice());
			holder.originalPriceText.setText("￥"+goodsSchool.getOriginalPrice());
		}
		if(lunch.getGoodsDto() != null) {
			holder.nameText.setText(lunch.getGoodsDto().getName());
		}
		
		// Skipped when getGoodsSchoolDto() is null; otherwise its GoodsDto must be non-null. A fixed
		// suffix is appended to the cover URL.
		if(lunch.getGoodsSchoolDto() != null) {
			BitmapHelp.getBitmapUtils(context).display(holder.coverImage, lunch.getGoodsSchoolDto().getGoodsDto().getCoverImgageUrl()+"@600w_600h_90Q.png");
		}

		// A new listener on every bind ties the button to the item now shown at this position.
		holder.addButton.setOnClickListener(new GoodsAddClickListener(this, lunch));
		return convertView;
	}

}
