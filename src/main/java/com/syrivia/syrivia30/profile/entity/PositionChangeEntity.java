/*
 * Carries a changed city name together with its changed_adcode string. Both are fixed by the
 * constructor and can be read only through the two getters.
 */
package com.syrivia.syrivia30.profile.entity;

public class PositionChangeEntity {

    private String changed_city;
    private String changed_adcode;

    public PositionChangeEntity(String changed_city, String changed_adcode) {
        this.changed_city = changed_city;
        this.changed_adcode = changed_adcode;
    }

    public String getChanged_city() {
        return changed_city;
    }

    public String getChanged_adcode() {
        return changed_adcode;
    }
}
