/*
 * Declares the view that receives a HehuorenModule and the presenter that is asked for it by type
 * and page; HehuorenModulePresenter implements the presenter side.
 */
package com.syrivia.syrivia30.haoke.hehuoren.presenter.contract;

import com.syrivia.syrivia30.haoke.hehuoren.bean.HehuorenModule;

public interface HehuorenModuleContract {

    // 视图层需要实现的接口
    interface HehuorenModuleView {
        void getHehuorenModuleData(HehuorenModule HehuorenModule);
    }

    // model层请求的接口
    interface HehuorenModuleIPresenter {
        void requestHehuorenModule(String type,int page);
    }

}
