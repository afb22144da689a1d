/*
 * Holds a name, a floorType string and references to a CollegeDto and an AdminDto, on top of what
 * it inherits from BaseBeanDto; accessors store and return the references as given, with no
 * copying.
 */
package com.briviro.youngydd.mode.dto.college;

import com.briviro.youngydd.mode.dto.admin.AdminDto;
import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

public class CollegeFloorDto extends BaseBeanDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * A free string; no set of allowed values is checked here.
     */
    private String floorType;
    private CollegeDto collegeDto;
    private AdminDto adminDto;

    public AdminDto getAdminDto() {
        return adminDto;
    }

    public CollegeDto getCollegeDto() {
        return collegeDto;
    }

    public String getFloorType() {
        return floorType;
    }

    public String getName() {
        return name;
    }

    public void setAdminDto(AdminDto adminDto) {
        this.adminDto = adminDto;
    }

    public void setCollegeDto(CollegeDto collegeDto) {
        this.collegeDto = collegeDto;
    }

    public void setFloorType(String floorType) {
        this.floorType = floorType;
    }

    public void setName(String name) {
        this.name = name;
    }

}
