/*
 * Holds a learner's profile header as Gson fills it from the study-user answer. Every field,
 * counts included, is a String, so callers parse any number themselves.
 */
package com.syrivia.syrivia30.profile.entity;

/**
 * Answer of do=study&action=studyuser (Api.getUserInfo): a learner's profile header.
 */
public class ProfileEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * getData() returns null when the answer has no data key, so callers check it before reading
     * the nested fields.
     */
    public static class DataBean {

        private String user_id;
        private String nickname;
        private String avatar;
        /**
         * Cover image.
         */
        private String img;
        private String content;
        /**
         * Following count and fan count.
         */
        private String guanzhu;
        /**
         * read_count is numeric text and needs parsing before any arithmetic.
         */
        private String read_count;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getImg() {
            return img;
        }

        public String getContent() {
            return content;
        }

        public String getGuanzhu() {
            return guanzhu;
        }

        public String getRead_count() {
            return read_count;
        }
    }
}
