/*
 * Opens the ShareSDK one-key share panel and fills in share content per platform through its
 * ShareContentCustomizeCallback. One lazily created instance owns one OnekeyShare whose callback
 * is that instance. showShare stores the show in the shared field and then opens the panel, and
 * onShare later reads that field for the platform the user picks. The most recent showShare call
 * therefore decides what any later onShare sends.
 */
package com.briviro.youngydd.util;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.yishow.UserShowDto;
import com.cn.sharesdk.onekeyshare.OnekeyShare;
import com.cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

/**
 * 一键分享工具
 */
public class OneKeyShareTool implements ShareContentCustomizeCallback {
    /**
     * Holds the single instance that getInstance creates on first use.
     */
    public static OneKeyShareTool onekeyShareTool=null;
    private OneKeyShareTool() {
        if (onekeyShare == null) {
            onekeyShare = new OnekeyShare();
            // Registering this instance makes OnekeyShare call onShare for the chosen platform, so
            // the parameters can be adjusted before sending.
            onekeyShare.setShareContentCustomizeCallback(this);
        }
    }
    public static OneKeyShareTool getInstance(){
        if(onekeyShareTool==null){
            onekeyShareTool=new OneKeyShareTool();
        }
        return onekeyShareTool;
    }
    private OnekeyShare onekeyShare;
    /** The show being shared, or null when the app itself is recommended. */
    private UserShowDto show;
    /**
     * 一键分享功能
     */
    public static void showShare(Context context) {
        // Passing null makes onShare use the fixed app recommendation text.
        showShare(context, null);
    }

    /**
     * Shares the show: its text, and its first photo when it has one.
     */
    public static void showShare(Context context, UserShowDto show) {
        OneKeyShareTool oneKeyShareTool=OneKeyShareTool.getInstance();
        // The show must be stored before the panel opens, because onShare reads this field when a
        // platform is chosen.
        oneKeyShareTool.show = show;
        oneKeyShareTool.onekeyShare.show(context);
    }

    @Override
    public void onShare(Platform platform, ShareParams paramsToShare) {
        if (SinaWeibo.NAME.equals(platform.getName())) {
            // Sina Weibo shares carry the location held in Const.lon and Const.Lat, converted to
            // float.
            paramsToShare.setLongitude(Const.lon.floatValue());
            paramsToShare.setLatitude(Const.Lat.floatValue());

        } else if (QZone.NAME.equals(platform.getName())) {
            paramsToShare.setTitle("小馋猫");
            paramsToShare.setTitleUrl("http://snackshop.example");
            paramsToShare.setImageUrl("http://m.snackshop.example/image/logo.png");
        } else if (Wechat.NAME.equals(platform.getName())
                || WechatMoments.NAME.equals(platform.getName())) {
            // WeChat and Moments share a web page, so they need the title, image and URL set here.
            paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
            paramsToShare.setTitle("小馋猫");
            paramsToShare.setImageUrl("http://snackshop.example/image/logo.png");
            paramsToShare.setUrl("http://app.qq.com/#id=detail&appid=APP_ID");
        } else if (QQ.NAME.equals(platform.getName())) {
            paramsToShare.setTitle("小馋猫");
            paramsToShare.setTitleUrl("http://snackshop.example");
            paramsToShare.setImageUrl("http://m.snackshop.example/image/logo.png");
        }
        // Runs for every platform, including ones with no branch above, so all shares get this
        // text, or the show's own text and photo.
        if (show != null) {
            paramsToShare.setText(show.getContent());
            // The show's first file URL replaces any platform logo set above. With no files, or a
            // null list, the platform's image stays.
            if (show.getUserShowFileDtos() != null && !show.getUserShowFileDtos().isEmpty())
                paramsToShare.setImageUrl(show.getUserShowFileDtos().get(0).getUrl());
            // Returning here keeps the show's content instead of the default recommendation text
            // below.
            return;
        }
        // With no show, every platform gets this fixed recommendation text.
        paramsToShare
                .setText("推荐一款你不下载就会饿死的零食外卖应用【小馋猫】，最接地气的校园零食外卖平台，便宜又快捷，快来试试吧！");
    }
}
