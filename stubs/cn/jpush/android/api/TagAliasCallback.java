/*
 * Stand-in for the JPush 2.x SDK (cn.jpush.android.api, not served by any registry here), written
 * from the app's calls: the answer to JPushInterface.setAlias.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
