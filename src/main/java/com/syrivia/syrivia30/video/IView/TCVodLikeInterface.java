package com.syrivia.syrivia30.video.IView;

import com.syrivia.syrivia30.adapter.apiBeans.XiubaItem;
import com.syrivia.syrivia30.profile.entity.ZuoPinEntity;

/**
 * Extra callbacks of TCVodPlayerFragPresent to TCVodPlayerActivity (liked list, next feed batch).
 */
public interface TCVodLikeInterface {

    void tcLikeSuccess(ZuoPinEntity zuoPinEntity);

    void likeFail();

    void newXbList(XiubaItem item);
}
