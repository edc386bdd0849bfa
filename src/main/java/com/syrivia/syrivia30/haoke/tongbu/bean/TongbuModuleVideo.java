package com.syrivia.syrivia30.haoke.tongbu.bean;

/**
 * Answer of do=app_video&action=bofang: the video URL of a lesson (code 9 = success, 7 = members
 * only).
 */
public class TongbuModuleVideo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int code;
        private ResultBean result;

        public int getCode() {
            return code;
        }

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {

            private String biaozhun;

            public String getBiaozhun() {
                return biaozhun;
            }
        }
    }
}
