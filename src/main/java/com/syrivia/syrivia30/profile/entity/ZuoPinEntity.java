package com.syrivia.syrivia30.profile.entity;

import android.os.Parcel;

import com.syrivia.syrivia30.video.play.PlayListEntity;

import java.util.List;

/**
 * Answer of do=userinfo&action=zuopinlist and action=xihuanlist2: a user's videos or liked
 * videos. DataBean is Parcelable (lists go to TCVodPlayerActivity).
 */
public class ZuoPinEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The same video record as PlayListEntity.DataBean.
     */
    public static class DataBean extends PlayListEntity.DataBean {

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            super(in);
        }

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
    }
}
