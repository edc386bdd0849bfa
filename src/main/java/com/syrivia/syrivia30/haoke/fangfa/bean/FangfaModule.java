package com.syrivia.syrivia30.haoke.fangfa.bean;

import com.syrivia.syrivia30.haoke.jiajiao.bean.JiajiaoModule;

/**
 * Answer of do=haoke&action=newkechenglist&newtype=2 (method courses): the same course list as
 * JiajiaoModule, so FangfaModule.DataBean is JiajiaoModule.DataBean.
 */
public class FangfaModule extends JiajiaoModule {
}
