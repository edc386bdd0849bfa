package com.syrivia.syrivia30.recyclerviewBeans;

import java.util.List;

/**
 * Answer of do=app_class&action=base_class: the school category tabs of NewSchoolFragment.
 */
public class FilterBeanTab {

    private int errno;
    private List<DataBean> data;

    public int getErrno() {
        return errno;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String class_name;
        /**
         * Client state: 1 for the selected tab; 0 when the JSON has no selects key.
         */
        private int selects;

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public int getSelects() {
            return selects;
        }

        public void setSelects(int selects) {
            this.selects = selects;
        }
    }
}
