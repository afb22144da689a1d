/*
 * Part of the stand-in API server (see ApiServer): the paths of cart, orders, payment and addresses.
 * Tables kept here: carts, orders, addresses, collegeFloors, coupons, tasks (the delivery task that a
 * paid or cash-on-delivery order publishes) and taskComments; delivery codes go with the other SMS
 * codes (smsCodes). Users and colleges are read from StartApi's tables, goods from ShopApi's.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

class OrderApi {

    private final ApiServer api;
    private final Random random = new Random();

    private OrderApi(ApiServer api) {
        this.api = api;
    }

    static void register(ApiServer api) {
        OrderApi o = new OrderApi(api);
        api.on("/mobile/userShoppingCart/add", o::cartAdd);
        api.on("/mobile/userShoppingCart/delete", o::cartDelete);
        api.on("/mobile/userShoppingCart/clear", o::cartClear);
        api.on("/mobile/userShoppingCart/getCollegeList", o::cartCollegeList);
        api.on("/mobile/userShoppingCart/getDetail", o::cartDetail);
        api.on("/mobile/userAddress/getList", o::addressList);
        api.on("/mobile/userAddress/add", o::addressAdd);
        api.on("/mobile/userAddress/edit", o::addressEdit);
        api.on("/mobile/userAddress/del", o::addressDelete);
        api.on("/mobile/userAddress/setDefault", o::addressSetDefault);
        api.on("/mobile/collegeFloor/getList", o::floorList);
        api.on("/mobile/userCouponCode/validate", o::couponValidate);
        api.on("/mobile/orderr/orderr", o::orderSubmit);
        api.on("/mobile/orderr/getOrderrById", o::orderById);
        api.on("/mobile/orderr/getOrderrList", o::orderList);
        api.on("/mobile/orderr/userCancelOrderrById", o::orderCancel);
        api.on("/mobile/orderr/paySuccess", o::paySuccess);
        api.on("/mobile/appConsume/getacptn", o::unionPayTn);
        api.on("/mobile/orderrStatus/getTracking", o::tracking);
        api.on("/mobile/task/getTaskById", o::taskById);
        api.on("/mobile/sms/confirmReceipt", o::receiptCode);
        api.on("/mobile/task/confirmReceipt", o::confirmReceipt);
        api.on("/mobile/task/userTaskComment", o::taskComment);
    }

    // ---- cart ----

    /** Adds the listed goods to the caller's cart; the older cart screen sends "text" to replace it. */
    private Object cartAdd(ApiServer.Request r) {
        if (r.get("text") != null) {
            return cartSync(r.getLong("userId", 0), r.get("text"));
        }
        long user = r.userId();
        String json = r.get("userShoppingCartDtoListJson");
        if (user == 0) {
            return ApiServer.fail("请先登录");
        }
        if (json == null) {
            return ApiServer.fail("购物车数据为空");
        }
        JsonArray items = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject goods = api.find("goods", "id", goodsId(item));
            float count = num(item, "goodsCount");
            if (goods == null) {
                return ApiServer.fail("商品不存在");
            }
            if (count <= 0) {
                return ApiServer.fail("数量有误");
            }
            JsonObject row = cartRow(user, goodsId(item));
            float total = count + (row == null ? 0 : num(row, "goodsCount"));
            if (goods.has("stock") && !goods.get("stock").isJsonNull() && total > num(goods, "stock")) {
                return ApiServer.fail("库存不足");
            }
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject row = cartRow(user, goodsId(item));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", user);
                row.addProperty("goodsSchoolId", goodsId(item));
                row.addProperty("goodsCount", 0f);
                row.addProperty("collegeId", item.has("collegeDto") && !item.get("collegeDto").isJsonNull()
                        ? item.getAsJsonObject("collegeDto").get("id").getAsLong() : 0L);
                api.insert("carts", row);
            }
            row.addProperty("goodsCount", num(row, "goodsCount") + num(item, "goodsCount"));
        }
        return ApiServer.ok("加入购物车成功", null);
    }

    /** Replaces the user's cart with the listed rows ({id, count}; an empty list empties it). */
    private Object cartSync(long user, String text) {
        if (user == 0) {
            return ApiServer.fail("请先登录");
        }
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            if (api.find("goods", "id", item.get("id").getAsLong()) == null) {
                return ApiServer.fail("商品不存在");
            }
            kept.add(item);
        }
        remove("carts", "userId", user);
        for (JsonObject item : kept) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", user);
            row.addProperty("goodsSchoolId", item.get("id").getAsLong());
            row.addProperty("goodsCount", Float.parseFloat(item.get("count").getAsString()));
            row.addProperty("collegeId", college(user(user)).get("id").getAsLong());
            api.insert("carts", row);
        }
        return ApiServer.ok("同步成功", null);
    }

    /** Takes each listed quantity off the caller's cart; a row that reaches 0 goes. */
    private Object cartDelete(ApiServer.Request r) {
        long user = r.userId();
        String json = r.get("userShoppingCartDtoListJson");
        if (user == 0 || json == null) {
            return ApiServer.fail("请先登录");
        }
        JsonArray items = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement e : items) {
            if (cartRow(user, goodsId(e.getAsJsonObject())) == null) {
                return ApiServer.fail("购物车中没有该商品");
            }
        }
        for (JsonElement e : items) {
            JsonObject row = cartRow(user, goodsId(e.getAsJsonObject()));
            float left = num(row, "goodsCount") - num(e.getAsJsonObject(), "goodsCount");
            row.addProperty("goodsCount", left);
            if (left <= 0) {
                api.table("carts").remove(row);
            }
        }
        return ApiServer.ok("删除成功", null);
    }

    private Object cartClear(ApiServer.Request r) {
        remove("carts", "userId", r.getLong("userId", 0));
        return ApiServer.ok("清空购物车成功", null);
    }

    /** The user's cart at one college, as a bare list. */
    private Object cartCollegeList(ApiServer.Request r) {
        long college = r.getLong("collegeId", 0);
        JsonArray out = new JsonArray();
        for (JsonObject row : api.rows("carts", "userId", r.getLong("userId", 0))) {
            if (row.get("collegeId").getAsLong() == college) {
                out.add(cartDto(row));
            }
        }
        return out;
    }

    /** The user's whole cart, as a bare list; each row's user carries the addresses, default first. */
    private Object cartDetail(ApiServer.Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject row : api.rows("carts", "userId", r.getLong("userId", 0))) {
            out.add(cartDto(row));
        }
        return out;
    }

    private JsonObject cartDto(JsonObject row) {
        long user = row.get("userId").getAsLong();
        JsonObject dto = new JsonObject();
        dto.add("id", row.get("id"));
        dto.add("goodsCount", row.get("goodsCount"));
        dto.add("goodsSchoolDto", copy(api.find("goods", "id", row.get("goodsSchoolId").getAsLong())));
        dto.add("collegeDto", college(row.get("collegeId").getAsLong()));
        JsonObject userDto = user(user);
        userDto.add("userAddressDtoes", addresses(user));
        dto.add("userDto", userDto);
        return dto;
    }

    private JsonObject cartRow(long user, long goodsSchoolId) {
        for (JsonObject row : api.rows("carts", "userId", user)) {
            if (row.get("goodsSchoolId").getAsLong() == goodsSchoolId) {
                return row;
            }
        }
        return null;
    }

    private static long goodsId(JsonObject cartItem) {
        return cartItem.getAsJsonObject("goodsSchoolDto").get("id").getAsLong();
    }

    // ---- addresses ----

    private Object addressList(ApiServer.Request r) {
        return addresses(r.getLong("userId", 0));
    }

    private Object addressAdd(ApiServer.Request r) {
        long user = r.getLong("user.id", 0);
        if (user == 0) {
            return ApiServer.fail("请先登录");
        }
        JsonObject row = new JsonObject();
        String wrong = fillAddress(row, r);
        if (wrong != null) {
            return ApiServer.fail(wrong);
        }
        row.addProperty("userId", user);
        row.addProperty("isDefault", api.rows("addresses", "userId", user).isEmpty() ? "YES" : "NO");
        return ApiServer.ok("添加地址成功", addressDto(api.insert("addresses", row)));
    }

    private Object addressEdit(ApiServer.Request r) {
        JsonObject row = api.find("addresses", "id", r.getLong("id", 0));
        if (row == null || row.get("userId").getAsLong() != r.getLong("user.id", 0)) {
            return ApiServer.fail("地址不存在");
        }
        JsonObject edited = row.deepCopy();
        String wrong = fillAddress(edited, r);
        if (wrong != null) {
            return ApiServer.fail(wrong);
        }
        for (Map.Entry<String, JsonElement> e : edited.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
        return ApiServer.ok("修改地址成功", addressDto(row));
    }

    /** Checks the form and copies it into the row; returns what is wrong, or null. */
    private String fillAddress(JsonObject row, ApiServer.Request r) {
        String name = r.get("name"), phone = r.get("phone"), street = r.get("street");
        JsonObject floor = api.find("collegeFloors", "id", r.getLong("collegeFloor.id", 0));
        if (name == null || street == null) {
            return "收货人和详细地址不能为空";
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return "请输入正确的电话号码";
        }
        if (floor == null || floor.get("collegeId").getAsLong() != r.getLong("college.id", 0)) {
            return "请选择学校的楼栋";
        }
        row.addProperty("name", name);
        row.addProperty("phone", phone);
        row.addProperty("street", street);
        row.addProperty("collegeId", r.getLong("college.id", 0));
        row.addProperty("collegeFloorId", floor.get("id").getAsLong());
        return null;
    }

    private Object addressDelete(ApiServer.Request r) {
        JsonObject row = api.find("addresses", "id", r.getLong("userAddressId", 0));
        if (row == null || row.get("userId").getAsLong() != r.userId()) {
            return ApiServer.fail("地址不存在");
        }
        api.table("addresses").remove(row);
        List<JsonObject> left = api.rows("addresses", "userId", r.userId());
        if ("YES".equals(row.get("isDefault").getAsString()) && !left.isEmpty()) {
            left.get(0).addProperty("isDefault", "YES");
        }
        return ApiServer.ok("删除地址成功", null);
    }

    private Object addressSetDefault(ApiServer.Request r) {
        long user = r.getLong("userId", 0);
        JsonObject row = api.find("addresses", "id", r.getLong("userAddressId", 0));
        if (row == null || row.get("userId").getAsLong() != user) {
            return ApiServer.fail("地址不存在");
        }
        for (JsonObject other : api.rows("addresses", "userId", user)) {
            other.addProperty("isDefault", other == row ? "YES" : "NO");
        }
        return ApiServer.ok("设置默认地址成功", null);
    }

    private Object floorList(ApiServer.Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject floor : api.rows("collegeFloors", "collegeId", r.getLong("collegeId", 0))) {
            out.add(floorDto(floor));
        }
        return out;
    }

    /** The user's addresses as UserAddressDto, the default first. */
    private JsonArray addresses(long user) {
        JsonArray out = new JsonArray();
        for (JsonObject row : api.rows("addresses", "userId", user)) {
            if ("YES".equals(row.get("isDefault").getAsString())) {
                out.add(addressDto(row));
            }
        }
        for (JsonObject row : api.rows("addresses", "userId", user)) {
            if (!"YES".equals(row.get("isDefault").getAsString())) {
                out.add(addressDto(row));
            }
        }
        return out;
    }

    private JsonObject addressDto(JsonObject row) {
        JsonObject dto = new JsonObject();
        for (String field : Arrays.asList("id", "name", "phone", "street", "isDefault")) {
            dto.add(field, row.get(field));
        }
        dto.add("collegeDto", college(row.get("collegeId").getAsLong()));
        dto.add("collegeFloorDto", floorDto(api.find("collegeFloors", "id", row.get("collegeFloorId").getAsLong())));
        return dto;
    }

    private static JsonObject floorDto(JsonObject floor) {
        JsonObject dto = new JsonObject();
        dto.add("id", floor.get("id"));
        dto.add("name", floor.get("name"));
        return dto;
    }

    // ---- coupons ----

    private Object couponValidate(ApiServer.Request r) {
        JsonObject coupon = api.find("coupons", "couponCode", String.valueOf(r.get("couponCode")));
        String wrong = couponProblem(coupon);
        return wrong != null ? ApiServer.fail(wrong) : ApiServer.ok("此优惠码可用", coupon);
    }

    private static String couponProblem(JsonObject coupon) {
        if (coupon == null) {
            return "优惠码不存在";
        }
        if ("YES".equals(coupon.get("isUsed").getAsString())) {
            return "优惠码已使用";
        }
        if (coupon.get("expireTime").getAsLong() < System.currentTimeMillis()) {
            return "优惠码已过期";
        }
        return null;
    }

    // ---- orders ----

    /** Makes an order of the user's whole cart to one of the user's addresses, then empties the cart. */
    private Object orderSubmit(ApiServer.Request r) {
        long user = r.getLong("userDto.id", 0);
        JsonObject address = api.find("addresses", "id", r.getLong("userAddressId", 0));
        String payType = String.valueOf(r.get("payType"));
        List<JsonObject> cart = api.rows("carts", "userId", user);
        if (user == 0) {
            return ApiServer.fail("请先登录");
        }
        if (address == null || address.get("userId").getAsLong() != user) {
            return ApiServer.fail("请选择收货地址");
        }
        if (!Arrays.asList("ALIPAY", "UNIONPAY", "DELIVERY").contains(payType)) {
            return ApiServer.fail("支付方式有误");
        }
        if (cart.isEmpty()) {
            return ApiServer.fail("购物车是空的");
        }
        JsonArray lines = new JsonArray();
        float total = 0;
        for (JsonObject row : cart) {
            JsonObject goods = api.find("goods", "id", row.get("goodsSchoolId").getAsLong());
            if (goods.has("stock") && !goods.get("stock").isJsonNull() && num(row, "goodsCount") > num(goods, "stock")) {
                return ApiServer.fail("库存不足");
            }
            JsonObject line = new JsonObject();
            line.addProperty("id", lines.size() + 1);
            line.add("goodsCount", row.get("goodsCount"));
            line.add("goodsSchool", copy(goods));
            lines.add(line);
            total += num(goods, "currentPrice") * num(row, "goodsCount");
        }
        if (Math.abs(total - price(r, "totalPrice")) > 0.01) {
            return ApiServer.fail("商品价格有变动，请刷新购物车");
        }
        JsonObject coupon = null;
        if (r.get("couponCode") != null) {
            coupon = api.find("coupons", "couponCode", r.get("couponCode"));
            String wrong = couponProblem(coupon);
            if (wrong != null) {
                return ApiServer.fail(wrong);
            }
        }
        float couponMoney = coupon == null ? 0 : num(coupon, "money");
        float realPrice = Math.max(0, total - couponMoney);
        if (Math.abs(realPrice - price(r, "realPrice")) > 0.01) {
            return ApiServer.fail("实付金额有误");
        }
        if (coupon != null) {
            coupon.addProperty("isUsed", "YES");
        }
        JsonObject floor = api.find("collegeFloors", "id", address.get("collegeFloorId").getAsLong());
        JsonObject college = college(address.get("collegeId").getAsLong());
        JsonObject order = new JsonObject();
        order.addProperty("orderrNumber", String.valueOf(System.currentTimeMillis()) + (api.table("orders").size() + 1));
        order.addProperty("userId", user);
        order.addProperty("collegeId", r.getLong("collegeId", 0));
        order.add("userAddressId", address.get("id"));
        order.add("name", address.get("name"));
        order.add("phone", address.get("phone"));
        order.add("college", college.get("name"));
        order.add("collegeFloor", floor.get("name"));
        order.addProperty("address", (college.has("name") ? college.get("name").getAsString() : "") + "   " + floor.get("name").getAsString()
                + "   " + address.get("street").getAsString());
        order.addProperty("payType", payType);
        order.addProperty("payStatus", 0);
        order.addProperty("totalPrice", total);
        order.addProperty("realPrice", realPrice);
        order.addProperty("couponMoney", couponMoney);
        order.addProperty("couponCode", r.get("couponCode"));
        order.addProperty("leaveWord", r.get("leaveWord"));
        order.addProperty("status", "WAIT_PAY");
        order.add("tGoodsSchoolOrderrDtos", lines);
        order.add("statuses", new JsonArray());
        api.insert("orders", order);
        if ("DELIVERY".equals(payType)) {
            toWaitSend(order);
        }
        remove("carts", "userId", user);
        return ApiServer.ok("下单成功", orderDto(order, true));
    }

    /** An order enters delivery: it waits to be sent, and a delivery task is published for it. */
    private void toWaitSend(JsonObject order) {
        order.addProperty("status", "WAIT_SEND");
        addStatus(order, "WAIT_SEND");
        JsonObject task = new JsonObject();
        task.add("orderId", order.get("id"));
        task.add("publisherId", order.get("userId"));
        task.add("receiverId", JsonNull.INSTANCE);
        task.addProperty("status", "WAIT");
        task.addProperty("reward", 0f);
        task.addProperty("publisherIsCommont", false);
        task.addProperty("receiverIsCommont", false);
        order.add("taskId", api.insert("tasks", task).get("id"));
    }

    private static void addStatus(JsonObject order, String status) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", order.getAsJsonArray("statuses").size() + 1);
        entry.addProperty("status", status);
        entry.addProperty("createTime", System.currentTimeMillis());
        order.getAsJsonArray("statuses").add(entry);
    }

    /** The order, if the caller bought it or delivers it. */
    private JsonObject visibleOrder(long orderId, long caller) {
        JsonObject order = api.find("orders", "id", orderId);
        if (order == null) {
            return null;
        }
        JsonObject task = task(order);
        boolean sender = task != null && !task.get("receiverId").isJsonNull() && task.get("receiverId").getAsLong() == caller;
        return order.get("userId").getAsLong() == caller || sender ? order : null;
    }

    private Object orderById(ApiServer.Request r) {
        JsonObject order = visibleOrder(r.getLong("orderrId", 0), r.userId());
        return order == null ? ApiServer.fail("订单不存在") : ApiServer.ok(orderDto(order, true));
    }

    /** One page of the user's orders in a tab: WAIT_HANDLE (not yet done), FINISHED or CANCELED. */
    private Object orderList(ApiServer.Request r) {
        String tab = String.valueOf(r.get("orderrStatus"));
        List<String> statuses = "WAIT_HANDLE".equals(tab)
                ? Arrays.asList("WAIT_PAY", "WAIT_SEND", "SENDING", "WAIT_HANDLE") : Arrays.asList(tab);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : api.rows("orders", "userId", r.getLong("userId", 0))) {
            if (statuses.contains(order.get("status").getAsString())) {
                mine.add(order);
            }
        }
        mine.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        int size = (int) r.getLong("pageSize", 20);
        int from = (int) (r.getLong("pageIndex", 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(mine.size(), from + size); i++) {
            page.add(orderDto(mine.get(i), true));
        }
        JsonObject pager = new JsonObject();
        pager.addProperty("total", mine.size());
        pager.add("rows", page);
        return pager;
    }

    /** The buyer cancels an order that is not yet on its way. */
    private Object orderCancel(ApiServer.Request r) {
        JsonObject order = api.find("orders", "id", r.getLong("orderrId", 0));
        if (order == null || order.get("userId").getAsLong() != r.getLong("userId", 0)) {
            return ApiServer.fail("订单不存在");
        }
        if (!Arrays.asList("WAIT_PAY", "WAIT_SEND").contains(order.get("status").getAsString())) {
            return ApiServer.fail("订单已在派送或已结束，不能取消");
        }
        order.addProperty("status", "CANCELED");
        JsonObject task = task(order);
        if (task != null) {
            task.addProperty("status", "CANCELED");
        }
        return ApiServer.ok("取消订单成功", null);
    }

    /** The app reports a finished payment: the unpaid order is paid and enters delivery. */
    private Object paySuccess(ApiServer.Request r) {
        JsonObject order = api.find("orders", "id", r.getLong("orderrId", 0));
        if (order == null || order.get("userId").getAsLong() != r.userId()) {
            return ApiServer.fail("订单不存在");
        }
        if (!"WAIT_PAY".equals(order.get("status").getAsString())) {
            return ApiServer.fail("订单不是待支付状态");
        }
        order.addProperty("payStatus", 1);
        order.addProperty("payTime", System.currentTimeMillis());
        if (r.get("payType") != null) {
            order.addProperty("payType", r.get("payType"));
        }
        toWaitSend(order);
        return ApiServer.ok("支付成功", orderDto(order, true));
    }

    /** The UnionPay trade number (tn) for an unpaid order, given its number and amount. */
    private Object unionPayTn(ApiServer.Request r) {
        JsonObject order = api.find("orders", "orderrNumber", String.valueOf(r.get("orderrNumber")));
        if (order == null || order.get("userId").getAsLong() != r.userId()
                || !"WAIT_PAY".equals(order.get("status").getAsString())) {
            return ApiServer.fail("订单不存在或已支付");
        }
        if (Math.abs(num(order, "realPrice") - price(r, "realPrice")) > 0.01) {
            return ApiServer.fail("支付金额有误");
        }
        order.addProperty("tn", String.format("%021d", Math.abs(random.nextLong()) % 1000000000000000000L));
        return ApiServer.ok(order.get("tn").getAsString());
    }

    /** The order's delivery steps, as a bare list (empty for an order the user cannot see). */
    private Object tracking(ApiServer.Request r) {
        JsonObject order = visibleOrder(r.getLong("orderrId", 0), r.getLong("userId", 0));
        return order == null ? new JsonArray() : order.getAsJsonArray("statuses");
    }

    private JsonObject orderDto(JsonObject order, boolean withTask) {
        JsonObject dto = order.deepCopy();
        dto.remove("statuses");
        dto.add("userDto", user(order.get("userId").getAsLong()));
        dto.add("collegeDto", college(order.get("collegeId").getAsLong()));
        JsonObject task = task(order);
        if (task != null && withTask) {
            dto.add("taskDto", taskDto(task, false));
        }
        if (task != null && !task.get("receiverId").isJsonNull()) {
            JsonObject sender = new JsonObject();
            sender.add("userById", user(task.get("receiverId").getAsLong()));
            dto.add("userApplySenderDto", sender);
        }
        return dto;
    }

    // ---- delivery tasks: detail, confirm receipt, comments ----

    private JsonObject task(JsonObject order) {
        return order.has("taskId") ? api.find("tasks", "id", order.get("taskId").getAsLong()) : null;
    }

    private JsonObject taskDto(JsonObject task, boolean withOrder) {
        JsonObject dto = task.deepCopy();
        dto.add("userDtoByPublisherId", user(task.get("publisherId").getAsLong()));
        dto.add("userDtoByReceiverId", task.get("receiverId").isJsonNull()
                ? JsonNull.INSTANCE : user(task.get("receiverId").getAsLong()));
        if (withOrder) {
            dto.add("orderDto", orderDto(api.find("orders", "id", task.get("orderId").getAsLong()), false));
        }
        return dto;
    }

    private Object taskById(ApiServer.Request r) {
        JsonObject task = api.find("tasks", "id", r.getLong("taskId", 0));
        return task == null ? ApiServer.fail("任务不存在") : ApiServer.ok(taskDto(task, true));
    }

    /** Sends the buyer's delivery code; the code is printed here instead of texted. */
    private Object receiptCode(ApiServer.Request r) {
        JsonObject task = api.find("tasks", "id", r.getLong("taskId", 0));
        JsonObject order = task == null ? null : api.find("orders", "id", task.get("orderId").getAsLong());
        if (order == null || !order.get("phone").getAsString().equals(r.get("phone"))) {
            return ApiServer.fail("任务不存在");
        }
        remove("smsCodes", "taskId", task.get("id").getAsLong());
        JsonObject row = new JsonObject();
        row.addProperty("loginName", r.get("phone"));
        row.addProperty("purpose", "RECEIPT");
        row.add("taskId", task.get("id"));
        row.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        api.insert("smsCodes", row);
        System.out.println("[SMS] " + r.get("phone") + " RECEIPT code " + row.get("code").getAsString());
        return ApiServer.ok("验证码已发送", null);
    }

    /** The sender confirms the delivery with the code the buyer was sent: task and order finish. */
    private Object confirmReceipt(ApiServer.Request r) {
        JsonObject task = api.find("tasks", "id", r.getLong("taskId", 0));
        if (task == null || task.get("receiverId").isJsonNull() || task.get("receiverId").getAsLong() != r.userId()
                || !"HANDLE".equals(task.get("status").getAsString())) {
            return ApiServer.fail("任务不存在");
        }
        JsonObject code = api.find("smsCodes", "taskId", task.get("id").getAsLong());
        if (code == null || !code.get("code").getAsString().equals(r.get("verifyCode"))) {
            return ApiServer.fail("验证码错误");
        }
        api.table("smsCodes").remove(code);
        JsonObject order = api.find("orders", "id", task.get("orderId").getAsLong());
        task.addProperty("status", "FINISHED");
        order.addProperty("status", "FINISHED");
        addStatus(order, "CONFIRM_DELIVERY");
        return ApiServer.ok("确认送达成功", null);
    }

    /** A finished task's buyer rates its sender (type RECEIVER) or the sender rates the buyer (PUBLISHER), once each. */
    private Object taskComment(ApiServer.Request r) {
        JsonObject task = api.find("tasks", "id", r.getLong("taskId", 0));
        if (task == null || !"FINISHED".equals(task.get("status").getAsString())) {
            return ApiServer.fail("任务未完成，不能评价");
        }
        boolean bySender = "PUBLISHER".equals(r.get("type"));
        String author = bySender ? "receiverId" : "publisherId", rated = bySender ? "publisherId" : "receiverId";
        String done = bySender ? "receiverIsCommont" : "publisherIsCommont";
        if (task.get(author).getAsLong() != r.getLong("replyUserId", 0)
                || task.get(rated).getAsLong() != r.getLong("replyedUserId", 0)) {
            return ApiServer.fail("不能评价此任务");
        }
        if (task.get(done).getAsBoolean()) {
            return ApiServer.fail("已经评价过了");
        }
        long score = r.getLong("score", -1);
        if (score < 0 || score > 5) {
            return ApiServer.fail("评分有误");
        }
        JsonObject comment = new JsonObject();
        comment.add("taskId", task.get("id"));
        comment.addProperty("type", r.get("type"));
        comment.addProperty("score", score);
        comment.addProperty("content", r.get("content"));
        comment.addProperty("replyUserId", r.getLong("replyUserId", 0));
        comment.addProperty("replyedUserId", r.getLong("replyedUserId", 0));
        api.insert("taskComments", comment);
        task.addProperty(done, true);
        return ApiServer.ok("评价成功", null);
    }

    // ---- shared ----

    /** A user as UserDto, with the figures the profile screens show. */
    private JsonObject user(long id) {
        return ProfileApi.profile(api, id);
    }

    private JsonObject college(JsonObject user) {
        return user.has("collegeDto") && user.get("collegeDto").isJsonObject()
                ? user.getAsJsonObject("collegeDto") : college(0);
    }

    private JsonObject college(long id) {
        JsonObject college = copy(api.find("colleges", "id", id));
        college.addProperty("id", id);
        return college;
    }

    private static JsonObject copy(JsonObject row) {
        return row == null ? new JsonObject() : row.deepCopy();
    }

    private void remove(String table, String field, long value) {
        for (JsonObject row : api.rows(table, field, value)) {
            api.table(table).remove(row);
        }
    }

    /** A price the app sent, or -1 when it sent none. */
    private static float price(ApiServer.Request r, String name) {
        return r.get(name) == null ? -1 : Float.parseFloat(r.get(name));
    }

    private static float num(JsonObject row, String field) {
        return row.get(field).getAsFloat();
    }
}
