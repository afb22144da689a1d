/*
 * Named level with a set of CollegeDto; the set starts empty and non-null, and since CollegeDto
 * keeps Object's equals and hashCode, two objects with equal ids are both kept.
 */
package com.briviro.youngydd.mode.dto.college;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class CollegeLevelDto extends BaseBeanDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private Set<CollegeDto> collegeDtos = new HashSet<CollegeDto>(0);

    public Set<CollegeDto> getCollegeDtos() {
        return collegeDtos;
    }

    public String getName() {
        return name;
    }

    public void setCollegeDtos(Set<CollegeDto> collegeDtos) {
        this.collegeDtos = collegeDtos;
    }

    public void setName(String name) {
        this.name = name;
    }

}
