/*
 * Maps the short-video list answer: a message and a list of videos, each with its URLs, title,
 * date, like total, the caller's like and follow flags and its author. Both the video and its
 * author implement Parcelable by hand: each Parcel constructor reads fields in exactly the order
 * its writeToParcel writes them, and each CREATOR rebuilds instances from a Parcel, which is how
 * lists of videos can cross to another screen. Apart from parcelling, the classes expose getters
 * only.
 */
package com.syrivia.syrivia30.video.play;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Answer of do=video&action=xvideolist (paged) and do=userinfo&action=guanzhuvideolist: short
 * videos. DataBean is Parcelable because lists of it go to TCVodPlayerActivity in an Intent.
 */
public class PlayListEntity {

    private String message;
    /**
     * Null unless the answer fills it.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One short video. XiubaItem.DataBean and ZuoPinEntity.DataBean extend it.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private String url;
        private String record_url;
        private String create_date;
        private String live_title;
        /**
         * Total likes, as numeric text.
         */
        private String praise_count;
        /**
         * 1 when the requesting user liked the video.
         */
        private int dianzan;
        /**
         * 1 when the requesting user follows the author.
         */
        private int guanzhu;
        private UserInfoBean user_info;

        /**
         * Lets instances be created empty; the Parcel constructor beside it is protected so
         * subclasses can chain to the same field reads.
         */
        public DataBean() {
        }

        /**
         * Reads must follow writeToParcel field for field; dianzan and guanzhu are both ints, so
         * swapping their order on one side would silently swap the two flags instead of failing.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            url = in.readString();
            record_url = in.readString();
            create_date = in.readString();
            live_title = in.readString();
            praise_count = in.readString();
            dianzan = in.readInt();
            guanzhu = in.readInt();
            // The class loader lets the Parcel find UserInfoBean when rebuilding the author; a
            // null author written by writeParcelable comes back as null.
            user_info = in.readParcelable(UserInfoBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(url);
            dest.writeString(record_url);
            dest.writeString(create_date);
            dest.writeString(live_title);
            dest.writeString(praise_count);
            dest.writeInt(dianzan);
            dest.writeInt(guanzhu);
            dest.writeParcelable(user_info, flags);
        }

        @Override
        public int describeContents() {
            // 0 because neither class holds file descriptors.
            return 0;
        }

        /**
         * Android looks up this static CREATOR to unparcel a DataBean; newArray sizes typed arrays
         * when a list of them is read from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getRecord_url() {
            return record_url;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getLive_title() {
            return live_title;
        }

        public String getPraise_count() {
            return praise_count;
        }

        public int getDianzan() {
            return dianzan;
        }

        public int getGuanzhu() {
            return guanzhu;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        /**
         * The author of a video (also used by XueXiListEntity.DataBean).
         */
        public static class UserInfoBean implements Parcelable {

            private String id;
            private String avatar;
            private String nickname;
            private String realname;

            public UserInfoBean() {
            }

            /**
             * Same order rule as the video: four strings, read exactly as writeToParcel writes
             * them.
             */
            protected UserInfoBean(Parcel in) {
                id = in.readString();
                avatar = in.readString();
                nickname = in.readString();
                realname = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(avatar);
                dest.writeString(nickname);
                dest.writeString(realname);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
                @Override
                public UserInfoBean createFromParcel(Parcel in) {
                    return new UserInfoBean(in);
                }

                @Override
                public UserInfoBean[] newArray(int size) {
                    return new UserInfoBean[size];
                }
            };

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getRealname() {
                return realname;
            }
        }
    }
}
