/*
 * Keeps a static map from tag to the activities registered under it, so that a group of pages can
 * be finished together. Clearing a tag removes its entry first, then finishes the pages in it that
 * are still running.
 */
package com.briviro.youngydd.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按标签记录页面，用来一起关闭一组页面 (如第三方登录、活动列表)
 */
public class MyActivityManager {
    private static final Map<String, List<Activity>> activities = new HashMap<>();

    public static void addActivityByTag(Activity activity, String tag) {
        List<Activity> list = activities.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            activities.put(tag, list);
        }
        // An activity is stored only once per tag, but it can still appear under several tags.
        if (!list.contains(activity))
            list.add(activity);
    }

    /**
     * 关闭带此标签的页面并移除记录
     */
    public static void clearActivityBytag(String tag) {
        // The entry is removed before finishing, so clearing the same tag a second time returns at
        // once.
        List<Activity> list = activities.remove(tag);
        if (list == null)
            return;
        for (Activity activity : list) {
            if (!activity.isFinishing())
                activity.finish();
        }
    }

    public static void finishActivityByTag(String tag) {
        clearActivityBytag(tag);
    }

    /**
     * 关闭所有记录的页面
     */
    public static void finishActivity() {
        // The keys are copied first because clearActivityBytag removes map entries during the
        // loop, and iterating keySet directly would throw ConcurrentModificationException.
        for (String tag : new ArrayList<>(activities.keySet()))
            clearActivityBytag(tag);
    }
}
