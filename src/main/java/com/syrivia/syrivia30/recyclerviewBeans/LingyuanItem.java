/*
 * Holds the strings for one card: cover, title, description, location, distance, the values
 * lingyuan_orr and lingyuan_ori, and an id. The constructor takes them in field order. The getters
 * and setters only read or assign, with no formatting, parsing or checks, so any arithmetic on the
 * two values must happen after parsing them elsewhere.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class LingyuanItem {
    /*
     * 封面
     * 名字   描述   地址
     * 距离   原价   平台的优惠劵价
     * id（放进 tag ）
     * */
    private String lingyuan_cover,lingyuan_title,lingyuan_des,lingyuan_location;
    /**
     * lingyuan_orr comes before lingyuan_ori in both the fields and the constructor. The names
     * differ by one letter and both are strings, so a swap at a call site compiles and goes
     * unnoticed.
     */
    private String lingyuan_distance,lingyuan_orr,lingyuan_ori;
    /**
     * The id is kept as text exactly as given. Nothing here checks that it is unique or non-empty.
     */
    private String lingyuan_id;

    /**
     * Eight string parameters with no checks. A null for any of them is stored and later returned
     * by the matching getter.
     */
    public LingyuanItem(String lingyuan_cover, String lingyuan_title, String lingyuan_des,
                        String lingyuan_location, String lingyuan_distance,
                        String lingyuan_orr,String lingyuan_ori,
                        String lingyuan_id) {
        this.lingyuan_cover = lingyuan_cover;
        this.lingyuan_title = lingyuan_title;
        this.lingyuan_des = lingyuan_des;
        this.lingyuan_location = lingyuan_location;
        this.lingyuan_distance = lingyuan_distance;
        this.lingyuan_orr = lingyuan_orr;
        this.lingyuan_ori = lingyuan_ori;
        this.lingyuan_id = lingyuan_id;
    }

    public String getLingyuan_cover() {
        return lingyuan_cover;
    }

    public void setLingyuan_cover(String lingyuan_cover) {
        this.lingyuan_cover = lingyuan_cover;
    }

    public String getLingyuan_title() {
        return lingyuan_title;
    }

    public void setLingyuan_title(String lingyuan_title) {
        this.lingyuan_title = lingyuan_title;
    }

    public String getLingyuan_des() {
        return lingyuan_des;
    }

    public void setLingyuan_des(String lingyuan_des) {
        this.lingyuan_des = lingyuan_des;
    }

    public String getLingyuan_location() {
        return lingyuan_location;
    }

    public void setLingyuan_location(String lingyuan_location) {
        this.lingyuan_location = lingyuan_location;
    }

    public String getLingyuan_distance() {
        return lingyuan_distance;
    }

    public void setLingyuan_distance(String lingyuan_distance) {
        this.lingyuan_distance = lingyuan_distance;
    }

    public String getLingyuan_orr() {
        return lingyuan_orr;
    }

    public void setLingyuan_orr(String lingyuan_orr) {
        this.lingyuan_orr = lingyuan_orr;
    }

    public String getLingyuan_ori() {
        return lingyuan_ori;
    }

    public void setLingyuan_ori(String lingyuan_ori) {
        this.lingyuan_ori = lingyuan_ori;
    }

    public String getLingyuan_id() {
        return lingyuan_id;
    }

    public void setLingyuan_id(String lingyuan_id) {
        this.lingyuan_id = lingyuan_id;
    }
}
