package com.syrivia.syrivia30.recyclerviewBeans;

import com.syrivia.syrivia30.haoxiao.bean.HaoxiaoDetailTag;

/**
 * One course or tutor tag on the course detail screens; the same one-string tag as
 * HaoxiaoDetailTag.
 */
public class ModuleDetailTagItem extends HaoxiaoDetailTag {

    public ModuleDetailTagItem(String tag) {
        super(tag);
    }

    public String getTag() {
        return getDetailTag();
    }
}
