/*
 * Holds the books that match the chosen filters under two levels named result: data.result is a
 * ResultBeanX, and its own result is the list of books. Each book carries an id, name, info text,
 * cover image and lesson count. Fields are filled only by reflection, and absent keys leave null
 * or 0.
 */
package com.syrivia.syrivia30.haoke.tongbu.bean;

import java.util.List;

/**
 * Answer of do=app_video&action=kecheng: Tongbu books for the chosen filters (code 9 = success).
 */
public class TongbuModule {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int code;
        private ResultBeanX result;

        public int getCode() {
            return code;
        }

        public ResultBeanX getResult() {
            return result;
        }

        public static class ResultBeanX {

            private List<ResultBean> result;

            public List<ResultBean> getResult() {
                return result;
            }

            /**
             * One book; count is its number of lessons.
             */
            public static class ResultBean {

                /**
                 * id and count are ints, so a missing key gives 0, and a book with count 0 looks
                 * the same as one sent without the key.
                 */
                private int id;
                private String name;
                private String info;
                private String shu_img;
                private int count;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getInfo() {
                    return info;
                }

                public String getShu_img() {
                    return shu_img;
                }

                public int getCount() {
                    return count;
                }
            }
        }
    }
}
