/*
 * Both fields are set once in the constructor and there are no setters, so a receiver cannot alter
 * an instance it is given.
 */
package com.syrivia.syrivia30.profile.entity;

/**
 * 编辑资料  内容刷新
 */
public class EditFreshInfoEntity {

    private String editInfo;//修改的信息
    private int type;//信息的类型

    public EditFreshInfoEntity(String editInfo, int type) {
        this.editInfo = editInfo;
        this.type = type;
    }

    public String getEditInfo() {
        return editInfo;
    }

    public int getType() {
        return type;
    }
}
