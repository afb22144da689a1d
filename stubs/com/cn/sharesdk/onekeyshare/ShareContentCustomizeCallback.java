/*
 * Stand-in for the ShareSDK 2.x SDK (not served by any registry here), written from the app's calls (its onekeyshare
 * module): fills the content for the platform the user picked.
 */
package com.cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;

public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, ShareParams paramsToShare);
}
