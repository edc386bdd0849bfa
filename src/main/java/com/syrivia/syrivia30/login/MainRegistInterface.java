/*
 * Callbacks through which MainRegistPresent reports upload and profile-save results.
 */
package com.syrivia.syrivia30.login;

//注册回调
public interface MainRegistInterface {
    void upImagSuccess(String photo);
    void upImgFail();
    void upMsgSuccess();
    void upMsgFail();


}
