package com.syrivia.syrivia30.haoxiao.bean;

/**
 * A category button of SchoolActivity's grid (SoreButtonAdapter): icon resource and name.
 */
public class ButtonModel {

    private int drawableIcon;
    private String name;

    public int getDrawableIcon() {
        return drawableIcon;
    }

    public void setDrawableIcon(int drawableIcon) {
        this.drawableIcon = drawableIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
