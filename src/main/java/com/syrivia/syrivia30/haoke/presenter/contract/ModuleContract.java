/*
 * Links the view that receives a page of Module_new data to the presenter call that requests that
 * page.
 */
package com.syrivia.syrivia30.haoke.presenter.contract;

import com.syrivia.syrivia30.haoke.bean.Module_new;

public interface ModuleContract {
    interface ModuleView{
        void getData(Module_new data);
    }
    interface ModuleIPresenter{
        void requestModule(int page);
    }
}
