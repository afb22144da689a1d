/*
 * Small view helpers: converting dp to pixels, striking through text such as an original price,
 * and setting a title bar's text and back button by view id.
 */
package com.briviro.youngydd.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

/**
 * 界面工具
 */
public class ViewTool {

    public static int dip2px(Context context, float dip) {
        // Adding 0.5 before the int cast rounds to nearest: 11dp at density 1.5 is 16.5, plus 0.5
        // gives 17.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 文字中间加删除线 (原价)
     */
    public static void onTextMiddleLine(TextView textView) {
        // The existing paint flags are kept, and the strike-through and anti-alias bits are ORed
        // in.
        textView.getPaint().setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 标题栏：设置标题文字和返回键的点击
     */
    public static void setTitileInfo(Activity activity, String title, View.OnClickListener backListener,
                                     int titleViewId, int backViewId) {
        TextView titleView = (TextView) activity.findViewById(titleViewId);
        // Missing views are skipped, so a layout without a title or back button still works.
        if (titleView != null)
            titleView.setText(title);
        View backView = activity.findViewById(backViewId);
        if (backView != null)
            backView.setOnClickListener(backListener);
    }
}
