/*
 * Serializable admin account passed between layers: login name and password, phone and dorm
 * number, online status, its role, and the linked user and store. It also carries the id and
 * creation time inherited from BaseBeanDto. The four-argument constructor fills id, creation time
 * and credentials; everything else arrives through setters.
 */
package com.briviro.youngydd.mode.dto.admin;

import com.briviro.youngydd.mode.dto.auth.AdminRoleDto;
import com.briviro.youngydd.mode.dto.base.BaseBeanDto;
import com.briviro.youngydd.mode.dto.store.StoreDto;
import com.briviro.youngydd.mode.dto.user.UserDto;

import java.io.Serializable;
import java.util.Date;

public class AdminDto extends BaseBeanDto  implements Serializable {
	private static final long serialVersionUID = 1L;
    // 所属权限
	private AdminRoleDto adminRoleDto;
    // 楼号
    private String dormNum;
    // 电话
    private String phone;
    // 在线状态
    private String online;
    // 密码
    private String password;
    // 姓名
    private String realName;
    // 所属商家dto
    private StoreDto store = new StoreDto();
    // 用户DTO
    private UserDto userDto;
    // 用户名
    private String userName;

    /**
     * Leaves every field except store at null.
     */
    public AdminDto(){}

    public AdminDto(Long id,Date createTime,String userName,String password){
        setId(id);
        // A null Date becomes a null timestamp instead of throwing; otherwise Date.getTime gives
        // epoch milliseconds, so a Date at 1000 ms is stored as 1000L.
        setCreateTime(createTime == null ? null : createTime.getTime());
        this.userName = userName;
        this.password = password;
    }

    public AdminRoleDto getAdminRoleDto() {
        return adminRoleDto;
    }

    public String getDormNum() {
        return dormNum;
    }

    public String getOnline() {
        return online;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public StoreDto getStore() {
        return store;
    }

    public UserDto getUserDto() {
        return userDto;
    }

    public String getUserName() {
        return userName;
    }

    public void setAdminRoleDto(AdminRoleDto adminRoleDto) {
        this.adminRoleDto = adminRoleDto;
    }

    public void setDormNum(String dormNum) {
        this.dormNum = dormNum;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStore(StoreDto store) {
        this.store = store;
    }

    public void setUserDto(UserDto userDto) {
        this.userDto = userDto;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
