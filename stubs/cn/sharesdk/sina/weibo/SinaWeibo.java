/*
 * Stand-in for the ShareSDK 2.x SDK (not served by any registry here), written from the app's calls: the SinaWeibo platform and its NAME.
 */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }
}
