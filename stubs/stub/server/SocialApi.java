/*
 * Part of the stand-in API server (see ApiServer): the paths of friends, chat, messages and push.
 * Tables kept here: focuses (one row per direction of a friendship: userId follows friendId),
 * letters (private letters, with read), systemMessages (to userId, from fromUserId), orderMessages,
 * locations (the last place each user was seen) and pushes (the push outbox: each row is a custom
 * message for the JPush alias, which the app sets to the user id, in the JSON JpushReceiver parses;
 * the push service is not rebuilt, so a test delivers a row as the broadcast). Users come from
 * StartApi's table.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class SocialApi {

    /** Nearby people are those last seen within this distance, in metres. */
    private static final double NEARBY_METRES = 5000;

    private final ApiServer api;

    private SocialApi(ApiServer api) {
        this.api = api;
    }

    static void register(ApiServer api) {
        SocialApi s = new SocialApi(api);
        api.on("/mobile/userFocus/getListById", s::friends);
        api.on("/mobile/user/findUsers", s::findUsers);
        api.on("/mobile/userFocus/applyFriend", s::applyFriend);
        api.on("/mobile/userFocus/add", s::acceptFriend);
        api.on("/mobile/userFocus/refuseApply", s::refuseFriend);
        api.on("/mobile/user/getNearbyFriendListByID", s::nearby);
        api.on("/mobile/user/getUnreadMessage", s::conversations);
        api.on("/mobile/user/getPrivateLetter", s::letters);
        api.on("/mobile/user/sendPrivateLetter", s::sendLetter);
        api.on("/mobile/user/readMessage", s::readLetters);
        api.on("/mobile/message/getListByUserId", s::orderMessages);
        api.on("/mobile/message/getSystemMessageListByUserId", s::systemMessages);
    }

    // ---- friends ----

    /** The caller's friends (UserFocusDto list, bare). */
    private Object friends(ApiServer.Request r) {
        JsonArray list = new JsonArray();
        JsonObject me = user(r.userId());
        for (JsonObject focus : api.rows("focuses", "userId", r.userId())) {
            JsonObject friend = user(focus.get("friendId").getAsLong());
            if (me == null || friend == null) {
                continue;
            }
            JsonObject dto = new JsonObject();
            dto.add("id", focus.get("id"));
            dto.add("createTime", focus.get("createTime"));
            dto.add("userByFocusUserId", me);
            dto.add("userByFocusedUserId", friend);
            list.add(dto);
        }
        return list;
    }

    /** Users whose nickname holds the keyword, or whose phone is it (UserDto list, bare). */
    private Object findUsers(ApiServer.Request r) {
        String search = r.get("search") == null ? "" : r.get("search").trim();
        JsonArray list = new JsonArray();
        if (search.isEmpty()) {
            return list;
        }
        for (JsonElement row : api.table("users")) {
            JsonObject user = row.getAsJsonObject();
            if (ApiServer.text(user, "nickName").contains(search) || ApiServer.text(user, "phone").equals(search)) {
                list.add(StartApi.userDto(user));
            }
        }
        return list;
    }

    private Object applyFriend(ApiServer.Request r) {
        long me = r.userId();
        long other = r.getLong("receiveID", 0);
        if (user(me) == null || me != r.getLong("sendID", 0)) {
            return ApiServer.fail("请先登录");
        }
        if (user(other) == null) {
            return ApiServer.fail("该用户不存在");
        }
        if (other == me) {
            return ApiServer.fail("不能添加自己为好友");
        }
        if (focus(me, other) != null) {
            return ApiServer.fail("你们已经是好友了");
        }
        for (JsonObject message : api.rows("systemMessages", "userId", other)) {
            if (ApiServer.text(message, "messageType").equals("APPLY_FRIEND") && message.get("fromUserId").getAsLong() == me) {
                return ApiServer.fail("已发送过好友申请，请等待对方同意");
            }
        }
        systemMessage(other, "APPLY_FRIEND", me, ApiServer.text(user(me), "nickName") + " 申请添加你为好友");
        return ApiServer.ok("好友申请已发送", null);
    }

    /** Accepts the request in messageId, sent by receiveID to the caller (sendID). */
    private Object acceptFriend(ApiServer.Request r) {
        long me = r.userId();
        JsonObject request = request(r, me, "receiveID", "sendID");
        if (request == null) {
            return ApiServer.fail("该好友申请不存在");
        }
        long other = request.get("fromUserId").getAsLong();
        api.table("systemMessages").remove(request);
        if (focus(me, other) == null) {
            addFocus(me, other);
            addFocus(other, me);
        }
        systemMessage(other, "PASS_APPLY_FRIEND", me, ApiServer.text(user(me), "nickName") + " 同意了你的好友申请");
        return ApiServer.ok("已添加好友", null);
    }

    /** Refuses the request in messageId, sent by userByReceive.id to the caller (userBySend.id). */
    private Object refuseFriend(ApiServer.Request r) {
        long me = r.userId();
        JsonObject request = request(r, me, "userByReceive.id", "userBySend.id");
        if (request == null) {
            return ApiServer.fail("该好友申请不存在");
        }
        api.table("systemMessages").remove(request);
        systemMessage(request.get("fromUserId").getAsLong(), "REFUSE_APPLY_FRIEND", me,
                ApiServer.text(user(me), "nickName") + " 拒绝了你的好友申请");
        return ApiServer.ok("已拒绝该好友申请", null);
    }

    /** The caller's pending APPLY_FRIEND message named by messageId, from the user in requesterParam. */
    private JsonObject request(ApiServer.Request r, long me, String requesterParam, String meParam) {
        JsonObject message = api.find("systemMessages", "id", r.getLong("messageId", 0));
        if (message == null || me != r.getLong(meParam, 0) || message.get("userId").getAsLong() != me
                || !ApiServer.text(message, "messageType").equals("APPLY_FRIEND")
                || message.get("fromUserId").getAsLong() != r.getLong(requesterParam, 0)) {
            return null;
        }
        return message;
    }

    private JsonObject focus(long userId, long friendId) {
        for (JsonObject focus : api.rows("focuses", "userId", userId)) {
            if (focus.get("friendId").getAsLong() == friendId) {
                return focus;
            }
        }
        return null;
    }

    private void addFocus(long userId, long friendId) {
        JsonObject focus = new JsonObject();
        focus.addProperty("userId", userId);
        focus.addProperty("friendId", friendId);
        api.insert("focuses", focus);
    }

    // ---- nearby ----

    /**
     * Other users last seen near the caller, nearest first, one page (UserNearbyDto list, bare). The
     * caller's place is taken from mustParaDto when the app knows it.
     */
    private Object nearby(ApiServer.Request r) {
        long me = r.userId();
        JsonArray list = new JsonArray();
        JsonObject must = JsonParser.parseString(r.get("mustParaDto")).getAsJsonObject();
        double lat = must.get("latitude").getAsDouble();
        double lon = must.get("longitude").getAsDouble();
        JsonObject here = api.find("locations", "userId", me);
        if (lat != 0 || lon != 0) {
            if (here == null) {
                here = new JsonObject();
                here.addProperty("userId", me);
                api.insert("locations", here);
            }
            here.addProperty("latitude", lat);
            here.addProperty("longitude", lon);
        }
        if (here == null || user(me) == null) {
            return list;
        }
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement row : api.table("locations")) {
            JsonObject place = row.getAsJsonObject();
            long id = place.get("userId").getAsLong();
            JsonObject user = user(id);
            double metres = metres(here, place);
            if (id != me && user != null && metres <= NEARBY_METRES) {
                JsonObject dto = new JsonObject();
                dto.addProperty("id", id);
                dto.addProperty("userId", id);
                dto.add("nickName", user.get("nickName"));
                dto.add("headImageUrl", user.get("headImageUrl"));
                dto.add("sex", user.get("sex"));
                dto.addProperty("distance", metres);
                dto.addProperty("isFriend", focus(me, id) != null);
                near.add(dto);
            }
        }
        near.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        ApiServer.page(near, r.getLong("pageindex", 1), r.getLong("pagesize", 20)).forEach(list::add);
        return list;
    }

    /** Great-circle distance between two places, in metres. */
    private static double metres(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    // ---- chat ----

    /** The caller's conversations, the latest first, with the count of letters unread (UserLastMesageDto list, bare). */
    private Object conversations(ApiServer.Request r) {
        long me = r.userId();
        Map<Long, JsonObject> byPartner = new LinkedHashMap<>();
        List<JsonObject> letters = new ArrayList<>();
        for (JsonElement row : api.table("letters")) {
            JsonObject letter = row.getAsJsonObject();
            if (letter.get("sendUserId").getAsLong() == me || letter.get("receiverUserId").getAsLong() == me) {
                letters.add(0, letter);
            }
        }
        for (JsonObject letter : letters) {
            boolean mine = letter.get("sendUserId").getAsLong() == me;
            long partner = letter.get(mine ? "receiverUserId" : "sendUserId").getAsLong();
            JsonObject user = user(partner);
            if (user == null) {
                continue;
            }
            JsonObject dto = byPartner.get(partner);
            if (dto == null) {
                dto = new JsonObject();
                dto.addProperty("usrId", String.valueOf(partner));
                dto.add("nickName", user.get("nickName"));
                dto.add("headImageUrl", user.get("headImageUrl"));
                dto.add("lastMessage", letter.get("content"));
                dto.addProperty("lastTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new Date(letter.get("createTime").getAsLong())));
                dto.addProperty("unReadTotal", "0");
                byPartner.put(partner, dto);
            }
            if (!mine && !letter.get("read").getAsBoolean()) {
                dto.addProperty("unReadTotal", String.valueOf(Integer.parseInt(dto.get("unReadTotal").getAsString()) + 1));
            }
        }
        JsonArray list = new JsonArray();
        byPartner.values().forEach(list::add);
        return list;
    }

    /** One page of the letters between the caller and id, the newest first (UserPrivateLetterDto list, bare). */
    private Object letters(ApiServer.Request r) {
        long me = r.userId();
        long other = r.getLong("id", 0);
        List<JsonObject> between = new ArrayList<>();
        for (JsonElement row : api.table("letters")) {
            JsonObject letter = row.getAsJsonObject();
            long from = letter.get("sendUserId").getAsLong();
            long to = letter.get("receiverUserId").getAsLong();
            if (from == me && to == other || from == other && to == me) {
                between.add(0, letter);
            }
        }
        JsonArray list = new JsonArray();
        ApiServer.page(between, r.getLong("pageindex", 1), r.getLong("pagesize", 20)).forEach(list::add);
        return list;
    }

    /** Stores the letter unread and pushes it (CHAT) to the receiver. */
    private Object sendLetter(ApiServer.Request r) {
        long me = r.userId();
        long other = r.getLong("receiverUserId", 0);
        String content = r.get("content");
        if (user(me) == null || me != r.getLong("sendUserId", 0)) {
            return ApiServer.fail("请先登录");
        }
        if (user(other) == null || other == me) {
            return ApiServer.fail("该用户不存在");
        }
        if (content == null || content.trim().isEmpty()) {
            return ApiServer.fail("发送内容不能为空");
        }
        JsonObject letter = new JsonObject();
        letter.addProperty("sendUserId", me);
        letter.addProperty("receiverUserId", other);
        letter.addProperty("content", content);
        letter.addProperty("read", false);
        api.insert("letters", letter);
        JsonObject pushed = letter.deepCopy();
        pushed.add("nickName", user(me).get("nickName"));
        pushed.add("headImageUrl", user(me).get("headImageUrl"));
        push(other, "CHAT", "您有新消息", pushed.toString());
        return ApiServer.ok("发送成功", null);
    }

    /** Marks the letters from sendId to the caller read. */
    private Object readLetters(ApiServer.Request r) {
        long me = r.userId();
        for (JsonObject letter : api.rows("letters", "sendUserId", r.getLong("sendId", 0))) {
            if (letter.get("receiverUserId").getAsLong() == me) {
                letter.addProperty("read", true);
            }
        }
        return ApiServer.ok(null);
    }

    // ---- messages ----

    /** The caller's order messages, the newest first (MessageOrderDto list, bare). */
    private Object orderMessages(ApiServer.Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject message : api.rows("orderMessages", "userId", r.userId())) {
            list.add(0, message);
        }
        return list;
    }

    /** The caller's system messages, the newest first, each with the user it tells of (MessageSystemDto list, bare). */
    private Object systemMessages(ApiServer.Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject message : api.rows("systemMessages", "userId", r.userId())) {
            JsonObject dto = message.deepCopy();
            JsonObject from = user(message.get("fromUserId").getAsLong());
            dto.add("userId", message.get("fromUserId"));
            dto.add("nickName", from == null ? null : from.get("nickName"));
            dto.add("userIcon", from == null ? null : from.get("headImageUrl"));
            list.add(0, dto);
        }
        return list;
    }

    /** Adds a system message for userId about fromUserId and pushes it, its content being the sender. */
    private void systemMessage(long userId, String type, long fromUserId, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("userId", userId);
        message.addProperty("fromUserId", fromUserId);
        message.addProperty("messageType", type);
        message.addProperty("content", content);
        api.insert("systemMessages", message);
        JsonObject from = user(fromUserId);
        JsonObject pushed = new JsonObject();
        pushed.addProperty("userId", fromUserId);
        pushed.add("nickName", from.get("nickName"));
        pushed.add("headImageUrl", from.get("headImageUrl"));
        push(userId, type, "您有新消息", pushed.toString());
    }

    /** Queues a custom message for the user's alias, as {messageType, title, content}. */
    private void push(long userId, String type, String title, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("messageType", type);
        message.addProperty("title", title);
        message.addProperty("content", content);
        JsonObject row = new JsonObject();
        row.addProperty("alias", String.valueOf(userId));
        row.addProperty("message", message.toString());
        api.insert("pushes", row);
    }

    // ---- shared ----

    /** The user as UserDto, or null when there is none. */
    private JsonObject user(long id) {
        return ProfileApi.profile(api, id);
    }

}
