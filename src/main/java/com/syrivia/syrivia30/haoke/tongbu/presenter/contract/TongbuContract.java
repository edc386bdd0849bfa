/*
 * Pairs a view that receives a TongbuFilt with a presenter that requests it by term id and
 * timestamp.
 */
package com.syrivia.syrivia30.haoke.tongbu.presenter.contract;

import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuFilt;

public interface TongbuContract {

    interface TongbuView{

        void getData(TongbuFilt tongbuFilt);

    }
    interface TongbuIPresenter{

        void requestTongbu(int term_id, String ts);

    }
}
