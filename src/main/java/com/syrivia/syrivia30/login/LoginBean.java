package com.syrivia.syrivia30.login;

import com.syrivia.syrivia30.profile.entity.UserInfoASEntity;

/**
 * Answer of do=app_user&action=login: the logged-in user's record, the same as userinfo's data.
 */
public class LoginBean {

    private UserInfoASEntity.DataBean data;

    public UserInfoASEntity.DataBean getData() {
        return data;
    }
}
