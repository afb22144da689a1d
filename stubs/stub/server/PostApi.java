/*
 * Part of the stand-in API server (see ApiServer): the paths of posts (the app's "YI秀"), and the
 * file upload that posting photos uses (the first job to need it).
 * Tables kept here: posts (userId, type, content, files: the photo urls, countAgree: null until the
 * first like, as the app's UserShowDto allows), postAgrees (one like per user and post),
 * postComments, and uploads (one row per file received; the bytes are served back at its url).
 * Users come from StartApi's table.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class PostApi {

    /** The types a user may post; OFFICIAL_ACTIVITIES is the operator's own. */
    private static final List<String> USER_TYPES = Arrays.asList("AUTODYNE", "EXPERIENCE_SHARING", "SHOW_ORDER");
    /** The category of the feed that holds the caller's own posts. */
    private static final String MINE = "MYSHOW";
    /** The most photos one post carries (the create screen offers eight cells). */
    private static final int MAX_PHOTOS = 8;

    private final ApiServer api;
    /** The bytes of each uploaded file, by the path of its url. */
    private final Map<String, byte[]> files = new java.util.HashMap<>();

    private PostApi(ApiServer api) {
        this.api = api;
    }

    static void register(ApiServer api) {
        PostApi p = new PostApi(api);
        api.on("/mobile/userShow/getList", p::feed);
        api.on("/mobile/userShow/getInfo", p::detail);
        api.on("/mobile/userShow/add", p::publish);
        api.on("/mobile/userShowAgree/add", p::like);
        api.on("/mobile/userShowComment/getList", p::comments);
        api.on("/mobile/userShowComment/add", p::comment);
        api.on("/file/memberFile/upload", p::upload);
        api.on("/file/upload/", r -> p.files.get(r.path));
    }

    // ---- posts ----

    /** One page of the category (all, a type, or the caller's own), the newest first (YishowDto). */
    private Object feed(ApiServer.Request r) {
        long me = r.userId();
        String type = r.get("type") == null ? "" : r.get("type");
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement row : api.table("posts")) {
            JsonObject post = row.getAsJsonObject();
            if (type.isEmpty() || (type.equals(MINE) ? post.get("userId").getAsLong() == me
                    : type.equals(post.get("type").getAsString()))) {
                posts.add(post);
            }
        }
        posts.sort((a, b) -> a.get("createTime").getAsLong() != b.get("createTime").getAsLong()
                ? Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong())
                : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray rows = new JsonArray();
        for (JsonObject post : ApiServer.page(posts, r.getLong("pageIndex", 1), r.getLong("pageSize", 10))) {
            rows.add(postDto(post, me));
        }
        JsonObject page = new JsonObject();
        page.add("rows", rows);
        page.addProperty("total", posts.size());
        return page;
    }

    /** The post named by id, as the caller sees it (UserShowDto, bare). */
    private Object detail(ApiServer.Request r) {
        JsonObject post = api.find("posts", "id", r.getLong("id", 0));
        return post == null ? ApiServer.fail("该YI秀不存在") : postDto(post, r.userId());
    }

    private Object publish(ApiServer.Request r) {
        JsonObject author = actor(r);
        if (author == null) {
            return ApiServer.fail("请先登录");
        }
        String content = r.get("content");
        if (content == null || content.trim().isEmpty()) {
            return ApiServer.fail("分享内容不能为空");
        }
        if (!USER_TYPES.contains(r.get("type"))) {
            return ApiServer.fail("请选择分享类型");
        }
        JsonArray files = new JsonArray();
        String json = r.get("userShowFileDtoJson");
        for (JsonElement file : json == null || json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray()) {
            JsonElement url = file.getAsJsonObject().get("url");
            if (url == null || url.isJsonNull() || api.find("uploads", "url", url.getAsString()) == null) {
                return ApiServer.fail("图片未上传成功，请重新选择");
            }
            files.add(url);
        }
        if (files.size() > MAX_PHOTOS) {
            return ApiServer.fail("最多只能上传" + MAX_PHOTOS + "张图片");
        }
        JsonObject post = new JsonObject();
        post.add("userId", author.get("id"));
        post.addProperty("type", r.get("type"));
        post.addProperty("content", content);
        post.add("files", files);
        post.add("countAgree", null);
        return ApiServer.ok("发布成功", postDto(api.insert("posts", post), author.get("id").getAsLong()));
    }

    /** One like of the caller's for the post; a second is refused. */
    private Object like(ApiServer.Request r) {
        JsonObject user = actor(r);
        if (user == null) {
            return ApiServer.fail("请先登录");
        }
        JsonObject post = api.find("posts", "id", r.getLong("userShow.id", 0));
        if (post == null) {
            return ApiServer.fail("该YI秀不存在");
        }
        long me = user.get("id").getAsLong();
        if (liked(post, me)) {
            return ApiServer.fail("你已经赞过了");
        }
        JsonObject agree = new JsonObject();
        agree.addProperty("userId", me);
        agree.add("postId", post.get("id"));
        api.insert("postAgrees", agree);
        JsonElement count = post.get("countAgree");
        post.addProperty("countAgree", (count == null || count.isJsonNull() ? 0 : count.getAsLong()) + 1);
        return ApiServer.ok("点赞成功", null);
    }

    // ---- comments ----

    /** The post's comments, the newest first (UserShowCommentDto list, bare). */
    private Object comments(ApiServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject comment : commentsOf(r.getLong("userShowId", 0))) {
            list.add(commentDto(comment));
        }
        return list;
    }

    private Object comment(ApiServer.Request r) {
        JsonObject user = actor(r);
        if (user == null) {
            return ApiServer.fail("请先登录");
        }
        JsonObject post = api.find("posts", "id", r.getLong("userShow.id", 0));
        if (post == null) {
            return ApiServer.fail("该YI秀不存在");
        }
        String content = r.get("content");
        if (content == null || content.trim().isEmpty()) {
            return ApiServer.fail("评论内容不能为空");
        }
        JsonObject comment = new JsonObject();
        comment.add("userId", user.get("id"));
        comment.add("postId", post.get("id"));
        comment.addProperty("content", content);
        return ApiServer.ok("评论成功", commentDto(api.insert("postComments", comment)));
    }

    // ---- files ----

    /**
     * Each uploaded file under its field ("ALL&" + the use, such as IMAGE_USER_HEAD) from the userId
     * in the form; the app uploads pictures only. The answer is a bare array with one entry a file,
     * {success, message, object: its url, id, url}: the create, profile and sender screens read
     * object, the register screen id and url.
     */
    private Object upload(ApiServer.Request r) {
        JsonArray answers = new JsonArray();
        if (r.files.isEmpty()) {
            answers.add(ApiServer.fail("没有收到文件"));
        }
        for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
            String ext = imageType(file.getValue());
            if (ext == null) {
                answers.add(ApiServer.fail("只能上传图片"));
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", r.getLong("userId", 0));
            row.addProperty("field", file.getKey());
            row.addProperty("name", r.get(file.getKey()));
            row.addProperty("size", file.getValue().length);
            api.insert("uploads", row);
            String url = "http://api-host.example/file/upload/" + row.get("id").getAsLong() + "." + ext;
            row.addProperty("url", url);
            files.put(url.substring(url.indexOf("/file/")), file.getValue());
            JsonObject answer = ApiServer.ok("上传成功", url);
            answer.add("id", row.get("id"));
            answer.addProperty("url", url);
            answers.add(answer);
        }
        return answers;
    }

    /** The file's picture format by its first bytes, or null when it is no picture. */
    private static String imageType(byte[] data) {
        if (data.length > 3 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) {
            return "jpg";
        }
        if (data.length > 8 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            return "png";
        }
        if (data.length > 6 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
            return "gif";
        }
        return null;
    }

    // ---- shared ----

    /** The user acting: the one in the form's user.id, who must be the caller. */
    private JsonObject actor(ApiServer.Request r) {
        long id = r.getLong("user.id", 0);
        return id == r.userId() ? api.find("users", "id", id) : null;
    }

    private boolean liked(JsonObject post, long userId) {
        for (JsonElement row : api.table("postAgrees")) {
            JsonObject agree = row.getAsJsonObject();
            if (agree.get("postId").getAsLong() == post.get("id").getAsLong() && agree.get("userId").getAsLong() == userId) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> commentsOf(long postId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : api.table("postComments")) {
            if (row.getAsJsonObject().get("postId").getAsLong() == postId) {
                list.add(0, row.getAsJsonObject());
            }
        }
        return list;
    }

    /** The post as the viewer sees it (UserShowDto): its author, photos, comments and the viewer's like. */
    private JsonObject postDto(JsonObject post, long viewer) {
        JsonObject dto = new JsonObject();
        dto.add("id", post.get("id"));
        dto.add("type", post.get("type"));
        dto.add("content", post.get("content"));
        dto.add("createTime", post.get("createTime"));
        dto.add("countAgree", post.get("countAgree"));
        dto.addProperty("isAgree", liked(post, viewer));
        dto.add("userDto", userDto(post.get("userId").getAsLong()));
        JsonArray files = new JsonArray();
        for (JsonElement url : post.getAsJsonArray("files")) {
            JsonObject file = new JsonObject();
            file.add("url", url);
            files.add(file);
        }
        dto.add("userShowFileDtos", files);
        JsonArray comments = new JsonArray();
        for (JsonObject comment : commentsOf(post.get("id").getAsLong())) {
            comments.add(commentDto(comment));
        }
        dto.add("userShowCommentDtos", comments);
        return dto;
    }

    private JsonObject commentDto(JsonObject comment) {
        JsonObject dto = new JsonObject();
        dto.add("id", comment.get("id"));
        dto.add("createTime", comment.get("createTime"));
        dto.add("content", comment.get("content"));
        dto.add("userDto", userDto(comment.get("userId").getAsLong()));
        return dto;
    }

    private JsonObject userDto(long id) {
        return ProfileApi.profile(api, id);
    }
}
