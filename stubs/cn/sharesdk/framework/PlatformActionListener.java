/*
 * Stand-in for the ShareSDK 2.x SDK (not served by any registry here), written from the app's calls: what a Platform reports.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
