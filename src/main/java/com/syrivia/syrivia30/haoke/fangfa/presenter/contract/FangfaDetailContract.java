/*
 * Declares both sides of the detail screen: the presenter is asked for one entry by an id and a
 * user id, and it answers by calling the view.
 */
package com.syrivia.syrivia30.haoke.fangfa.presenter.contract;

import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModuleDetail;

public interface FangfaDetailContract {
    // 视图层需要实现的接口
    interface FangfaDetailView {
        void getFangfaDetailData(FangfaModuleDetail fangfaModuleDetail);
    }

    // model层请求的接口
    interface FangfaDetailIPresenter {
        void requestFangfaDetail(String id,String userId);
    }
}
