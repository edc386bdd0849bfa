package com.syrivia.syrivia30.adapter.apiBeans;

import java.util.List;

/**
 * Answer of do=app_api&action=course_type: the course types shown as tabs (ids 1..n in order).
 */
public class NewCourseType {

    private int errno;
    private List<DataBean> data;

    public int getErrno() {
        return errno;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
