/*
 * Holds the text and list values for one school entry in plain fields. A single thirteen-argument
 * constructor fills them, and matching getters and setters read or replace them. Nothing is
 * computed, parsed or checked: rating, coordinates and comment count stay as strings, so any
 * numeric use must parse them at the caller. The two lists are stored as the very objects passed
 * in and handed back by their getters. The item and whoever built it therefore share those lists,
 * and a change made through either is seen by both.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

import java.util.List;

/**
 * 好校 的数据处理
 */

public class HaoxiaoItem {

    //校区图片 校区名字
    private String schoolCover,schoolName;
    //校区评分
    private String schoolRating;
    //校区地址
    private String schoolLocation;
    //校区id 背景图 校区电话
    private String schoolId,schoolBack,schoolPhone;
    //热门活动
    private List<String> huodongList;

    //校区简述
    private String schoolContent;
    //荣誉
    private List<String> rongyuList;

    //纬度 经度
    private String schoolLatitude,schoolLongitude;

    /**
     * The comment count is kept as text, in whatever form it arrives. It is the eleventh
     * constructor argument, just before the two lists.
     */
    private String schoolCommentCount;

    /*  校区图片  校区名字
        校区评分
        校区地址
        校区id  背景图  校区电话
        热门活动

        校区简述
        荣誉

        纬度 经度
        评论数
    * */
    public HaoxiaoItem(String schoolCover, String schoolName, String schoolRating, String schoolLocation,
                       String schoolId, String schoolBack, String schoolPhone, String schoolContent,
                       String schoolLatitude,String schoolLongitude,String schoolCommentCount,
                       List<String> huodongList, List<String> rongyuList) {
        // Eleven string parameters sit side by side, so swapping two of them, such as latitude and
        // longitude or id and phone, still compiles and only shows up as wrong data. Callers must
        // follow this exact order. Note that the order puts both lists last, even though
        // huodongList is declared before schoolContent among the fields.
        this.schoolCover = schoolCover;
        this.schoolName = schoolName;

        this.schoolRating = schoolRating;

        this.schoolLocation = schoolLocation;

        this.schoolId = schoolId;
        this.schoolBack = schoolBack;
        this.schoolPhone = schoolPhone;

        this.schoolContent = schoolContent;
        // The list reference is kept as given, not copied. Passing null leaves the field null, and
        // getRongyuList then returns null.
        this.rongyuList = rongyuList;

        // Latitude and longitude are stored as separate strings with no range or format check, so
        // a value like 31.2 and an empty string are accepted alike.
        this.schoolLatitude = schoolLatitude;
        this.schoolLongitude = schoolLongitude;

        // Like rongyuList, huodongList keeps the caller's own list object, so later additions to
        // that list appear in this item.
        this.huodongList = huodongList;

        this.schoolCommentCount = schoolCommentCount;
    }

    public String getSchoolCover() {
        return schoolCover;
    }

    public void setSchoolCover(String schoolCover) {
        this.schoolCover = schoolCover;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolRating() {
        return schoolRating;
    }

    public void setSchoolRating(String schoolRating) {
        this.schoolRating = schoolRating;
    }

    public String getSchoolLocation() {
        return schoolLocation;
    }

    public void setSchoolLocation(String schoolLocation) {
        this.schoolLocation = schoolLocation;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolBack() {
        return schoolBack;
    }

    public void setSchoolBack(String schoolBack) {
        this.schoolBack = schoolBack;
    }

    public String getSchoolPhone() {
        return schoolPhone;
    }

    public void setSchoolPhone(String schoolPhone) {
        this.schoolPhone = schoolPhone;
    }

    public String getSchoolContent() {
        return schoolContent;
    }

    public void setSchoolContent(String schoolContent) {
        this.schoolContent = schoolContent;
    }

    public String getSchoolLatitude() {
        return schoolLatitude;
    }

    public void setSchoolLatitude(String schoolLatitude) {
        this.schoolLatitude = schoolLatitude;
    }

    public String getSchoolLongitude() {
        return schoolLongitude;
    }

    public void setSchoolLongitude(String schoolLongitude) {
        this.schoolLongitude = schoolLongitude;
    }

    public String getSchoolCommentCount() {
        return schoolCommentCount;
    }

    public void setSchoolCommentCount(String schoolCommentCount) {
        this.schoolCommentCount = schoolCommentCount;
    }

    /**
     * Returns the stored list itself, so a caller that adds to or clears it changes this item's
     * data too.
     */
    public List<String> getHuodongList() {
        return huodongList;
    }

    public void setHuodongList(List<String> huodongList) {
        this.huodongList = huodongList;
    }

    public List<String> getRongyuList() {
        return rongyuList;
    }

    public void setRongyuList(List<String> rongyuList) {
        this.rongyuList = rongyuList;
    }

}
