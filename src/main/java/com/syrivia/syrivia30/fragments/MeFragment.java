/*
 * Shows the signed-in user's profile screen: it reads the stored user id, fetches the profile over
 * Retrofit/RxJava, fills the header views and copies the avatar, nickname and description back
 * into the "XUE_GE_Preferences" store. Below the header, a ViewPager holds a PublishFragment and a
 * LikeFragment for the same user id. Scroll and pull listeners move the parallax image and switch
 * the status-bar font between light and dark. Views are bound in onCreateView, and onDestroyView
 * unbinds them, so onDestroyView also unregisters from EventBus and disposes the pending request.
 * A profile edit elsewhere posts an EditToMainEntity, and sendOnChanged applies it to the visible
 * fields.
 */
package com.syrivia.syrivia30.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.profile.PageAdapter;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.LikeFragment;
import com.syrivia.syrivia30.profile.PublishFragment;
import com.syrivia.syrivia30.profile.entity.EditToMainEntity;
import com.syrivia.syrivia30.profile.entity.UserInfoASEntity;
import com.syrivia.syrivia30.profile.entity.proEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A simple {@link Fragment} subclass.
 */
public class MeFragment extends Fragment{

        SmartRefreshLayout refreshLayout;
            TextView tvProfileTopup;
            TextView tvFollow;
            TextView tvFans;
       ImageView ivProfileTopup;
        ViewPager viewPager;
        TabLayout tabs;
        ImageView ivPlusVerify;
    TextView tvId;
    TextView tvProfileDescription;
    /**
     * Last pull-down offset, halved, used as the parallax image's vertical shift while the refresh
     * header moves.
     */
    private int mOffset=0;
    /**
     * Read from preferences in initViewPager before the request and the pages use it; the refresh
     * event also sends it.
     */
    private String user_id;
    /**
     * Description and avatar URL from the last successful profile response.
     */
    private String des,head;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ImageView ivParallax;
    NiceImageView ivHead;
    TextView tvNickname;
    TextView btnAddFollow;
    TextView tvTitle;
    LinearLayout linearLayout;
    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout profileAppbar;
    Toolbar meFragmentToolbar;
    ImageView btnProfileShare;
    ImageView btnProfileDrawer;
    DrawerLayout drawerLayout;
    TextView btnEditProfile;
    View btnLogout;
    private Unbinder unbinder;
    private Disposable userInfoDisposable;
    /**
     * Flags that track the status-bar font mode currently applied, so ImmersionBar is
     * re-initialised only when the header crosses the collapsed position, not on every scroll
     * offset.
     */
    boolean isblack=false;
    boolean iswhite=true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView, initViewPager and initListener, because all three use
        // the bound fields.
        View view= inflater.inflate(R.layout.fragment_me, container, false);
        unbinder= ButterKnife.bind(this,view);
        ARouter.getInstance().inject(this);
        // Registration lets sendOnChanged receive EditToMainEntity posts. It stays active until
        // onDestroyView.
        EventBus.getDefault().register(this);
        initView();
        initViewPager();
        initListener();
        return view;
    }
    private void initListener() {
        // Pulling down moves the parallax image by half the header offset: an offset of 101 gives
        // 50, because the division is on ints.
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                mOffset= offset/2;
                ivParallax.setTranslationY((float) mOffset);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Posts a proEntity carrying the "fresha" tag, the user id and 1 to any EventBus
                // subscriber, then ends the refresh animation after a 1000 ms delay.
                EventBus.getDefault().post(new proEntity("fresha",user_id,1));
                layout.finishRefresh(1000);
            }

        });
