/*
 * Stand-in for the ShareSDK 2.x SDK (not served by any registry here), written from the app's calls: the WechatMoments platform and its NAME.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
