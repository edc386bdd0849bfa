/*
 * Shows the signed-in user's profile page. The user id comes from the XUE_GE_Preferences store,
 * and getUserInfo fetches the profile off the main thread, fills the header views, badge and
 * counts, then writes avatar, nickname and description back to the same store. onCreateView binds
 * the views, starts the first fetch and registers with EventBus; onResume fetches again, so edits
 * made on other screens show when the user returns. clicks sends each tapped row to an ARouter
 * path, an H5 page, a share sheet or logout. Pending requests are kept in disposables and cleared
 * when the view is destroyed.
 */
package com.syrivia.syrivia30.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mob.MobSDK;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.ProfileActivity;
import com.syrivia.syrivia30.profile.entity.EditToMainEntity;
import com.syrivia.syrivia30.profile.entity.UserInfoASEntity;
import com.syrivia.syrivia30.video.autolinktextview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import smart.as.mylibrary.RomUtils;

/**
 * 个人中心
 */
public class MeNewFragment extends Fragment {
    /**
     * Root view inflated in onCreateView, bound by ButterKnife and returned to the fragment
     * manager.
     */
    private View myView;

    /**
     * Read again from preferences in onCreateView and onResume. It is an empty string when no id
     * is stored, and that empty id is then sent in the request and put into the share and H5 URLs.
     */
    private String user_id;
    /**
     * Avatar URL from the last successful fetch, saved to preferences under "avatar".
     */
    private String head;

    /**
     * Assigned by the binding class; null until onCreateView binds the layout.
     */
    CircleImageView center_head;
    TextView center_name;
    ImageView ivPlusVerify;

    TextView center_fans;
    TextView center_ations;

    TextView center_lines1;
    TextView center_times;
    ImageView center_vip;
    /**
     * Tier code from the last successful fetch; it decides which badge ivPlusVerify shows.
     */
    private int svip;

    /**
     * Final and shared across view recreations. clear() disposes the current subscriptions but
     * leaves the container usable, whereas dispose() would make every later add dispose its
     * request at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * One click handler serves every clickable row wired by the binding class and dispatches on
     * the view id; an id not listed here does nothing. center_title_clciks and center_carclick1
     * both open the same edit route.
     */
    public void clicks(View v) {
        int i = v.getId();
        if (i == R.id.center_vip) {
            // Reads the id fresh from preferences rather than from the user_id field, so it
            // reflects the store at the moment of the click.
            String member3 = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE).getString("user_id", "");

            ARouter.getInstance()
                    .build("/xuege/net/H5")
                    .withString("content", "http://app.edu-portal.example/app/index.php?i=2&c=entry&m=syrivia&do=appp&uid=" + member3)
                    .navigation();


        } else if (i == R.id.center_title_clciks) {//  ---------修改个人信息
            center_name.getText().toString();
            ARouter.getInstance()
                    .build("/syrivia/profile/ProfileEditActivity")
                    .navigation();

        } else if (i == R.id.center_classclick1) {//-----------打开我的好课
            ARouter.getInstance().build("/syrivia/haoke/HaokeActivity").navigation();

        } else if (i == R.id.center_schoolclick1) {//-----------打开我的课程表
            ARouter.getInstance().build("/syrivia/haoxiao/SchoolActivity").navigation();
        } else if (i == R.id.center_xiubaclick1) {//-----------个人微页
            // Opens the profile screen directly by class, passing the current id and the mode
            // value 2 under type_statue_forme.
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra("id_user", user_id);
            intent.putExtra("type_statue_forme", 2);
            getActivity().startActivity(intent);
        } else if (i == R.id.center_carclick1) {//-----------编辑个人信息
            ARouter.getInstance().build("/syrivia/profile/ProfileEditActivity").navigation();
        } else if (i == R.id.center_invite) {//邀请好友
            // The share sheet's image URL carries user_id, and the sheet is shown with the MobSDK
            // context rather than the activity.
            OnekeyShare oks = new OnekeyShare();
            oks.setTitle("学蛤教育");
            oks.setImageUrl("http://app.edu-portal.example/app/index.php?i=2&c=entry&m=syrivia&do=fenxiang&user_id=" + user_id);
            oks.show(MobSDK.getContext());
        } else if (i == R.id.center_quanyi) {//权益
            ARouter.getInstance()
                    .build("/xuege/net/H5")
                    .withString("content", "http://app.edu-portal.example/app/index.php?i=2&c=entry&m=syrivia&do=shouyi&user_id=" + user_id)
                    .navigation();
        } else if (i == R.id.center_activate) {//激活课程
            ARouter.getInstance().build("/syrivia/login/ActivateActivity").navigation();
        } else if (i == R.id.center_qr) {//推广二维码
            ARouter.getInstance()
                    .build("/xuege/net/H5")
                    .withString("content", "http://app.edu-portal.example/app/index.php?i=2&c=entry&m=syrivia&do=fenxiang2&user_id=" + user_id)
                    .navigation();
        } else if (i == R.id.center_link) {//联系我们
            ARouter.getInstance().build("/syrivia/AboutActivity").navigation();

        } else if (i == R.id.center_loginout) {//登出
            // Logout only sets isLogin to false; user_id and the cached profile fields stay in the
            // store. The host activity is finished after navigating, so Back does not return here.
            SharedPreferences preferences = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isLogin", false);
            editor.apply();
            ARouter.getInstance().build("/syrivia/login/MainLoginActivity").navigation();
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        myView = inflater.inflate(R.layout.fragment_menew, container, false);
        // This must run before the Glide load below, which writes into center_vip.
        ButterKnife.bind(this, myView);
        SharedPreferences preferences = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        user_id = preferences.getString("user_id", "");

        // onResume runs after onCreateView, so the first display sends two requests, and whichever
        // response arrives last sets the views.
        getUserInfo(user_id);
        Glide.with(getActivity())
                .load("http://app.edu-portal.example/xue/images/member/bj1.jpg?a")
                .into(center_vip);

        // The guard keeps a recreated view from registering the same instance twice. Unregistering
        // happens only in onDestroy, which outlives any view recreation.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return myView;
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences preferences = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        user_id = preferences.getString("user_id", "");
        getUserInfo(user_id);
    }

