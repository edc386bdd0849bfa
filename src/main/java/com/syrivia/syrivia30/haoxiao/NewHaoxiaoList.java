package com.syrivia.syrivia30.haoxiao;

import com.syrivia.syrivia30.recyclerviewBeans.FilterBean;

/**
 * Answer of do=school&action=mingxiaolist: schools. The same school list as FilterBean, so
 * NewHaoxiaoList.DataBean (.CourseListBean) is FilterBean.DataBean (.CourseListBean).
 */
public class NewHaoxiaoList extends FilterBean {
}
