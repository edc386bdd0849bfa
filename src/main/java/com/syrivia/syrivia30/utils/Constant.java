/*
 * Holds one public mutable static int, DEVICE_FIRM, that starts at -1.
 */
package com.syrivia.syrivia30.utils;

public class Constant {
    public static int DEVICE_FIRM = -1;
}
