/*
 * Links the view that receives search results as Module_new to the presenter call that searches by
 * key and page.
 */
package com.syrivia.syrivia30.haoke.presenter.contract;

import com.syrivia.syrivia30.haoke.bean.Module_new;

public interface SearchContract {
    interface SearchView{
        void getData(Module_new data);
    }
    interface SearchIPresenter{
        void searchModule(String key,int page);
    }
}