    /**
     * EventBus subscriber in the default posting mode, so it runs on the thread that posted the
     * EditToMainEntity. It refreshes only the avatar, not the name.
     */
    @Subscribe
    public void sendOnChanged(EditToMainEntity editToMainEntity) {
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(getActivity()).load(editToMainEntity.getUser_avatar()).apply(requestOptions.circleCrop()).into(center_head);
        RomUtils.setHead(editToMainEntity.getUser_avatar(), "");
    }

    @Override
    public void onDestroyView() {
        // Clearing here drops any response still in flight, so onNext does not run against a
        // destroyed view.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreateView; while the view is recreated, the fragment
        // stays registered.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo(String user_id) {
        RetrofitHelper.getInstance();
        // The request runs on the io scheduler and delivers results on the main thread, because
        // onNext touches views and Glide.
        RetrofitHelper.getServer()
                .getUserInfo_as(user_id)
                .subscribeOn(Schedulers.io())//用于控制被订阅的线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoASEntity>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged: the views keep their previous content and no
                        // toast is shown.
                        Log.d("module_id", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here is what lets onDestroyView cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UserInfoASEntity userInfoASEntity) {
                        SharedPreferences preferences = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        // errno 0 marks success. Any other value shows a toast and leaves both the
                        // views and the stored profile fields unchanged.
                        if (userInfoASEntity.getErrno() == 0) {
                            RequestOptions requestOptions = new RequestOptions();
                            head = userInfoASEntity.getData().getAvatar();
                            Glide.with(getActivity())
                                    .load(userInfoASEntity.getData().getAvatar())
                                    .error(R.mipmap.test_profile)
                                    .apply(requestOptions.circleCrop())
                                    .into(center_head);
                            center_name.setText(userInfoASEntity.getData().getNickname());
                            svip = userInfoASEntity.getData().getSvip();
                            // Any exception while reading or formatting the end time is swallowed,
                            // and center_times keeps its current text.
                            try {
                                center_times.setText("" + userInfoASEntity.getData().getPlus_endtime());
                            } catch (Exception e) {
                            }

                            center_ations.setText("关注数：" + userInfoASEntity.getData().getGuanzhucount());
                            center_fans.setText("粉丝数:" + userInfoASEntity.getData().getFanscount());

                            // svip picks the badge. 0 hides it; 2, 3, 4 and 5 each load their own
                            // image; 1 and any other value, such as 7, make center_times visible
                            // and load the plus image. For example, svip 4 shows the xiandai image
                            // and does not change the visibility of center_times.
                            if (svip == 0) {
                                ivPlusVerify.setVisibility(View.GONE);
                            } else if (svip == 3) {
                                ivPlusVerify.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(R.mipmap.hehuoren).into(ivPlusVerify);
                            } else if (svip == 4) {
                                ivPlusVerify.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(R.mipmap.xiandai).into(ivPlusVerify);
                            } else if (svip == 5) {
                                ivPlusVerify.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(R.mipmap.shidai).into(ivPlusVerify);
                            } else if (svip == 1) {
                                center_times.setVisibility(View.VISIBLE);
                                ivPlusVerify.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(R.mipmap.plus).into(ivPlusVerify);
                            } else if (svip == 2) {
                                ivPlusVerify.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(R.mipmap.shengdai).into(ivPlusVerify);
                            } else {
                                center_times.setVisibility(View.VISIBLE);
                                ivPlusVerify.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(R.mipmap.plus).into(ivPlusVerify);
                            }
                            // These are written only on success; apply() below persists them
                            // asynchronously.
                            editor.putString("avatar", head);
                            editor.putString("nick_name", userInfoASEntity.getData().getNickname());
                            editor.putString("user_des", userInfoASEntity.getData().getContent());

                        } else {
                            Toast.makeText(getActivity(), "加载失败...", Toast.LENGTH_SHORT).show();
                        }
                        // apply runs on both branches; on failure the editor holds no changes.
                        editor.apply();
                    }
                });
    }
}
