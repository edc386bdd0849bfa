/*
 * Carries a user's profile answer: errno plus a DataBean whose getters return the parsed fields
 * unchanged. The counts arrive as text, while svip, type and from_guanzhu are typed, so the JSON
 * must hold numbers and a boolean there.
 */
package com.syrivia.syrivia30.profile.entity;

/**
 * Answer of do=userinfo&action=userinfo: a user's profile (also the data of LoginBean).
 */
public class UserInfoASEntity {

    private int errno;
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String uid;
        private String nickname;
        private String avatar;
        private String content;
        /**
         * Membership level 0..6; 0 is none.
         */
        private int svip;
        /**
         * "2" for a Tongbu member, "1" otherwise.
         */
        private String tongbu_user;
        private String plus_endtime;
        /**
         * guanzhucount and fanscount are strings, so they can be shown as is but must be parsed
         * for arithmetic.
         */
        private String guanzhucount;
        private String fanscount;
        /**
         * Whether the viewer (from_id) follows this user.
         */
        private boolean from_guanzhu;
        /**
         * 0: the profile lists the user's short videos, otherwise the study videos.
         */
        private int type;
        private String user_total;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public int getSvip() {
            return svip;
        }

        public String getTongbu_user() {
            return tongbu_user;
        }

        public String getPlus_endtime() {
            return plus_endtime;
        }

        public String getGuanzhucount() {
            return guanzhucount;
        }

        public String getFanscount() {
            return fanscount;
        }

        /**
         * The getter uses the getX form rather than isX, so callers read this value through
         * getFrom_guanzhu().
         */
        public boolean getFrom_guanzhu() {
            return from_guanzhu;
        }

        public int getType() {
            return type;
        }

        public String getUser_total() {
            return user_total;
        }
    }
}
