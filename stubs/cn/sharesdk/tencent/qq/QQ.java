/*
 * Stand-in for the ShareSDK 2.x SDK (not served by any registry here), written from the app's calls: the QQ platform and its NAME.
 */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
