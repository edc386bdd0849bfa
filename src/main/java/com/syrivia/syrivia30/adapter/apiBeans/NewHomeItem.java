package com.syrivia.syrivia30.adapter.apiBeans;

import com.syrivia.syrivia30.haoke.jiajiao.bean.JiajiaoModule;
import com.syrivia.syrivia30.recyclerviewBeans.FilterBean;

import java.util.List;

/**
 * Answer of do=app_api&action=index: the home page sections (online courses, schools, zero-yuan
 * and hot offline courses).
 */
public class NewHomeItem {

    private int errno;
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CourseBean> course;
        private List<SchoolBean> school;
        private List<LyhdBean> lyhd;
        private List<RemenBean> remen;

        public List<CourseBean> getCourse() {
            return course;
        }

        public List<SchoolBean> getSchool() {
            return school;
        }

        public List<LyhdBean> getLyhd() {
            return lyhd;
        }

        public List<RemenBean> getRemen() {
            return remen;
        }

        /**
         * An online course as in newkechenglist, plus its lesson count zongshichang.
         */
        public static class CourseBean extends JiajiaoModule.DataBean {

            private String zongshichang;

            public String getZongshichang() {
                return zongshichang;
            }
        }

        /**
         * A recommended school: the mingxiaolist school record.
         */
        public static class SchoolBean extends FilterBean.DataBean {
        }

        /**
         * A zero-yuan offline course: the kecheng_list record (type=0).
         */
        public static class LyhdBean extends LingyuanItem.DataBean {
        }

        /**
         * A hot offline course: the kecheng_list record (type=1).
         */
        public static class RemenBean extends LingyuanItem.DataBean {
        }
    }
}
