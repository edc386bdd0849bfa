/*
 * Pairs a view and a presenter for TongbuModule data. Both presenter requests take the same grade,
 * state, page, per-page, term and timestamp arguments, and the view offers two TongbuModule
 * callbacks.
 */
package com.syrivia.syrivia30.haoke.tongbu.presenter.contract;

import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuModule;

public interface TongbuModuleContract {

    interface TongbuModuleView  {

        void getModuleData(TongbuModule tongbuModule);

        void getModuleLoadData(TongbuModule tongbuModule);

    }
    interface TongbuModuleIPresenter {

        void requestTongbuModule(int grade_id, int state, int page, int per_page, int term_id, String ts);

        void requestTongbuLoadMoreModule(int grade_id, int state, int page, int per_page, int term_id, String ts);

    }
}
