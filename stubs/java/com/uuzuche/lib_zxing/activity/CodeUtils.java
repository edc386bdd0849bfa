// Stand-in for lib_zxing by uuzuche (not served): only the members the app calls.
package com.uuzuche.lib_zxing.activity;

/** Keys and values of the Bundle that CaptureActivity returns in its result Intent's extras. */
public class CodeUtils {

    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;
}
