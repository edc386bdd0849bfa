package com.syrivia.syrivia30.video.autolinktextview;

import java.util.Locale;

public class NumUtils {

    /**
     * Counts from 10000 on are shown in units of 万 with one decimal, e.g. 12000 -> "1.2w",
     * 10000 -> "1w"; smaller counts as they are.
     */
    public static String numberFilter(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        String text = String.format(Locale.US, "%.1f", number / 10000f);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + "w";
    }
}
