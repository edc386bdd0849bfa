/*
 * Carries nine string values for one entry, filled in by a single constructor and then exposed
 * field by field through getters and setters. Every value, including the id, distance and price,
 * is plain text that is stored and returned as given, with no parsing, trimming or null check.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class RemenAllItem {
    private String remen_cover;
    private String remen_title;
    private String remen_des;
    private String remen_location;
    private String remen_distance;
    private String remen_orr;
    private String remen_ori;
    private String remen_id;
    private String remen_price;

    /**
     * Nine String parameters in a row mean argument order alone decides which field gets which
     * value; remen_orr and remen_ori sit next to each other, so swapping them compiles without any
     * warning.
     */
    public RemenAllItem(String remen_cover, String remen_title, String remen_des, String remen_location, String remen_distance, String remen_orr, String remen_ori, String remen_id, String remen_price) {
        this.remen_cover = remen_cover;
        this.remen_title = remen_title;
        this.remen_des = remen_des;
        this.remen_location = remen_location;
        this.remen_distance = remen_distance;
        this.remen_orr = remen_orr;
        this.remen_ori = remen_ori;
        this.remen_id = remen_id;
        this.remen_price = remen_price;
    }

    public String getRemen_cover() {
        return remen_cover;
    }

    public void setRemen_cover(String remen_cover) {
        this.remen_cover = remen_cover;
    }

    public String getRemen_title() {
        return remen_title;
    }

    public void setRemen_title(String remen_title) {
        this.remen_title = remen_title;
    }

    public String getRemen_des() {
        return remen_des;
    }

    public void setRemen_des(String remen_des) {
        this.remen_des = remen_des;
    }

    public String getRemen_location() {
        return remen_location;
    }

    public void setRemen_location(String remen_location) {
        this.remen_location = remen_location;
    }

    /**
     * Distance is stored as text, so sorting by it needs parsing first; a plain string comparison
     * puts "10" before "9".
     */
    public String getRemen_distance() {
        return remen_distance;
    }

    public void setRemen_distance(String remen_distance) {
        this.remen_distance = remen_distance;
    }

    public String getRemen_orr() {
        return remen_orr;
    }

    public void setRemen_orr(String remen_orr) {
        this.remen_orr = remen_orr;
    }

    public String getRemen_ori() {
        return remen_ori;
    }

    public void setRemen_ori(String remen_ori) {
        this.remen_ori = remen_ori;
    }

    /**
     * The id is a String, so callers comparing two items need equals rather than ==.
     */
    public String getRemen_id() {
        return remen_id;
    }

    public void setRemen_id(String remen_id) {
        this.remen_id = remen_id;
    }

    public String getRemen_price() {
        return remen_price;
    }

    public void setRemen_price(String remen_price) {
        this.remen_price = remen_price;
    }
}
