package com.syrivia.syrivia30.haoxiao.bean;

/**
 * One tag (activity or honour) of a school, shown by HaoxiaoDetailTagAdapter / RewardAdapter.
 */
public class HaoxiaoDetailTag {

    private String detailTag;

    public HaoxiaoDetailTag(String detailTag) {
        this.detailTag = detailTag;
    }

    public String getDetailTag() {
        return detailTag;
    }
}
