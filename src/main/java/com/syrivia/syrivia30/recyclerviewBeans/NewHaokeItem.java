/*
 * Holds one course entry: name, course tag list, play count, period, cover, course id, tutor id,
 * tutor tag list and a text summary. The constructor sets all of them in field order, and the
 * getters and setters only read or assign. Both lists are stored and returned as the same objects
 * the caller supplied, so the item shares them with whoever built it. Changes made through either
 * side are visible to the other.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

import java.util.List;

/**
 * 【优秀老师】模块的好课列表的数据处理
 */

//好课展示模块
public class NewHaokeItem {
    /*
    * 名字--标签--播放--课时
    * 封面---id
    * 老师--标签--简述
    *
    * */
    private String module_name;
    /**
     * module_tag and tutor_tag have the same type and are the second and eighth constructor
     * arguments, so passing them in swapped order compiles without complaint.
     */
    private List<String> module_tag;
    /**
     * Play count and period are text, not numbers, and are shown or compared only as given.
     */
    private String module_play,module_period;
    private String module_cover,course_id;
    /**
     * The tutor is referenced here by tutor_id alone, alongside tutor_tag. No tutor name or other
     * tutor data is held in this item.
     */
    private String tutor_id;
    private List<String> tutor_tag;
    private String module_content;

    /**
     * There are no null or empty checks: an empty module_tag list is kept as an empty list, and a
     * null one as null.
     */
    public NewHaokeItem(String module_name, List<String> module_tag, String module_play,
                        String module_period, String module_cover, String course_id,
                        String tutor_id, List<String> tutor_tag, String module_content) {
        this.module_name = module_name;
        this.module_tag = module_tag;
        this.module_play = module_play;
        this.module_period = module_period;
        this.module_cover = module_cover;
        this.course_id = course_id;
        this.tutor_id = tutor_id;
        this.tutor_tag = tutor_tag;
        this.module_content = module_content;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public List<String> getModule_tag() {
        return module_tag;
    }

    public void setModule_tag(List<String> module_tag) {
        this.module_tag = module_tag;
    }

    public String getModule_play() {
        return module_play;
    }

    public void setModule_play(String module_play) {
        this.module_play = module_play;
    }

    public String getModule_period() {
        return module_period;
    }

    public void setModule_period(String module_period) {
        this.module_period = module_period;
    }

    public String getModule_cover() {
        return module_cover;
    }

    public void setModule_cover(String module_cover) {
        this.module_cover = module_cover;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getTutor_id() {
        return tutor_id;
    }

    public void setTutor_id(String tutor_id) {
        this.tutor_id = tutor_id;
    }

    public List<String> getTutor_tag() {
        return tutor_tag;
    }

    public void setTutor_tag(List<String> tutor_tag) {
        this.tutor_tag = tutor_tag;
    }

    public String getModule_content() {
        return module_content;
    }

    public void setModule_content(String module_content) {
        this.module_content = module_content;
    }
}
