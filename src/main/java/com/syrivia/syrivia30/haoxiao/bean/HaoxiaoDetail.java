package com.syrivia.syrivia30.haoxiao.bean;

import com.syrivia.syrivia30.haoxiao.NewHaoxiaoList;

/**
 * Answer of do=school&action=mingxiaoinfo: one school, the same record as in mingxiaolist.
 */
public class HaoxiaoDetail {

    private int errno;
    private NewHaoxiaoList.DataBean data;

    public int getErrno() {
        return errno;
    }

    public NewHaoxiaoList.DataBean getData() {
        return data;
    }
}
