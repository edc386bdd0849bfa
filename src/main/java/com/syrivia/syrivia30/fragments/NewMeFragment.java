/*
 * Shows the signed-in user's profile page. Each time the view is created, and each time it
 * resumes, it reads the stored user id from the shared preferences file, fetches that user's info
 * over the network, and fills the header, membership badges and partner section from the reply.
 * The reply's avatar, nickname and content are written back to the same preferences file. One
 * click handler sends each bound button to a screen, mostly through ARouter paths; some of these
 * are web pages that carry the user id in their query string, and the others are logout and a
 * share sheet. Network subscriptions live in a shared disposable container that is cleared when
 * the view is torn down, before the views are unbound.
 */
package com.syrivia.syrivia30.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.ProfileActivity;
import com.syrivia.syrivia30.profile.entity.UserInfoASEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewMeFragment extends Fragment {

    private View myView;
    private Unbinder unbinder;
    /**
     * Read from preferences in onCreateView and onResume. It is an empty string when no id was
     * stored, and that empty id then goes into the request and into every URL built in
     * onViewClicked.
     */
    private String user_id;
    /**
     * Membership level from the last successful reply. 0 hides both badges, 1 to 6 each pick a
     * badge image, and any value other than 3 hides the partner row.
     */
    private int svip;
    /**
     * Compared with "1" and "2" only; any other value leaves the sync badge as it was.
     */
    private String tongbu_user;
    /**
     * Avatar URL from the last successful reply, also saved to preferences under "avatar".
     */
    private String head;
    /**
     * Collects every request subscription so onDestroyView can drop replies that arrive after the
     * views are gone; clear() keeps the container usable for the next onCreateView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * These views are filled by ButterKnife.bind in onCreateView and released by unbind in
     * onDestroyView, so they may only be touched between those two calls.
     */
    @BindView(R.id.user_avatar)
    ImageView userAvatar;
    @BindView(R.id.user_nickname)
    TextView userNickname;
    @BindView(R.id.plus_verify)
    ImageView plusVerify;
    @BindView(R.id.syrivia_intro)
    TextView syriviaIntro;
    @BindView(R.id.syrivia_vip)
    TextView syriviaVip;
    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.tongbu_verify)
    ImageView tongbuVerify;
    @BindView(R.id.btnJihuo)
    View btnJihuo;
    @BindView(R.id.btnDingdan)
    View btnDingdan;
    @BindView(R.id.dingdan2x)
    ImageView dingdan2x;
    @BindView(R.id.dingdantxt)
    TextView dingdantxt;
    @BindView(R.id.btnShoucang)
    View btnShoucang;
    @BindView(R.id.shoucang2x)
    ImageView shoucang2x;
    @BindView(R.id.shoucangtxt)
    TextView shoucangtxt;
    @BindView(R.id.me_divider1)
    View meDivider1;
    @BindView(R.id.btnKecheng)
    View btnKecheng;
    @BindView(R.id.kecheng2x)
    ImageView kecheng2x;
    @BindView(R.id.kechengtxt)
    TextView kechengtxt;
    @BindView(R.id.me_divider2)
    View meDivider2;
    @BindView(R.id.btnHehuoren)
    View btnHehuoren;
    @BindView(R.id.hehuoren2x)
    ImageView hehuoren2x;
    @BindView(R.id.xuexiao2x)
    ImageView xuexiao2x;
    @BindView(R.id.hehuorentxt)
    TextView hehuorentxt;
    @BindView(R.id.me_divider3)
    View meDivider3;
    @BindView(R.id.btnXiuba)
    View btnXiuba;
    @BindView(R.id.xiuba2x)
    ImageView xiuba2x;
    @BindView(R.id.xiubatxt)
    TextView xiubatxt;
    @BindView(R.id.me_divider4)
    View meDivider4;
    @BindView(R.id.btnGengduo)
    View btnGengduo;
    @BindView(R.id.laoshi2x)
    ImageView laoshi2x;
    @BindView(R.id.gengduo_icon)
    ImageView gengduoIcon;
    @BindView(R.id.qitaTag)
    TextView qitaTag;
    @BindView(R.id.btn_yijianfankui)
    View btnYijianfankui;
    @BindView(R.id.yijian2x)
    ImageView yijian22x;
    @BindView(R.id.changyongTag)
    TextView changyongTag;
    @BindView(R.id.gengduo_hehuoren)
    ImageView gengduoHehuoren;
    @BindView(R.id.gengduo_icon_bottom)
    ImageView gengduoIconBottom;
    @BindView(R.id.btntopup)
    TextView btntopup;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.huiyuan_back)
    ImageView huiyuanBack;
    @BindView(R.id.qitaBack)
    ImageView qitaBack;
    @BindView(R.id.btnLogout)
    ImageView btnLogout;
    @BindView(R.id.tools_back)
    ImageView toolsBack;
    @BindView(R.id.btdingdan)
    View meDivider7;
    @BindView(R.id.btnMessage)
    ImageView btnMessage;
    @BindView(R.id.btn_shezhi)
    ImageView btnShezhi;
    @BindView(R.id.btnYuyue)
    View btnYuyue;
    @BindView(R.id.yuyue2x)
    ImageView yuyue2x;
    @BindView(R.id.yuyuetxt)
    TextView yuyuetxt;
    @BindView(R.id.btnErweima)
    View btnErweima;
    @BindView(R.id.btn_yaoqing)
    View btnYaoqing;
    @BindView(R.id.yaoqing2x)
    ImageView yaoqing2x;
    @BindView(R.id.yaoqingtxt)
    TextView yaoqingtxt;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.fragment_new_me, container, false);
        // Binding has to happen before getUserInfo, because its reply writes into these views.
        unbinder = ButterKnife.bind(this, myView);
        ARouter.getInstance().inject(this);
        user_id = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE).getString("user_id", "");
        getUserInfo(user_id);
        // Pads the top bar so it is not drawn beneath the status bar.
        ImmersionBar.setTitleBar(this, topBar);
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first stops a pending onNext from writing into views that unbind is about to
        // release.
        disposables.clear();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreateView on first display, so the profile is requested
        // from both. Re-reading the id here picks up a change another screen made to the stored
        // id.
        user_id = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE).getString("user_id", "");
        getUserInfo(user_id);
    }

    /**
     * The request runs on the io scheduler and delivers on the main thread, because onNext touches
     * views and starts Glide loads.
     */
    private void getUserInfo(String user_id) {
        RetrofitHelper.getInstance();
        Observable<UserInfoASEntity> observable = RetrofitHelper.getServer().getUserInfo_as(user_id);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoASEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering at subscribe time lets onDestroyView cancel the call even
                        // before any reply has come back.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UserInfoASEntity value) {
                        // The editor is opened on both branches and applied at the end; on failure
                        // nothing was put into it, so apply writes nothing.
                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE).edit();
                        // errno 0 marks success; any other value only shows a toast and leaves the
                        // page and preferences as they were.
                        if (value.getErrno() == 0) {
                            RequestOptions options = new RequestOptions();

                            // The avatar is loaded cropped to a circle, falling back to the
                            // bundled test_profile image when the load fails.
                            head = value.getData().getAvatar();
                            //---------设置----------------
                            Glide.with(getActivity())
                                    .load(value.getData().getAvatar())
                                    .apply(options.circleCrop())
                                    .error(R.mipmap.test_profile)
                                    .apply(options.circleCrop()).into(userAvatar);
                            userNickname.setText(value.getData().getNickname());
                            svip = value.getData().getSvip();
                            userId.setText("id: " + value.getData().getUid());
                            tongbu_user = value.getData().getTongbu_user();
                            String user_total = value.getData().getUser_total();
                            // The total is joined into the banner text as returned, so a null
                            // total would print as the word null.
                            syriviaVip.setText("已有" + user_total + "位家长为孩子开通启明会员");

                            // Level 0 hides both badges. Otherwise the level badge shows and the
                            // sync badge follows tongbu_user; for example, svip 2 with tongbu_user
                            // "2" shows both, with the shengdai_vip image.
                            if (svip == 0) {
                                plusVerify.setVisibility(View.GONE);
                                tongbuVerify.setVisibility(View.GONE);
                            } else {
                                plusVerify.setVisibility(View.VISIBLE);
                                //如果tongbu_user判断是否显示同步 准备一个数据 1不同步2同步
                                if (tongbu_user.equals("1"))
                                    tongbuVerify.setVisibility(View.GONE);
                                else if (tongbu_user.equals("2"))
                                    tongbuVerify.setVisibility(View.VISIBLE);

                                // Levels outside 1 to 6 load nothing, so the badge keeps whatever
                                // image it held before.
                                switch (svip) {
                                    case 1:
                                        Glide.with(getActivity()).load(R.drawable.normal_vip).into(plusVerify);
                                        break;
                                    case 2:
                                        Glide.with(getActivity()).load(R.drawable.shengdai_vip).into(plusVerify);
                                        break;
                                    case 3:
                                        Glide.with(getActivity()).load(R.drawable.hehuoren_vip).into(plusVerify);
                                        break;
                                    case 4:
                                        Glide.with(getActivity()).load(R.drawable.xiandai_vip).into(plusVerify);
                                        break;
                                    case 5:
                                        Glide.with(getActivity()).load(R.drawable.shidai_vip).into(plusVerify);
                                        break;
                                    case 6:
                                        Glide.with(getActivity()).load(R.drawable.vip_365).into(plusVerify);
                                        break;
                                }
                            }
                            // Every level but 3 hides the partner button, its icons, label and
                            // divider. Nothing here sets them back to VISIBLE, so once hidden they
                            // stay hidden until the view is rebuilt.
                            if (svip != 3) {
                                xuexiao2x.setVisibility(View.GONE);
                                btnHehuoren.setVisibility(View.GONE);
                                gengduoHehuoren.setVisibility(View.GONE);
                                hehuorentxt.setVisibility(View.GONE);
                                meDivider3.setVisibility(View.GONE);
                            }
                            //--------保存到sp------------------------
                            editor.putString("avatar", head);
                            // Nickname and content go into preferences under "nick_name" and
                            // "user_des", next to the avatar URL.
                            editor.putString("nick_name", value.getData().getNickname());
                            editor.putString("user_des", value.getData().getContent());

                        } else {
                            Toast.makeText(getActivity(), "加载失败...", Toast.LENGTH_SHORT).show();
                        }
                        editor.apply();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the page keeps its previous content and no
                        // toast is shown.
                        Log.d("module_id", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * ButterKnife attaches this handler to each listed view id. The switch needs a case for an id
     * for a click on it to do anything.
     */
    @OnClick({R.id.btnJihuo, R.id.btnDingdan, R.id.btnShoucang, R.id.btnKecheng, R.id.btnHehuoren, R.id.btnXiuba, R.id.btnGengduo, R.id.btn_yijianfankui, R.id.btntopup, R.id.btnLogout, R.id.user_avatar, R.id.huiyuan_back, R.id.btnYuyue, R.id.btnErweima, R.id.btn_yaoqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnJihuo:
                ARouter.getInstance().build("/syrivia/login/ActivateActivity").navigation();
                break;
            // Orders and favourites open the same screen and differ only in the type extra.
            case R.id.btnDingdan:
                //订单
                ARouter.getInstance().build("/syrivia/allActivities/DingdanActivity")
                        .withString("type", "dingdan")
                        .navigation();
                break;
            case R.id.btnShoucang:
                //收藏
                ARouter.getInstance().build("/syrivia/allActivities/DingdanActivity")
                        .withString("type", "shoucang")
                        .navigation();
                break;
            // Only the course entry passes user_id to LingyuanAllActivity; the partner entry sends
            // type alone.
            case R.id.btnKecheng:
                //课程
                ARouter.getInstance().build("/syrivia/allActivities/LingyuanAllActivity")
                        .withString("type", "kecheng")
                        .withString("user_id", user_id)
                        .navigation();
                break;
            case R.id.btnHehuoren:
                //合伙人
                ARouter.getInstance().build("/syrivia/allActivities/LingyuanAllActivity")
                        .withString("type", "hehuoren")
                        .navigation();
                break;
            // Opens the profile screen with a plain Intent instead of a route, passing the id as
            // id_user and 2 as type_statue_forme.
            case R.id.btnXiuba:
                //秀吧
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                intent.putExtra("id_user", user_id);
                intent.putExtra("type_statue_forme", 2);
                // The host activity starts it, so the result goes to that activity, not to this
                // fragment.
                getActivity().startActivity(intent);


                break;
            // Same destination as tapping the avatar.
            case R.id.btnGengduo:
                //编辑
                ARouter.getInstance().build("/syrivia/profile/ProfileEditActivity").navigation();
                break;
            case R.id.btn_yijianfankui:
                //关于我们
                ARouter.getInstance().build("/syrivia/AboutActivity").navigation();
                break;
            // Opens the web page route with the user id appended as uid. huiyuan_back opens the
            // identical page. The icon extra is the literal string "null", not a null reference.
            case R.id.btntopup:

                ARouter.getInstance().build("/xuege/net/H5")
                        .withString("content", "http://app.example/app/index.php?i=2&c=entry&m=syrivia&do=appp&uid=" + user_id)
                        .withString("title", "会员开通")
                        .withString("icon", "null")
                        .navigation();
                break;
            case R.id.huiyuan_back:

                ARouter.getInstance().build("/xuege/net/H5")
                        .withString("content", "http://app.example/app/index.php?i=2&c=entry&m=syrivia&do=appp&uid=" + user_id)
                        .withString("title", "会员开通")
                        .withString("icon", "null")
                        .navigation();
                break;
            case R.id.btnLogout:
                //退出登录
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE).edit();
                // Clearing isLogin is queued before leaving. Finishing the host activity keeps
                // back navigation from returning to this page after logout.
                editor.putBoolean("isLogin", false);
                editor.apply();

                ARouter.getInstance().build("/syrivia/login/MainLoginActivity").navigation();
                getActivity().finish();
                break;
            case R.id.user_avatar:
                ARouter.getInstance().build("/syrivia/profile/ProfileEditActivity").navigation();
                break;
            // The earnings and QR code pages pass the id as user_id instead of uid.
            case R.id.btnYuyue:
                //收益
                ARouter.getInstance().build("/xuege/net/H5")
                        .withString("content", "http://app.example/app/index.php?i=2&c=entry&m=syrivia&do=shouyi&user_id=" + user_id)
                        .withString("title", "权益中心")
                        .withString("icon", "null")
                        .navigation();
                break;
            case R.id.btnErweima:
                //二维码
                ARouter.getInstance().build("/xuege/net/H5")
                        .withString("content", "http://app.example/app/index.php?i=2&c=entry&m=syrivia&do=fenxiang2&user_id=" + user_id)
                        .withString("title", "我的二维码")
                        .withString("icon", "null")
                        .navigation();
                break;
            case R.id.btn_yaoqing:
//邀请好友
                OnekeyShare oks = new OnekeyShare();
                oks.setTitle("启明教育");
                oks.setImageUrl("http://app.example/app/index.php?i=2&c=entry&m=syrivia&do=fenxiang&user_id=" + user_id);
                oks.show(MobSDK.getContext());
                break;
        }
    }


}
