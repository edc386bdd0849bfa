package com.syrivia.syrivia30.payment;

/**
 * JSON the H5 page hands to AndroidInterface.addp: the page to open (url, title, xy, icon, nav).
 */
public class paymentBean {

    private String url;
    private String title;
    private String xy;
    private String icon;
    private String nav;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getXy() {
        return xy;
    }

    public String getIcon() {
        return icon;
    }

    public String getNav() {
        return nav;
    }
}
