/*
 * Callbacks that ProfilePresent calls on the main thread with each request's parsed result, plus
 * qxgz after a follow change and onFail for the failures that report one.
 */
package com.syrivia.syrivia30.profile;

import com.syrivia.syrivia30.profile.entity.ProfileEntity;
import com.syrivia.syrivia30.profile.entity.UserInfoASEntity;
import com.syrivia.syrivia30.profile.entity.XueXiListEntity;
import com.syrivia.syrivia30.profile.entity.ZuoPinEntity;

public interface ProfilePInterface {

    void getUserInfo(ProfileEntity profileEntity);

    void getUserInfo_as(UserInfoASEntity userInfoASEntity);

    void getStudyList(XueXiListEntity xueXiListEntity);

    void getZuoPinList(ZuoPinEntity zuoPinEntity);

    void qxgz(String type);

    void onFail();

}
