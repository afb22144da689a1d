/*
 * Part of the stand-in API server (see ApiServer): the paths of points and coins.
 * Table: integrals (a user's points records: userId, scoreType PLUS|REDUCE, score, remark, createTime).
 * The points shop, the exchange records and the coin screens call no path: they show only what
 * the app builds itself.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class PointsApi {

    static void register(ApiServer api) {
        api.on("/mobile/user/getUserIntegralList", request -> records(api, request));
    }

    /** The points records of userId, the newest first (UserIntegralDetailDto list, bare). */
    private static Object records(ApiServer api, ApiServer.Request request) {
        long userId = request.getLong("userId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : api.table("integrals")) {
            if (row.getAsJsonObject().get("userId").getAsLong() == userId) {
                rows.add(row.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("createTime").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }
}
