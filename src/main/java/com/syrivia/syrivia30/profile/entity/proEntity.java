package com.syrivia.syrivia30.profile.entity;

/**
 * Event asking LikeFragment / PublishFragment to reload a user's lists: pros ("fresha"), user id,
 * and types (0 works, otherwise study videos).
 */
public class proEntity {

    private String pros;
    private String userid;
    private int types;

    public proEntity(String pros, String userid, int types) {
        this.pros = pros;
        this.userid = userid;
        this.types = types;
    }

    public String getPros() {
        return pros;
    }

    public String getUserid() {
        return userid;
    }

    public int getTypes() {
        return types;
    }
}
