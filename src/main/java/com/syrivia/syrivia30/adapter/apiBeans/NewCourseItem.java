package com.syrivia.syrivia30.adapter.apiBeans;

import com.syrivia.syrivia30.haoke.jiajiao.bean.JiajiaoModule;

/**
 * Answer of do=app_api&action=newkechenglist (online courses by type): the same course list as
 * JiajiaoModule, so NewCourseItem.DataBean is JiajiaoModule.DataBean.
 */
public class NewCourseItem extends JiajiaoModule {
}
