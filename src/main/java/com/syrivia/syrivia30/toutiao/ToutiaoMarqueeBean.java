/*
 * Carries the headline answer: errno and a list of entries, each with a title, summary, pictures,
 * time, view count and body.
 */
package com.syrivia.syrivia30.toutiao;

import java.util.List;

/**
 * Answer of do=news&action=newlist: headlines (marquee lines and the news list).
 */
public class ToutiaoMarqueeBean {

    private int errno;
    private List<DataBean> data;

    public int getErrno() {
        return errno;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String jianjie;
        /**
         * Up to three picture URLs.
         */
        private List<String> img0;
        /**
         * Unix seconds, as digits.
         */
        private String create_time;
        /**
         * viewnum is numeric text, so it can be shown directly but must be parsed for arithmetic.
         */
        private String viewnum;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getJianjie() {
            return jianjie;
        }

        /**
         * The list may be null or hold fewer than three URLs.
         */
        public List<String> getImg0() {
            return img0;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getViewnum() {
            return viewnum;
        }

        public String getContent() {
            return content;
        }
    }
}
