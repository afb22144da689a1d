/*
 * Describes an available app version on top of BaseBeanDto's fields: display version, inner
 * version number, size, name, channel, upgrade type, release notes and download URL. Values pass
 * through the setters and getters unchanged and are never checked or parsed here. Boxed Float and
 * Integer let missing numbers stay null instead of defaulting to 0.
 */
package com.briviro.youngydd.mode.dto;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

/**
 * APP版本更新信息
 *
 */
public class AppUpgradeDto extends BaseBeanDto implements Serializable {
    /**
     * Fixed so serialized copies stay compatible while fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
    private String appVersion;//APP的版本
    /**
     * Boxed, so it can be null; unboxing a null value into a float throws NullPointerException.
     */
    private Float size;//文件的大小
    private String application;//APP的名称
    private String remark;//版本更新的内容
    /**
     * Likewise boxed and nullable, so comparing it as an int needs a null check first.
     */
    private Integer innerVersion;//版本的内部版本号
    private String channel;//APP下载的渠道
    private String upgradeType;//升级的类型
    private String url;//下载的url

    public String getAppVersion() {
        return appVersion;
    }

    public String getApplication() {
        return application;
    }

    public String getChannel() {
        return channel;
    }

    public Integer getInnerVersion() {
        return innerVersion;
    }

    public String getRemark() {
        return remark;
    }

    public Float getSize() {
        return size;
    }

    public String getUpgradeType() {
        return upgradeType;
    }

    public String getUrl() {
        return url;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setInnerVersion(Integer innerVersion) {
        this.innerVersion = innerVersion;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSize(Float size) {
        this.size = size;
    }

    public void setUpgradeType(String upgradeType) {
        this.upgradeType = upgradeType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
