/*
 * Shows one school's introduction. onCreateView reads the school_id argument and starts a single
 * detail request. The result fills the picture, description, address and phone views, and caches
 * the coordinates and address for the map screen. The request runs on the io scheduler and
 * delivers on the main thread. Its Disposable is kept so onDestroyView can cancel the request
 * before the bound views are released. A loading dialog is created before the request and closed
 * on the result or on an error. The binder calls onViewClicked to dial the shown number and
 * onMapClicked to route to the map activity with the cached values.
 */
package com.syrivia.syrivia30.haoxiao;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.haoxiao.bean.HaoxiaoDetail;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SchoolIntroFragment extends Fragment {
    ImageView introPic;
    TextView introIntro;
    TextView introLocation;
    TextView introPhone;
    ConstraintLayout introCall;
    private String school_id;
    private Unbinder unbinder;
    private Dialog mWeiboDialog;
    private String school_img;
    private String school_des;
    private String school_location;
    private String school_phone;
    /**
     * longitude, latitude and school_location stay null until a successful response arrives. A map
     * tap before then passes nulls as the route extras.
     */
    private String longitude;
    private String latitude;
    /**
     * Captured in onSubscribe, so it exists as soon as the request starts, even before any data
     * arrives.
     */
    private Disposable mDisposable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school_intro, null);
        ARouter.getInstance().inject(this);
        unbinder = ButterKnife.bind(this, view);
        // The fragment must be created with arguments that carry a school_id string, because
        // getArguments() is dereferenced directly.
        school_id = getArguments().getString("school_id");
        getSchoolDetail(school_id);
        Log.d("module_id", school_id);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbind stops a late response. Otherwise onNext would write into the
        // view fields after unbind has set them to null.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        unbinder.unbind();
    }

    private void getSchoolDetail(String school_id) {
        // Reuses a dialog only if one is still held. The callbacks null the field after closing
        // it, so a later request creates a fresh dialog.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(getActivity(), "加载中..");
        }
        L.d("requestschoolInfo");
        RetrofitHelper.getInstance().getServer()
                .getHaoxiaoDetail(school_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HaoxiaoDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(HaoxiaoDetail haoxiaoDetail) {
                        // Closes the dialog before looking at the payload, so it disappears on a
                        // server-reported error as well as on success.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // An errno of 0 means success. Any other value leaves the views untouched
                        // and only shows a short toast.
                        if (haoxiaoDetail.getErrno() == 0) {
                            school_img = haoxiaoDetail.getData().getImg_url();
                            school_des = haoxiaoDetail.getData().getSynu_info();
                            school_location = haoxiaoDetail.getData().getAd_address();
                            school_phone = haoxiaoDetail.getData().getSynu_tel1();
                            longitude = haoxiaoDetail.getData().getLongitude();
                            latitude = haoxiaoDetail.getData().getLatitude();
                            // Glide loads the image URL asynchronously into introPic, using the
                            // activity as its context.
                            Glide.with(getActivity()).load(school_img).into(introPic);
                            introIntro.setText(school_des);
                            introLocation.setText(school_location);
                            introPhone.setText(school_phone);
                        } else {
                            Toast.makeText(getActivity(), "读取失败...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only closes the dialog. No toast is shown,
                        // and the views keep their layout defaults.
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
     * The binder calls this when the intro_call view is tapped. It dials whatever number
     * introPhone currently shows.
     */
    public void onViewClicked() {
        call();
    }

    public void onMapClicked() {
        // Passes the cached values as string extras on the route path. They come from the most
        // recent successful response.
        ARouter.getInstance().build("/syrivia/haoxiao/MapActivity")
                .withString("longitude", longitude)
                .withString("latitude", latitude)
                .withString("school_location", school_location)
                .navigation();
        Log.d("latln", String.valueOf(longitude));
        Log.d("latln", String.valueOf(latitude));
    }

    private void call() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number prefilled instead of placing the call. If
        // no response has arrived yet, the text comes from the layout.
        intent.setData(Uri.parse("tel:" + introPhone.getText().toString()));
        startActivity(intent);
    }
}
