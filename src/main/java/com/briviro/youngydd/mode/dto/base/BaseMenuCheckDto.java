/*
 * Pairs a list of BaseMenuDto entries, each able to carry its own children, with a list of Long
 * ids; both start empty and non-null, and nothing here checks that the ids match any menu's id.
 */
package com.briviro.youngydd.mode.dto.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseMenuCheckDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<BaseMenuDto> baseMenuDto = new ArrayList<>(0);
    private List<Long> checkedIds = new ArrayList<>();

    public List<BaseMenuDto> getBaseMenuDto() {
        return baseMenuDto;
    }

    public List<Long> getCheckedIds() {
        return checkedIds;
    }

    public void setBaseMenuDto(List<BaseMenuDto> baseMenuDto) {
        this.baseMenuDto = baseMenuDto;
    }

    public void setCheckedIds(List<Long> checkedIds) {
        this.checkedIds = checkedIds;
    }

}
