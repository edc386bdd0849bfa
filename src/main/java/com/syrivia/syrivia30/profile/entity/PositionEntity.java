/*
 * Immutable snapshot of a location: latitude and longitude as doubles, plus adCode, city, tianqi
 * and temperature as strings, all set in one constructor call. There are no setters, so a changed
 * position means building a new instance. Temperature is kept as text, so a reader must parse any
 * number in it.
 */
package com.syrivia.syrivia30.profile.entity;

public class PositionEntity {

    private double latitude;
    private double longitude;
    private String adCode;
    private String city;
    private String tianqi;
    private String temperature;

    public PositionEntity(double latitude, double longitude, String adCode, String city, String tianqi, String temperature) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.adCode = adCode;
        this.city = city;
        this.tianqi = tianqi;
        this.temperature = temperature;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCity() {
        return city;
    }

    public String getTianqi() {
        return tianqi;
    }

    public String getTemperature() {
        return temperature;
    }
}
