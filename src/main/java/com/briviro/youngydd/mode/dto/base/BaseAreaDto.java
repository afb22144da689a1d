/*
 * Serializable holder for one area: an id, a level string, a name, one linked BaseAreaDto and a
 * list of further BaseAreaDto instances, so areas can nest; nothing here sets or checks either
 * link.
 */
package com.briviro.youngydd.mode.dto.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseAreaDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String level;
    private String name;
    private BaseAreaDto baseAreaDto;

    /**
     * Starts empty, so the getter returns a non-null list unless the setter was given null; the
     * setter keeps the caller's list itself, not a copy.
     */
    private List<BaseAreaDto> bAreaDtos = new ArrayList<>(0);

    public BaseAreaDto getBaseAreaDto() {
        return baseAreaDto;
    }

    public Long getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public List<BaseAreaDto> getbAreaDtos() {
        return bAreaDtos;
    }

    public void setBaseAreaDto(BaseAreaDto baseAreaDto) {
        this.baseAreaDto = baseAreaDto;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setbAreaDtos(List<BaseAreaDto> bAreaDtos) {
        this.bAreaDtos = bAreaDtos;
    }

}
