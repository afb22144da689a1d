/*
 * Part of the stand-in API server (see ApiServer): the paths of the sender role and building manager.
 * Tables kept here: senderApplies (applications to deliver, with the four photo urls and an
 * auditStatusEn: PENDING until the operator audits it, then APPROVED or REJECTED), admins (the
 * building managers: a user, a building and an online state), goodsFloors (the stock each manager
 * keeps of a school's goods) and adjustLogs (a manager's request that another hand over some of his
 * stock: WAIT until that one agrees, then AGREE). Read from other areas: users and colleges (StartApi;
 * a user's applySender flag is YES once approved), goods (ShopApi), orders and tasks (OrderApi: the
 * delivery task that an order publishes; grabbing it makes the caller its receiver), uploads (PostApi).
 */
package stub.server;

import com.briviro.youngydd.util.IdcardUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

class SenderApi {

    private final ApiServer api;

    private SenderApi(ApiServer api) {
        this.api = api;
    }

    static void register(ApiServer api) {
        SenderApi s = new SenderApi(api);
        api.on("/mobile/userApplySender/getByUserId", s::application);
        api.on("/mobile/userApplySender/add", s::apply);
        api.on("/mobile/task/getListForNearby", s::nearbyTasks);
        api.on("/mobile/task/grabSingle", s::grab);
        api.on("/mobile/task/getTasks", s::myTasks);
        api.on("/mobile/admin/getCurrentState", s::onlineState);
        api.on("/mobile/admin/modifyFloorState", s::setOnline);
        api.on("/mobile/goodsSchool/getByGoodsSchoolId", s::goodsStock);
        api.on("/mobile/logAdjustGoods/applyAdjust", s::applyAdjust);
        api.on("/mobile/logAdjustGoods/getPagerByAdjustUserId", s::adjustRequests);
        api.on("/mobile/logAdjustGoods/agreeAdjust", s::agreeAdjust);
    }

    // ---- applying to be a sender ----

    /** The user's latest application (UserApplySenderDto, bare; empty when there is none). */
    private Object application(ApiServer.Request r) {
        JsonObject row = latestApplication(r.getLong("id", 0));
        return row == null ? new JsonObject() : row;
    }

