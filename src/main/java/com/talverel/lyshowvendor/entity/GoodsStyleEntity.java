package com.talverel.lyshowvendor.entity;

/**
 * 商品风格
 */
public class GoodsStyleEntity {

    /**
     * A text id such as "fg0"; the list screen adds "all" for no filter.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
