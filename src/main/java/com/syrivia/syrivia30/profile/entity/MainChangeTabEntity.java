/*
 * Wraps one int tab position, fixed at construction and read back through getPositons.
 */
package com.syrivia.syrivia30.profile.entity;

public class MainChangeTabEntity {
    private int positions;//底部需要改变的tab位置

    public MainChangeTabEntity(int positions) {
        this.positions = positions;
    }

    public int getPositons() {
        return positions;
    }
}
