/*
 * Serializable admin role with a name and remark, plus two sets: the admins holding the role and
 * the menus it owns. Each set starts as an empty HashSet, so the getters return an empty set until
 * a setter passes something else.
 */
package com.briviro.youngydd.mode.dto.auth;

import com.briviro.youngydd.mode.dto.admin.AdminDto;
import com.briviro.youngydd.mode.dto.base.BaseBeanDto;
import com.briviro.youngydd.mode.dto.base.BaseMenuDto;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class AdminRoleDto extends BaseBeanDto  implements Serializable {
	private static final long serialVersionUID = 1L;
    /**
     * Set membership follows AdminDto's equals and hashCode, which AdminDto itself does not
     * override.
     */
    private Set<AdminDto> admins = new HashSet<AdminDto>(0);
    // 权限名称
    private String name;
    // 备注
    private String remark;
    // 所属权限菜单Set集合
    private Set<BaseMenuDto> baseMenus = new HashSet<BaseMenuDto>(0);

    public AdminRoleDto(){}
	public Set<AdminDto> getAdmins() {
		return admins;
	}
	public Set<BaseMenuDto> getBaseMenus() {
		return baseMenus;
	}
	public String getName() {
		return name;
	}
	public String getRemark() {
		return remark;
	}
	public void setAdmins(Set<AdminDto> admins) {
		this.admins = admins;
	}
	public void setBaseMenus(Set<BaseMenuDto> baseMenus) {
		this.baseMenus = baseMenus;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
    
}
