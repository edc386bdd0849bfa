/*
 * Pairs the view callback that receives a loaded JiajiaoModule with the presenter call that starts
 * a load for a page.
 */
package com.syrivia.syrivia30.haoke.jiajiao.presenter.contract;

import com.syrivia.syrivia30.haoke.jiajiao.bean.JiajiaoModule;

public interface JiajiaoModuleContract {
    interface JiajiaoModuleView{
        void getJiajiaoModuleData(JiajiaoModule jiajiaoModule);
    }
    interface JiajiaoModuleIPresenter{
        void requestJiajiaoModule(int page);
    }
}
