/*
 * Gson model of a short-video list answer: errno plus items that extend the play-list video with a
 * cover URL and a width/height pair. Items can travel in a Parcel, with this subclass appending
 * its fields after the parent's, so reading must follow the exact order of writing.
 */
package com.syrivia.syrivia30.adapter.apiBeans;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.syrivia.syrivia30.video.play.PlayListEntity;

import java.util.List;

/**
 * Answer of do=video&action=xvideolist and do=app_api&action=xiuba_top: short videos for the
 * grids, with cover image and size. DataBean is Parcelable (lists go to TCVodPlayerActivity).
 */
public class XiubaItem {

    private int errno;
    private List<DataBean> data;

    public int getErrno() {
        return errno;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A PlayListEntity video plus image_url and video_info.
     */
    public static class DataBean extends PlayListEntity.DataBean {

        private String image_url;
        private VideoInfoBean video_info;

        public DataBean() {
        }

        /**
         * super(in) comes first because the parent's fields were written first in writeToParcel;
         * reading them later would misalign every value.
         */
        protected DataBean(Parcel in) {
            super(in);
            image_url = in.readString();
            // A flag byte tells whether video_info was written; 0 leaves it null, matching
            // writeToParcel.
            if (in.readByte() != 0) {
                video_info = new VideoInfoBean();
                video_info._$0 = in.readInt();
                video_info._$1 = in.readInt();
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(image_url);
            // Writes 1 then width then height when video_info exists, and a lone 0 otherwise.
            dest.writeByte((byte) (video_info != null ? 1 : 0));
            if (video_info != null) {
                dest.writeInt(video_info._$0);
                dest.writeInt(video_info._$1);
            }
        }

        /**
         * Declared in this class, so a Parcel read through this CREATOR yields the subclass with
         * image_url and video_info.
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

        public String getImage_url() {
            return image_url;
        }

        public VideoInfoBean getVideo_info() {
            return video_info;
        }

        /**
         * Video size: key "0" is the width, key "1" the height.
         */
        public static class VideoInfoBean {

            /**
             * Gson maps the JSON keys "0" and "1", which are not valid Java names, onto these
             * fields.
             */
            @SerializedName("0")
            private int _$0;
            @SerializedName("1")
            private int _$1;

            public int get_$0() {
                return _$0;
            }

            public int get_$1() {
                return _$1;
            }
        }
    }
}
