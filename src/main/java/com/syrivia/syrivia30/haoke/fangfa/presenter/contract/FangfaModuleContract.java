/*
 * Pairs a list view that receives one FangfaModule per result with a presenter that is asked for a
 * type and a page number.
 */
package com.syrivia.syrivia30.haoke.fangfa.presenter.contract;

import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModule;

public interface FangfaModuleContract {
    // 视图层需要实现的接口
    interface FangfaModuleView {
        void getFangfaModuleData(FangfaModule fangfaModule);
    }

    // model层请求的接口
    interface FangfaModuleIPresenter {
        void requestFangfaModule(String type,int page);
    }
}
