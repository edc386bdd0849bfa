// Stand-in for CityPicker by lljjcoder (not served): only the members the app calls.
package com.lljjcoder.bean;

import java.util.List;

/** A province (or municipality) with its cities; the id is its administrative division code. */
public class ProvinceBean {

    private final String id;
    private final String name;
    private final List<CityBean> cities;

    public ProvinceBean(String id, String name, List<CityBean> cities) {
        this.id = id;
        this.name = name;
        this.cities = cities;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cities;
    }

    @Override
    public String toString() {
        return name;
    }
}
