/*
 * Holds the route path strings for the app's screens and fragments, plus a switch flag and a log
 * tag. Other code passes these paths to ARouter, as AboutActivity does with
 * ARouter.getInstance().build(ARoute.H5_ACTIVITY). ARouter looks a target up by this exact path
 * string, so each constant must match, character for character, the path the target registers.
 * Renaming a constant is safe, but editing its value changes which target resolves. The first path
 * segment picks the ARouter group, so most entries sit in group syrivia.
 */
package com.syrivia.syrivia30;

public final class ARoute {
    //开关
    public static final boolean UseInterceptor = true;

    public static final String TAG = "syrivia";

    //module comon
    public static final String ABOUT_ACTIVITY = "/syrivia/AboutActivity";
    public static final String SEARCH_ACTIVITY = "/syrivia/SearchActivity";

    //登录
    public static final String LOGIN_ACTIVITY = "/syrivia/login/MainLoginActivity";
    public static final String TERMS_ACTIVITY = "/syrivia/login/TermsActiviy";
    public static final String LOGIN_ACTIVATE = "/syrivia/login/ActivateActivity";

    //fragment
    public static final String HOME_FRAGMENT = "/syrivia/fragments/HomeFragment";
    public static final String ME_FRAGMENT = "/syrivia/fragments/MeFragment";

    //h5
    public static final String H5_ACTIVITY = "/xuege/net/H5";
    public static final String NEW_H5_ACTIVITY = "/xuege/net/NewH5";
    //好校
    public static final String HAOXIAO_ACTIVITY = "/syrivia/haoxiao/HaoxiaoActivity";
    public static final String MAP_ACTIVITY = "/syrivia/haoxiao/MapActivity";
    public static final String SCHOOL_ACTIVITY = "/syrivia/haoxiao/SchoolActivity";
    public static final String SCHOOL_NEW_DETAIL_ACTIVITY = "/syrivia/haoxiao/NewHaoxiaoDetailActivity";
    public static final String HAOXIAO_DETAIL_ACTIVITY = "/syrivia/haoxiao/HaoxiaoDetailActivity";
    public static final String SCHOOL_INTRO_FRAGMENT = "/syrivia/haoxiao/SchoolIntroFragment";
    //头条
    public static final String TOUTIAO_ACTIVITY = "/syrivia/toutiao/ToutiaoActivity";
    public static final String TOUTIAO_DETAIL_ACTIVITY = "/syrivia/toutiao/ToutiaoDetailActivity";
    //好课
    public static final String HAOKE_ACTIVITY = "/syrivia/haoke/HaokeActivity";
    public static final String HAOKE_MODULE_DETAIL_ACTIVITY = "/syrivia/haoke/ModuleDetailActivity";
    public static final String MODULE_DETAIL_ACTIVITY_NEW = "/syrivia/haoke/ModuleDetailActivityNew";
    public static final String NEW_MODULE_DETAIL_ACTIVITY = "/syrivia/haoke/NewModuleDetailActivity";
    /**
     * This path and TONGBU_H5_ACTIVITY below also use the xuege first segment, unlike the other
     * haoke entries around them.
     */
    public static final String TONGBU_NEW_H5_ACTIVITY = "/xuege/haoke/TongbuNewH5Activity";
    public static final String TONGBU_KETANG_ACTIVITY = "/syrivia/haoke/TongbuKetangActivity";
    public static final String TONGBU_H5_ACTIVITY = "/xuege/haoke/TongbuH5Activity";
    public static final String TONGBU_DETAIL_ACTIVITY = "/syrivia/haoke/TongbuDetailActivity";
    public static final String FANGFA_KETANG_ACTIVITY = "/syrivia/haoke/FangfaKetangActivity";
    public static final String JIAJIAO_ACTIVITY = "/syrivia/haoke/JiajiaoActivity";
    public static final String HEHUOREN_ACTIVITY = "/syrivia/haoke/HehuorenActivity";
    //个人中心
    public static final String PROFILE_ACTIVITY = "/syrivia/profile/ProfileActivity";
    public static final String PROFILE_EDIT_ACTIVITY = "/syrivia/profile/ProfileEditActivity";
    public static final String PROFILE_DETAIL_EDIT = "/syrivia/profile/ProfileDetailEdit";
    //支付
    public static final String PAYMENT_ACTIVITY = "/syrivia/payment/PaymentActivity";
    //直播
    public static final String LivingRoomActivity = "/syrivia/living/LivingRoomActivity";
    /**
     * These allActivities paths are still in group syrivia, because only the first segment sets the
     * group.
     */
    public static final String ALL_DETAIL_ACTIVITY = "/syrivia/allActivities/LingyuanAllActivity";
    public static final String DINGDAN_ACTIVITY = "/syrivia/allActivities/DingdanActivity";
    //录制视频
    public static final String RECORDER_ACTIVITY = "/syrivia/newvideo/RecorderActivity";
}
