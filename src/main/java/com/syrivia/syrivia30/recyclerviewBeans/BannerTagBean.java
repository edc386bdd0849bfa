/*
 * Pairs an image string with a tag string for one entry. The constructor sets both, and only the
 * setters change them. Nothing is checked, so either value can be null.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class BannerTagBean {
    private String banner_tag_img;
    private String banner_tag;

    public BannerTagBean(String banner_tag_img, String banner_tag) {
        this.banner_tag_img = banner_tag_img;
        this.banner_tag = banner_tag;
    }

    public String getBanner_tag_img() {
        return banner_tag_img;
    }

    public void setBanner_tag_img(String banner_tag_img) {
        this.banner_tag_img = banner_tag_img;
    }

    public String getBanner_tag() {
        return banner_tag;
    }

    public void setBanner_tag(String banner_tag) {
        this.banner_tag = banner_tag;
    }
}