    private JsonObject latestApplication(long userId) {
        List<JsonObject> mine = api.rows("senderApplies", "userId", userId);
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    /** Files an application for the operator to audit, with the checks of the form and its photos. */
    private Object apply(ApiServer.Request r) {
        long user = r.userId();
        if (api.find("users", "id", user) == null || user != r.getLong("user.id", 0)) {
            return ApiServer.fail("请先登录");
        }
        JsonObject earlier = latestApplication(user);
        if (earlier != null && !"REJECTED".equals(ApiServer.text(earlier, "auditStatusEn"))) {
            return ApiServer.fail("APPROVED".equals(ApiServer.text(earlier, "auditStatusEn")) ? "你已经是派送人" : "申请正在审核中");
        }
        String name = r.get("realName"), phone = r.get("phone"), card = r.get("identification");
        if (name == null || !name.matches("[0-9a-zA-Z\\u4e00-\\u9fa5]+")) {
            return ApiServer.fail("姓名不能包含特殊字符");
        }
        if (!IdcardUtil.validateCard(card)) {
            return ApiServer.fail("请输入正确的身份证号码");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return ApiServer.fail("请输入正确的联系电话");
        }
        JsonObject college = api.find("colleges", "id", r.getLong("college.id", 0));
        if (college == null || !"YES".equals(ApiServer.text(college, "open"))) {
            return ApiServer.fail("请选择开通的学校");
        }
        JsonObject row = new JsonObject();
        for (String photo : Arrays.asList("halfBodyUrl", "handIdentificationUrl", "identificationFrontUrl",
                "identificationOppositeUrl")) {
            JsonObject upload = api.find("uploads", "url", String.valueOf(r.get(photo)));
            if (upload == null || upload.get("userId").getAsLong() != user) {
                return ApiServer.fail("请上传四张照片");
            }
            row.addProperty(photo, r.get(photo));
        }
        row.addProperty("userId", user);
        row.addProperty("realName", name);
        row.addProperty("identification", card.trim());
        row.addProperty("phone", phone);
        row.addProperty("uniqueCode", r.get("uniqueCode"));
        row.add("collegeId", college.get("id"));
        row.addProperty("auditStatusEn", "PENDING");
        api.insert("senderApplies", row);
        return ApiServer.ok("申请已提交，请等待审核", null);
    }

    // ---- delivery tasks: nearby, grab, mine ----

    /** One page of the tasks waiting for a sender at the school, the newest first (TaskNearbyDto list, bare). */
    private Object nearbyTasks(ApiServer.Request r) {
        List<JsonObject> waiting = new ArrayList<>();
        for (JsonElement e : api.table("tasks")) {
            JsonObject task = e.getAsJsonObject();
            JsonObject order = api.find("orders", "id", task.get("orderId").getAsLong());
            if ("WAIT".equals(ApiServer.text(task, "status")) && order.get("collegeId").getAsLong() == r.getLong("collegeId", 0)) {
                waiting.add(0, task);
            }
        }
        JsonArray page = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JsonObject task : page(waiting, r)) {
            JsonObject order = api.find("orders", "id", task.get("orderId").getAsLong());
            JsonObject publisher = api.find("users", "id", task.get("publisherId").getAsLong());
            JsonObject dto = new JsonObject();
            dto.addProperty("taskId", task.get("id").getAsString());
            dto.addProperty("realPrice", order.get("realPrice").getAsString());
            dto.addProperty("reward", task.get("reward").getAsString());
            dto.add("address", order.get("address"));
            dto.add("leaveWord", order.get("leaveWord"));
            dto.addProperty("pickTime", format.format(new Date(task.get("createTime").getAsLong())));
            dto.add("userNinkName", publisher.get("nickName"));
            dto.add("userHeadImageUrl", publisher.get("headImageUrl"));
            JsonArray goods = new JsonArray();
            for (JsonElement line : order.getAsJsonArray("tGoodsSchoolOrderrDtos")) {
                JsonObject item = line.getAsJsonObject().getAsJsonObject("goodsSchool").getAsJsonObject("goodsDto");
                JsonObject g = new JsonObject();
                g.add("goodsCount", line.getAsJsonObject().get("goodsCount"));
                g.add("goodsImage", item.get("coverImgageUrl"));
                g.add("goodsName", item.get("name"));
                goods.add(g);
            }
            dto.add("goods", goods);
            page.add(dto);
        }
        return page;
    }

    /** An approved sender takes a waiting task (not one of his own orders): the order is on its way. */
    private Object grab(ApiServer.Request r) {
        long user = r.userId();
        JsonObject application = latestApplication(user);
        JsonObject task = api.find("tasks", "id", r.getLong("taskId", 0));
        if (application == null || !"APPROVED".equals(ApiServer.text(application, "auditStatusEn"))) {
            return ApiServer.fail("派送人才可以抢单");
        }
        if (task == null || !"WAIT".equals(ApiServer.text(task, "status"))) {
            return ApiServer.fail("手慢了，订单已被抢走");
        }
        if (task.get("publisherId").getAsLong() == user) {
            return ApiServer.fail("不能抢自己的订单");
        }
        task.addProperty("receiverId", user);
        task.addProperty("status", "HANDLE");
        task.addProperty("acceptTime", System.currentTimeMillis());
        JsonObject order = api.find("orders", "id", task.get("orderId").getAsLong());
        order.addProperty("status", "SENDING");
        JsonObject step = new JsonObject();
        step.addProperty("id", order.getAsJsonArray("statuses").size() + 1);
        step.addProperty("status", "SENDING");
        step.addProperty("createTime", System.currentTimeMillis());
        order.getAsJsonArray("statuses").add(step);
        return ApiServer.ok("抢单成功", null);
    }

