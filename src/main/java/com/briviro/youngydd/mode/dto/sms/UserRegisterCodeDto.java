/*
 * Carries the login name, verification code and creation time of a registration code record as
 * plain strings, with accessors only and no checks.
 */
package com.briviro.youngydd.mode.dto.sms;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

public class UserRegisterCodeDto extends BaseBeanDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createTime;

    private String loginname;

    private String verifycode;

    /**
     * Accessor names differ in case from the fields, so bean introspection exposes properties
     * createtime and loginName rather than createTime and loginname.
     */
    public String getCreatetime() {
        return createTime;
    }

    public String getLoginName() {
        return loginname;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public void setCreatetime(String createTime) {
        this.createTime = createTime;
    }

    public void setLoginName(String loginname) {
        this.loginname = loginname;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }
}
