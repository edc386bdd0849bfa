/*
 * Registers the app's screens and fragments with ARouter as one route table, so that a path string
 * resolves to a destination class, a route type and the extras that route declares. The root
 * registration points both "syrivia" and "xuege" at this class, and ARouter fills its shared atlas
 * from loadInto when a path in either group is first requested. Lookups use the exact key strings.
 * The path passed inside each RouteMeta is stored data, not a lookup key, and for some entries it
 * differs from the key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrivia.syrivia30.AboutActivity;
import com.syrivia.syrivia30.SearchActivity;
import com.syrivia.syrivia30.allActivities.DingdanActivity;
import com.syrivia.syrivia30.allActivities.LingyuanAllActivity;
import com.syrivia.syrivia30.fragments.HomeFragment;
import com.syrivia.syrivia30.fragments.MeFragment;
import com.syrivia.syrivia30.haoke.FangfaKetangActivity;
import com.syrivia.syrivia30.haoke.HaokeActivity;
import com.syrivia.syrivia30.haoke.HehuorenActivity;
import com.syrivia.syrivia30.haoke.JiajiaoActivity;
import com.syrivia.syrivia30.haoke.ModuleDetailActivity;
import com.syrivia.syrivia30.haoke.ModuleDetailActivityNew;
import com.syrivia.syrivia30.haoke.NewModuleDetailActivity;
import com.syrivia.syrivia30.haoke.TongbuDetailsActivity;
import com.syrivia.syrivia30.haoke.TongbuH5Activity;
import com.syrivia.syrivia30.haoke.TongbuKetangActivity;
import com.syrivia.syrivia30.haoke.TongbuNewH5Activity;
import com.syrivia.syrivia30.haoxiao.HaoxiaoActivity;
import com.syrivia.syrivia30.haoxiao.HaoxiaoDetailActivity;
import com.syrivia.syrivia30.haoxiao.MapActivity;
import com.syrivia.syrivia30.haoxiao.NewHaoxiaoDetailActivity;
import com.syrivia.syrivia30.haoxiao.SchoolActivity;
import com.syrivia.syrivia30.haoxiao.SchoolIntroFragment;
import com.syrivia.syrivia30.living.LivingRoomActivity;
import com.syrivia.syrivia30.login.ActivateActivity;
import com.syrivia.syrivia30.login.MainLoginActivity;
import com.syrivia.syrivia30.login.TermsActivity;
import com.syrivia.syrivia30.net.H5;
import com.syrivia.syrivia30.net.NewH5;
import com.syrivia.syrivia30.payment.PaymentActivity;
import com.syrivia.syrivia30.profile.ProfileActivity;
import com.syrivia.syrivia30.profile.ProfileDetailEdit;
import com.syrivia.syrivia30.profile.ProfileEditActivity;
import com.syrivia.syrivia30.toutiao.ToutiaoActivity;
import com.syrivia.syrivia30.toutiao.ToutiaoDetailActivity;
import com.syrivia.syrivia30.video.videorecord.TCVideoRecordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the group "syrivia". Each key is the exact path callers navigate with. The target
 * class plays no part in lookup, so changing a key strands every caller still using the old
 * string.
 */
