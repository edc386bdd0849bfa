package com.syrivia.syrivia30.haoke;

import com.syrivia.syrivia30.net.NewH5;

/**
 * A Tongbu classroom page ("content") in the web page screen without a native title bar.
 */
public class TongbuNewH5Activity extends NewH5 {
}
