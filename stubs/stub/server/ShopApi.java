/*
 * Part of the stand-in API server (see ApiServer): the paths of shop: home, browse, search, goods detail, events.
 * Tables kept here: goods (GoodsSchoolDto shape: one school's offer of a goods item, plus collegeId),
 * banners (BannerDto plus collegeId), recommends (RecommendDto, goods groups), campaigns (CampaignDto)
 * and constellations (ConstellationDto). Groups, campaigns and constellations name their goods by
 * goodsDto id in goodsIds ("1,3"); each school's offer of those goods is looked up in goods.
 * Categories, labels and sortings are StartApi's tables. Pictures are served from /file/img/ and
 * /defaultImg/ (the home page's fixed picture).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

class ShopApi {

    private final ApiServer api;
    /** The picture every /file/img/ and /defaultImg/ address answers: a small orange PNG, made once. */
    private final byte[] png;

    private ShopApi(ApiServer api) throws IOException {
        this.api = api;
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0xFF8A00);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        png = out.toByteArray();
    }

    static void register(ApiServer api) throws IOException {
        ShopApi s = new ShopApi(api);
        api.on("/mobile/goodsSchool/getPagerModel", s::pagerModel);
        api.on("/mobile/banner/getList", s::banners);
        api.on("/mobile/tGoodsSchoolOrderr/getHightSales", s::hotSales);
        api.on("/mobile/goodsSchool/youMayLike", s::youMayLike);
        api.on("/mobile/goodsSchool/youMayLikeByGoodsDetail", s::youMayLikeByGoods);
        api.on("/mobile/goodsSchool/searchGoods", s::search);
        api.on("/mobile/goodsSchool/isEat", r -> s.flagged(r, "isEat"));
        api.on("/mobile/goodsSchool/isFruit", r -> s.flagged(r, "isFruit"));
        api.on("/mobile/goodsSchool/isDrink", r -> s.flagged(r, "isDrink"));
        api.on("/mobile/goodsSchool/getGoodsById", s::goodsById);
        api.on("/mobile/recommend/getPageByCollegeId", s::recommendPage);
        api.on("/mobile/recommend/getRecommendById", s::recommendById);
        api.on("/mobile/campaign/getPageByCollegeId", s::campaignPage);
        api.on("/mobile/campaign/getCampaignById", s::campaignById);
        api.on("/mobile/constellation/getConstellationById", s::constellationById);
        api.on("/file/img/", r -> s.png);
        api.on("/defaultImg/", r -> s.png);
    }

    // ---- goods ----

    /** The shop list: one page of the school's goods, filtered by category and label, sorted. */
    private Object pagerModel(ApiServer.Request r) {
        long category = r.getLong("goodsCategory", 0);
        Predicate<JsonObject> label = label(r.get("label"));
        Comparator<JsonObject> order = sorting(r.get("sorting"));
        if (label == null) {
            return ApiServer.fail("标签无效：" + r.get("label"));
        }
        if (order == null) {
            return ApiServer.fail("排序方式无效：" + r.get("sorting"));
        }
        List<JsonObject> rows = goods(r, g -> (category == 0 || category == categoryOf(g)) && label.test(g));
        rows.sort(order);
        return page(rows, r.getLong("pageNumber", 1), r.getLong("pageSize", 10));
    }

    /** A label value of StartApi's labels table as a test on goods; "" or none: all; unknown: null. */
    private Predicate<JsonObject> label(String value) {
        if (value == null || value.isEmpty()) {
            return g -> true;
        }
        switch (value) {
            case "NEW":
                return g -> flag(g, "isNew");
            case "HOT":
                return g -> flag(g, "isPopular");
            case "SALE":
                return g -> num(g, "currentPrice") < num(g, "originalPrice");
            default:
                return null;
        }
    }

    /** A sorting value of StartApi's sortings table; "" or none: the default order; unknown: null. */
    private static Comparator<JsonObject> sorting(String value) {
        Comparator<JsonObject> byId = Comparator.comparingLong(g -> g.get("id").getAsLong());
        if (value == null || value.isEmpty()) {
            return byId;
        }
        switch (value) {
            case "DEFAULT":
                return byId;
            case "PRICE_ASC":
                return Comparator.<JsonObject>comparingDouble(g -> num(g, "currentPrice")).thenComparing(byId);
            case "PRICE_DESC":
                return Comparator.<JsonObject>comparingDouble(g -> -num(g, "currentPrice")).thenComparing(byId);
            case "SALES":
                return Comparator.<JsonObject>comparingDouble(g -> -num(g, "sales")).thenComparing(byId);
            default:
                return null;
        }
    }

    /** Best sellers of the school (home page hot list). */
    private Object hotSales(ApiServer.Request r) {
        List<JsonObject> rows = goods(r, g -> true);
        rows.sort(sorting("SALES"));
        return dtos(rows.subList(0, Math.min(6, rows.size())));
    }

    /** "Guess you like" on the home page: the school's goods marked as recommended. */
    private Object youMayLike(ApiServer.Request r) {
        return dtos(goods(r, g -> flag(g, "isRecommend")));
    }

    /** Under a goods detail: other goods of the same category at the school. */
    private Object youMayLikeByGoods(ApiServer.Request r) {
        long goodsId = r.getLong("goodsId", 0);
        JsonObject shown = null;
        for (JsonObject g : goods(r, g -> goodsDto(g).get("id").getAsLong() == goodsId)) {
            shown = g;
        }
        if (shown == null) {
            return new JsonArray();
        }
        long category = categoryOf(shown);
        List<JsonObject> rows = goods(r, g -> categoryOf(g) == category && goodsDto(g).get("id").getAsLong() != goodsId);
        rows.sort(sorting("SALES"));
        return dtos(rows.subList(0, Math.min(6, rows.size())));
    }

    /** Goods of the school whose name or brand holds the text (any case); blank text finds nothing. */
    private Object search(ApiServer.Request r) {
        String text = r.get("search") == null ? "" : r.get("search").trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) {
            return new JsonArray();
        }
        return dtos(goods(r, g -> str(goodsDto(g), "name").toLowerCase(Locale.ROOT).contains(text)
                || str(goodsDto(g), "brand").toLowerCase(Locale.ROOT).contains(text)));
    }

    /** The category lists of the home entries (吃货/果腹/止渴): goods whose goodsDto has the flag. */
    private Object flagged(ApiServer.Request r, String flag) {
        return page(goods(r, g -> flag(g, flag)), r.getLong("pageIndex", 1), r.getLong("pageSize", 20));
    }

    private Object goodsById(ApiServer.Request r) {
        long id = r.getLong("goodsSchoolId", 0);
        List<JsonObject> rows = goods(r, g -> g.get("id").getAsLong() == id);
        return rows.isEmpty() ? ApiServer.fail("商品不存在或本校未售") : ApiServer.ok(dto(rows.get(0)));
    }

    // ---- banners ----

    private Object banners(ApiServer.Request r) {
        long college = r.getLong("collegeId", 0);
        String position = r.get("bannerPosition");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : api.table("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("collegeId").getAsLong() == college && str(b, "bannerPosition").equals(position)) {
                rows.add(b);
            }
        }
        rows.sort(Comparator.comparingDouble(b -> num(b, "sorting")));
        return dtos(rows);
    }

    // ---- goods groups, campaigns, constellations ----

    private Object recommendPage(ApiServer.Request r) {
        long college = r.getLong("collegeId", 0);
        return schoolPage(forCollege("recommends", "collegeIds", college), "recommendDto", college, r);
    }

    /** The school's items in display order, a page of rows {id, key: item, collegeDto}. */
    private Object schoolPage(List<JsonObject> items, String key, long college, ApiServer.Request r) {
        items.sort(Comparator.comparingDouble(item -> num(item, "displayOrder")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject row = new JsonObject();
            row.add("id", item.get("id"));
            row.add(key, item);
            row.add("collegeDto", collegeDto(college));
            rows.add(row);
        }
        return page(rows, r.getLong("pageIndex", 1), r.getLong("pageSize", 20));
    }

    private Object recommendById(ApiServer.Request r) {
        JsonObject recommend = ofCollege("recommends", "collegeIds", r.getLong("recommendId", 0), r);
        if (recommend == null) {
            return ApiServer.fail("该组合不存在");
        }
        recommend.add("trecommendGoodsDtos", goodsLines(r, recommend, null));
        return recommend;
    }

    /** Campaigns of the school that are running now, in display order. */
    private Object campaignPage(ApiServer.Request r) {
        long college = r.getLong("collegeId", 0);
        long now = System.currentTimeMillis();
        List<JsonObject> running = new ArrayList<>();
        for (JsonObject campaign : forCollege("campaigns", "collegeIds", college)) {
            if (num(campaign, "startTime") <= now && now <= num(campaign, "endTime")) {
                running.add(campaign);
            }
        }
        return schoolPage(running, "campaignDto", college, r);
    }

    /** A campaign with its goods at the school, each at the campaign's price (priceList, in goodsIds order). */
    private Object campaignById(ApiServer.Request r) {
        JsonObject campaign = ofCollege("campaigns", "collegeIds", r.getLong("campaignId", 0), r);
        if (campaign == null) {
            return ApiServer.fail("该活动不存在");
        }
        campaign.add("campaignGoodseDtos", goodsLines(r, campaign, "priceList"));
        return campaign;
    }

    private Object constellationById(ApiServer.Request r) {
        JsonObject constellation = ofCollege("constellations", "collegeId", r.getLong("constellationId", 0), r);
        if (constellation == null) {
            return ApiServer.fail("本校暂无该星座的推荐");
        }
        constellation.add("tConstellationGoodsDtos", goodsLines(r, constellation, null));
        return constellation;
    }

    /** Rows of the table whose list field (ids joined with ",") holds the school. */
    private List<JsonObject> forCollege(String table, String field, long college) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : api.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (ids(str(row, field)).contains(college)) {
                rows.add(row.deepCopy());
            }
        }
        return rows;
    }

    /** The row with the id if it is for the school asked (collegeId), else null. */
    private JsonObject ofCollege(String table, String field, long id, ApiServer.Request r) {
        for (JsonObject row : forCollege(table, field, r.getLong("collegeId", 0))) {
            if (row.get("id").getAsLong() == id) {
                return row;
            }
        }
        return null;
    }

    /**
     * The goods lines of a group, campaign or constellation (T*GoodsDto shape): for each goodsDto id in
     * goodsIds, the school's offer of it (skipped when the school has none), at the price in the list
     * field at the same place, or else at the offer's price.
     */
    private JsonArray goodsLines(ApiServer.Request r, JsonObject owner, String priceField) {
        List<Long> goodsIds = ids(str(owner, "goodsIds"));
        String[] prices = priceField == null ? new String[0] : str(owner, priceField).split(",");
        JsonArray lines = new JsonArray();
        for (int i = 0; i < goodsIds.size(); i++) {
            long goodsId = goodsIds.get(i);
            for (JsonObject g : goods(r, g -> goodsDto(g).get("id").getAsLong() == goodsId)) {
                JsonObject line = new JsonObject();
                line.addProperty("id", lines.size() + 1);
                line.add("goodsSchoolDto", dto(g));
                line.add("goodsDto", goodsDto(g).deepCopy());
                line.addProperty("price", i < prices.length && !prices[i].trim().isEmpty()
                        ? Float.parseFloat(prices[i].trim()) : (float) num(g, "currentPrice"));
                lines.add(line);
            }
        }
        return lines;
    }

    // ---- helpers ----

    /** The goods of the school asked (collegeId) that pass the test, in id order. */
    private List<JsonObject> goods(ApiServer.Request r, Predicate<JsonObject> test) {
        long college = r.getLong("collegeId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : api.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("collegeId").getAsLong() == college && test.test(g)) {
                rows.add(g);
            }
        }
        rows.sort(Comparator.comparingLong(g -> g.get("id").getAsLong()));
        return rows;
    }

    /** One page (1-based) as the app's PagerModel reads it: rows, plus total. */
    private static JsonObject page(List<JsonObject> rows, long number, long size) {
        JsonObject page = new JsonObject();
        page.add("rows", dtos(ApiServer.page(rows, number, size)));
        page.addProperty("total", rows.size());
        return page;
    }

    private JsonObject collegeDto(long college) {
        JsonObject row = api.find("colleges", "id", college);
        JsonObject dto = new JsonObject();
        dto.addProperty("id", college);
        dto.add("name", row == null ? null : row.get("name"));
        return dto;
    }

    /** A row as the app reads it: without the server's own collegeId. */
    private static JsonObject dto(JsonObject row) {
        JsonObject dto = row.deepCopy();
        dto.remove("collegeId");
        return dto;
    }

    private static JsonArray dtos(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(dto(row));
        }
        return out;
    }

    private static JsonObject goodsDto(JsonObject goods) {
        return goods.getAsJsonObject("goodsDto");
    }

    private static long categoryOf(JsonObject goods) {
        JsonObject category = goodsDto(goods).getAsJsonObject("goodsCategoryLevel1Dto");
        return category == null ? 0 : category.get("id").getAsLong();
    }

    /** The goodsDto's "0"/"1" flag (isEat, isNew ...). */
    private static boolean flag(JsonObject goods, String name) {
        return "1".equals(str(goodsDto(goods), name));
    }

    private static List<Long> ids(String list) {
        List<Long> ids = new ArrayList<>();
        for (String id : Arrays.asList(list.split(","))) {
            if (!id.trim().isEmpty()) {
                ids.add(Long.parseLong(id.trim()));
            }
        }
        return ids;
    }

    private static String str(JsonObject row, String name) {
        JsonElement v = row.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static double num(JsonObject row, String name) {
        JsonElement v = row.get(name);
        return v == null || v.isJsonNull() ? 0 : v.getAsDouble();
    }
}
