/*
 * Gson fills data with DataBean entries. Each entry can be written to a Parcel and rebuilt from
 * it, so lists of them can travel in an Intent. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.syrivia.syrivia30.profile.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrivia.syrivia30.video.play.PlayListEntity;

import java.util.List;

/**
 * Answer of do=userinfo&action=xuexilist / userxuexilist: a user's study videos. DataBean is
 * Parcelable (lists go to TCVodPlayerActivity).
 */
public class XueXiListEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {

        private String id;
        private String title;
        private String content;
        private String img;
        private String videourl;
        private String create_time;
        /**
         * Like count and view count, as numeric text.
         */
        private String dianzan;
        private String read_count;
        /**
         * guanzhu is the only int field, and it is 0 when the key is absent.
         */
        private int guanzhu;
        private PlayListEntity.DataBean.UserInfoBean user_info;

        /**
         * Creates an empty instance whose fields stay null or 0 until something fills them.
         */
        public DataBean() {
        }

        /**
         * The reads mirror writeToParcel field for field: eight strings, then guanzhu as an int,
         * then user_info. Swapping two string reads would silently exchange values, for example
         * title with id. Changing the kind of any read would misalign every value after it.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            title = in.readString();
            content = in.readString();
            img = in.readString();
            videourl = in.readString();
            create_time = in.readString();
            dianzan = in.readString();
            read_count = in.readString();
            guanzhu = in.readInt();
            // UserInfoBean's class loader lets the nested Parcelable be found when it is unpacked.
            // A null user_info written by writeParcelable comes back as null.
            user_info = in.readParcelable(
                    PlayListEntity.DataBean.UserInfoBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(img);
            dest.writeString(videourl);
            dest.writeString(create_time);
            dest.writeString(dianzan);
            dest.writeString(read_count);
            dest.writeInt(guanzhu);
            // flags are passed on so the nested object is written under the same flags.
            dest.writeParcelable(user_info, flags);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        /**
         * CREATOR is the static field that Parcel unpacking looks up to rebuild single DataBeans
         * and arrays of them.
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

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getVideourl() {
            return videourl;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDianzan() {
            return dianzan;
        }

        public String getRead_count() {
            return read_count;
        }

        public int getGuanzhu() {
            return guanzhu;
        }

        public PlayListEntity.DataBean.UserInfoBean getUser_info() {
            return user_info;
        }
    }
}
