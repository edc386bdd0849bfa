/*
 * Holds one school's teachers as a list, each with a name, portrait, introduction and realm text.
 * Fields are set only by reflection, so absent keys leave null, and errno is 0.
 */
package com.syrivia.syrivia30.haoxiao.bean;

import java.util.List;

/**
 * Answer of do=school&action=schoolteacherlist: the teachers of one school.
 */
public class HaoxiaoTeacher {

    private int errno;
    /**
     * Null when the reply has no data key.
     */
    private List<DataBean> data;

    public int getErrno() {
        return errno;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String teacher_name;
        private String portrait;
        private String introduce;
        private String realm;

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getRealm() {
            return realm;
        }
    }
}
