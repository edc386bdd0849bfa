/*
 * Gson model of a teachers' course list. Each data entry holds the course's ids and counts as
 * strings, with nested typeinfo describing the course and user_info the teacher. Only getters are
 * defined, so the fields are filled by Gson reflection, and a key absent from the JSON leaves its
 * field null.
 */
package com.syrivia.syrivia30.haoke.bean;

import java.util.List;

/**
 * Answer of do=mingshi_live&action=kechengalllist and do=app_api&action=so: teachers' courses.
 */
public class Module_new {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String course_id;
        private String live_by;
        /**
         * A String like the other counts here, so any numeric use needs parsing and a null check.
         */
        private String kecheng_count;
        /**
         * Both nested objects are null when the answer lacks them, so they need a check before
         * their getters are read.
         */
        private TypeinfoBean typeinfo;
        private UserInfoBean user_info;

        public String getCourse_id() {
            return course_id;
        }

        public String getLive_by() {
            return live_by;
        }

        public String getKecheng_count() {
            return kecheng_count;
        }

        public TypeinfoBean getTypeinfo() {
            return typeinfo;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        /**
         * The course itself.
         */
        public static class TypeinfoBean {

            private String course_name;
            private String course_cover;
            private String course_sort_name;
            private String read_count;
            private String category_name;

            public String getCourse_name() {
                return course_name;
            }

            public String getCourse_cover() {
                return course_cover;
            }

            public String getCourse_sort_name() {
                return course_sort_name;
            }

            public String getRead_count() {
                return read_count;
            }

            public String getCategory_name() {
                return category_name;
            }
        }

        /**
         * The teacher.
         */
        public static class UserInfoBean {

            private String realname;
            private String portrait;

            public String getRealname() {
                return realname;
            }

            public String getPortrait() {
                return portrait;
            }
        }
    }
}
