/*
 * Pairs a view that receives a TongbuModuleVideo with a presenter that requests it by a string
 * course id and timestamp.
 */
package com.syrivia.syrivia30.haoke.tongbu.presenter.contract;

import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuModuleVideo;

public interface TongbuModuleVideoContract {

    interface TongbuVideoView{

        void getTongbuVideoData(TongbuModuleVideo tongbuModuleVideo)    ;
    }
    interface TongbuVideoIPresneter{

        void requestTongbuVideo(String course_id, String ts);

    }
}
