package com.syrivia.syrivia30.adapter.apiBeans;

import com.syrivia.syrivia30.haoke.jiajiao.bean.JiajiaoModule;

/**
 * Answer of do=app_api&action=browse_list (the user's course history): the same course list as
 * JiajiaoModule, so CourseHistoryBean.DataBean is JiajiaoModule.DataBean.
 */
public class CourseHistoryBean extends JiajiaoModule {
}
