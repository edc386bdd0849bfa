// Stand-in for CityPicker by lljjcoder (not served): only the members the app calls.
package com.lljjcoder.bean;

/** A district (county level); the id is its administrative division code. */
public class DistrictBean {

    private final String id;
    private final String name;

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
