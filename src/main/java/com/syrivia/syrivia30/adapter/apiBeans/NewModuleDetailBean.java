package com.syrivia.syrivia30.adapter.apiBeans;

import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModuleDetail;

/**
 * Answer of do=index_live&action=teacherkelist with the viewer's user_id: the same lesson list as
 * FangfaModuleDetail, so NewModuleDetailBean.DataBeanX.ListBean is its ListBean.
 */
public class NewModuleDetailBean extends FangfaModuleDetail {
}
