/*
 * Binds a list of constellation goods to list rows and runs the add-to-cart flow behind each row's
 * button. A click builds a one-item cart entry. Without login the entry is saved locally and the
 * fly animation starts at once. With login it is uploaded, and CartUploadCallback2 starts the
 * animation only on a successful reply. The animation puts an image in a transparent overlay on
 * the window's decor view and moves it from the button toward the cart icon, after which
 * CartAnimationListener notifies the registered CartAddedListener. setCartIcon and setCartListener
 * must be called before the first add, and the context must be a BaseFragmentActivity.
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
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.mode.dto.task.TConstellationGoodsDto;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.ViewTool;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends BaseAdapter {
    /**
     * Used for inflation, the user lookup and overlay creation, where createOverlay casts it to
     * BaseFragmentActivity.
     */
    Context context;
    /**
     * Stored by reference, so later changes the caller makes to this list are what getCount and
     * getView see.
     */
    private List<TConstellationGoodsDto> goods;
    private LayoutInflater inflater;
    boolean addEnabled = true;
    /**
     * Image of the most recent fly animation; each add replaces it.
     */
    private ImageView flyImage;
    private ViewGroup overlay;
    /**
     * Called by CartAnimationListener when a fly animation ends, without a null check, so it must
     * be set before any add finishes animating.
     */
    CartAddedListener listener;

    public CartAdapter(Context context, List<TConstellationGoodsDto> goods) {
        this.context = context;
        this.goods = goods;
        this.inflater = LayoutInflater.from(context);

    }

    /**
     * Places the cell at window coordinates by using them as left and top margins in the overlay's
     * LinearLayout; for example, location {120, 560} gives leftMargin 120 and topMargin 560.
     */
    private View placeAt(ViewGroup overlay, View cell, int[] location) {
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        cell.setLayoutParams(lp);
        return cell;
    }

    /**
     * Adds a full-size transparent LinearLayout on top of the activity's decor view and returns
     * it, so the flying image is drawn above all other content.
     */
    private ViewGroup createOverlay() {
        ViewGroup v = (ViewGroup) ((BaseFragmentActivity) this.context).getWindow().getDecorView();
        LinearLayout ll = new LinearLayout(context);
        ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ll.setId(Integer.MAX_VALUE);
        ll.setBackgroundResource(android.R.color.transparent);
        v.addView(ll);
        return ll;
    }

    /**
     * Called from AddToCartListener with the clicked button, whose tag startFlyAnimation reads
     * later. The entry always has a count of 1, the school in Const.SchoolId and the current user.
     */
    final void addToCart(TConstellationGoodsDto t, View view) {
        //构建购物车条目：已登录则上传，未登录则保存到本地
        ArrayList<UserShoppingCartDto> list = new ArrayList<UserShoppingCartDto>();
        UserShoppingCartDto dto = new UserShoppingCartDto();
        CollegeDto collegeDto = new CollegeDto();
        collegeDto.setId(Const.SchoolId);
        dto.setCollegeDto(collegeDto);
        dto.setGoodsCount(1f);
        dto.setUserDto(CommonData.getInstance(context).getUserInfo());
        // Empties the description on the item's own goods object before it is serialized, so it is
        // sent empty and also stays empty in this adapter's data.
        t.getGoodsSchoolDto().getGoodsDto().setDesp("");
        dto.setGoodsSchoolDto(t.getGoodsSchoolDto());
        list.add(dto);
        String json = GsonUtil.toJson(list);

        if (!Const.isLogin) {
            ShoppingCartManager.saveGoodsAsLocal(list, context);
            addEnabled = true;
            this.startFlyAnimation(view);
        } else {
            // The list and the button go with the callback so that, on success, it can update the
            // cart count and start the same animation.
            ShoppingCartManager.upLoadGoods(json, new CartUploadCallback2(this, list, view));
        }
    }

    /**
     * The button's tag must hold an integer string, as set in getView, or parseInt throws; the
     * button's window location becomes the start point.
     */
    final void startFlyAnimation(View addViews) {
        int pos = Integer.parseInt(addViews.getTag().toString());
        int[] addLocation = new int[2];
        addViews.getLocationInWindow(addLocation);
        flyImage = new ImageView(context);
        flyImage.setImageResource(R.drawable.ic_launcher);
        flyToCart(flyImage, addLocation, pos);
    }

    /**
     * Target of the fly animation; flyToCart reads its window position, so it must be set before
     * any add.
     */
    private View cartIcon;

    public void setCartIcon(View cartIcon) {
        this.cartIcon = cartIcon;
    }

    public void flyToCart(View view, int[] start_location, int i) {  //每次新建overlay
        overlay = null;
        overlay = createOverlay();
        overlay.addView(view);
        final View v = this.placeAt(overlay, view, start_location);
        int[] end_location = new int[2];
        cartIcon.getLocationInWindow(end_location);
        // Example: a start at (100, 900) and a cart icon at (600, 50) give a horizontal move of
        // 600 - 100 + 40 = 540 and a vertical move of 50 - 900 = -850.
        int yd = end_location[0] - start_location[0] + 40;
        int y = end_location[1] - start_location[1];
        TranslateAnimation t_animation = new TranslateAnimation(0, yd, 0, 0);
        t_animation.setInterpolator(new LinearInterpolator());
        t_animation.setRepeatCount(0);
        t_animation.setFillAfter(true);
        TranslateAnimation b_animation = new TranslateAnimation(0, 0, 0, y);
        b_animation.setInterpolator(new AccelerateInterpolator());
        b_animation.setRepeatCount(0);// 动画重复执行的次数
        t_animation.setFillAfter(true);
        // Passing false lets each child keep its own interpolator, so the image moves sideways at
        // a steady speed while it speeds up vertically, which traces a curve; setDuration on the
        // set gives both children 800 ms.
        AnimationSet animation_sum = new AnimationSet(false);
        // The set does not hold its end position; CartAnimationListener hides the image when it
        // finishes.
        animation_sum.setFillAfter(false);
        animation_sum.addAnimation(b_animation);
        animation_sum.addAnimation(t_animation);
        animation_sum.setDuration(800);
        v.startAnimation(animation_sum);
        animation_sum.setAnimationListener(new CartAnimationListener(this, view));
    }

    public void setCartListener(CartAddedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    /**
     * Returns the position itself, not the goods entry.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private int position = 0;

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View v, ViewGroup parent) {
        LogHelper.e("初始化商品");
        ViewHolder holder;
        if (v == null) {
            holder = new ViewHolder(this);
            v = inflater.inflate(R.layout.item_show_goods, null);
            holder.originalPriceText = (TextView) v.findViewById(R.id.like_move_tv);

            holder.nameText = (TextView) v.findViewById(R.id.goods_title);
            holder.currentPriceText = (TextView) v.findViewById(R.id.price);
            holder.coverImage = (ImageView) v.findViewById(R.id.imageview);
            holder.addButton = (ImageView) v.findViewById(R.id.add_to_cart_iv);
            holder.label = (TextView) v.findViewById(R.id.label);
            holder.addButton.setTag(position);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        // The strike-through is applied again on every bind, to new and recycled rows alike.
        ViewTool.onTextMiddleLine(holder.originalPriceText);
        final TConstellationGoodsDto t = goods.get(position);
        // With no GoodsSchoolDto the texts and image are not changed, so a recycled row keeps the
        // values of its earlier item.
        if (t.getGoodsSchoolDto() != null) {
            GoodsSchoolDto dto = t.getGoodsSchoolDto();
            holder.currentPriceText.setText("￥" + dto.getCurrentPrice());
            holder.originalPriceText.setText("￥" + dto.getOriginalPrice());
            holder.nameText.setText(dto.getGoodsDto().getName());
            BitmapHelp.getBitmapUtils(context).display(holder.coverImage, dto.getGoodsDto().getCoverImgageUrl());
        }
        holder.addButton.setOnClickListener(new AddToCartListener(this, t));
        return v;
    }

}
