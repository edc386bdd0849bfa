/*
 * Holds two strings, set together by the constructor and read or replaced one at a time; both
 * fields are package-private, so same-package classes can also reach them directly.
 */
package com.syrivia.syrivia30.toutiao;

public class MarqueeListItem {
    String marquee1;
    String marquee2;

    public MarqueeListItem(String marquee1, String marquee2) {
        this.marquee1 = marquee1;
        this.marquee2 = marquee2;
    }

    public String getMarquee1() {
        return marquee1;
    }

    public void setMarquee1(String marquee1) {
        this.marquee1 = marquee1;
    }

    public String getMarquee2() {
        return marquee2;
    }

    public void setMarquee2(String marquee2) {
        this.marquee2 = marquee2;
    }
}
