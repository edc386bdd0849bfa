/*
 * Shows one user's profile: the intent supplies a user id and a mode flag, ProfilePresent is asked
 * for user info, and the getUserInfo_as callback fills the header. The first callback, while
 * refreshType is still 0, also builds a two-tab pager holding a PublishFragment and a LikeFragment
 * for that user. A later intent sets refreshType to 2, so only the header updates and the tabs
 * reload through a "fresha" proEntity event. The follow button toggles through the presenter, and
 * after any follow change, leaving by the back button or back key broadcasts a list refresh first.
 * Header dragging and app bar scrolling move the parallax image and switch the status-bar font
 * color.
 */
package com.syrivia.syrivia30.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.profile.PageAdapter;
import com.syrivia.syrivia30.profile.entity.AtionRefreshEntity;
import com.syrivia.syrivia30.profile.entity.AtionRefreshFragmentEntity;
import com.syrivia.syrivia30.profile.entity.ProfileEntity;
import com.syrivia.syrivia30.profile.entity.UserInfoASEntity;
import com.syrivia.syrivia30.profile.entity.VodRefreshEntity;
import com.syrivia.syrivia30.profile.entity.XueXiListEntity;
import com.syrivia.syrivia30.profile.entity.ZuoPinEntity;
import com.syrivia.syrivia30.profile.entity.proEntity;
import com.syrivia.syrivia30.video.TikTok.PlayStatusEntity;
import com.syrivia.syrivia30.video.TikTok.TCVodPlayerFragment;

import org.greenrobot.eventbus.EventBus;

public class ProfileActivity extends BaseActivity implements ProfilePInterface {

    RelativeLayout btnProfileBack;
    ImageView ivPlusVerify;
    ImageView ivProfileShare;
    TextView tvTitle;
    ImageView ivParallax;
    NiceImageView ivHead;
    SmartRefreshLayout refreshLayout;
    TextView tvNickname;
    TextView tvId;
    TextView tvFollow;
    TextView tvFans;
    TextView btnAddFollow;
    View btnMsg;
    LinearLayout linearLayout;
    // 头像下方的描述文字
    TextView tvProfileDescription;

    Toolbar toolbar;

    ImageView msgIcon;

    AppBarLayout profileAppbar;
    ViewPager viewPager;
    CollapsingToolbarLayout collapsingToolbar;

    TabLayout tabs;

    /**
     * Half of the refresh header's drag offset, applied to the parallax image.
     */
    private int mOffset = 0;

    private UserInfoASEntity entity;

    private ProfilePresent present;

    /**
     * The type from the latest getUserInfo_as result; it is passed to PublishFragment and carried
     * in every "fresha" event.
     */
    private int asType;

    String id_user;
    /**
     * A value of 2 hides the follow and message controls and opens the second tab; any other value
     * shows them and opens the first.
     */
    int type_statue_forme;

    /**
     * Set to 1 after any follow change, so leaving the screen posts a list refresh.
     */
    private int ations_status = 0;

