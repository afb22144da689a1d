/*
 * Part of the stand-in API server (see ApiServer): the paths of the mine tab, profile and settings.
 * Tables kept here: suggestions (feedback). Read from other areas: users (StartApi; a profile edit
 * changes the caller's row), focuses (friendships, SocialApi), tasks and taskComments (the delivery
 * tasks and the ratings written when a task is commented, OrderApi), addresses and collegeFloors,
 * uploads (PostApi). The upgrade check is StartApi's, the upload PostApi's.
 * A profile (UserDto) adds to the user's row what the app shows: the tasks published and received,
 * the mean rating as buyer (PUBLISHER) and as sender (RECEIVER), the default address, applySender
 * (the row's own, else NO) and integralTotal (the user's points records, PLUS less REDUCE).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ProfileApi {

    private final ApiServer api;

    private ProfileApi(ApiServer api) {
        this.api = api;
    }

    static void register(ApiServer api) {
        ProfileApi p = new ProfileApi(api);
        api.on("/mobile/user/getUserInfo", p::userInfo);
        api.on("/mobile/user/modifyInfo", p::modifyInfo);
        api.on("/mobile/userFocus/getFriendDetailById", p::friendDetail);
        api.on("/mobile/userFocus/deleteFriendById", p::deleteFriend);
        api.on("/mobile/user/getUserIntegrityList", p::ratings);
        api.on("/mobile/user/suggestion", p::suggestion);
    }

    /** The caller's profile (UserDto, bare). */
    private Object userInfo(ApiServer.Request r) {
        JsonObject user = api.find("users", "id", r.userId());
        return user == null ? ApiServer.fail("请先登录") : profile(api, user);
    }

    /** Saves the caller's nickname, avatar and college (kept when none is sent), with the checks the profile screen makes. */
    private Object modifyInfo(ApiServer.Request r) {
        JsonObject user = api.find("users", "id", r.userId());
        if (user == null || r.userId() != r.getLong("id", 0)) {
            return ApiServer.fail("请先登录");
        }
        String nickName = r.get("nickName") == null ? "" : r.get("nickName");
        if (nickName.length() < 2 || nickName.length() > 8 || !nickName.matches("[0-9a-zA-Z\\u4e00-\\u9fa5]+")) {
            return ApiServer.fail("昵称须为2到8个数字、中文或英文字符");
        }
        JsonObject college = api.find("colleges", "id", r.get("collegeDto.id"));
        if (college == null && r.get("collegeDto.id") != null) {
            return ApiServer.fail("请选择学校");
        }
        String head = r.get("headImageUrl") == null ? "" : r.get("headImageUrl");
        if (!head.equals(ApiServer.text(user, "headImageUrl")) && !uploadedBy(head, r.userId())) {
            return ApiServer.fail("头像未上传");
        }
        user.addProperty("nickName", nickName);
        user.addProperty("headImageUrl", head);
        if (college != null) {
            user.add("collegeDto", college.deepCopy());
        }
        return ApiServer.ok("修改成功", profile(api, user));
    }

    /** True when the url is that of a file the user uploaded. */
    private boolean uploadedBy(String url, long userId) {
        JsonObject upload = api.find("uploads", "url", url);
        return upload != null && upload.get("userId").getAsLong() == userId;
    }

    /** Another user's profile, and whether the caller is their friend (UserFocusDetailDto). */
    private Object friendDetail(ApiServer.Request r) {
        JsonObject friend = api.find("users", "id", r.getLong("friendId", 0));
        if (friend == null) {
            return ApiServer.fail("该用户不存在");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("isFriend", focus(r.userId(), friend.get("id").getAsLong()) != null);
        detail.add("userByFocusedUserId", profile(api, friend));
        return ApiServer.ok(detail);
    }

    /** Ends the friendship between the caller and friendId, both ways. */
    private Object deleteFriend(ApiServer.Request r) {
        long me = r.userId();
        long other = r.getLong("friendId", 0);
        if (api.find("users", "id", me) == null) {
            return ApiServer.fail("请先登录");
        }
        JsonObject mine = focus(me, other);
        if (mine == null) {
            return ApiServer.fail("你们还不是好友");
        }
        api.table("focuses").remove(mine);
        JsonObject theirs = focus(other, me);
        if (theirs != null) {
            api.table("focuses").remove(theirs);
        }
        return ApiServer.ok("删除好友成功", null);
    }

    /** One page of the ratings userId received as buyer (PUBLISHER) or sender (RECEIVER), the newest first (UserIntegrityDetailDto list, bare). */
    private Object ratings(ApiServer.Request r) {
        long userId = r.getLong("userId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject comment : ratingsOf(api, userId, r.get("type"))) {
            JsonObject rater = api.find("users", "id", comment.get("replyUserId").getAsLong());
            JsonObject dto = new JsonObject();
            dto.add("id", comment.get("id"));
            dto.addProperty("userId", userId);
            dto.add("objectId", comment.get("taskId"));
            dto.add("remark", comment.get("content"));
            dto.add("score", comment.get("score"));
            dto.add("createTime", comment.get("createTime"));
            dto.add("phone", rater == null ? null : rater.get("phone"));
            rows.add(0, dto);
        }
        JsonArray page = new JsonArray();
        ApiServer.page(rows, r.getLong("pageIndex", 1), r.getLong("pageSize", 20)).forEach(page::add);
        return page;
    }

    private Object suggestion(ApiServer.Request r) {
        String content = r.get("content") == null ? "" : r.get("content").trim();
        if (api.find("users", "id", r.userId()) == null) {
            return ApiServer.fail("请先登录");
        }
        if (content.isEmpty()) {
            return ApiServer.fail("反馈内容不能为空");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", r.userId());
        row.addProperty("content", content);
        api.insert("suggestions", row);
        return ApiServer.ok("提交成功", null);
    }

    // ---- shared ----

    /** The user with this id as UserDto (see below), or null. */
    static JsonObject profile(ApiServer api, long id) {
        JsonObject user = api.find("users", "id", id);
        return user == null ? null : profile(api, user);
    }

    /** The user's row as UserDto, with the figures the profile screens show. */
    static JsonObject profile(ApiServer api, JsonObject user) {
        JsonObject dto = StartApi.userDto(user);
        long id = user.get("id").getAsLong();
        dto.addProperty("publishTotal", api.rows("tasks", "publisherId", id).size());
        dto.addProperty("receiveTotal", api.rows("tasks", "receiverId", id).size());
        dto.addProperty("publishIntegrityTotal", meanScore(ratingsOf(api, id, "PUBLISHER")));
        dto.addProperty("receiveIntegritytotal", meanScore(ratingsOf(api, id, "RECEIVER")));
        if (!dto.has("applySender") || dto.get("applySender").isJsonNull()) {
            dto.addProperty("applySender", "NO");
        }
        int points = 0;
        for (JsonObject record : api.rows("integrals", "userId", id)) {
            points += ("REDUCE".equals(ApiServer.text(record, "scoreType")) ? -1 : 1) * record.get("score").getAsInt();
        }
        dto.addProperty("integralTotal", points);
        for (JsonObject address : api.rows("addresses", "userId", id)) {
            if ("YES".equals(ApiServer.text(address, "isDefault"))) {
                JsonObject college = api.find("colleges", "id", address.get("collegeId").getAsLong());
                JsonObject floor = api.find("collegeFloors", "id", address.get("collegeFloorId").getAsLong());
                dto.addProperty("address", (college == null ? "" : ApiServer.text(college, "name"))
                        + (floor == null ? "" : ApiServer.text(floor, "name")) + ApiServer.text(address, "street"));
            }
        }
        return dto;
    }

    /** The task comments rating userId in the role (type PUBLISHER: as buyer; RECEIVER: as sender). */
    private static List<JsonObject> ratingsOf(ApiServer api, long userId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject comment : api.rows("taskComments", "replyedUserId", userId)) {
            if (ApiServer.text(comment, "type").equals(type)) {
                out.add(comment);
            }
        }
        return out;
    }

    private static float meanScore(List<JsonObject> ratings) {
        float sum = 0;
        for (JsonObject rating : ratings) {
            sum += rating.get("score").getAsFloat();
        }
        return ratings.isEmpty() ? 0 : sum / ratings.size();
    }

    private JsonObject focus(long userId, long friendId) {
        for (JsonObject focus : api.rows("focuses", "userId", userId)) {
            if (focus.get("friendId").getAsLong() == friendId) {
                return focus;
            }
        }
        return null;
    }

}
