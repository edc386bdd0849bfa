package com.syrivia.syrivia30.haoke.hehuoren.bean;

import com.syrivia.syrivia30.haoke.jiajiao.bean.JiajiaoModule;

/**
 * Answer of do=haoke&action=newkechenglist&newtype=1 (partner courses): the same course list as
 * JiajiaoModule, so HehuorenModule.DataBean is JiajiaoModule.DataBean.
 */
public class HehuorenModule extends JiajiaoModule {
}