    /**
     * Stays 0 until onNewIntent sets it to 2; only a 0 value lets getUserInfo_as build the pager.
     */
    private int refreshType;
    /**
     * These two flags record the status-bar font state, so ImmersionBar is re-initialized only
     * when that state actually changes.
     */
    boolean isblack = false;
    boolean iswhite = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        id_user = getIntent().getStringExtra("id_user");
        type_statue_forme = getIntent().getIntExtra("type_statue_forme", 0);
        initView();
        initListener();
        present = new ProfilePresent(this, this);
        present.getUserInfo_as(id_user);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        id_user = intent.getStringExtra("id_user");
        type_statue_forme = intent.getIntExtra("type_statue_forme", 0);
        // The pager already exists, so setting refreshType to 2 keeps the coming user-info
        // callback from building a second set of fragments.
        refreshType = 2;
        //按新的用户id重新获取用户信息
        present.getUserInfo_as(id_user);
        // asType here is still whatever the last getUserInfo_as callback stored, not the new
        // user's type.
        EventBus.getDefault().post(new proEntity("fresha", id_user, asType));  //刷新ViewPage下面的控件
        if (type_statue_forme == 2) {
            btnAddFollow.setVisibility(View.GONE);
            btnMsg.setVisibility(View.GONE);
            msgIcon.setVisibility(View.GONE);
            viewPager.setCurrentItem(1);
        } else {
            btnAddFollow.setVisibility(View.VISIBLE);
            btnMsg.setVisibility(View.VISIBLE);
            msgIcon.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(0);
        }


    }

    private void initListener() {
        btnProfileBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ations_status == 1) {
                    EventBus.getDefault().post(new AtionRefreshFragmentEntity(1, ""));   //返回后刷新列表
                }
                finish();
            }
        });
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Dividing by 2 makes the image trail the drag: a 200 px pull moves it 100 px.
                mOffset = offset / 2;
                ivParallax.setTranslationY(mOffset);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                EventBus.getDefault().post(new proEntity("fresha", id_user, asType));
                // The header closes after 1000 ms whether or not the fragments have finished
                // reloading.
                refreshLayout.finishRefresh(1000);
            }
        });
        profileAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                ivParallax.setTranslationY(i);
                // The offset i is 0 when fully expanded and negative while scrolling up; with a
                // 600 px app bar and a 150 px toolbar, |i| == 450 means fully collapsed.
                if (Math.abs(i) == appBarLayout.getHeight() - toolbar.getHeight()) {//toolbar is fully collapsed
                    // Switching back to light font happens only when it is dark now and the device
                    // supports dark fonts; the expanded branch below switches to dark whenever the
                    // font is light.
                    if (isblack && ImmersionBar.isSupportStatusBarDarkFont()) {
                        mImmersionBar.statusBarDarkFont(false).init();
                        isblack = false;
                        iswhite = true;
                    }
                    linearLayout.setVisibility(View.VISIBLE);
                    collapsingToolbar.setContentScrimColor(getResources().getColor(R.color.white));

                } else {
                    if (iswhite) {
                        mImmersionBar.statusBarDarkFont(true).init();
                        isblack = true;
                        iswhite = false;
                    }
                    linearLayout.setVisibility(View.INVISIBLE);
                    collapsingToolbar.setContentScrimColor(getResources().getColor(R.color.white));
                }
            }
        });
        btnMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //私信，暂未实现
            }
        });
        btnAddFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player state is marked and videos are told to refresh before the follow
                // call, which the button's current label decides.
                PlayStatusEntity.getInstance().setType_status(TCVodPlayerFragment.ATIONS_REFRESH);
                EventBus.getDefault().post(new VodRefreshEntity(1102));//通知视频刷新ui
                // A label of "已关注" means already following, so the tap cancels; any other label
                // sends a follow request.
                if (btnAddFollow.getText().toString().equals("已关注")) {
                    present.getqxgz(id_user);
                } else {
                    present.getGuanzhus(id_user);
                }
            }
        });
    }

    private void initViewPager(int type) {
        System.gc();
        PageAdapter adapter = new PageAdapter(getSupportFragmentManager());
        // Fresh fragments receive id_user through their constructors; refreshType keeps this from
        // running again for later users.
        adapter.addFragment(new PublishFragment(id_user, type), "作品");
        adapter.addFragment(new LikeFragment(id_user), "喜欢");
        //设置viewpager
        viewPager.setAdapter(adapter);
        //设置点击切换fragment
        tabs.setupWithViewPager(viewPager);
        //设置indicator的颜色
        tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorNormalOrange));
        //令tablayout自适应view宽带设置为false
        tabs.setTabIndicatorFullWidth(false);
        if (type_statue_forme == 2) {
            btnAddFollow.setVisibility(View.GONE);
            btnMsg.setVisibility(View.GONE);
            msgIcon.setVisibility(View.GONE);
            viewPager.setCurrentItem(1);
        } else {
            btnAddFollow.setVisibility(View.VISIBLE);
            btnMsg.setVisibility(View.VISIBLE);
            msgIcon.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(0);
        }
    }

    private void initView() {
        mImmersionBar.titleBar(toolbar).init();

        RequestOptions options = new RequestOptions();
        Glide.with(this).load(R.mipmap.test_profile).apply(options.circleCrop()).into(ivHead);
    }

    @Override
    public void onFail() {

    }

    @Override
    public void getUserInfo(ProfileEntity entity) {
        RequestOptions options = new RequestOptions();
        Glide.with(this).load(entity.getData().getAvatar()).error(R.mipmap.test_profile).apply(options.circleCrop()).into(ivHead);
        Glide.with(this).load(entity.getData().getImg()).error(R.mipmap.test_image).apply(options.circleCrop()).into(ivParallax);
        tvTitle.setText(entity.getData().getNickname());
        tvNickname.setText(entity.getData().getNickname());
        tvId.setText("ID:" + entity.getData().getUser_id());
        tvProfileDescription.setText(entity.getData().getContent());  // 描述文字
        tvFollow.setText(entity.getData().getGuanzhu() + "");
        tvFans.setText(entity.getData().getRead_count() + "");
    }

    @Override
    public void getUserInfo_as(UserInfoASEntity entity) {
        this.entity = entity;
        RequestOptions options = new RequestOptions();
        Glide.with(this).load(entity.getData().getAvatar()).error(R.mipmap.test_profile).apply(options.circleCrop()).into(ivHead);
        tvTitle.setText(entity.getData().getNickname());
        tvNickname.setText(entity.getData().getNickname());
        tvId.setText("ID:" + entity.getData().getUid());
        // A null or empty description falls back to placeholder text.
        if (TextUtils.isEmpty(entity.getData().getContent())) {
            tvProfileDescription.setText("暂无个人资料");
        } else {
            tvProfileDescription.setText(entity.getData().getContent() + "");  // 描述文字
        }

        // Counts arrive as strings, and a null count is shown as "0".
        tvFollow.setText(entity.getData().getGuanzhucount() == null ? "0" : entity.getData().getGuanzhucount());
        tvFans.setText(entity.getData().getFanscount() != null ? entity.getData().getFanscount() : "0");
        // An svip value of 0 hides the badge; any other value shows it.
        if (entity.getData().getSvip() == 0) {
            ivPlusVerify.setVisibility(View.GONE);
        } else {
            ivPlusVerify.setVisibility(View.VISIBLE);
        }

        // The button text set here is the state that the follow click handler later reads.
        if (entity.getData().getFrom_guanzhu()) {
            btnAddFollow.setText("已关注");
        } else {
            btnAddFollow.setText("+关注");
        }
        asType = entity.getData().getType();
        // Only the first result builds the pager, using the returned type for PublishFragment.
        if (refreshType == 0) {
            initViewPager(asType);
        }


    }

    @Override
    public void getZuoPinList(ZuoPinEntity entity) {

    }

    @Override
    public void getStudyList(XueXiListEntity entity) {

    }

    @Override
    public void qxgz(String status) {
        // The presenter's status text is mirrored onto the button, and other screens get code 1
        // (followed) or 2 (unfollowed) together with this user id.
        if (status.equals("已关注")) {
            btnAddFollow.setText("已关注");
            EventBus.getDefault().post(new AtionRefreshEntity(1, id_user));
        } else {
            btnAddFollow.setText("+关注");
            EventBus.getDefault().post(new AtionRefreshEntity(2, id_user));
        }
        ations_status = 1;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The extra refresh post happens only after a follow change; in every case the event still
        // goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && ations_status == 1) {
            EventBus.getDefault().post(new AtionRefreshFragmentEntity(1, "")); //返回后刷新列表
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
