/*
 * Declares, as a Retrofit service interface, every HTTP call the app makes to its learning
 * backend: login by SMS code, home and news feeds, school and course listings, synchronised
 * lessons and playback, user profiles, follows, likes, comments, and video upload, plus one
 * outside weather lookup. Each method pairs a fixed path, whose query string already carries the
 * constant routing parameters, with @Query arguments that Retrofit appends after them. Each method
 * returns an RxJava Observable, which Retrofit fills from the parsed response body. The interface
 * holds no state and needs no call order; login is a separate call, and the user ID it returns is
 * passed explicitly as a query value to later calls.
 */
package com.syrivia.syrivia30.net;

import com.syrivia.syrivia30.adapter.apiBeans.CourseHistoryBean;
import com.syrivia.syrivia30.adapter.apiBeans.LingyuanItem;
import com.syrivia.syrivia30.adapter.apiBeans.NewCourseItem;
import com.syrivia.syrivia30.adapter.apiBeans.NewCourseType;
import com.syrivia.syrivia30.adapter.apiBeans.NewHomeItem;
import com.syrivia.syrivia30.adapter.apiBeans.NewModuleDetailBean;
import com.syrivia.syrivia30.adapter.apiBeans.XiubaItem;
import com.syrivia.syrivia30.haoke.bean.Module_new;
import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModule;
import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModuleDetail;
import com.syrivia.syrivia30.haoke.hehuoren.bean.HehuorenModule;
import com.syrivia.syrivia30.haoke.jiajiao.bean.JiajiaoModule;
import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuDetail;
import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuFilt;
import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuModule;
import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuModuleVideo;
import com.syrivia.syrivia30.haoxiao.NewHaoxiaoList;
import com.syrivia.syrivia30.haoxiao.bean.HaoxiaoDetail;
import com.syrivia.syrivia30.haoxiao.bean.HaoxiaoModule;
import com.syrivia.syrivia30.haoxiao.bean.HaoxiaoTeacher;
import com.syrivia.syrivia30.login.LoginBean;
import com.syrivia.syrivia30.profile.entity.ActivateEntitys;
import com.syrivia.syrivia30.profile.entity.CheckVersionEntity;
import com.syrivia.syrivia30.profile.entity.EditEntity;
import com.syrivia.syrivia30.profile.entity.ProfileEntity;
import com.syrivia.syrivia30.profile.entity.StudyListEntity_Xb;
import com.syrivia.syrivia30.profile.entity.TianqiEntity;
import com.syrivia.syrivia30.profile.entity.UserInfoASEntity;
import com.syrivia.syrivia30.profile.entity.XueXiListEntity;
import com.syrivia.syrivia30.profile.entity.ZuoPinEntity;
import com.syrivia.syrivia30.recyclerviewBeans.FilterBean;
import com.syrivia.syrivia30.recyclerviewBeans.FilterBeanTab;
import com.syrivia.syrivia30.toutiao.ToutiaoMarqueeBean;
import com.syrivia.syrivia30.video.entity.BLearnListEntity;
import com.syrivia.syrivia30.video.entity.CommentDiaEntity;
import com.syrivia.syrivia30.video.entity.GZEntity;
import com.syrivia.syrivia30.video.entity.StudyListEntity;
import com.syrivia.syrivia30.video.play.PlayListEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface Api {
    String baseUrl = "https://app.learnhub.example/app/";
    /**
     * Holds a complete upload address, with all its fixed parameters, so it can be used as is
     * without joining it to baseUrl. A field and a method may both be named upLoadVideo because
     * Java keeps field names and method names in separate namespaces. Its m parameter differs from
     * the one in the path of the multipart upLoadVideo method at the end of this interface, so the
     * two send requests to different module values.
     */
    String upLoadVideo = "https://app.learnhub.example/app/index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=video&m=syrivia&action=upload";


    /**
     * 获取短信验证码
     *
     * @param phone
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=app_user&m=xuege&action=code")
    Observable<Object> getSMSCode(@Query("phone") String phone);

    /**
     * 验证码登录
     *
     * @param phone
     * @param phonecode
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&m=xuege&do=app_user&action=login")
    Observable<LoginBean> VerifyLogin(@Query("phone") String phone, @Query("phonecode") String phonecode);

    /**
     * 首页数据
     *
     * @param adcode
     * @return
     */
    @GET("https://app.learnhub.example/app/index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=app_api&m=syrivia&action=index")
    Observable<NewHomeItem> getHomeData(@Query("adcode") String adcode);

    /**
     * 首页顶部的跑马灯数据
     *
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=news&m=syrivia&sign=5a700f196f9be2c01f2f8c0a59c27342&action=newlist&num=5")
    Observable<ToutiaoMarqueeBean> getToutiaoMarquee();

    /**
     * 头条列表
     *
     * @param page
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=news&m=syrivia&sign=5a700f196f9be2c01f2f8c0a59c27342&action=newlist")
    Observable<ToutiaoMarqueeBean> getToutiaoList(@Query("page") int page);

    /**
     * 方法模块
     *
     * @param page
     * @param newtype2
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&m=syrivia&do=haoke&action=newkechenglist&newtype=2")
    Observable<FangfaModule> getFangfaModule(@Query("newtype2") String newtype2,
                                             @Query("page") int page);

    /**
     * 好校
     *
     * @param page
     * @param adcode
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=school&m=syrivia&sign=47068d80bd4601bf7207b91dd02f242d&action=mingxiaolist")
    Observable<NewHaoxiaoList> getHaoxiaoList(@Query("page") int page, @Query("adcode") String adcode);

    /**
     * 好校--人气排行
     *
     * @param page
     * @param adcode
     * @param renqi
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=school&m=syrivia&sign=47068d80bd4601bf7207b91dd02f242d&action=mingxiaolist")
    Observable<NewHaoxiaoList> getHaoxiaoRenQiList(@Query("page") int page, @Query("adcode") String adcode, @Query("renqi") String renqi);

    /**
     * 好校--类型
     *
     * @param page
     * @param adcode
     * @param type
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=school&m=syrivia&sign=47068d80bd4601bf7207b91dd02f242d&action=mingxiaolist")
    Observable<NewHaoxiaoList> getHaoxiaoTypeList(@Query("page") int page, @Query("adcode") String adcode, @Query("type") String type);

    /**
     * 好校详情
     *
     * @param id
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=school&m=xuege&action=mingxiaoinfo")
    Observable<HaoxiaoDetail> getHaoxiaoDetail(@Query("id") String id);

    /**
     * 好校名校模块
     *
     * @param schoolid
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=school&m=syrivia&sign=822a20a79638a542832b07cdb162fe18&action=courselist")
    Observable<HaoxiaoModule> getHaoxiaoModule(@Query("schoolid") String schoolid);

    /**
     * 好校师资
     *
     * @param schoolid
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=school&m=syrivia&sign=f5bfa06d3c03cff4a64b2de5c7c0711a&action=schoolteacherlist")
    Observable<HaoxiaoTeacher> getHaoxiaoTeacher(@Query("schoolid") String schoolid);

    /**
     * 好课--名校--根据类型和省份筛选数据
     *
     * @param type
     * @param num
     * @param page
     * @param adcode
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&m=syrivia&do=app_class&action=base_details")
    Observable<FilterBean> getNewSchoolData(@Query("type") String type,
                                            @Query("num") String num,
                                            @Query("page") int page,
                                            @Query("adcode") String adcode);

    /**
     * 好课--名校--头部TAB集合数据
     *
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&m=syrivia&do=app_class&action=base_class")
    Observable<FilterBeanTab> getNewSchoolHoritaionData();

    /**
     * 合伙人模块
     *
     * @param page
     * @param newtype2
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&m=syrivia&page=1&do=haoke&sign=9af0328cdab02b1f74e0d1cecaca4269&action=newkechenglist&type=undefined&newtype=1")
    Observable<HehuorenModule> getHehuorenModule(@Query("newtype2") String newtype2,
                                                 @Query("page") int page);

    /**
     * 家教模块
     *
     * @param page
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&m=syrivia&do=haoke&action=newkechenglist&sign=e4903e5698d13b236b0357cd6c693a55&type=2&newtype=undefined&newtype2=undefined")
    Observable<JiajiaoModule> getJiajiaoModule(@Query("page") int page);

    /**
     * 同步数据
     *
     * @param jgcode
     * @param xueduan
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=app_video&m=xuege&action=mulu")
    Observable<TongbuFilt> getFilt(@Query("xueduan") int xueduan, @Query("jgcode") String jgcode);

    /**
     * 同步数据
     *
     * @param xueduan
     * @param nianji
     * @param xueke
     * @param banben
     * @param page
     * @param jgcode
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=app_video&m=xuege&action=kecheng")
    Observable<TongbuModule> getTongbuModule(@Query("xueduan") int xueduan,
                                             @Query("nianji") int nianji,
                                             @Query("xueke") int xueke,
                                             @Query("banben") int banben,
                                             @Query("page") int page,
                                             @Query("jgcode") String jgcode);

    /**
     * 同步数据
     *
     * @param mid
     * @param jgcode
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=app_video&m=xuege&action=liebiao&tid=1&num=99999")
    Observable<TongbuDetail> getTongbuDetail(@Query("mid") int mid, @Query("jgcode") String jgcode);

    /**
     * 同步播放
     *
     * @param vkname
     * @param jgcode
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=app_video&m=xuege&action=bofang")
    Observable<TongbuModuleVideo> getTongbuVideo(@Query("vkname") String vkname, @Query("jgcode") String jgcode);


    /**
     * @param page
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=mingshi_live&m=syrivia&action=kechengalllist")
    Observable<Module_new> getModule(@Query("page") int page);

    /**
     * 根据搜索词获取数据
     *
     * @param keyword
     * @param page
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=app_api&m=xuege&action=so")
    Observable<Module_new> searchModule(@Query("keyword") String keyword,
                                        @Query("page") int page
    );

    /**
     * @param page
     * @param newtype
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=app_api&m=xuege&action=newkechenglist&num=10")
    Observable<NewCourseItem> getNewCourseData(@Query("page") int page, @Query("type") int newtype);

    /**
     * @param user_id
     * @param cardcode
     * @return
     */
    @POST("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=app_api&m=xuege&action=vip365")
    Observable<ActivateEntitys> activate(@Query("user_id") String user_id,
                                         @Query("cardcode") String cardcode);

    /**
     * 获取最新课程的分类
     *
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=app_api&m=xuege&action=course_type")
    Observable<NewCourseType> getNewCourseTypeData();

    /**
     * @param page
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=app_api&m=syrivia&sign=47068d80bd4601bf7207b91dd02f242d&action=kecheng_list&type=0&num=10")
    Observable<LingyuanItem> getLingyuanData(@Query("page") int page);

    /**
     * 获取热门数据
     *
     * @param page
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=app_api&m=syrivia&sign=47068d80bd4601bf7207b91dd02f242d&action=kecheng_list&type=1&num=10")
    Observable<LingyuanItem> getRemenData(@Query("page") int page);

    /**
     * @param user_id
     * @return
     */
    @GET("https://app.learnhub.example/app/index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=video&m=syrivia&action=xvideolist&num=10")
    Observable<XiubaItem> getXiuba(@Query("user_id") String user_id);

    /**
     * 修吧模块TOP
     *
     * @param user_id
     * @return
     */
    @GET("https://app.learnhub.example/app/index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=app_api&m=syrivia&action=xiuba_top&num=2")
    Observable<XiubaItem> getXiubaTop(@Query("user_id") String user_id);

    /**
     * 修吧地区视频列表
     *
     * @param user_id
     * @param adcode
     * @return
     */
    @GET("https://app.learnhub.example/app/index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=video&m=syrivia&action=xvideolist&num=10")
    Observable<XiubaItem> getDistrictXiuba(@Query("user_id") String user_id, @Query("adcode") String adcode);

    /**
     * @param type
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=study&m=syrivia&sign=26af515cde972f3b7c73965c4acc64b1&action=type")
    Observable<StudyListEntity> getStudyContent(@Query("type") String type);

    /**
     * @param page
     * @param type
     * @param type2
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=study&m=syrivia&sign=fa43e5c733fe5d95b4d13ba8e3cf99ba&action=studylist")
    Observable<StudyListEntity> getStudyList(@Query("page") String page, @Query("type") String type, @Query("type2") String type2);

    /**
     * 用户学习列表
     *
     * @param user_id
     * @param page
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=study&m=syrivia&sign=26af515cde972f3b7c73965c4acc64b1&action=userstudylist")
    Observable<StudyListEntity_Xb> getStudyList_x(@Query("user_id") String user_id, @Query("page") String page);

    /**
     * @param user_id
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=study&m=syrivia&sign=26af515cde972f3b7c73965c4acc64b1&action=studyuser")
    Observable<ProfileEntity> getUserInfo(@Query("user_id") String user_id);

    /**
     * @param content
     * @param user_id
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=userinfo&m=syrivia&sign=26af515cde972f3b7c73965c4acc64b1&action=edituser")
    Observable<EditEntity> editContent(@Query("user_id") String user_id, @Query("content") String content);

    /**
     * @param nickname
     * @param user_id
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=userinfo&m=syrivia&sign=26af515cde972f3b7c73965c4acc64b1&action=edituser")
    Observable<EditEntity> editNickName(@Query("user_id") String user_id, @Query("nickname") String nickname);

    /**
     * 修改昵称和头像
     *
     * @param user_id
     * @param nickname
     * @param avatar
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=userinfo&m=syrivia&sign=26af515cde972f3b7c73965c4acc64b1&action=edituser")
    Observable<Object> edituser(@Query("user_id") String user_id, @Query("nickname") String nickname, @Query("avatar") String avatar);

    /**
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&m=xuege&do=app_api&page=1&action=browse_list&num=10")
    Observable<CourseHistoryBean> getCourseHistory(@Query("user_id") String user_id, @Query("page") int page);


    /**
     * 拉取老师课程名字列表
     *
     * @param user_id live_by
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&m=syrivia&do=index_live&sign=8b096e6a7478cf7d1940a69f06854b2f&action=teacherkelist")
    Observable<NewModuleDetailBean> getModuleDetail(@Query("live_by") String user_id, @Query("course_id") String course_id, @Query("user_id") String real_user_id);

    /**
     * 拉取老师课程名字列表(方法)
     *
     * @param user_id live_by
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&m=syrivia&do=index_live&sign=8b096e6a7478cf7d1940a69f06854b2f&action=teacherkelist")
    Observable<FangfaModuleDetail> getFangfaDetail(@Query("live_by") String user_id, @Query("course_id") String course_id);

    /**
     * 用户信息
     *
     * @param username
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=userinfo&m=syrivia&sign=26af515cde972f3b7c73965c4acc64b1&action=userinfo")
    Observable<UserInfoASEntity> getUserInfo_as(@Query("user_id") String username);

    /**
     * 查看他人的用户信息
     *
     * @param user_id
     * @param from_id
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=userinfo&m=syrivia&sign=26af515cde972f3b7c73965c4acc64b1&action=userinfo")
    Observable<UserInfoASEntity> getUserInfo_ations(@Query("user_id") String user_id, @Query("from_id") String from_id);

    /**
     * 喜欢列表
     *
     * @param username
     * @param mid
     * @param page
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=userinfo&m=syrivia&sign=26af515cde972f3b7c73965c4acc64b1&action=xihuanlist2&num=12")
    Observable<ZuoPinEntity> getXiHuanList(@Query("user_id") String username, @Query("from_id") String mid, @Query("page") String page);

    /**
     * 用户学习列表
     *
     * @param username
     * @param mid
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=userinfo&m=syrivia&sign=26af515cde972f3b7c73965c4acc64b1&action=userxuexilist&num=12")
    Observable<XueXiListEntity> getUserXueXiList(@Query("from_id") String username, @Query("page") String mid);

    /**
     * 作品列表
     *
     * @param username
     * @param mid
     * @param page
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=userinfo&m=syrivia&sign=26af515cde972f3b7c73965c4acc64b1&action=zuopinlist&num=12")
    Observable<ZuoPinEntity> getZuoPinList(@Query("user_id") String username, @Query("from_id") String mid, @Query("page") String page);

    /**
     * 学习列表
     *
     * @param username
     * @param mid
     * @param page
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=userinfo&m=syrivia&sign=26af515cde972f3b7c73965c4acc64b1&action=xuexilist&num=12")
    Observable<XueXiListEntity> getXueXiList(@Query("user_id") String username, @Query("from_id") String mid, @Query("page") String page);

    /**
     * 取消关注
     *
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=userinfo&m=syrivia&sign=fa43e5c733fe5d95b4d13ba8e3cf99ba&action=quxiaoguanzhu")
    Observable<Object> getquxiaoguanzhu(@Query("user_id") String user_id,
                                        @Query("from_id") String from_id);

    /**
     * 获取个人关注
     *
     * @param page
     * @param user_id
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=userinfo&m=syrivia&sign=26af515cde972f3b7c73965c4acc64b1&action=guanzhuvideolist&num=12")
    Observable<PlayListEntity> getGuanZhuVideoList(@Query("user_id") String user_id, @Query("page") String page);

    /**
     * 版本升级
     *
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=update&m=xuege")
    Observable<CheckVersionEntity> checkVersion();

    /**
     * 获取天气数据API
     *
     * @return
     */
    @GET("https://api.seniverse.com/v3/weather/now.json?key=YOUR_SENIVERSE_KEY&language=zh-Hans&unit=c")
    Observable<TianqiEntity> getTianqi(@Query("location") String location);

    /**
     * 点赞
     *
     * @param user_id videoid
     * @param selfid
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=video&m=syrivia&sign=0a00244aedea6a571d4f6de010410bda&action=aixin")
    Observable<Object> getXiuBZan(@Query("videoid") String user_id, @Query("user_id") String selfid);

    /**
     * 评论
     *
     * @param avatar
     * @param nickname
     * @param pinglun
     * @param videoid
     * @param user_id
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=video&m=syrivia&sign=b0ce10d7a730c1983fcc039de2a95369&action=pinglun")
    Observable<Object> sendComment(@Query("avatar") String avatar, @Query("nickname") String nickname, @Query("pinglun") String pinglun, @Query("videoid") String videoid, @Query("user_id") String user_id);

    /**
     * 评论列表
     *
     * @param user_id
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=video&m=syrivia&sign=fa43e5c733fe5d95b4d13ba8e3cf99ba&action=pinglunlist")
    Observable<CommentDiaEntity> getXiuBPinLun(@Query("videoid") String user_id);

    /**
     * 学霸模块数据
     *
     * @param user_id
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=study&m=syrivia&sign=61b5028e10dfbdbacb1e6eeffae746fe&action=type")
    Observable<BLearnListEntity> getXiuBLearList(@Query("type") String user_id);

    /**
     * 获取个人关注
     *
     * @param user_id
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=video&m=syrivia&sign=fa43e5c733fe5d95b4d13ba8e3cf99ba&action=guanzhulist")
    Observable<GZEntity> getGuanzList(@Query("user_id") String user_id);

    /**
     * 关注
     *
     * @param user_id
     * @param to_id
     * @return
     */
    @GET("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=video&m=syrivia&sign=fa43e5c733fe5d95b4d13ba8e3cf99ba&action=guanzhu")
    Observable<Object> getGuanzhu(@Query("user_id") String user_id, @Query("from_id") String to_id);

    /**
     * 修吧上传视频
     */
    @Multipart
    @POST("index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=video&m=xuege&action=upload")
    Observable<Object> upLoadVideo(@PartMap Map<String, RequestBody> map);


}
