/*
 * Holds a type label and an int selection flag for one filter tab. The constructor sets only the
 * label, so module_selected starts at 0 until setModule_selected changes it.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

/**
 * 【优秀老师】模块 切换课程类型标签的数据处理
 */

public class NewHaokeTypeItem {
    private String module_type;
    private int module_selected;

    public NewHaokeTypeItem(String module_type) {
        this.module_type = module_type;
    }

    public String getModule_type() {
        return module_type;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }

    public int getModule_selected() {
        return module_selected;
    }

    public void setModule_selected(int module_selected) {
        this.module_selected = module_selected;
    }
}
