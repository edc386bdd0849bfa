/*
 * Drives the home tab. It inflates and binds the page, fills an image banner, two scrolling
 * headline tickers and a two-column school grid, and sends taps on its tiles to other screens
 * through ARouter or plain intents. onCreateView works in a fixed order: bind the views, build the
 * banner and the grid adapter, then let initUtils load saved user data, wire refresh and search,
 * and fire the first school-list and headline requests. Both network calls run on an IO thread,
 * deliver on the main thread, share one loading dialog, and put their subscriptions in one
 * CompositeDisposable that onDestroyView clears. The school rows live in haoxiaoItems, which the
 * adapter, the refresh and load-more listeners, the location event and the item click handler all
 * share, while page tracks the last page asked for. EventBus events update the avatar and the
 * location, and the city picker writes the chosen district to the same preferences file that
 * initUtils reads.
 */
package com.syrivia.syrivia30.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shehuan.niv.NiceImageView;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.sunfusheng.marqueeview.MarqueeView;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.haoxiao.HaoxiaoRecyclerViewAdapterOldDuo;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.haoke.HaokeActivity;
import com.syrivia.syrivia30.haoxiao.HaoxiaoListPresenter;
import com.syrivia.syrivia30.haoxiao.NewHaoxiaoList;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.entity.EditToMainEntity;
import com.syrivia.syrivia30.profile.entity.MainChangeTabEntity;
import com.syrivia.syrivia30.profile.entity.PositionEntity;
import com.syrivia.syrivia30.recyclerviewBeans.HaoxiaoItem;
import com.syrivia.syrivia30.toutiao.MarqueeListItem;
import com.syrivia.syrivia30.toutiao.ToutiaoMarqueeBean;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import smart.as.mylibrary.RomUtils;

public class HomeFragment extends Fragment {

    public static HomeFragment homeFragment;
    /**
     * Holds the runtime class's simple name, so a subclass logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    private Unbinder unbinder;
    private View myView;

    /**
     * Area code of the chosen place: read from preferences in initUtils, replaced by the location
     * event or the city picker, and passed on when the school tile opens SchoolActivity.
     */
    private String adcode;

    private HaoxiaoListPresenter haoxiaoListPresenter;

    /**
     * One loading dialog shared by getHaokeList and getMarquee. Whichever call finds it null
     * creates it, and the first response or error to arrive closes it and sets it back to null, so
     * a later request can make a new one.
     */
    private Dialog mWeiboDialog;

