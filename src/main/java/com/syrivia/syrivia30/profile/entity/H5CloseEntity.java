/*
 * Pairs a closed flag with a URL; both are set once by the constructor and read back through
 * getters.
 */
package com.syrivia.syrivia30.profile.entity;

public class H5CloseEntity {
    private boolean isClosed;
    private String url;

    public H5CloseEntity(boolean isClosed, String url) {
        this.isClosed = isClosed;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isClosed() {
        return isClosed;
    }
}