//        toolbar设置状态栏颜色
        profileAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The header is fully collapsed exactly when the scroll distance equals the app
                // bar height minus the toolbar height: 600 minus 150 gives 450.
                ivParallax.setTranslationY((float) verticalOffset);
                    if (Math.abs(verticalOffset)==appBarLayout.getHeight()-meFragmentToolbar.getHeight()) {
                        // On reaching the collapsed position, light status-bar text is restored
                        // only if dark text was on and the device supports dark fonts; then the
                        // title row is shown.
                        if (isblack&&ImmersionBar.isSupportStatusBarDarkFont()){
                            ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
                            isblack=false;
                            iswhite=true;
                        }
                        linearLayout.setVisibility(View.VISIBLE);
                        collapsingToolbar.setContentScrimColor(
                                getResources().getColor(R.color.colorBlack));
                    } else  {
                        // Away from the collapsed position, dark text is applied once after each
                        // switch back, and the title row is hidden.
                        if (iswhite){
                            ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
                            isblack=true;
                            iswhite=false;
                        }
                        linearLayout.setVisibility(View.INVISIBLE);
                        collapsingToolbar.setContentScrimColor(
                                getResources().getColor(R.color.colorBlack));
                    }
            }
    });
    }

    private void initView() {
        // Places the toolbar below the status bar, then shows the bundled avatar until the network
        // avatar loads.
        ImmersionBar.setTitleBar(this, meFragmentToolbar);
         RequestOptions options=new RequestOptions();
        Glide.with(this)
                .load(R.mipmap.test_profile)
                .apply(options.circleCrop())
                .into(ivHead);
        // With the right drawer locked closed, a swipe cannot open it; onViewClicked opens it from
        // code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                Gravity.RIGHT);
    }
    private void initViewPager() {
        SharedPreferences sp=getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        // Falls back to the default when no id is stored. The same value feeds the request and
        // both pages.
        user_id = sp.getString("user_id", "");
        getUserInfo(user_id);
        PageAdapter adapter=new PageAdapter(getChildFragmentManager());
        adapter.addFragment(new PublishFragment(user_id,1),"作品");
        adapter.addFragment(new LikeFragment(user_id),"喜欢");
        // The adapter is set before setupWithViewPager, so the tabs take their titles from it.
        // Selecting item 1 starts on the second page, LikeFragment.
        viewPager.setAdapter(adapter);
        tabs.setupWithViewPager(viewPager);
        tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorNormalOrange));
        viewPager.setCurrentItem(1);
        tabs.setTabIndicatorFullWidth(false);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields. Disposing the request afterwards stops onNext from
        // running against those nulled views.
        unbinder.unbind();
        ImmersionBar.destroy(this);
        EventBus.getDefault().unregister(this);
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }
    }
    public void onViewClicked(View view) {
        // The follow button's case does nothing, and ids with no case, such as the share button,
        // also end without action.
        switch (view.getId()) {
            case R.id.btnAddFollow:
                break;
            case R.id.btnProfileDrawer:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;

        }
    }

    /**
     * 获取用户信息
     * @param userID
     */
    private void getUserInfo(String userID){
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the views can be changed.
        RetrofitHelper.getInstance().getServer().getUserInfo_as(userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoASEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroyView can cancel a response that is still on its
                        // way.
                        userInfoDisposable = d;
                    }

                    @Override
                    public void onNext(UserInfoASEntity proEntity) {
                        // The editor is applied in both branches, but it holds changes only when
                        // errno is 0; otherwise the stored values stay as they were.
                        SharedPreferences.Editor editor= getActivity().getSharedPreferences("XUE_GE_Preferences",Context.MODE_PRIVATE).edit();
                        if (proEntity.getErrno()==0){
                            RequestOptions option=new RequestOptions();
                            head=proEntity.getData().getAvatar();
                            Glide.with(getActivity())
                                    .load(proEntity.getData().getAvatar())
                                    .error(R.mipmap.test_profile)
                                    .apply(option.circleCrop())
                                    .into(ivHead);
                            tvTitle.setText(proEntity.getData().getNickname());
                            tvNickname.setText(proEntity.getData().getNickname());
                            tvId.setText("ID:"+proEntity.getData().getUid());
                            des = proEntity.getData().getContent();
                            if (TextUtils.isEmpty(proEntity.getData().getContent())) {
                                tvProfileDescription.setText("您还没有填写个人资料");

                            } else {
                                tvProfileDescription.setText("" + proEntity.getData().getContent());
                            }
                            // Prefixing "" turns the count into a String. If the count is an int,
                            // this makes setText display it rather than treat it as a resource id.
                            tvFollow.setText(""+proEntity.getData().getGuanzhucount());
                            tvFans.setText(""+proEntity.getData().getFanscount());
                            // An svip value of 0 hides the verification badge; any other value
                            // shows it.
                            if (proEntity.getData().getSvip()==0){
                                ivPlusVerify.setVisibility(View.GONE);
                            }else {
                                ivPlusVerify.setVisibility(View.VISIBLE);
                            }
                            editor.putString("avatar",head);
                            editor.putString("nick_name",proEntity.getData().getNickname());
                            editor.putString("user_des",proEntity.getData().getContent());
                        }else {
                            Toast.makeText(getActivity(), "加载失败...", Toast.LENGTH_SHORT).show();
                        }
                        editor.apply();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged: the views keep whatever they showed before.
                        Log.d("module_id", "" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
    /**
     * Opens the login route, records isLogin as false and finishes the host activity, so this
     * screen does not remain behind the login page.
     */
    public void onLogoutClick(){
        ARouter.getInstance().build("/syrivia/login/MainLoginActivity").navigation();
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isLogin",false);
        editor.apply();
        getActivity().finish();
    }
    public void onEditProfile(){
        tvNickname.getText().toString();
        ARouter.getInstance().build("/syrivia/profile/ProfileEditActivity")
                .navigation();
    }
    /**
     * 更新
     * @param editToMainEntity
     */
    @Subscribe
    public void sendOnChanged(EditToMainEntity editToMainEntity){
        RequestOptions option=new RequestOptions();
        tvNickname.setText(editToMainEntity.getUser_name());
        tvTitle.setText(editToMainEntity.getUser_name());
        tvProfileDescription.setText(editToMainEntity.getUser_content());
        Glide.with(getActivity())
                .load(editToMainEntity.getUser_avatar())
                .apply(option.circleCrop())
                .into(ivHead);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public void onTopupClicked(View view) {
        // Both the top-up icon and its label open the H5 route, passing the page address in the
        // "content" extra.
        switch (view.getId()) {
            case R.id.ivProfileTopup:
            case R.id.tvProfileTopup:
                ARouter.getInstance().build("/xuege/net/H5")
                        .withString("content","http://topup.example/app/index.php?i=2&c=entry&m=syrivia&do=appp")
                        .navigation();
                break;
        }
    }
}
