package com.syrivia.syrivia30.profile.entity;

/**
 * Answer of do=userinfo&action=edituser (nickname or description): errno 0 = saved, -1 = refused
 * with message.
 */
public class EditEntity {

    private int errno;
    private String message;

    public int getErrno() {
        return errno;
    }

    public String getMessage() {
        return message;
    }
}
