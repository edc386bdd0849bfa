package com.syrivia.syrivia30.video.entity;

/**
 * Answer of do=video&action=guanzhulist (Api.getGuanzList, not called yet); no member is read.
 */
public class GZEntity {

    private int errno;
    private String message;

    public int getErrno() {
        return errno;
    }

    public String getMessage() {
        return message;
    }
}
