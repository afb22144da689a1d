/*
 * Stand-in for the ShareSDK 2.x SDK (not served by any registry here), written from the app's calls. Sign-in is not
 * rebuilt: a platform is never authorised (isValid is false, its Db holds no user), and showUser
 * reports onError on the main thread, so third-party login takes its failure path.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final Db db = new Db();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Db getDb() {
        return db;
    }

    public boolean isValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disableSSO) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, ACTION_USER_INFOR,
                        new IllegalStateException(name + " sign-in is not available (ShareSDK stand-in)"));
            }
        });
    }

    /** The signed-in user of a platform; no user is ever signed in here. */
    public static class Db {

        public String getUserId() {
            return null;
        }

        public String getUserName() {
            return null;
        }

        public String getUserIcon() {
            return null;
        }
    }

    /** What is to be shared; OnekeyShare reports it as text. */
    public static class ShareParams {
        private String text;
        private String title;
        private String titleUrl;
        private String imageUrl;
        private String url;
        private int shareType;
        private float latitude;
        private float longitude;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setLatitude(float latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(float longitude) {
            this.longitude = longitude;
        }

        @Override
        public String toString() {
            return "text=" + text + ", title=" + title + ", titleUrl=" + titleUrl + ", imageUrl=" + imageUrl
                    + ", url=" + url + ", shareType=" + shareType + ", latitude=" + latitude
                    + ", longitude=" + longitude;
        }
    }
}
