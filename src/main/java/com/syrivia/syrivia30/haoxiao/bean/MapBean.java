package com.syrivia.syrivia30.haoxiao.bean;

/**
 * JSON the H5 page hands to AndroidInterface.goMap: where to show a school on the map.
 */
public class MapBean {

    private String longitude;
    private String latitude;
    private String address;

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }
}
