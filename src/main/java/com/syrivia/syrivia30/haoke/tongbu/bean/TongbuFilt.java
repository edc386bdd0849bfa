/*
 * Holds the three filter lists a stage offers: grades, subjects and textbook versions, each a
 * result list of id and name pairs. The subject and version item types add nothing to the grade
 * item, so one id and name reading serves all three lists, and each holder is null when its key is
 * absent.
 */
package com.syrivia.syrivia30.haoke.tongbu.bean;

import java.util.List;

/**
 * Answer of do=app_video&action=mulu: the grade, subject and textbook-version filters of a stage.
 */
public class TongbuFilt {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private NianjiBean nianji;
        private XuekeBean xueke;
        private BanbenBean banben;

        public NianjiBean getNianji() {
            return nianji;
        }

        public XuekeBean getXueke() {
            return xueke;
        }

        public BanbenBean getBanben() {
            return banben;
        }

        /**
         * Grades.
         */
        public static class NianjiBean {

            private List<ResultBeanX> result;

            public List<ResultBeanX> getResult() {
                return result;
            }

            public static class ResultBeanX {

                /**
                 * id is an int, so a missing id reads as 0 and cannot be told apart from a real id
                 * of 0.
                 */
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * Subjects.
         */
        public static class XuekeBean {

            /**
             * Each item here is also a NianjiBean.ResultBeanX, so code written for grade items
             * accepts subject items unchanged.
             */
            private List<ResultBean> result;

            public List<ResultBean> getResult() {
                return result;
            }

            /** An id and a name, as the grades have them. */
            public static class ResultBean extends NianjiBean.ResultBeanX {
            }
        }

        /**
         * Textbook versions.
         */
        public static class BanbenBean {

            private List<ResultBeanXX> result;

            public List<ResultBeanXX> getResult() {
                return result;
            }

            /** An id and a name, as the grades have them. */
            public static class ResultBeanXX extends NianjiBean.ResultBeanX {
            }
        }
    }
}