    /** One page of the tasks the user took, in a tab: WAIT_HANDLE (on the way) or FINISHED (PagerModel of TaskDto). */
    private Object myTasks(ApiServer.Request r) {
        String status = "WAIT_HANDLE".equals(r.get("status")) ? "HANDLE" : String.valueOf(r.get("status"));
        List<JsonObject> taken = new ArrayList<>();
        for (JsonObject task : api.rows("tasks", "receiverId", r.getLong("receiverId", 0))) {
            if (status.equals(ApiServer.text(task, "status"))) {
                taken.add(0, task);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject task : page(taken, r)) {
            JsonObject order = api.find("orders", "id", task.get("orderId").getAsLong());
            JsonObject orderDto = order.deepCopy();
            orderDto.remove("statuses");
            orderDto.add("userDto", userDto(order.get("userId").getAsLong()));
            List<String> names = new ArrayList<>();
            for (JsonElement line : order.getAsJsonArray("tGoodsSchoolOrderrDtos")) {
                names.add(line.getAsJsonObject().getAsJsonObject("goodsSchool").getAsJsonObject("goodsDto")
                        .get("name").getAsString());
            }
            JsonObject dto = task.deepCopy();
            dto.addProperty("title", String.join("、", names));
            dto.add("orderDto", orderDto);
            dto.add("userDtoByPublisherId", userDto(task.get("publisherId").getAsLong()));
            dto.add("userDtoByReceiverId", userDto(task.get("receiverId").getAsLong()));
            rows.add(dto);
        }
        JsonObject pager = new JsonObject();
        pager.addProperty("total", taken.size());
        pager.add("rows", rows);
        return pager;
    }

    // ---- building manager: online state, stock and adjustments ----

    private Object onlineState(ApiServer.Request r) {
        JsonObject admin = api.find("admins", "userId", r.getLong("userId", 0));
        return admin == null ? ApiServer.fail("你还不是楼长") : ApiServer.ok(ApiServer.text(admin, "online"));
    }

    private Object setOnline(ApiServer.Request r) {
        JsonObject admin = api.find("admins", "userId", r.userId());
        String online = String.valueOf(r.get("online"));
        if (admin == null || r.userId() != r.getLong("userId", 0)) {
            return ApiServer.fail("你还不是楼长");
        }
        if (!Arrays.asList("YES", "NO").contains(online)) {
            return ApiServer.fail("状态有误");
        }
        admin.addProperty("online", online);
        return ApiServer.ok(online);
    }

    /** The school's goods with the managers, other than the caller, who keep some in stock (GoodsSchoolDto, bare). */
    private Object goodsStock(ApiServer.Request r) {
        JsonObject goods = api.find("goods", "id", r.getLong("goodsSchoolId", 0));
        if (goods == null || goods.get("collegeId").getAsLong() != r.getLong("collegeId", 0)) {
            return ApiServer.fail("商品不存在");
        }
        JsonArray floors = new JsonArray();
        for (JsonObject floor : api.rows("goodsFloors", "goodsSchoolId", goods.get("id").getAsLong())) {
            JsonObject admin = api.find("admins", "id", floor.get("adminId").getAsLong());
            if (floor.get("stock").getAsFloat() > 0 && admin.get("userId").getAsLong() != r.userId()) {
                JsonObject dto = floor.deepCopy();
                dto.add("adminDto", adminDto(admin));
                floors.add(dto);
            }
        }
        JsonObject dto = goods.deepCopy();
        dto.add("goodsFloorDtoList", floors);
        return dto;
    }

    /** A manager asks another for some of his stock of the goods. */
    private Object applyAdjust(ApiServer.Request r) {
        JsonObject applicant = api.find("admins", "userId", r.userId());
        JsonObject holder = api.find("admins", "id", r.getLong("adjustAdminId", 0));
        if (applicant == null || r.userId() != r.getLong("applyUserId", 0)) {
            return ApiServer.fail("只有楼长才能申请调货");
        }
        if (holder == null || holder == applicant) {
            return ApiServer.fail("请选择其他楼长");
        }
        String count = String.valueOf(r.get("count")).trim();
        if (!count.matches("[1-9]\\d{0,5}")) {
            return ApiServer.fail("请输入正确的数量");
        }
        long goodsId = r.getLong("goodsSchoolId", 0);
        JsonObject stock = floor(holder, goodsId);
        if (stock == null || stock.get("stock").getAsFloat() < Integer.parseInt(count)) {
            return ApiServer.fail("该楼长库存不足");
        }
        JsonObject log = new JsonObject();
        log.add("applyAdminId", applicant.get("id"));
        log.add("adjustAdminId", holder.get("id"));
        log.addProperty("goodsSchoolId", goodsId);
        log.addProperty("count", Integer.parseInt(count));
        log.addProperty("status", "WAIT");
        api.insert("adjustLogs", log);
        return ApiServer.ok("申请成功", null);
    }

    /** The requests waiting for the manager who is this user (LogAdjustGoodsBase, bare). */
    private Object adjustRequests(ApiServer.Request r) {
        JsonObject admin = api.find("admins", "userId", r.getLong("adjustUserId", 0));
        JsonArray rows = new JsonArray();
        for (JsonObject log : admin == null ? new ArrayList<JsonObject>() : api.rows("adjustLogs", "adjustAdminId", admin.get("id").getAsLong())) {
            if ("WAIT".equals(ApiServer.text(log, "status"))) {
                JsonObject dto = log.deepCopy();
                dto.add("goodsSchoolDto", api.find("goods", "id", log.get("goodsSchoolId").getAsLong()).deepCopy());
                dto.add("adminByApplyUserId", adminDto(api.find("admins", "id", log.get("applyAdminId").getAsLong())));
                dto.add("adminByAdjustUserId", adminDto(admin));
                rows.add(dto);
            }
        }
        JsonObject base = new JsonObject();
        base.add("rows", rows);
        return base;
    }

    /** The asked manager agrees: the count moves from his stock to the applicant's. */
    private Object agreeAdjust(ApiServer.Request r) {
        JsonObject log = api.find("adjustLogs", "id", r.getLong("id", 0));
        JsonObject admin = api.find("admins", "userId", r.userId());
        if (log == null || admin == null || log.get("adjustAdminId").getAsLong() != admin.get("id").getAsLong()
                || !"WAIT".equals(ApiServer.text(log, "status"))) {
            return ApiServer.fail("调货申请不存在");
        }
        long goodsId = log.get("goodsSchoolId").getAsLong();
        int count = log.get("count").getAsInt();
        JsonObject from = floor(admin, goodsId);
        if (from == null || from.get("stock").getAsFloat() < count) {
            return ApiServer.fail("库存不足");
        }
        JsonObject applicant = api.find("admins", "id", log.get("applyAdminId").getAsLong());
        JsonObject to = floor(applicant, goodsId);
        if (to == null) {
            to = new JsonObject();
            to.add("adminId", applicant.get("id"));
            to.addProperty("goodsSchoolId", goodsId);
            to.addProperty("stock", 0);
            api.insert("goodsFloors", to);
        }
        from.addProperty("stock", from.get("stock").getAsFloat() - count);
        to.addProperty("stock", to.get("stock").getAsFloat() + count);
        log.addProperty("status", "AGREE");
        return ApiServer.ok("已同意调货", null);
    }

    /** The manager's stock row of the goods, or null. */
    private JsonObject floor(JsonObject admin, long goodsId) {
        for (JsonObject floor : api.rows("goodsFloors", "adminId", admin.get("id").getAsLong())) {
            if (floor.get("goodsSchoolId").getAsLong() == goodsId) {
                return floor;
            }
        }
        return null;
    }

    private JsonObject adminDto(JsonObject admin) {
        JsonObject dto = admin.deepCopy();
        dto.add("userDto", userDto(admin.get("userId").getAsLong()));
        return dto;
    }

    // ---- shared ----

    private JsonObject userDto(long id) {
        return ProfileApi.profile(api, id);
    }

    /** The page of the list that pageIndex (from 1) and pageSize name. */
    private static List<JsonObject> page(List<JsonObject> all, ApiServer.Request r) {
        return ApiServer.page(all, r.getLong("pageIndex", 1), r.getLong("pageSize", 10));
    }

}
