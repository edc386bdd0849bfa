/*
 * Bundles an edited user name, user content and avatar value into one object. All three are fixed
 * by the constructor in that argument order and exposed through getters only.
 */
package com.syrivia.syrivia30.profile.entity;

/**
 * 修改资料信息
 */
public class EditToMainEntity {

    private String user_name;
    private String user_content;
    private String user_avatar;

    public EditToMainEntity(String user_name, String user_content, String user_avatar) {
        this.user_name = user_name;
        this.user_content = user_content;
        this.user_avatar = user_avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_content() {
        return user_content;
    }

    public String getUser_avatar() {
        return user_avatar;
    }
}
