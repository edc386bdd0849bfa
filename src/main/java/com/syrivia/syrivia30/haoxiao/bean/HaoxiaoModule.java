/*
 * Holds one school's courses as a flat data list, each item with a cover, name, description,
 * lesson count, two prices and a sales count. All numbers arrive as strings, so callers format or
 * parse them themselves. Values are set only by reflection, and absent keys leave null.
 */
package com.syrivia.syrivia30.haoxiao.bean;

import java.util.List;

/**
 * Answer of do=school&action=courselist: the courses of one school.
 */
public class HaoxiaoModule {

    private int errno;
    /**
     * data is the list itself, not wrapped in an object, and is null when the key is missing, so
     * callers check it before iterating.
     */
    private List<DataBean> data;

    public int getErrno() {
        return errno;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One school course; also the item of a school's course_list
     * (FilterBean.DataBean.CourseListBean).
     */
    public static class DataBean {

        private String course_cover;
        private String course_name;
        private String content;
        private String course_count;
        private String course_price;
        private String purchase_price;
        private String sale_count;

        public String getCourse_cover() {
            return course_cover;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getContent() {
            return content;
        }

        public String getCourse_count() {
            return course_count;
        }

        public String getCourse_price() {
            return course_price;
        }

        public String getPurchase_price() {
            return purchase_price;
        }

        public String getSale_count() {
            return sale_count;
        }
    }
}