    /**
     * Collects the subscription of every network request so onDestroyView can drop pending
     * callbacks, which write to views that are unbound by then.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    List<Integer> Ads;
    List<String> ContentData;

    MarqueeView MarqueeView1;
    MarqueeView MarqueeView2;

    private TabLayout my_tablayout;
    private ViewPager my_viewpager;

    @BindView(R.id.marqueeView1)
    MarqueeView marqueeView1;
    @BindView(R.id.marqueeView2)
    MarqueeView marqueeView2;
    @BindView(R.id.smartRL)
    SmartRefreshLayout smartRL;
    @BindView(R.id.home_title)
    ConstraintLayout homeTitle;
    @BindView(R.id.location_selector)
    View locationSelector;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.scanImageView)
    ImageView scanImageView;
    @BindView(R.id.main_card_view)
    FrameLayout mainCardView;
    @BindView(R.id.earnImageView)
    NiceImageView earnImageView;
    @BindView(R.id.tvInvite)
    TextView tvInvite;
    @BindView(R.id.inviteImageView)
    ImageView inviteImageView;
    @BindView(R.id.incomeImageView)
    ImageView incomeImageView;
    @BindView(R.id.tvIncome)
    TextView tvIncome;
    @BindView(R.id.codeImageView)
    ImageView codeImageView;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.bakcImageView)
    ImageView bakcImageView;
    @BindView(R.id.tvSettings)
    TextView tvSettings;
    @BindView(R.id.homePageScrollView)
    ScrollView mainSV;
    @BindView(R.id.liveImageView)
    NiceImageView liveImageView;
    @BindView(R.id.tvModule)
    TextView tvModule;
    @BindView(R.id.moduleImageView)
    NiceImageView moduleImageView;
    @BindView(R.id.toutiaoImageView)
    ImageView toutiaoImageView;
    @BindView(R.id.schoolImageView)
    NiceImageView schoolImageView;
    @BindView(R.id.tvXiuba)
    TextView tvXiuba;
    @BindView(R.id.xiubaImageView)
    NiceImageView xiubaImageView;
    @BindView(R.id.settingsImageView)
    ImageView settingsImageView;
    @BindView(R.id.flToutiao)
    ConstraintLayout flToutiao;
    @BindView(R.id.schoolRecyclerView)
    RecyclerView schoolRecyclerView;

    //用到的控件
    @BindView(R.id.myBanner)
    XBanner myBanner;
    @BindView(R.id.searchBar)
    EditText searchBar;
    @BindView(R.id.profileTitle)
    NiceImageView profileTitle;

    @BindView(R.id.hornIcon)
    ImageView hornIcon;

    @BindView(R.id.childConstraintLayout)
    ConstraintLayout childConstraintLayout;


    private int svip;

    private XBanner banner;

    /**
     * Rows of the school grid: responses append to it, a refresh or a location event clears it,
     * and item clicks read from it by position.
     */
    private ArrayList<HaoxiaoItem> haoxiaoItems = new ArrayList<>();
    private ArrayList<MarqueeListItem> marqueeListItems = new ArrayList<>();

    private HaoxiaoRecyclerViewAdapterOldDuo haoxiaoRecyclerViewAdapterOld;
    /**
     * Request code for the scan screen. Nothing in this class assigns it, so it keeps the int
     * default 0, and onActivityResult compares against this same field.
     */
    private int REQUEST_CODE;
    /**
     * Last page of the school list that was requested: reset to 1 by a refresh or a location
     * event, and raised by one on each load-more.
     */
    private int page = 1;

    /**
     * Activity and honour lists of the clicked school, reused across clicks and cleared before
     * each fill.
     */
    private ArrayList<String> huodong = new ArrayList<>();
    private ArrayList<String> rongyu = new ArrayList<>();


    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Details of the clicked school, overwritten on each item click and then passed on as route
     * extras.
     */
    private String school_id;
    private String school_name;
    private String school_rating;
    private String school_back;
    private String school_location;
    private String school_phone;
    private String school_content;
    private String school_longitude;
    private String school_latitude;
    private String school_img;

    private int mode = 1;

    /**
     * Any message does the same work: it reads the saved avatar URL from the shared preferences
     * file and hands it to RomUtils.setHead. onCreateView posts one message with a 3000 ms delay,
     * and onDestroyView removes it if it is still pending.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            SharedPreferences loginPreferences = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
            String user_avatar = loginPreferences.getString("avatar", "");

            RomUtils.setHead(user_avatar,"");

        }
    };


    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        // The arguments go in a Bundle set on the fragment, so the system can recreate it with
        // them; onCreate reads them back.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the bare constructor, and then
        // both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        myView = inflater.inflate(R.layout.fragment_home, container, false);

        // Binding must come before any use of the @BindView fields below.
        unbinder = ButterKnife.bind(this, myView);
        ARouter.getInstance().inject(this);

        // Giving the avatar focus at startup keeps the initial focus off the search field.
        profileTitle.setFocusable(true);
        profileTitle.setFocusableInTouchMode(true);
        profileTitle.requestFocus();
        profileTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/syrivia/profile/ProfileEditActivity").navigation();
            }
        });

        Ads = new ArrayList<>();
        Ads.add(R.mipmap.ad1);
        Ads.add(R.mipmap.ad2);
        Ads.add(R.mipmap.ad3);

        // These lookups replace the ButterKnife-bound marquee references with the views found
        // under these ids; onStart, onStop and getMarquee all use whatever is stored here.
        marqueeView1 = (MarqueeView) myView.findViewById(R.id.MarqueeView1);
        marqueeView2 = (MarqueeView) myView.findViewById(R.id.MarqueeView2);
        ImmersionBar.setTitleBar(this,homeTitle);

        // Order matters: initRecyclerView creates the adapter that initUtils and the request
        // callbacks call notifyDataSetChanged on, so it has to run before initUtils.
        initBannerView(Ads);
        initRecyclerView();
        initUtils();

        ZXingLibrary.initDisplayOpinion(getActivity());
        //注册EventBus监听器
        EventBus.getDefault().register(this);

        handler.sendEmptyMessageDelayed(1,3000);


        return myView;

    }


    /**
     * Reads the saved avatar, area code and city, shows the avatar circle-cropped (a bundled image
     * when no URL is saved), sets the refresh header and footer, starts the first school-list and
     * headline requests, and wires pull-to-refresh, load-more and the search action.
     */
    private void initUtils() {

        SharedPreferences loginPreferences = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);

