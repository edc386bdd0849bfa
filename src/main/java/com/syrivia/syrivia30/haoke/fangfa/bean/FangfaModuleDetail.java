/*
 * Holds the decoded reply for one course's lessons: errno, then data, whose list has one ListBean
 * per lesson with its title, recording URL, view count and a nested teacher record. No field has a
 * setter or constructor, so values arrive only by reflection, as a JSON binder does, and absent
 * keys leave null.
 */
package com.syrivia.syrivia30.haoke.fangfa.bean;

import java.util.List;

/**
 * Answer of do=index_live&action=teacherkelist: the lessons of one course (data.list).
 */
public class FangfaModuleDetail {

    /**
     * errno is an int, so a reply without the key reads as errno 0.
     */
    private int errno;
    private DataBeanX data;

    public int getErrno() {
        return errno;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One lesson, with the teacher who gives it.
         */
        public static class ListBean {

            private String live_title;
            private String record_url;
            /**
             * read_count is kept as text, so callers must parse it before doing any arithmetic.
             */
            private String read_count;
            private UserInfoBean user_info;

            public String getLive_title() {
                return live_title;
            }

            public String getRecord_url() {
                return record_url;
            }

            public String getRead_count() {
                return read_count;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }

            public static class UserInfoBean {

                private String realname;
                private String username;
                private String portrait;

                public String getRealname() {
                    return realname;
                }

                public String getUsername() {
                    return username;
                }

                public String getPortrait() {
                    return portrait;
                }
            }
        }
    }
}
