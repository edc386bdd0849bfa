// Stand-in for CityPicker by lljjcoder (not served): only the members the app calls.
package com.lljjcoder.bean;

import java.util.List;

/** A city with its districts; the id is its administrative division code. */
public class CityBean {

    private final String id;
    private final String name;
    private final List<DistrictBean> districts;

    public CityBean(String id, String name, List<DistrictBean> districts) {
        this.id = id;
        this.name = name;
        this.districts = districts;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getCityList() {
        return districts;
    }

    @Override
    public String toString() {
        return name;
    }
}
