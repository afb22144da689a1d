/*
 * Holds a list of admin roles alongside a list of checked ids. Both lists start empty rather than
 * null, so the getters return an empty list until a setter replaces it.
 */
package com.briviro.youngydd.mode.dto.admin;

import com.briviro.youngydd.mode.dto.auth.AdminRoleDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdminRoleCheckDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<AdminRoleDto> adminRoleDtos = new ArrayList<>(0);
    /**
     * Nothing here checks that these ids match roles in adminRoleDtos.
     */
    private List<Long> checkedIds = new ArrayList<>();

    public List<AdminRoleDto> getAdminRoleDtos() {
        return adminRoleDtos;
    }

    public List<Long> getCheckedIds() {
        return checkedIds;
    }

    public void setAdminRoleDtos(List<AdminRoleDto> adminRoleDtos) {
        this.adminRoleDtos = adminRoleDtos;
    }

    public void setCheckedIds(List<Long> checkedIds) {
        this.checkedIds = checkedIds;
    }
}
