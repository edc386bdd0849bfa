/*
 * Immutable pair of an int type_ation and a user id, set once in the constructor and read only
 * through getters.
 */
package com.syrivia.syrivia30.profile.entity;

public class AtionRefreshEntity {

    private int type_ation;
    private String userid;

    public AtionRefreshEntity(int type_ation, String userid) {
        this.type_ation = type_ation;
        this.userid = userid;
    }

    public int getType_ation() {
        return type_ation;
    }

    public String getUserid() {
        return userid;
    }
}
