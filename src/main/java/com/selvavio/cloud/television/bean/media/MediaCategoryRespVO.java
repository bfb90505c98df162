/*
 * A category with a Long id and a name plus a select flag; select is a primitive boolean, so it
 * starts false and, unlike id and name, is never null.
 */
package com.selvavio.cloud.television.bean.media;

public class MediaCategoryRespVO {
    private Long id;
    private String name;
    private boolean select;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
