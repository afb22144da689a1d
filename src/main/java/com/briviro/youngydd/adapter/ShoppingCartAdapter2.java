/*
 * Binds shopping cart items to list rows and holds the shared state that the row listeners and
 * CartUpdateCallback work on. Each bind attaches fresh increase and decrease listeners. A tap
 * builds a one-unit item list and comes back here through sendCartRequest when logged in, or
 * updateLocalCart otherwise. Server replies go to CartUpdateCallback, which edits the count text,
 * the stored cart total and possibly cartItems, then calls the cart fragment's loadData. Both
 * paths call that fragment, so setCartListener must run before the first tap.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.mode.dto.goods.GoodsDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.cart.ShoppingCartFragment;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.ViewTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartAdapter2 extends BaseAdapter {
    final private String addAction = "add";
    final private String reduceAction = "reduce";
    private boolean enabled = true;
    List<UserShoppingCartDto> cartItems;
    Context con;
    /**
     * True while no server cart request is pending. The click listeners and sendCartRequest clear
     * it, and CartUpdateCallback restores it on success or failure.
     */
    boolean requesting = true;
    ShoppingCartFragment cartListener;
    /**
     * Opened lazily by CartUpdateCallback from the "shoppingCart" preferences file and then
     * reused.
     */
    SharedPreferences preferences;

    public ShoppingCartAdapter2(Context con, List<UserShoppingCartDto> cartItems) {
        this.cartItems = cartItems;
        this.con = con;
    }

    /**
     * Chooses the add or delete endpoint by action and posts the whole item list as one JSON
     * parameter; any other action leaves the URL empty. The count view and position are handed to
     * the callback so the reply updates the row the tap came from.
     */
    void sendCartRequest(String action, String dtoListJson, TextView countView, int position) {
        Map<String, String> params = new HashMap<>();
        String requestUrl = "";
        if (action.equals(addAction)) {
            requestUrl = ApiUrls.cartAddUrl;
        } else if (action.equals(reduceAction)) {
            requestUrl = ApiUrls.cartDeleteUrl;
        }
        params.put("userShoppingCartDtoListJson", dtoListJson);
        LogHelper.e(dtoListJson);

        requesting = false;
        HttpHelper.post(requestUrl + "?", params, new CartUpdateCallback(this, countView, action, position), false, false);
    }

    /**
     * Applies the change to the locally stored cart goods through ShoppingCartManager, then calls
     * the fragment's loadData. No count text or cart total is edited on this path.
     */
    void updateLocalCart(String action, List<UserShoppingCartDto> dtoList, TextView countView, int position) {
        if (action == addAction) {
            ShoppingCartManager.saveGoodsAsLocal(dtoList, con);
        } else if (action == reduceAction) {
            ShoppingCartManager.reduceGoodsAsLocal(dtoList, con);
        }
        cartListener.loadData();
    }

    public void setCartListener(ShoppingCartFragment cartFragment) {
        cartListener = cartFragment;
    }

    @Override
    public int getCount() {
        return cartItems.size();
    }

    @Override
    public Object getItem(int position) {
        return cartItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final UserShoppingCartDto cartItem = cartItems.get(position);

        ShoppingCartViewHolder2 holder;
        if (view == null) {
            holder = new ShoppingCartViewHolder2(this);
            view = View.inflate(con, R.layout.item_of_listview_for_my_cart, null);
            holder.coverView = ((ImageView) view.findViewById(R.id.iv_cover_item_of_listview_for_my_cart));
            holder.decreaseButton = ((Button) view.findViewById(R.id.decrease_item_of_listview_for_my_cart));
            holder.increaseButton = ((Button) view.findViewById(R.id.increase_item_of_listview_for_my_cart));
            holder.priceView = ((TextView) view.findViewById(R.id.tv_price_item_of_listview_for_my_cart));
            holder.nameView = ((TextView) view.findViewById(R.id.tv_title_item_of_listview_for_my_cart));
            holder.originalPriceView = ((TextView) view.findViewById(R.id.tv_original_price_item_of_listview_for_my_cart));
            holder.countView = ((TextView) view.findViewById(R.id.tv_amount_item_of_listview_for_my_cart));
            // holder.position and the button tags are written only when the row is inflated, so a
            // recycled row still holds its first position. The listeners bound below carry the
            // current position.
            holder.position = position;
            holder.decreaseButton.setTag(position);
            holder.increaseButton.setTag(position);
            view.setTag(holder);
        } else {
            holder = (ShoppingCartViewHolder2) view.getTag();
        }
        // listeners are bound on every call so that recycled rows act on their current item
        TextView amountTv = holder.countView;
        holder.decreaseButton.setOnClickListener(new DecreaseClickListener(this, position, amountTv));
        holder.increaseButton.setOnClickListener(new IncreaseClickListener(this, position, amountTv));
        ViewTool.onTextMiddleLine(holder.originalPriceView);
        // The item must carry a GoodsSchoolDto holding a GoodsDto, since the name, both prices and
        // the cover all come from them.
        GoodsSchoolDto goodsSchool =cartItem.getGoodsSchoolDto();
        GoodsDto goods =goodsSchool.getGoodsDto();
        holder.nameView.setText(goods.getName());

        holder.priceView.setText("￥" + goodsSchool.getCurrentPrice());
        holder.originalPriceView.setText("原价￥" + goodsSchool.getOriginalPrice());
        // The stored count is a Float truncated for display, so 2.0 shows as 2.
        int count = cartItem.getGoodsCount().intValue();

        holder.countView.setText(count + "");
        BitmapHelp.getBitmapUtils(con).display(holder.coverView, goods.getCoverImgageUrl() + "@300w_300h_90Q.png");

        return view;
    }
}
