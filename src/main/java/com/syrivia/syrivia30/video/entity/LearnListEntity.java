package com.syrivia.syrivia30.video.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One filter row of LearnFragment (grade, subject or interest): title, choices and the highlighted
 * choice.
 */
public class LearnListEntity {

    private String title;
    private List<String> list;
    /**
     * Index of the highlighted choice; -1 highlights none.
     */
    private int click_position = -1;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
    }

    public int getClick_position() {
        return click_position;
    }

    public void setClick_position(int click_position) {
        this.click_position = click_position;
    }
}
