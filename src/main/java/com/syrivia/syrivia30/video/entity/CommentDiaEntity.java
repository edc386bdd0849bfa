/*
 * Holds the comment list answer as fields filled from the response; there are only getters, so the
 * app reads this class but never builds it.
 */
package com.syrivia.syrivia30.video.entity;

import java.util.List;

/**
 * Answer of do=video&action=pinglunlist: the comments of one video, newest first.
 */
public class CommentDiaEntity {

    /**
     * CommentDialog does not check errno; it shows the data whenever the data is non-null.
     */
    private int errno;
    private List<DataBean> data;

    public int getErrno() {
        return errno;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String avatar;
        private String nickname;
        private String content;
        /**
         * The time is kept as the string the server sends and is not parsed here.
         */
        private String create_time;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
