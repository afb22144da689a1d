package com.briviro.youngydd;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the friends, chat and message job tests: another user acting on the server, and
 * the push service (not rebuilt) delivering the server's queued pushes as the JPush broadcast.
 */
public abstract class SocialJobTest extends ShopOrderJobTest {

    /** Opens the screen the intent names, as the app would. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Taps the entry of the popup menu the app shows last. */
    protected static void tapInLatestPopup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls the server as another user would from their phone. */
    protected static void asUser(long id, String path, String query) throws Exception {
        String must = URLEncoder.encode("{\"userId\":" + id + "}", "UTF-8");
        HttpURLConnection call = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/mobile/" + path
                + "?" + query + "&mustParaDto=" + must).openConnection();
        call.setRequestMethod("POST");
        assertEquals(200, call.getResponseCode());
        call.getInputStream().close();
    }

    /** The last push the server queued for the user's alias. */
    protected static String lastPushTo(long id) {
        String message = null;
        for (JsonElement row : server.table("pushes")) {
            JsonObject push = row.getAsJsonObject();
            if (push.get("alias").getAsString().equals(String.valueOf(id))) {
                message = push.get("message").getAsString();
            }
        }
        assertNotNull("no push for " + id, message);
        return message;
    }

    /** Sends the JPush broadcast with the action and the extra, as the push service does. */
    protected static void broadcast(String action, String extra, String value) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action)
                .addCategory(RuntimeEnvironment.getApplication().getPackageName()).putExtra(extra, value));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A custom message arriving for the signed-in user. */
    protected static void deliver(String message) {
        broadcast(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, message);
    }
}
