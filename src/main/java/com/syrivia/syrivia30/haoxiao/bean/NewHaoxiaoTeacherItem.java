/*
 * Both values are set once by the constructor and there are no setters, so an item never changes
 * after it is built; a null passed in stays null.
 */
package com.syrivia.syrivia30.haoxiao.bean;

/**
 * A teacher cell of NewHaoxiaoTeacherAdapter: avatar URL and name.
 */
public class NewHaoxiaoTeacherItem {

    private String teacher_avatar;
    private String teacher_name;

    public NewHaoxiaoTeacherItem(String teacher_avatar, String teacher_name) {
        this.teacher_avatar = teacher_avatar;
        this.teacher_name = teacher_name;
    }

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public String getTeacher_name() {
        return teacher_name;
    }
}
