/*
 * Part of the stand-in API server (see ApiServer): the paths of start-up and account.
 * Tables: areas (flat, parentId), colleges (CollegeDto shape), categories, labels, sortings,
 * users (UserDto shape plus its password), appVersions; smsCodes is kept in memory only.
 */
package stub.server;

import com.briviro.youngydd.crypto.DefaultEncryptor;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Iterator;
import java.util.Objects;

class StartApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ApiServer api) {
        api.on("/mobile/start", request -> start(api, request));
        api.on("/mobile/user/login", request -> login(api, request));
        api.on("/mobile/sms/userRegisterCode", request -> sendCode(api, request, "REGISTER"));
        api.on("/mobile/user/register", request -> register(api, request));
        api.on("/mobile/sms/userPasswordResetCode", request -> sendCode(api, request, "RESET"));
        api.on("/mobile/user/passwordReset", request -> resetPassword(api, request));
        api.on("/mobile/user/modifyPassword", request -> modifyPassword(api, request));
        api.on("/mobile/sms/userOtherCode", request -> sendCode(api, request, "OTHER"));
        api.on("/mobile/user/otherLogin", request -> otherLogin(api, request));
        api.on("/mobile/updata/check", request -> checkUpgrade(api, request));
    }

    /** The user as the app reads it (UserDto): the row without its password. */
    static JsonObject userDto(JsonObject user) {
        JsonObject dto = user.deepCopy();
        dto.remove("password");
        return dto;
    }

    /** A field as typed: with needRequestDecrypt=true the app sends it ciphered, then Base64. */
    static String plain(ApiServer.Request request, String name) {
        String value = request.get(name);
        if (value == null || !"true".equals(request.get("needRequestDecrypt"))) {
            return value;
        }
        byte[] hidden = Base64.getMimeDecoder().decode(value);
        return new String(DefaultEncryptor.getInstance().encodeBytes(hidden), StandardCharsets.UTF_8);
    }

    /** Start data: the lists LaunchActivity caches and CommonData reads, bare (not wrapped). */
    private static Object start(ApiServer api, ApiServer.Request request) {
        JsonObject start = new JsonObject();
        if ("true".equals(request.get("isNeedCity"))) {
            start.add("KEY_AREA_RESP_LIST", areaTree(api, null));
        }
        start.add("KEY_COLLEGE_LIST", api.table("colleges"));
        start.add("KEY_GOODS_CATEGORY_LIST", api.table("categories"));
        start.add("KEY_GOODS_LABEL", api.table("labels"));
        start.add("KEY_GOODS_SORTING", api.table("sortings"));
        return start;
    }

    /** The areas under parentId (null: the provinces), each with its own in bAreaDtos. */
    private static JsonArray areaTree(ApiServer api, JsonElement parentId) {
        JsonArray nodes = new JsonArray();
        for (JsonElement row : api.table("areas")) {
            JsonObject area = row.getAsJsonObject();
            if (Objects.equals(area.get("parentId"), parentId)) {
                JsonObject node = area.deepCopy();
                node.add("bAreaDtos", areaTree(api, area.get("id")));
                nodes.add(node);
            }
        }
        return nodes;
    }

    private static Object login(ApiServer api, ApiServer.Request request) {
        String loginName = plain(request, "loginName");
        JsonObject user = loginName == null ? null : api.find("users", "loginName", loginName);
        if (user == null) {
            return ApiServer.fail("该手机号尚未注册");
        }
        if (!Objects.equals(plain(request, "password"), user.get("password").getAsString())) {
            return ApiServer.fail("密码错误");
        }
        return ApiServer.ok("登录成功", ProfileApi.profile(api, user));
    }

    /** Issues a code for the phone; no gateway here, so the code is printed to the console. */
    private static Object sendCode(ApiServer api, ApiServer.Request request, String purpose) {
        String phone = request.get("loginName");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return ApiServer.fail("手机号码格式不正确");
        }
        boolean known = api.find("users", "loginName", phone) != null;
        if (purpose.equals("REGISTER") && known) {
            return ApiServer.fail("该手机号已注册");
        }
        if (purpose.equals("RESET") && !known) {
            return ApiServer.fail("该手机号尚未注册");
        }
        takeCode(api, phone, purpose, null);
        JsonObject row = new JsonObject();
        row.addProperty("loginName", phone);
        row.addProperty("purpose", purpose);
        row.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        api.insert("smsCodes", row);
        System.out.println("[SMS] " + phone + " " + purpose + " code " + row.get("code").getAsString());
        return ApiServer.ok("验证码已发送，请注意查收", null);
    }

    /** Removes the phone's code for the purpose; true when it was the given code (codes are single-use). */
    private static boolean takeCode(ApiServer api, String phone, String purpose, String code) {
        for (Iterator<JsonElement> it = api.table("smsCodes").iterator(); it.hasNext(); ) {
            JsonObject row = it.next().getAsJsonObject();
            if (row.get("loginName").getAsString().equals(phone) && row.get("purpose").getAsString().equals(purpose)) {
                boolean match = row.get("code").getAsString().equals(code);
                if (match || code == null) {
                    it.remove();
                }
                return match;
            }
        }
        return false;
    }

    private static Object register(ApiServer api, ApiServer.Request request) {
        String phone = plain(request, "loginName");
        if (phone == null || api.find("users", "loginName", phone) != null) {
            return ApiServer.fail("该手机号已注册");
        }
        if (!takeCode(api, phone, "REGISTER", plain(request, "verifyCode"))) {
            return ApiServer.fail("验证码错误");
        }
        JsonObject college = api.find("colleges", "id", plain(request, "collegeDto.id"));
        if (college == null) {
            return ApiServer.fail("请选择学校");
        }
        JsonObject user = new JsonObject();
        user.addProperty("loginName", phone);
        user.addProperty("phone", phone);
        user.addProperty("password", plain(request, "password"));
        user.addProperty("nickName", plain(request, "nickName"));
        user.addProperty("inviteCode", plain(request, "inviteCode"));
        user.add("collegeDto", college.deepCopy());
        return ApiServer.ok("注册成功", ProfileApi.profile(api, api.insert("users", user)));
    }

    private static Object resetPassword(ApiServer api, ApiServer.Request request) {
        String phone = request.get("loginName");
        JsonObject user = phone == null ? null : api.find("users", "loginName", phone);
        if (user == null) {
            return ApiServer.fail("该手机号尚未注册");
        }
        if (!takeCode(api, phone, "RESET", request.get("verifyCode"))) {
            return ApiServer.fail("验证码错误");
        }
        user.addProperty("password", request.get("password"));
        return ApiServer.ok("密码重置成功", null);
    }

    private static Object modifyPassword(ApiServer api, ApiServer.Request request) {
        JsonObject user = api.find("users", "id", request.userId());
        if (user == null) {
            return ApiServer.fail("请先登录");
        }
        if (!Objects.equals(request.get("oldPassword"), user.get("password").getAsString())) {
            return ApiServer.fail("原密码错误");
        }
        user.addProperty("password", request.get("password"));
        return ApiServer.ok("修改成功", null);
    }

    /**
     * With otherId alone: the user bound to that third-party account, if any. With phone and
     * verifyCode too: binds the account to the phone's user, created if new.
     */
    private static Object otherLogin(ApiServer api, ApiServer.Request request) {
        String otherId = request.get("otherId");
        String phone = request.get("phone");
        if (phone == null) {
            JsonObject user = otherId == null ? null : api.find("users", "thirdPlatId", otherId);
            return user == null ? ApiServer.fail("请绑定手机号") : ApiServer.ok("登录成功", ProfileApi.profile(api, user));
        }
        if (otherId == null) {
            return ApiServer.fail("第三方账号信息缺失");
        }
        if (!takeCode(api, phone, "OTHER", request.get("verifyCode"))) {
            return ApiServer.fail("验证码错误");
        }
        JsonObject user = api.find("users", "loginName", phone);
        if (user == null) {
            JsonObject college = api.find("colleges", "id", request.get("collegeDto.id"));
            if (college == null) {
                return ApiServer.fail("请选择学校");
            }
            user = new JsonObject();
            user.addProperty("loginName", phone);
            user.addProperty("phone", phone);
            user.addProperty("password", "");
            user.addProperty("nickName", request.get("otherNickName"));
            user.addProperty("headImageUrl", request.get("headerIcon"));
            user.add("collegeDto", college.deepCopy());
            api.insert("users", user);
        }
        user.addProperty("thirdPlatId", otherId);
        user.addProperty("thirdPlatType", request.get("otherType"));
        return ApiServer.ok("绑定成功", ProfileApi.profile(api, user));
    }

    /** The newest version of the application above the one the app runs (AppUpgradeDto). */
    private static Object checkUpgrade(ApiServer api, ApiServer.Request request) {
        long current = request.getLong("Version", 0);
        JsonObject newest = null;
        for (JsonElement row : api.table("appVersions")) {
            JsonObject version = row.getAsJsonObject();
            long inner = version.get("innerVersion").getAsLong();
            if (version.get("application").getAsString().equals(request.get("application")) && inner > current
                    && (newest == null || inner > newest.get("innerVersion").getAsLong())) {
                newest = version;
            }
        }
        return newest == null ? ApiServer.fail("已是最新版本") : ApiServer.ok(newest);
    }
}
