/*
 * Holds four strings as a plain data object. The constructor sets all four, and each has its own
 * getter and setter with no checks, so null values are stored and returned as given.
 */
package com.syrivia.syrivia30.haoke.tongbu.bean;

public class TongbuModuleDetail {
    private String mteacher_name;
    private String mteacher_img;
    private String mteacher_des;
    private String mModule_vkName;

    /**
     * All four parameters are Strings, so passing them in the wrong order swaps fields without any
     * compile error.
     */
    public TongbuModuleDetail(String mteacher_name, String mteacher_img, String mteacher_des, String mModule_vkName) {
        this.mteacher_name = mteacher_name;
        this.mteacher_img = mteacher_img;
        this.mteacher_des = mteacher_des;
        this.mModule_vkName = mModule_vkName;
    }


    public String getMteacher_name() {
        return mteacher_name;
    }

    public void setMteacher_name(String mteacher_name) {
        this.mteacher_name = mteacher_name;
    }

    public String getMteacher_img() {
        return mteacher_img;
    }

    public void setMteacher_img(String mteacher_img) {
        this.mteacher_img = mteacher_img;
    }

    public String getMteacher_des() {
        return mteacher_des;
    }

    public void setMteacher_des(String mteacher_des) {
        this.mteacher_des = mteacher_des;
    }

    /**
     * Unlike the other accessors, this one keeps the field's lowercase m after get and set, so any
     * code that looks accessors up by name must use this exact spelling.
     */
    public String getmModule_vkName() {
        return mModule_vkName;
    }

    public void setmModule_vkName(String mModule_vkName) {
        this.mModule_vkName = mModule_vkName;
    }
}
