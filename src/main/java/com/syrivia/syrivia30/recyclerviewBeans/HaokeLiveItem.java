/*
 * Stores five strings for one entry, all set together by the constructor, and each can be read and
 * replaced on its own. Nothing is checked or converted.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class HaokeLiveItem {
    private String live_cover;
    private String live_title;
    private String live_avatar;
    private String live_tutor;
    /**
     * live_hot is text, not a number, so ranking entries by it requires parsing and handling
     * values that are not numeric.
     */
    private String live_hot;

    /**
     * All five parameters are Strings in field order, so a swapped pair compiles unnoticed.
     */
    public HaokeLiveItem(String live_cover, String live_title, String live_avatar, String live_tutor, String live_hot) {
        this.live_cover = live_cover;
        this.live_title = live_title;
        this.live_avatar = live_avatar;
        this.live_tutor = live_tutor;
        this.live_hot = live_hot;
    }

    public String getLive_cover() {
        return live_cover;
    }

    public void setLive_cover(String live_cover) {
        this.live_cover = live_cover;
    }

    public String getLive_title() {
        return live_title;
    }

    public void setLive_title(String live_title) {
        this.live_title = live_title;
    }

    public String getLive_avatar() {
        return live_avatar;
    }

    public void setLive_avatar(String live_avatar) {
        this.live_avatar = live_avatar;
    }

    public String getLive_tutor() {
        return live_tutor;
    }

    public void setLive_tutor(String live_tutor) {
        this.live_tutor = live_tutor;
    }

    public String getLive_hot() {
        return live_hot;
    }

    public void setLive_hot(String live_hot) {
        this.live_hot = live_hot;
    }
}
