package com.syrivia.syrivia30.profile.entity;

/**
 * Event asking TCUGCListFragment to reload the followed users' videos (status 1102).
 */
public class VodRefreshEntity {

    private int status;

    public VodRefreshEntity(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
