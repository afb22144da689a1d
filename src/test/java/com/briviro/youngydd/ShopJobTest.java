package com.briviro.youngydd;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Shared steps of the shop job tests (home, shop tab, search, goods, events): the main screen the
 * launch opened, the screens it starts, its fragments, rows as their adapters bind them and the carts.
 */
public abstract class ShopJobTest extends ShopOrderJobTest {

    protected MainTabActivity openMain() {
        return Robolectric.buildActivity(MainTabActivity.class, mainScreen).setup().get();
    }

    /** The screen the app started last of this class, opened as the system would. */
    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, nextStarted(type)).setup().get();
    }

    /** A cell of a recycler list as its adapter binds it, listeners included. */
    protected static View cell(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** How many of the goods the guest's local cart holds. */
    protected static float localCount(long goodsId) {
        List<UserShoppingCartDto> cart = new Gson().fromJson(ShoppingCartManager.getLocalGoods(RuntimeEnvironment.getApplication()),
                new TypeToken<List<UserShoppingCartDto>>() {
                }.getType());
        float count = 0;
        for (int i = 0; cart != null && i < cart.size(); i++) {
            if (cart.get(i).getGoodsSchoolDto().getId() == goodsId) {
                count += cart.get(i).getGoodsCount();
            }
        }
        return count;
    }

    /** How many of the goods the signed-in user's server cart holds. */
    protected static float serverCount(long userId, long goodsId) {
        float count = 0;
        for (com.google.gson.JsonObject row : server.rows("carts", "userId", userId)) {
            if (row.get("goodsSchoolId").getAsLong() == goodsId) {
                count += row.get("goodsCount").getAsFloat();
            }
        }
        return count;
    }
}
