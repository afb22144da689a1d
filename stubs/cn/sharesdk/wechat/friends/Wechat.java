/*
 * Stand-in for the ShareSDK 2.x SDK (not served by any registry here), written from the app's calls: the Wechat platform and its NAME.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
