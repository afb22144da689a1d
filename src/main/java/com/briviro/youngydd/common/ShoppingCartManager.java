/*
 * Keeps the shopping cart in two forms: a server cart reached through HttpHelper using the user
 * and college ids from Const, and a local cart stored as a JSON list of UserShoppingCartDto under
 * Const.SHARE_LOCAL_GOODS. The local add and reduce methods both read that list through
 * getLocalGoods, merge the given items into it by goods id and write the whole list back. A
 * separate integer under Const.SHARE_NET_CART_COUNT holds a count for the server cart. That count
 * is either adjusted with the CART_ADD or CART_REDUCE type or overwritten with a fresh total.
 */
package com.briviro.youngydd.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.SharedPreferencesTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingCartManager {
    /**
     * 上传商品
     */
    public static void upLoadGoods(String userShoppingCartDtoJson, RequestCallback<String> callback) {
        // 网络接口
        HashMap<String, String> params = new HashMap<String, String>();
        // The whole item list travels as one JSON string under this single parameter name.
        params.put("userShoppingCartDtoListJson", userShoppingCartDtoJson);
        HttpHelper.post(ApiUrls.cartAddUrl + "?", params, callback, false, false);
    }

    /**
     * 获取购物车列表情况
     */
    public static void getShoppingCartData(RequestCallback<String> callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The cart is scoped to the current user and the selected college, both read from the
        // static fields in Const at call time.
        params.put("userId", Const.userId + "");
        params.put("collegeId", Const.SchoolId + "");
        HttpHelper.get(ApiUrls.cartCollegeListUrl + "?", params, callback, false, false);
    }

    /**
     * 清空购物车
     */
    public static void clearNetShoppingCartData(RequestCallback<String> callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", Const.userId);
        HttpHelper.post(ApiUrls.cartClearUrl + "?", params, callback, false, false);
    }


    /**
     * 保存商品到本地
     */
    public static void saveGoodsAsLocal(
            List<UserShoppingCartDto> userShoppingCartDtoList, Context ct) {
        List<UserShoppingCartDto> localShoppingCart = new ArrayList<UserShoppingCartDto>();
        List<UserShoppingCartDto> noShappingCartList = new ArrayList<UserShoppingCartDto>();
        // Items still in this copy after the merge loop have no local match and are appended as
        // new entries.
        noShappingCartList.addAll(userShoppingCartDtoList);

        String shoppingStr = getLocalGoods(ct);
        if (!TextUtils.isEmpty(shoppingStr)) {
            // An empty stored string means there is no local cart, so parsing is skipped and the
            // list stays empty.
            localShoppingCart = (List<UserShoppingCartDto>) new Gson().fromJson(shoppingStr,
                    new TypeToken<List<UserShoppingCartDto>>() {
                    }.getType());
        }
        // Gson returns null for input such as a JSON null literal, so the list is replaced with an
        // empty one before use.
        if (localShoppingCart == null)
            localShoppingCart = new ArrayList<UserShoppingCartDto>();

        // Goods are matched by goods id. Each matching input item adds its own count. Example:
        // local [A×2] with input [A×3, B] gives [A×5, B].
        for (int position = 0; position < userShoppingCartDtoList.size(); position++) {
            long id = userShoppingCartDtoList.get(position).getGoodsSchoolDto()
                    .getId();
            for (int i = 0; i < localShoppingCart.size(); i++) {
                long l = localShoppingCart.get(i).getGoodsSchoolDto().getId();
                if (id == l) {
                    // 购买同一商品增加数量
                    localShoppingCart.get(i).setGoodsCount(
                            localShoppingCart.get(i).getGoodsCount()
                                    + userShoppingCartDtoList.get(position).getGoodsCount());
                    // remove uses the item's equals, so only that input object leaves the list of
                    // new entries; its count now lives in the merged local entry.
                    noShappingCartList.remove(userShoppingCartDtoList.get(position));
                }
            }
        }

        // 没有同一商品加入
        localShoppingCart.addAll(noShappingCartList);

        // An empty input list leaves the stored cart untouched, since nothing was merged.
        if (userShoppingCartDtoList == null
                || userShoppingCartDtoList.size() == 0)
            return;

        SharedPreferencesTool.setEditor(ct, Const.SHARE_LOCAL_GOODS,
                GsonUtil.toJson(localShoppingCart));
    }

    /**
     * 减少商品
     */
    public static void reduceGoodsAsLocal(
            List<UserShoppingCartDto> userShoppingCartDtoList, Context ct) {
        // Mirrors saveGoodsAsLocal, but each matching input item lowers the local count by exactly
        // one, whatever its own goods count.
        List<UserShoppingCartDto> localShoppingCart = new ArrayList<UserShoppingCartDto>();
        List<UserShoppingCartDto> noShappingCartList = new ArrayList<UserShoppingCartDto>();
        noShappingCartList.addAll(userShoppingCartDtoList);

        String shoppingStr = getLocalGoods(ct);
        if (!TextUtils.isEmpty(shoppingStr)) {
            localShoppingCart = (List<UserShoppingCartDto>) new Gson().fromJson(shoppingStr,
                    new TypeToken<List<UserShoppingCartDto>>() {
                    }.getType());
        }
        if (localShoppingCart == null)
            localShoppingCart = new ArrayList<UserShoppingCartDto>();

        for (int position = 0; position < userShoppingCartDtoList.size(); position++) {
            long id = userShoppingCartDtoList.get(position).getGoodsSchoolDto()
                    .getId();
            for (int i = 0; i < localShoppingCart.size(); i++) {
                long l = localShoppingCart.get(i).getGoodsSchoolDto().getId();
                if (id == l) {
                    // 同一商品减少数量，只剩一件时移除
                    if (localShoppingCart.get(i).getGoodsCount() > 1) {
                        localShoppingCart.get(i).setGoodsCount(
                                localShoppingCart.get(i).getGoodsCount() - 1);
                    } else {
                        localShoppingCart.remove(i);
                    }
                    noShappingCartList.remove(userShoppingCartDtoList.get(position));
                }
            }
        }

        // Unlike saveGoodsAsLocal, the list is written back even when the input list is empty.
        SharedPreferencesTool.setEditor(ct, Const.SHARE_LOCAL_GOODS,
                GsonUtil.toJson(localShoppingCart));
    }

    /**
     * 获取本地的购物车
     */
    public static String getLocalGoods(Context ct) {
        // Returns the raw JSON, or an empty string when nothing has been stored or after
        // clearLocalGoods.
        return SharedPreferencesTool.getSharedPreferences(ct,
                Const.SHARE_LOCAL_GOODS, "");
    }

    /**
     * 清空购物车本地
     */
    public static void clearLocalGoods(Context ct) {
        // The readers in this class treat an empty string as no local cart and skip parsing it.
        SharedPreferencesTool.setEditor(ct, Const.SHARE_LOCAL_GOODS, "");
    }

    /**
     * 获取本地购物车数量
     */
    public static int getLocalCartNum(Context ct) {
        // The result counts units, not entries: entries with counts 2 and 3 give 5.
        int number = 0;
        String shoppingStr = getLocalGoods(ct);

        if (!TextUtils.isEmpty(shoppingStr)) {
            List<UserShoppingCartDto> localShoppingCartDto = (List<UserShoppingCartDto>) new Gson().fromJson(shoppingStr,
                    new TypeToken<List<UserShoppingCartDto>>() {
                    }.getType());

            if (localShoppingCartDto != null) {
                for (int i = 0; i < localShoppingCartDto.size(); i++) {
                    number += localShoppingCartDto.get(i).getGoodsCount();
                }
            }
        }
        return number;
    }

    /**
     * 设置购物车数量
     */
    public static void setNetShoppingCartCount(int number, Context context, int type) {
        int shoppingCartCount = 0;
        // The stored count defaults to 0 when it has never been written.
        int savedCount = SharedPreferencesTool.getSharedPreferences(context, Const.SHARE_NET_CART_COUNT, 0);

        // Any type other than CART_ADD or CART_REDUCE leaves the result at 0, and so resets the
        // stored count.
        if (type == Const.CART_ADD)
            shoppingCartCount = savedCount + number;
        if (type == Const.CART_REDUCE) {
            if (savedCount != 0) {
                // Example: a saved count of 5 reduced by 3 gives 2. Reducing it by 7, or reducing
                // a saved count of 0, stores 0 instead of a negative number.
                if (number <= savedCount) {
                    shoppingCartCount = savedCount - number;
                }
            }
        }
        SharedPreferencesTool.setEditor(context, Const.SHARE_NET_CART_COUNT, shoppingCartCount);
    }

    /**
     * 获取购物车数量
     */
    public static int getNetShoppingCartCount(Context context) {
        int netNum = 0;
        netNum = SharedPreferencesTool.getSharedPreferences(context,
                Const.SHARE_NET_CART_COUNT, 0);
        return netNum;
    }

    /**
     * 清空购物车数量
     */
    public static void clearNETshoppingCartCount(Context context) {
        SharedPreferencesTool.setEditor(context, Const.SHARE_NET_CART_COUNT, 0);
    }

    /**
     * Replaces the stored count with the total units in the given list. A null list returns
     * without writing, and an empty list stores 0.
     */
    public static void SetNetShoppingAllCount(Context context,
                                              ArrayList<UserShoppingCartDto> resultList) {

        int AllResultCount = 0;
        if (resultList == null)
            return;
        for (int i = 0; i < resultList.size(); i++) {
            AllResultCount += resultList.get(i).getGoodsCount();
        }
        SharedPreferencesTool.setEditor(context, Const.SHARE_NET_CART_COUNT, AllResultCount);
    }

}
