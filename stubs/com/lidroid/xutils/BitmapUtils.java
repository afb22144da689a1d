/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry here), written from the
 * app's calls: display() fetches an image over HTTP (or from the "xBitmapCache" disk folder that
 * Settings measures and clears), decodes it and sets it on the view on the main thread.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.util.OtherUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
    /** The last URL asked for each view, so a recycled row shows only its latest image. */
    private static final Map<View, String> WANTED = new WeakHashMap<View, String>();

    private final Context context;

    public BitmapUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public <T extends View> void display(final T container, final String uri) {
        WANTED.put(container, uri);
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        final File cacheFile = new File(OtherUtils.getDiskCacheDir(context, "xBitmapCache"), md5(uri));
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // No decoded bitmaps are kept in memory, so each display() call reads the disk
                    // file or downloads again, unlike xUtils, which also keeps a memory cache.
                    byte[] data = cacheFile.exists() ? read(new FileInputStream(cacheFile)) : download(uri, cacheFile);
                    // The image is decoded at full size here, unlike xUtils, which by default
                    // scales it down to fit the screen.
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (bitmap == null) {
                        return;
                    }
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!uri.equals(WANTED.get(container))) {
                                return;
                            }
                            if (container instanceof ImageView) {
                                ((ImageView) container).setImageBitmap(bitmap);
                            } else {
                                container.setBackground(new BitmapDrawable(container.getResources(), bitmap));
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static byte[] download(String uri, File cacheFile) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        try {
            byte[] data = read(conn.getInputStream());
            cacheFile.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(cacheFile);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            return data;
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
