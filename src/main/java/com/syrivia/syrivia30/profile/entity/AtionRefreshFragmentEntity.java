/*
 * Holds the same two values as AtionRefreshEntity, an int type_ation and a user id, fixed at
 * construction and exposed through getters only.
 */
package com.syrivia.syrivia30.profile.entity;

public class AtionRefreshFragmentEntity {
    private int type_ation;
    private String userid;

    public AtionRefreshFragmentEntity(int type_ation, String userid) {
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
