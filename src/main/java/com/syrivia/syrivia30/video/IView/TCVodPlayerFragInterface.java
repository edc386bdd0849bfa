package com.syrivia.syrivia30.video.IView;

import com.syrivia.syrivia30.profile.entity.XueXiListEntity;
import com.syrivia.syrivia30.profile.entity.ZuoPinEntity;
import com.syrivia.syrivia30.video.play.PlayListEntity;

/**
 * Callbacks of TCVodPlayerFragPresent to the video players.
 */
public interface TCVodPlayerFragInterface {

    void onPlayListSuccess(PlayListEntity entity);

    void onPlayListFail();

    /**
     * A like was toggled: the user's like state (dianzan) and the new like count.
     */
    void onZanSuccess(String dianzan, String praise_count);

    /**
     * A follow request answered, for the author id and list position passed to getGuanzhu.
     */
    void onZanFail(String id, int position);

    void getStudylist(XueXiListEntity entity);

    void getZuoPinList(ZuoPinEntity entity);
}
