/*
 * Callback set a screen implements to receive four kinds of fetched list data, a nothing-to-show
 * signal, and a request-failure signal.
 */
package com.syrivia.syrivia30.fragments.PresneterEntity;

import com.syrivia.syrivia30.recyclerviewBeans.FilterBean;
import com.syrivia.syrivia30.recyclerviewBeans.FilterBeanTab;

//秀吧的接口处理类
public interface NewSchFragInterface {
    void topData(FilterBean filterBean);
    void hotData(FilterBean filterBean);
    void bottomData(FilterBean filterBean);
    void horitaionData(FilterBeanTab filterBeanTab);
    void onComplete();
    void onFail();
}
