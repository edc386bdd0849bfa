/*
 * Carries the values for one school card: cover, name, description, tag list, distance and id. All
 * of them are set once by the constructor and exposed through getters and setters that do nothing
 * beyond reading or assigning the field. The constructor takes its arguments in field order, and
 * every value except the tag list is a string.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

import java.util.List;

public class HaoxiaoNewItem {
    /*
     * 封面
     * 名字  地址  图标（标签）
     * 距离
     * id（放进tag）
     * */
    private String haoxiao_cover,haoxiao_name,haoxiao_des;
    /**
     * The tag list is kept by reference, so later edits to the passed list show up in this item. A
     * null list is stored as null, and an empty one stays empty.
     */
    private List<String> haoxiao_tags;
    /**
     * Distance is held as ready text rather than a number, so ordering items by it would need
     * parsing first.
     */
    private String haoxiao_distance;
    /**
     * The id is a plain string with no check for uniqueness or emptiness.
     */
    private String haoxiao_id;

    public HaoxiaoNewItem(String haoxiao_cover, String haoxiao_name, String haoxiao_des,
                          List<String> haoxiao_tags, String haoxiao_distance, String haoxiao_id) {
        this.haoxiao_cover = haoxiao_cover;
        this.haoxiao_name = haoxiao_name;
        this.haoxiao_des = haoxiao_des;
        this.haoxiao_tags = haoxiao_tags;
        this.haoxiao_distance = haoxiao_distance;
        this.haoxiao_id = haoxiao_id;
    }

    public String getHaoxiao_cover() {
        return haoxiao_cover;
    }

    public void setHaoxiao_cover(String haoxiao_cover) {
        this.haoxiao_cover = haoxiao_cover;
    }

    public String getHaoxiao_name() {
        return haoxiao_name;
    }

    public void setHaoxiao_name(String haoxiao_name) {
        this.haoxiao_name = haoxiao_name;
    }

    public String getHaoxiao_des() {
        return haoxiao_des;
    }

    public void setHaoxiao_des(String haoxiao_des) {
        this.haoxiao_des = haoxiao_des;
    }

    public List<String> getHaoxiao_tags() {
        return haoxiao_tags;
    }

    public void setHaoxiao_tags(List<String> haoxiao_tags) {
        this.haoxiao_tags = haoxiao_tags;
    }

    public String getHaoxiao_distance() {
        return haoxiao_distance;
    }

    public void setHaoxiao_distance(String haoxiao_distance) {
        this.haoxiao_distance = haoxiao_distance;
    }

    public String getHaoxiao_id() {
        return haoxiao_id;
    }

    public void setHaoxiao_id(String haoxiao_id) {
        this.haoxiao_id = haoxiao_id;
    }
}
