package com.syrivia.syrivia30.haoke;

import com.syrivia.syrivia30.net.H5;

/**
 * The Tongbu classroom web app, in the web page screen. The route sends its URL as "content", while
 * AndroidInterface.addp starts it with "url", so both are read.
 */
public class TongbuH5Activity extends H5 {

    @Override
    protected String pageUrl() {
        String content = getIntent().getStringExtra("content");
        return content != null ? content : getIntent().getStringExtra("url");
    }
}
