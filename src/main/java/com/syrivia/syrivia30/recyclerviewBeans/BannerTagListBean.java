/*
 * Keeps two string lists side by side, one of images and one of names. The constructor and setters
 * store the caller's List objects themselves, so later edits to those lists show through the
 * getters. Nothing checks that the two lists match in length or order.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

import java.util.List;

public class BannerTagListBean {
    private List<String> banner_imgList;
    private List<String> banner_nameList;

    public BannerTagListBean(List<String> banner_imgList, List<String> banner_nameList) {
        this.banner_imgList = banner_imgList;
        this.banner_nameList = banner_nameList;
    }

    public List<String> getBanner_imgList() {
        return banner_imgList;
    }

    public void setBanner_imgList(List<String> banner_imgList) {
        this.banner_imgList = banner_imgList;
    }

    public List<String> getBanner_nameList() {
        return banner_nameList;
    }

    public void setBanner_nameList(List<String> banner_nameList) {
        this.banner_nameList = banner_nameList;
    }
}
