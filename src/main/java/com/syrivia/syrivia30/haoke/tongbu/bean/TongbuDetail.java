/*
 * Holds the decoded lesson list of one book: data wraps a status code and a result list, with one
 * ResultBean per lesson giving its name, vkname and the teacher's name, picture and description.
 * With no setters, fields get values only through reflection, and missing keys leave null.
 */
package com.syrivia.syrivia30.haoke.tongbu.bean;

import java.util.List;

/**
 * Answer of do=app_video&action=liebiao: the lessons of one Tongbu book (code 9 = success).
 */
public class TongbuDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * code is 0 when the key is absent, which is not the success value, so such a reply reads
         * as failed.
         */
        private int code;
        private List<ResultBean> result;

        public int getCode() {
            return code;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private String name;
            private String vkname;
            private String teacher_name;
            private String teacher_image;
            private String teacher_content;

            public String getName() {
                return name;
            }

            public String getVkname() {
                return vkname;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getTeacher_image() {
                return teacher_image;
            }

            public String getTeacher_content() {
                return teacher_content;
            }
        }
    }
}