        String user_avatar = loginPreferences.getString("avatar", "");
        // The adCode and city keys are the ones onLocationSelected writes, so a district picked
        // earlier shows here the next time the view is built.
        adcode = loginPreferences.getString("adCode", "");
        // With no saved city, the label shows the placeholder default.
        String location = loginPreferences.getString("city", "请选择");

        RequestOptions requestOptions = new RequestOptions();
        if ("".equals(user_avatar)) {
            Glide.with(this)
                    .load(getResources().getDrawable(R.mipmap.color_gala))
                    .apply(requestOptions.circleCrop())
                    .into(profileTitle);
        } else {
            Glide.with(this)
                    .load(user_avatar)
                    .apply(requestOptions.circleCrop())
                    .into(profileTitle);
        }

        smartRL.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRL.setRefreshHeader(new MaterialHeader(getContext()));

        getHaokeList(1);
        getMarquee();
        // This runs before either response arrives; the school rows appear only when onNext
        // notifies the adapter again.
        haoxiaoRecyclerViewAdapterOld.notifyDataSetChanged();

        smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh empties the list and restarts at page 1, so the grid stays empty until
                // the new response appends its rows.
                haoxiaoItems.clear();
                page = 1;
                getHaokeList(page);
                // Ends the pull animation after 400 ms, whether or not the request has answered.
                refreshLayout.finishRefresh(400);
                haoxiaoRecyclerViewAdapterOld.notifyDataSetChanged();
            }
        });
        smartRL.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, page becomes 3 and that page's
                // rows are appended after the existing ones.
                page++;
                getHaokeList(page);
                refreshLayout.finishLoadMore(200);
                haoxiaoRecyclerViewAdapterOld.notifyDataSetChanged();
            }
        });

        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击了搜索监听
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN) {

                    //点击了键盘中的搜索按钮后自动把键盘隐藏
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the activity window's token before leaving for the
                    // search screen.
                    imm.hideSoftInputFromWindow(
                            getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    ARouter.getInstance().build("/syrivia/SearchActivity")
                            .withString("search", searchBar.getText().toString())
                            .navigation();

                    // Clearing the text after navigating leaves the bar empty when the user comes
                    // back.
                    searchBar.setText("");
                }

                // Returns true for every editor action, matched or not, so none falls through to
                // the default handling.
                return true;
            }
        });

        tvLocation.setText(location);
    }

    private void initRecyclerView() {

        // A two-column grid that reports it cannot scroll vertically, so the list never scrolls on
        // its own inside the page's ScrollView and the outer view does the scrolling.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        schoolRecyclerView.setLayoutManager(layoutManager);

        haoxiaoRecyclerViewAdapterOld = new HaoxiaoRecyclerViewAdapterOldDuo(getContext(), haoxiaoItems);
        schoolRecyclerView.setAdapter(haoxiaoRecyclerViewAdapterOld);

        haoxiaoRecyclerViewAdapterOld.setOnItemClickListener(new OnItemClickListener() {


            @Override
            public void onItemClick(View view, int position) {

                // Clearing first keeps lists from an earlier click from piling up in the reused
                // fields.
                huodong.clear();
                rongyu.clear();

                school_name = haoxiaoItems.get(position).getSchoolName();
                school_img = haoxiaoItems.get(position).getSchoolBack();
                school_rating = haoxiaoItems.get(position).getSchoolRating();
                school_id = haoxiaoItems.get(position).getSchoolId();
                school_back = haoxiaoItems.get(position).getSchoolBack();
                school_phone = haoxiaoItems.get(position).getSchoolPhone();
                school_content = haoxiaoItems.get(position).getSchoolContent();
                school_longitude = haoxiaoItems.get(position).getSchoolLongitude();
                school_latitude = haoxiaoItems.get(position).getSchoolLatitude();
                school_location = haoxiaoItems.get(position).getSchoolLocation();

                huodong.addAll(haoxiaoItems.get(position).getHuodongList());
                rongyu.addAll(haoxiaoItems.get(position).getRongyuList());


                // Opens the detail screen with each field of the clicked row as a string extra and
                // its two lists as string array lists.
                ARouter.getInstance().build("/syrivia/haoxiao/NewHaoxiaoDetailActivity")
                        .withString("school_id", school_id)
                        .withString("school_name", school_name)
                        .withString("school_img", school_img)
                        .withString("school_rating", school_rating)
                        .withString("school_back", school_back)
                        .withString("school_location", school_location)
                        .withString("school_phone", school_phone)
                        .withString("school_content", school_content)
                        .withString("school_latitude", school_latitude)
                        .withString("school_longitude", school_longitude)
                        .withStringArrayList("school_huodong", huodong)
                        .withStringArrayList("school_rongyu", rongyu)
                        .navigation();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending handler messages and network callbacks are dropped and the EventBus registration
        // ends before the bound views are released, because those paths all write to bound views.
        handler.removeCallbacksAndMessages(null);
        disposables.clear();
        // Pairs with the registration in onCreateView.
        //不使用时将其注销
        EventBus.getDefault().unregister(this);
        this.unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The tickers flip only while the fragment is started; onStop halts them again.
        marqueeView1.startFlipping();
        marqueeView2.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView1.stopFlipping();
        marqueeView2.stopFlipping();
    }

    @OnClick(R.id.liveImageView)
    public void onliveImageViewClick() {
        ARouter.getInstance().build("/syrivia/living/LivingRoomActivity").navigation();
    }

    @OnClick(R.id.xiubaImageView)
    public void onxiubaImageViewClick() {
        // Posts a MainChangeTabEntity carrying 1 on the default EventBus instead of navigating
        // directly.
        EventBus.getDefault().post(new MainChangeTabEntity(1));
    }

    @OnClick(R.id.scanImageView)
    public void onScanButtonClicked() {
        //跳转到扫码界面
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // The scan result comes back through onActivityResult under this same request code.
        startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick(R.id.imageView)
    public void onImageViewClicked() {

    }

    @OnClick(R.id.flToutiao)
    public void onToutiaoClick() {
        ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity").navigation();
    }

    /**
     * Ads holds drawable resource ids. XBanner calls loadBanner for each page, and Glide loads the
     * id at that position into the page's ImageView.
     */
    private void initBannerView(final List<Integer> Ads) {

        banner = myBanner;
        banner.setBannerData(Ads);
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(getActivity()).load(Ads.get(position)).into(((ImageView) view));
            }
        });
        banner.setPageTransformer(Transformer.Default);

    }

    @OnClick(R.id.flModule)
    public void onViewClicked() {
        Log.i(TAG, "jump to haoke");
        startActivity(new Intent(getActivity(), HaokeActivity.class));
    }

    @OnClick({R.id.flSchool})
    public void onShcoolViewClicked() {
        ARouter.getInstance().build("/syrivia/haoxiao/SchoolActivity")
                .withString("adcode", adcode)
                .navigation();
    }


    /**
     * Fetches one page of schools and appends them. It opens the shared loading dialog if none
     * exists, and on errno 0 it turns each entry into a HaoxiaoItem, adds it to haoxiaoItems and
     * refreshes the grid once. Any other errno shows a toast, and an error only closes the dialog
     * and logs.
     */
    private void getHaokeList(int pageNum) {

        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(getActivity(), "加载中..");
        }
        L.d("requestHaoxiaoList");
        RetrofitHelper.getInstance();
        RetrofitHelper.getServer()
                .getHaoxiaoList(pageNum, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewHaoxiaoList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the disposable here, before any item is emitted, lets a clear in
                        // onDestroyView cancel the request even while it is still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(NewHaoxiaoList newHaoxiaoList) {

                        // Closes the shared dialog, which getMarquee may have opened, and nulls it
                        // so the next request creates a fresh one.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }

                        int errno = newHaoxiaoList.getErrno();
                        if (errno == 0) {
                            List<NewHaoxiaoList.DataBean> dataBeansList = newHaoxiaoList.getData();
                            for (int i = 0; i < dataBeansList.size(); i++) {
                                NewHaoxiaoList.DataBean dataBean = dataBeansList.get(i);
                                //解析
                                String pic_path = dataBean.getLogo_url();
                                //标题
                                String title = dataBean.getSynu_name();
                                //地址
                                String location = dataBean.getAd_address();
                                //评分
                                String score = dataBean.getSynu_score();
                                String schoolViews = dataBean.getSynu_score_count();
                                String schoolId = dataBean.getId();
                                //中心图片
                                String centreImg = dataBean.getImg_url();

                                String tel = dataBean.getSynu_tel1();

                                String des = dataBean.getSynu_property();

                                String latitude = dataBean.getLatitude();
                                String longitude = dataBean.getLongitude();

                                // A missing rating count is shown as "0".
                                if (schoolViews == null) {
                                    schoolViews = "0";
                                }

                                List<String> huodongList = dataBean.getHuodong();
                                List<String> rongyuList = dataBean.getRongyu();
                                // Constructor order: logo, name, score, address, id, centre image,
                                // phone, property text, latitude, longitude, count, then the
                                // activity and honour lists.
                                haoxiaoItems.add(new HaoxiaoItem(pic_path, title, score, location, schoolId, centreImg, tel, des,latitude,longitude,schoolViews,huodongList,rongyuList));
                            }

                            // One notify after the loop refreshes the grid for the whole page at
                            // once.
                            haoxiaoRecyclerViewAdapterOld.notifyDataSetChanged();


                        } else {
                            Toast.makeText(getActivity(), "读取失败..", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }

                        L.d("module_id" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the headlines. On errno 0, titles go into list for the first ticker and summaries
     * into list1 for the second, so index i of both lists comes from the same entry, and a tap on
     * either ticker opens ToutiaoActivity. Any other errno shows a toast; an error closes the
     * dialog and logs.
     */
    private void getMarquee() {

        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(getActivity(), "加载中...");
        }
        L.d("requestMarqueeList");
        RetrofitHelper.getInstance();
        RetrofitHelper.getServer()
                .getToutiaoMarquee()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ToutiaoMarqueeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ToutiaoMarqueeBean toutiaoMarqueeBean) {
                        List<String> list = new ArrayList<>();
                        List<String> list1 = new ArrayList<>();

                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }

                        int errno = toutiaoMarqueeBean.getErrno();
                        if (errno == 0) {
                            List<ToutiaoMarqueeBean.DataBean> dataBeansList = toutiaoMarqueeBean.getData();
                            for (int i = 0; i < dataBeansList.size(); i++) {
                                ToutiaoMarqueeBean.DataBean dataBean = dataBeansList.get(i);
                                String article_title = dataBean.getTitle();
                                String article_des = dataBean.getJianjie();

                                list.add(article_title);
                                list1.add(article_des);
                            }

                            // Starts the ticker on the new titles with the given enter and exit
                            // animations.
                            marqueeView1.startWithList(list, R.anim.anim_top_in, R.anim.anim_bottom_out);
                            marqueeView1.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, TextView textView) {
                                    ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity").navigation();

                                }
                            });

                            marqueeView2.startWithList(list1, R.anim.anim_top_in, R.anim.anim_bottom_out);
                            marqueeView2.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, TextView textView) {
                                    ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity").navigation();
                                }
                            });
                        } else {
                            Toast.makeText(getActivity(), "读取失败..", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }

                        L.d("module_id" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only results under REQUEST_CODE are handled. Null data is ignored, and an intent with no
     * extras returns before super is called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                Bundle bundle = data.getExtras();

                if (bundle == null) {
                    return;
                }

                // A success shows the decoded text in a long toast and a failure shows an error
                // toast; any other result type shows nothing.
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    Toast.makeText(getActivity(), "解析结果:" + result, Toast.LENGTH_LONG).show();

                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    Toast.makeText(getActivity(), "解析失败", Toast.LENGTH_LONG).show();
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // banner is the XBanner stored by initBannerView, which runs from onCreateView.
        banner.destroyDrawingCache();
    }

    @OnClick(R.id.testImageView)
    public void onTestClicked() {
        ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity").navigation();
    }

    /**
     * EventBus subscriber with the default thread mode, so it runs on the posting thread. It
     * redraws the avatar circle-cropped and passes the new URL to RomUtils.setHead, but does not
     * save it to preferences.
     */
    @Subscribe
    public void sendOnChanged(EditToMainEntity editToMainEntity) {
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(getActivity())
                .load(editToMainEntity.getUser_avatar())
                .apply(requestOptions.circleCrop())
                .into(profileTitle);

        RomUtils.setHead(editToMainEntity.getUser_avatar(),"");
    }

    @Subscribe
    public void getPosition(PositionEntity positionEntity) {
        haoxiaoItems.clear();
        tvLocation.setText(positionEntity.getCity());
        adcode = positionEntity.getAdCode();
        String temperature = positionEntity.getTemperature();
        String tianqi = positionEntity.getTianqi();
        Toast.makeText(getActivity(), tianqi + " " + temperature, Toast.LENGTH_SHORT).show();
        page = 1;
        getHaokeList(page);
    }

    /**
     * Both the label and the selector view open the same city picker.
     */
    @OnClick({R.id.tvLocation, R.id.location_selector})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLocation:
                this.onLocationSelected();
                break;
            case R.id.location_selector:
                this.onLocationSelected();
            default:
                break;
        }
    }

    /**
     * 点击定位点选择城市，保存并显示选中的地区
     */
    private void onLocationSelected() {
        // The picker shows province, city and district levels. On a choice, the district's id and
        // name are saved as adCode and city and shown at once; unlike the location event, a choice
        // here does not reload the school list.
        JDCityPicker jdCityPicker = new JDCityPicker();
        JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        jdCityPicker.init(getActivity());
        jdCityPicker.setConfig(jdCityConfig);

        jdCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                SharedPreferences mySharedPreferences = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = mySharedPreferences.edit();

                String city_id = district.getId();
                String city_location = district.getName();
                editor.putString("adCode", city_id);
                editor.putString("city", city_location);
                // apply writes to disk in the background, but the new values are readable from
                // these preferences right away.
                editor.apply();
                adcode=city_id;
                tvLocation.setText(city_location);
            }

            @Override
            public void onCancel() {
                // Cancelling changes nothing; the saved and shown location stay as they were.
                super.onCancel();
            }
        });
        jdCityPicker.showCityPicker();
    }

}
