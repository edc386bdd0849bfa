/*
 * Holds an image string, a name, a description and two lists of strings for one entry, set by the
 * constructor and available through getters and setters.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

import java.util.List;

public class SchoolBannerBean {
    private String    school_img;
    private String    school_name;
    private String    school_des;
    /**
     * Kept separately from school_tags; nothing here checks the two lists' sizes against each
     * other.
     */
    private List<String> school_tag_pics;
    private List<String> school_tags;

    /**
     * The lists are stored as the references passed in, not copied, so later changes to the
     * caller's lists show up through the getters, and a null list is kept as null.
     */
    public SchoolBannerBean(String school_img, String school_name, String school_des, List<String> school_tag_pics ,List<String> school_tags ) {
        this.school_img = school_img;
        this.school_name = school_name;
        this.school_des = school_des;
        this.school_tag_pics = school_tag_pics;
        this.school_tags = school_tags;
    }

    public String getSchool_img() {
        return school_img;
    }

    public void setSchool_img(String school_img) {
        this.school_img = school_img;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getSchool_des() {
        return school_des;
    }

    public void setSchool_des(String school_des) {
        this.school_des = school_des;
    }

    public List<String> getSchool_tag_pics() {
        return school_tag_pics;
    }

    public void setSchool_tag_pics(List<String> school_tag_pics) {
        this.school_tag_pics = school_tag_pics;
    }

    public List<String> getSchool_tags() {
        return school_tags;
    }

    public void setSchool_tags(List<String> school_tags) {
        this.school_tags = school_tags;
    }
}