public class ARouter$$Group$$syrivia implements IRouteGroup {
  /**
   * Adds this group's routes to the supplied atlas without clearing it, and replaces any key
   * already present. Every entry keeps the group "syrivia" so it matches the root registration; the
   * four web screens' paths begin with "xuege", which the root registration maps to this table too.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The build arguments are route type, destination class, stored path, group, extras map, then
    // -1 and Integer.MIN_VALUE, which are the same in every entry here. A null map means the route
    // declares no extras. The stored path is the key in lower case: "/syrivia/AboutActivity" is
    // stored as "/syrivia/aboutactivity".
    atlas.put("/syrivia/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/syrivia/aboutactivity", "syrivia", null, -1, Integer.MIN_VALUE));
    // Each double-brace HashMap builds an anonymous subclass holding extra names paired with type
    // codes. A name here must match the name the caller puts the extra under, or that value is not
    // tied to this declaration.
    atlas.put("/syrivia/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/syrivia/searchactivity", "syrivia", new HashMap<String, Integer>() {{put("search", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/allActivities/DingdanActivity", RouteMeta.build(RouteType.ACTIVITY, DingdanActivity.class, "/syrivia/allactivities/dingdanactivity", "syrivia", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    // Type codes differ within one route. module_type carries 3, while adcode, user_id and type
    // carry 8, so the four names here don't share a single declared type.
    atlas.put("/syrivia/allActivities/LingyuanAllActivity", RouteMeta.build(RouteType.ACTIVITY, LingyuanAllActivity.class, "/syrivia/allactivities/lingyuanallactivity", "syrivia", new HashMap<String, Integer>() {{put("adcode", 8); put("module_type", 3); put("user_id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // A FRAGMENT route, like the MeFragment and SchoolIntroFragment entries. Navigating to it
    // yields a fragment for the caller to place, not a launched activity, so callers treat the
    // result differently from the ACTIVITY routes.
    atlas.put("/syrivia/fragments/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/syrivia/fragments/homefragment", "syrivia", null, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/fragments/MeFragment", RouteMeta.build(RouteType.FRAGMENT, MeFragment.class, "/syrivia/fragments/mefragment", "syrivia", null, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/haoke/FangfaKetangActivity", RouteMeta.build(RouteType.ACTIVITY, FangfaKetangActivity.class, "/syrivia/haoke/fangfaketangactivity", "syrivia", null, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/haoke/HaokeActivity", RouteMeta.build(RouteType.ACTIVITY, HaokeActivity.class, "/syrivia/haoke/haokeactivity", "syrivia", null, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/haoke/HehuorenActivity", RouteMeta.build(RouteType.ACTIVITY, HehuorenActivity.class, "/syrivia/haoke/hehuorenactivity", "syrivia", null, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/haoke/JiajiaoActivity", RouteMeta.build(RouteType.ACTIVITY, JiajiaoActivity.class, "/syrivia/haoke/jiajiaoactivity", "syrivia", null, -1, Integer.MIN_VALUE));
    // Ten extras, all with code 8. The map only declares names, so a caller may still leave any of
    // them out.
    atlas.put("/syrivia/haoke/ModuleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ModuleDetailActivity.class, "/syrivia/haoke/moduledetailactivity", "syrivia", new HashMap<String, Integer>() {{put("course_id", 8); put("first_url", 8); put("teacher_name", 8); put("module_cate", 8); put("teacher_des", 8); put("course_name", 8); put("live_by", 8); put("first_name", 8); put("course_description", 8); put("teacher_icon", 8); }}, -1, Integer.MIN_VALUE));
    // This route and the NewModuleDetailActivity route declare identical extras, with module_tag
    // and tutor_tag as the only code-9 names. Editing one map leaves the other unchanged.
    atlas.put("/syrivia/haoke/ModuleDetailActivityNew", RouteMeta.build(RouteType.ACTIVITY, ModuleDetailActivityNew.class, "/syrivia/haoke/moduledetailactivitynew", "syrivia", new HashMap<String, Integer>() {{put("module_tag", 9); put("course_id", 8); put("tutor_id", 8); put("module_play", 8); put("class_count", 8); put("tutor_tag", 9); put("module_name", 8); put("module_content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/haoke/NewModuleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewModuleDetailActivity.class, "/syrivia/haoke/newmoduledetailactivity", "syrivia", new HashMap<String, Integer>() {{put("module_tag", 9); put("course_id", 8); put("tutor_id", 8); put("module_play", 8); put("class_count", 8); put("tutor_tag", 9); put("module_name", 8); put("module_content", 8); }}, -1, Integer.MIN_VALUE));
    // The key says TongbuDetailActivity while the class is TongbuDetailsActivity. Lookup uses the
    // key, so callers must navigate with "/syrivia/haoke/TongbuDetailActivity" exactly as written.
    // module_id is the only code-3 extra here.
    atlas.put("/syrivia/haoke/TongbuDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TongbuDetailsActivity.class, "/syrivia/haoke/tongbudetailactivity", "syrivia", new HashMap<String, Integer>() {{put("teacher_name", 8); put("module_id", 3); put("teacher_des", 8); put("videoUrl", 8); put("teacher_img", 8); put("module_des", 8); put("module_name", 8); put("class_name", 8); }}, -1, Integer.MIN_VALUE));
    // The key begins with "/xuege", but the stored path is "/syrivia/haoke/tongbuh5activity" and
    // the group is "syrivia". Code that reads the path back from the RouteMeta therefore sees the
    // syrivia form, not the string that was navigated with.
    atlas.put("/xuege/haoke/TongbuH5Activity", RouteMeta.build(RouteType.ACTIVITY, TongbuH5Activity.class, "/syrivia/haoke/tongbuh5activity", "syrivia", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/haoke/TongbuKetangActivity", RouteMeta.build(RouteType.ACTIVITY, TongbuKetangActivity.class, "/syrivia/haoke/tongbuketangactivity", "syrivia", null, -1, Integer.MIN_VALUE));
    // Same split as the other xuege entries: "/xuege/haoke/TongbuNewH5Activity" is stored as
    // "/syrivia/haoke/tongbunewh5activity", with a single content extra.
    atlas.put("/xuege/haoke/TongbuNewH5Activity", RouteMeta.build(RouteType.ACTIVITY, TongbuNewH5Activity.class, "/syrivia/haoke/tongbunewh5activity", "syrivia", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    // "type" carries code 3 here, but 8 in the DingdanActivity and LingyuanAllActivity routes.
    // Codes belong to each route, not to an extra name, so one shared value for "type" cannot fit
    // all three routes.
    atlas.put("/syrivia/haoxiao/HaoxiaoActivity", RouteMeta.build(RouteType.ACTIVITY, HaoxiaoActivity.class, "/syrivia/haoxiao/haoxiaoactivity", "syrivia", new HashMap<String, Integer>() {{put("adcode", 8); put("type", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/haoxiao/HaoxiaoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HaoxiaoDetailActivity.class, "/syrivia/haoxiao/haoxiaodetailactivity", "syrivia", new HashMap<String, Integer>() {{put("school_img", 8); put("school_id", 8); put("school_rating", 8); put("school_back", 8); put("school_name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/haoxiao/MapActivity", RouteMeta.build(RouteType.ACTIVITY, MapActivity.class, "/syrivia/haoxiao/mapactivity", "syrivia", new HashMap<String, Integer>() {{put("school_location", 8); put("latitude", 8); put("longitude", 8); }}, -1, Integer.MIN_VALUE));
    // Twelve extras, the largest map in the table. school_huodong and school_rongyu carry code 9,
    // and the other ten carry 8.
    atlas.put("/syrivia/haoxiao/NewHaoxiaoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewHaoxiaoDetailActivity.class, "/syrivia/haoxiao/newhaoxiaodetailactivity", "syrivia", new HashMap<String, Integer>() {{put("school_location", 8); put("school_content", 8); put("school_img", 8); put("school_id", 8); put("school_rating", 8); put("school_back", 8); put("school_phone", 8); put("school_name", 8); put("school_longitude", 8); put("school_huodong", 9); put("school_latitude", 8); put("school_rongyu", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/haoxiao/SchoolActivity", RouteMeta.build(RouteType.ACTIVITY, SchoolActivity.class, "/syrivia/haoxiao/schoolactivity", "syrivia", new HashMap<String, Integer>() {{put("adcode", 8); }}, -1, Integer.MIN_VALUE));
    // A third FRAGMENT route, kept under the haoxiao path next to the activities it belongs with.
    atlas.put("/syrivia/haoxiao/SchoolIntroFragment", RouteMeta.build(RouteType.FRAGMENT, SchoolIntroFragment.class, "/syrivia/haoxiao/schoolintrofragment", "syrivia", null, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/living/LivingRoomActivity", RouteMeta.build(RouteType.ACTIVITY, LivingRoomActivity.class, "/syrivia/living/livingroomactivity", "syrivia", null, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/login/ActivateActivity", RouteMeta.build(RouteType.ACTIVITY, ActivateActivity.class, "/syrivia/login/activateactivity", "syrivia", null, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/login/MainLoginActivity", RouteMeta.build(RouteType.ACTIVITY, MainLoginActivity.class, "/syrivia/login/mainloginactivity", "syrivia", null, -1, Integer.MIN_VALUE));
    // The key and stored path use "TermsActiviy", while the destination class is TermsActivity.
    // Callers must use "/syrivia/login/TermsActiviy" as spelled, because
    // "/syrivia/login/TermsActivity" is not a key in this table.
    atlas.put("/syrivia/login/TermsActiviy", RouteMeta.build(RouteType.ACTIVITY, TermsActivity.class, "/syrivia/login/termsactiviy", "syrivia", new HashMap<String, Integer>() {{put("title", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    // The key names no class: "/syrivia/newvideo/RecorderActivity" leads to TCVideoRecordActivity,
    // which lives in a video.videorecord package. Searching for the class name will not find this
    // route.
    atlas.put("/syrivia/newvideo/RecorderActivity", RouteMeta.build(RouteType.ACTIVITY, TCVideoRecordActivity.class, "/syrivia/newvideo/recorderactivity", "syrivia", null, -1, Integer.MIN_VALUE));
    // Key "/xuege/net/H5" is stored as "/syrivia/net/h5". Together with NewH5 these are the four
    // xuege entries, and both of these declare the same icon, title and content extras.
    atlas.put("/xuege/net/H5", RouteMeta.build(RouteType.ACTIVITY, H5.class, "/syrivia/net/h5", "syrivia", new HashMap<String, Integer>() {{put("icon", 8); put("title", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/xuege/net/NewH5", RouteMeta.build(RouteType.ACTIVITY, NewH5.class, "/syrivia/net/newh5", "syrivia", new HashMap<String, Integer>() {{put("icon", 8); put("title", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/payment/PaymentActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentActivity.class, "/syrivia/payment/paymentactivity", "syrivia", null, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/profile/ProfileActivity", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/syrivia/profile/profileactivity", "syrivia", null, -1, Integer.MIN_VALUE));
    // Here "type" again carries code 3, alongside user_name with 8, so this route expects the same
    // "type" kind as the HaoxiaoActivity route.
    atlas.put("/syrivia/profile/ProfileDetailEdit", RouteMeta.build(RouteType.ACTIVITY, ProfileDetailEdit.class, "/syrivia/profile/profiledetailedit", "syrivia", new HashMap<String, Integer>() {{put("user_name", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/profile/ProfileEditActivity", RouteMeta.build(RouteType.ACTIVITY, ProfileEditActivity.class, "/syrivia/profile/profileeditactivity", "syrivia", new HashMap<String, Integer>() {{put("user_name", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/syrivia/toutiao/ToutiaoActivity", RouteMeta.build(RouteType.ACTIVITY, ToutiaoActivity.class, "/syrivia/toutiao/toutiaoactivity", "syrivia", null, -1, Integer.MIN_VALUE));
    // put replaces values, so a key repeated later in this method would silently drop the earlier
    // entry. All 36 keys here are distinct, and any new one must keep that true.
    atlas.put("/syrivia/toutiao/ToutiaoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ToutiaoDetailActivity.class, "/syrivia/toutiao/toutiaodetailactivity", "syrivia", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
  }
}
