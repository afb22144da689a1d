/*
 * Stand-in for the ShareSDK 2.x SDK (not served by any registry here), written from the app's calls: the QZone platform and its NAME.
 */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";

    public QZone() {
        super(NAME);
    }
}
