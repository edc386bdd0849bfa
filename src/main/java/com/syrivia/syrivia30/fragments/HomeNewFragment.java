/*
 * Runs the home screen: a location label with weather text, a search box that opens the search
 * route, and a two-page pager switched by two tab views. onCreateView removes leftover child
 * fragments, binds views, registers for EventBus, then initView loads the saved city and initData
 * builds the pager. Location reaches the screen in two ways: a PositionEntity event updates the
 * label, weather and adcode, while the city picker saves the chosen district, fetches weather and
 * posts a PositionChangeEntity. onDestroyView unregisters, clears pending weather requests and
 * unbinds views.
 */
package com.syrivia.syrivia30.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.entity.PositionChangeEntity;
import com.syrivia.syrivia30.profile.entity.PositionEntity;
import com.syrivia.syrivia30.profile.entity.TianqiEntity;
import com.syrivia.syrivia30.utils.NoScrollViewPager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class HomeNewFragment extends Fragment {
    private View myView;
    private Unbinder unbinder;
    /**
     * These fields are package-private so the binding class can assign them; they stay null until
     * bind and again after unbind.
     */
    TextView tuijianTag;
    ImageView vipTag;
    View tuijianTagIndicator;
    View vipTagIndicator;
    NoScrollViewPager pager;
    ConstraintLayout topBar;
    EditText searchBar;
    TextView searchButton;
    ImageView locateIcon;
    TextView homeLocation;
    TextView homeWeather;
    ImageView btnMessage;
    View btnChangeLocation;
    ConstraintLayout searchTop;
    /**
     * Holds weather subscriptions from getWeather; clearing it in onDestroyView stops callbacks
     * that would write to unbound views.
     */
    private final CompositeDisposable weatherDisposables = new CompositeDisposable();
    /**
     * The district or city name shown in homeLocation; it is loaded from preferences, replaced by
     * the picker, and compared in getPosition.
     */
    private String city;
    /**
     * The ad code of the current location; the picker sets it to the district id and sends it with
     * PositionChangeEntity.
     */
    private String adcode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes any child fragments still held by the child manager before initData adds new
        // page instances.
        clearFragments();
        myView = inflater.inflate(R.layout.fragment_new_home, container, false);
        // This must run before initView and initData, because both use bound fields; the unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, myView);
        ARouter.getInstance().inject(this);
        // Pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // This uses topBar, so it must come after bind.
        ImmersionBar.setTitleBar(this, topBar);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initView();
        initData();
        return myView;
    }

    private void initView() {
        // The picker callback writes the "city" key to this same preferences file; when nothing is
        // saved, the label starts as an empty string.
        SharedPreferences preferences = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        city = preferences.getString("city", "");
        homeLocation.setText(city);

        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME search or done action, or a hardware Enter key-down; event is
                // null for plain IME actions, so it is checked first.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    // The current text goes out as the "search" extra and the box is then cleared,
                    // so the next search starts empty.
                    ARouter.getInstance()
                            .build("/syrivia/SearchActivity")
                            .withString("search", searchBar.getText().toString())
                            .navigation();
                    searchBar.setText("");
                }
                // Returns true for every action, so actions that do not match are consumed as
                // well.
                return true;
            }
        });
    }

    private void initData() {
        // The list order fixes the page indices (0 is the recommend page, 1 is the VIP page), and
        // onPageSelected and onViewClicked rely on these indices.
        final ArrayList<Fragment> arr = new ArrayList<>();
        arr.add(new RecommendFragment());
        arr.add(new VipFragment());

        // With scrolling turned off, the tab clicks in onViewClicked are the only page switch
        // shown here.
        pager.setScrollable(false);
        // The child fragment manager is used because the pages are nested inside this fragment.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return arr.get(i);
            }

            @Override
            public int getCount() {
                return arr.size();
            }
        });

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // This matches the indicator update in onViewClicked; indices other than 0 and 1
                // change nothing.
                if (i == 1) {
                    vipTagIndicator.setVisibility(View.VISIBLE);
                    tuijianTagIndicator.setVisibility(View.INVISIBLE);
                } else if (i == 0) {
                    tuijianTagIndicator.setVisibility(View.VISIBLE);
                    vipTagIndicator.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Disposes pending weather requests before unbind nulls homeWeather, so onNext cannot
        // reach a cleared field.
        weatherDisposables.clear();
        unbinder.unbind();
    }

    /**
     * The binding's click listeners call this for five views; a click on search_button or
     * btnMessage matches no case and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnChangeLocation:
                onLocationSelected();
                break;
            case R.id.tuijianTag:
                // The indicators are set here directly as well, which covers a tap on the tab that
                // is already selected, where no page change fires.
                pager.setCurrentItem(0);
                tuijianTagIndicator.setVisibility(View.VISIBLE);
                vipTagIndicator.setVisibility(View.INVISIBLE);
                break;
            case R.id.vipTag:
                pager.setCurrentItem(1);
                vipTagIndicator.setVisibility(View.VISIBLE);
                tuijianTagIndicator.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Removes every child fragment in one transaction and skips the commit when the list is null
     * or empty; the commit runs asynchronously.
     */
    private void clearFragments() {
        FragmentManager fm = getChildFragmentManager();
        if (null != fm ) {
            if (null != fm.getFragments() &&
                    fm.getFragments().size() > 0 ) {
                FragmentTransaction ft = fm.beginTransaction();
                for (Fragment f : fm.getFragments() ) {
                    ft.remove(f);
                }
                ft.commit();
            }
        }
    }

    /**
     * No thread mode is given, so EventBus runs this on the thread that posts the event.
     */
    @Subscribe
    public void getPosition(PositionEntity positionEntity) {
        String city = positionEntity.getCity();
        // The local city shadows the field; only when the names differ is the label replaced, and
        // in both cases the weather and adcode are updated.
        if (this.city.equals(city)) {
            String tianqi = positionEntity.getTianqi();
            String temperature = positionEntity.getTemperature();
            // For example, tianqi "Sunny" and temperature "25" produce "Sunny 25℃".
            homeWeather.setText(tianqi + " " + temperature + "℃");
            adcode = positionEntity.getAdCode();
        } else {
            homeLocation.setText(city);

            String tianqi = positionEntity.getTianqi();
            String temperature = positionEntity.getTemperature();
            homeWeather.setText(tianqi + " " + temperature + "℃");
            adcode = positionEntity.getAdCode();

        }

    }

    private void onLocationSelected() {
        JDCityPicker cityPicker = new JDCityPicker();

        JDCityConfig jdCityConfig = new JDCityConfig.Builder()
                .build();

        // Province, city and district levels are all shown, so the callback receives a district.
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(getActivity());
        cityPicker.setConfig(jdCityConfig);

        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
//                ProvinceBean 省份信息
//                CityBean 城市信息
//                DistrictBean 区县信息
                SharedPreferences.Editor edit = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE).edit();
                // The district id and district name are saved as adCode and city, so initView
                // shows the district name on the next launch, while weather is requested by the
                // city-level name.
                String districtId = district.getId();
                String cityName = city.getName();
                String districtName = district.getName();
                edit.putString("adCode", districtId);
                edit.putString("city", districtName);
                // apply writes the change to disk in the background; the fields are updated in
                // memory straight after.
                edit.apply();
                adcode = districtId;
                HomeNewFragment.this.city = districtName;
                homeLocation.setText(districtName);
                getWeather(cityName);
                // The event carries the district id that was just assigned to adcode.
                PositionChangeEntity positionChangeEntity = new PositionChangeEntity(districtName, adcode);
                EventBus.getDefault().post(positionChangeEntity);
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
        cityPicker.showCityPicker();
    }

    private void getWeather(String cityName) {
        // The network call runs on the io scheduler, and its results arrive on the main thread,
        // where homeWeather can be set.
        RetrofitHelper.getInstance().getServer().getTianqi(cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TianqiEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        weatherDisposables.add(d);
                    }

                    @Override
                    public void onNext(TianqiEntity tianqiEntity) {
                        SharedPreferences.Editor edit = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE).edit();
                        // Reads the "now" text and temperature from the first entry of results.
                        String tianqi = tianqiEntity.getResults().get(0).getNow().getText();
                        String temperature = tianqiEntity.getResults().get(0).getNow().getTemperature();
                        homeWeather.setText(tianqi + " " + temperature + "℃");
                        Log.d("homeweather", homeWeather.getText().toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the label keeps its previous weather text.
                        Log.d("module_id", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
