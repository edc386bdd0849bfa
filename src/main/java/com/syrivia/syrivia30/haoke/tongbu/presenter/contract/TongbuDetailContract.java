/*
 * Pairs a view that receives one TongbuDetail with a presenter that requests it by module id and a
 * timestamp string.
 */
package com.syrivia.syrivia30.haoke.tongbu.presenter.contract;

import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuDetail;

public interface TongbuDetailContract {

    interface TongbuDetailView{

        void getModuleDetailData(TongbuDetail moduleDetail)   ;

    }
    interface TongbuDetailIPresenter{

        void requestTongbuDetail(int module_id, String ts);

    }
}
