/*
 * Menu node linked two ways: parentId points to a parent by id while children holds child nodes
 * directly; nothing here keeps the two in step.
 */
package com.briviro.youngydd.mode.dto.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 菜单数据实体类
 */
public class BaseMenuDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long id;
    /**
     * Boxed and null until set, so code comparing nodes by sortCode has to handle null.
     */
    private Integer sortCode;
    /**
     * Non-null from construction, so children can be added to any new node straight away.
     */
    private List<BaseMenuDto> children = new ArrayList<BaseMenuDto>();
    private Long parentId;
    private String text;
    private String href;

    public BaseMenuDto() {

    }

    /**
     * No constructor sets id or sortCode; only the three-argument form sets text and href.
     */
    public BaseMenuDto(Long parentId) {
        this.parentId = parentId;
    }

    public BaseMenuDto(String text, String href, Long parentId) {
        this.text = text;
        this.href = href;
        this.parentId = parentId;
    }

    public List<BaseMenuDto> getChildren() {
        return children;
    }

    public String getHref() {
        return href;
    }

    public Long getId() {
        return id;
    }

    public Long getParentId() {
        return parentId;
    }

    public Integer getSortCode() {
        return sortCode;
    }

    public String getText() {
        return text;
    }

    public void setChildren(List<BaseMenuDto> children) {
        this.children = children;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setSortCode(Integer sortCode) {
        this.sortCode = sortCode;
    }

    public void setText(String text) {
        this.text = text;
    }

}
