/*
 * Binds one school goods item to a RecyclerView row and handles its clicks. bind fills the price,
 * name, cover, stock and sales views and keeps the item for later clicks, so it must run before
 * any click. A tap on the row opens GoodsActivity with the item id. A tap on the cart button
 * checks stock, then, guarded by readyToAdd, plays a fly animation through the host activity set
 * by setActivity and adds one unit. Without a login the unit is saved locally; with one it is
 * uploaded, and AddToCartCallback resets the guard.
 */
package com.briviro.youngydd.goodscart;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.goods.GoodsDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.activity.goods.GoodsActivity;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;
import com.briviro.youngydd.ui.activity.market.GoodSearchActivity;
import com.briviro.youngydd.ui.activity.market.GoodsListActivity;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.DensityUtil;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.ViewTool;

import java.util.ArrayList;

public class GoodsSchoolHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    RelativeLayout itemLayout;
    TextView originalPriceView;
    TextView currentPriceView;
    TextView nameView;
    TextView stockView;
    TextView salesView;
    TextView stockLabelView;
    TextView stockUnitView;
    ImageView coverImageView;
    ImageView addToCartButton;
    ImageView image2View;
    ImageView image3View;
    ImageView image4View;
    ImageView image5View;
    ImageView image6View;
    BaseFragmentActivity activity;
    private GoodsSchoolDto goodsSchool;
    Context context;
    ImageView flyImageView;
    /**
     * Blocks overlapping adds. onClick sets it false; it becomes true again at once for a local
     * save, or from AddToCartCallback on either outcome of an upload.
     */
    boolean readyToAdd=true;

    public GoodsSchoolHolder(View itemView, Context context) {
        super(itemView);
        initViews(itemView);
        this.context = context;
    }

    private void initViews(View v) {
        originalPriceView = (TextView) v.findViewById(R.id.original_price);
        stockLabelView = (TextView) v.findViewById(R.id.kucun);
        stockUnitView = (TextView) v.findViewById(R.id.ge);
        currentPriceView = (TextView) v.findViewById(R.id.current_price);
        nameView = (TextView) v.findViewById(R.id.goods_name);
        salesView = (TextView) v.findViewById(R.id.sales_count);
        stockView = (TextView) v.findViewById(R.id.stock_count);
        coverImageView = (ImageView) v.findViewById(R.id.photo);
        addToCartButton = (ImageView) v.findViewById(R.id.img_gwc);
        image2View = (ImageView) v.findViewById(R.id.image2);
        image4View = (ImageView) v.findViewById(R.id.image4);
        image3View = (ImageView) v.findViewById(R.id.image3);
        image5View = (ImageView) v.findViewById(R.id.image5);
        image6View = (ImageView) v.findViewById(R.id.image6);
        itemLayout = (RelativeLayout) v.findViewById(R.id.item_layout);
        addToCartButton.setOnClickListener(this);
        itemLayout.setOnClickListener(this);
        // initViews reads resources from the row view, so it does not need the context field that
        // is assigned after it.
        addToCartButton.setBackgroundColor(v.getResources().getColor(R.color.bg_global));
    }

    private void startFlyAnimation(View v) {
        int[] startLocation = new int[2];
        v.getLocationInWindow(startLocation);
        flyImageView = new ImageView(context);
        flyImageView.setImageResource(R.drawable.add_cart);
        // The start point is shifted from the clicked view's window position by a fixed offset per
        // view: (180, 150) for the photo id and (30, 30) for the cart button.
        if (v.getId() == R.id.photo) {
            startLocation[0] += 180;
            startLocation[1] += 150;
        } else if (v.getId() == R.id.img_gwc) {
            startLocation[0] += 30;
            startLocation[1] += 30;
        }
        // Casts are tried in order: MainTabActivity, then GoodSearchActivity, then
        // GoodsListActivity. Any exception from the first two attempts, whether thrown by the cast
        // or by setAnim, moves on to the next type. With no activity set, no animation runs.
        if (activity != null) {
            try {
                ((MainTabActivity) activity).setAnim(flyImageView, startLocation);
            } catch (Exception e) {
                try {
                    ((GoodSearchActivity) activity).setAnim(flyImageView, startLocation);
                } catch (Exception ex) {
                    ((GoodsListActivity) activity).setAnim(flyImageView, startLocation);
                }
            }
        }
    }

    private void addToCart() {
        final ArrayList<UserShoppingCartDto> goodsArrayList = new ArrayList<>();
        UserShoppingCartDto userShoppingCartDto = new UserShoppingCartDto();
        CollegeDto collegeDto = new CollegeDto();
        collegeDto.setId(Const.SchoolId);
        userShoppingCartDto.setCollegeDto(collegeDto);
        // Each click adds exactly one unit of the item for the school in Const.SchoolId.
        userShoppingCartDto.setGoodsCount(1f);
        userShoppingCartDto.setUserDto(CommonData.getInstance(context).getUserInfo());
        // The description is emptied on the DTO returned by getGoodsDto before goodsSchool is
        // serialized on the following lines.
        goodsSchool.getGoodsDto().setDesp("");
        userShoppingCartDto.setGoodsSchoolDto(goodsSchool);
        goodsArrayList.add(userShoppingCartDto);
        // The JSON is built in both branches but only sent in the logged-in branch.
        String jsonStr = GsonUtil.toJson(goodsArrayList);
        if (!Const.isLogin) {//未登录在本地缓存
            ShoppingCartManager.saveGoodsAsLocal(goodsArrayList, context);
            readyToAdd=true;
        } else {//已登录上传到服务器
            // The same list is passed to the callback, which uses its size as the new count.
            ShoppingCartManager.upLoadGoods(jsonStr, new AddToCartCallback(this, goodsArrayList) );
        }
    }

    public void bind(GoodsSchoolDto goodsSchoolDto2) {
        this.goodsSchool = goodsSchoolDto2;
        originalPriceView.setText("原价 ￥" + goodsSchoolDto2.getOriginalPrice() + "");
        // The strike-through and the visibility both depend on original price being greater than
        // current price. For example, 12.5 against 9.9 shows a struck "原价 ￥12.5", while equal
        // prices hide the view.
        if (goodsSchoolDto2.getOriginalPrice() > goodsSchoolDto2.getCurrentPrice()) {
            ViewTool.onTextMiddleLine(originalPriceView);
        }
        boolean showOriginalPrice = goodsSchoolDto2.getOriginalPrice() > goodsSchoolDto2.getCurrentPrice();
        originalPriceView.setVisibility(showOriginalPrice ? View.VISIBLE : View.GONE);
        currentPriceView.setText("￥" + goodsSchoolDto2.getCurrentPrice() + "");
        GoodsDto goodsDto = goodsSchoolDto2.getGoodsDto();
        nameView.setText(goodsDto.getName());
        // With an empty cover URL no load is started. Otherwise DensityUtil supplies a size suffix
        // for a 150 by 150 image that is appended to the URL.
        if (!TextUtils.isEmpty(goodsDto.getCoverImgageUrl()))
            BitmapHelp.getBitmapUtils(context).display(coverImageView, goodsDto.getCoverImgageUrl() + DensityUtil.getImageSizePrefix(context,150,150));
        // Zero or negative stock hides the label and unit views and shows restocking text.
        // Otherwise the count is capped for display: 1500 shows "999+", and 42 shows "42".
        if (goodsSchoolDto2.getStock().intValue() <= 0) {
            stockLabelView.setVisibility(View.GONE);
            stockUnitView.setVisibility(View.GONE);
            stockView.setText("     补货中");
        } else {
            stockLabelView.setVisibility(View.VISIBLE);
            stockUnitView.setVisibility(View.VISIBLE);
            stockView.setText(goodsSchoolDto2.getStock().intValue() > 999 ? "999+" : "" + goodsSchoolDto2.getStock().intValue());
        }
        salesView.setText("" + goodsSchoolDto2.getSales().intValue());
    }

    public void setActivity(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the row layout and the cart button have this listener, so the default branch
        // handles the cart button.
        switch (v.getId()) {
            case R.id.item_layout:
                Intent intent = new Intent(context, GoodsActivity.class);
                LogHelper.e("goodsSchoolId>>>>" + goodsSchool.getId());
                intent.putExtra("goodsSchoolId", goodsSchool.getId());
                context.startActivity(intent);
                break;
            default:
                // When stock is zero or less, a toast is shown and neither the animation nor the
                // add runs.
                if (goodsSchool.getStock() <= 0) {
                    Toast.makeText(context, "库存不足，正在补货", Toast.LENGTH_LONG).show();
                    break;
                }
                if (readyToAdd) {
                    readyToAdd = false;
                    startFlyAnimation(v);
                    addToCart();
                }
                break;
        }
    }

}
