/*
 * Shows the user's avatar, nickname and description loaded from preferences and lets each be
 * changed. The name and description rows open ProfileDetailEdit through ARouter with type 1 or 2,
 * and the saved result comes back as an EditFreshInfoEntity event that updates the matching label.
 * The camera icon opens PictureSelector, and the chosen image path is uploaded through
 * MainRegistPresent. The presenter's callbacks then run in order, upImagSuccess followed by
 * upMsgSuccess, which stores the new avatar URL and posts an EditToMainEntity. The activity is
 * registered on EventBus from onCreate until onDestroy.
 */
package com.syrivia.syrivia30.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.login.MainRegistInterface;
import com.syrivia.syrivia30.login.MainRegistPresent;
import com.syrivia.syrivia30.profile.entity.EditFreshInfoEntity;
import com.syrivia.syrivia30.profile.entity.EditToMainEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileEditActivity extends BaseActivity implements MainRegistInterface {


    ImageView ivRegisterProfile;
    TextView profileName;
    TextView profileDes;
    TextView profile_edit_save;
    ConstraintLayout appbar;
    ImageView ivCamera;
    ConstraintLayout nameSet;
    ImageView namegoto;
    ConstraintLayout desSet;
    ImageView desgoto;
    ImageView btnBack;

    String user_name;
    String content;

    private String img_path;
    private String user_head;
    private String name;
    private String des;
    /**
     * Reports back through this activity's MainRegistInterface callbacks.
     */
    private MainRegistPresent present;
    /**
     * Set in upImagSuccess and read in upMsgSuccess, so the image upload must finish before the
     * profile update that uses it.
     */
    private String head_path;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Registered before any edit screen can post, so no EditFreshInfoEntity is missed while
        // this activity exists.
        EventBus.getDefault().register(this);
        SharedPreferences preferences = this.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        // Missing keys give empty strings, which initView turns into the default image and
        // placeholder text.
        user_head = preferences.getString("avatar", "");
        name = preferences.getString("nick_name", "");
        des = preferences.getString("user_des", "");
        present = new MainRegistPresent(this, this);
        initView();
        // This button only closes the screen; name and description are already saved by
        // ProfileDetailEdit.
        profile_edit_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        mImmersionBar.titleBar(appbar).init();
        RequestOptions options = new RequestOptions();
        // An empty avatar URL falls back to the bundled image, and both cases are circle-cropped.
        if (!TextUtils.isEmpty(this.user_head)) {
            Glide.with(this)
                    .load(user_head)
                    .apply(options.circleCrop())
                    .into(ivRegisterProfile);
        } else {
            Glide.with(this)
                    .load(R.mipmap.color_gala)
                    .apply(options.circleCrop())
                    .into(ivRegisterProfile);
        }
        if (TextUtils.isEmpty(des)) {
            // Placeholder shown when no description is stored.
            profileDes.setText("点击设置");
        } else {
            profileDes.setText(des);
        }
        profileName.setText(name);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.ivCamera:

                // The request code is the one onActivityResult checks to recognise the picker's
                // result.
                PictureSelector
                        .create(this, PictureSelector.SELECT_REQUEST_CODE)
                        .selectPicture(true, 500, 500, 10, 10);
                break;
            case R.id.name_set:

                // Passes the label's current text as the value to edit and type 1 to select
                // nickname mode.
                ARouter.getInstance().build("/syrivia/profile/ProfileDetailEdit")
                        .withString("user_name", profileName.getText().toString())
                        .withInt("type", 1)
                        .navigation();

                break;
            case R.id.des_set:
                ARouter.getInstance().build("/syrivia/profile/ProfileDetailEdit")
                        .withString("user_name", profileDes.getText().toString())
                        .withInt("type", 2)
                        .navigation();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RequestOptions options = new RequestOptions();
        // Only the picker's request code is handled, and resultCode is not checked, so any
        // non-null data is processed.
        if (requestCode == PictureSelector.SELECT_REQUEST_CODE) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra(PictureSelector.PICTURE_RESULT);
                // A cropped result is decoded from its file path; otherwise the picker's Uri is
                // loaded. Both branches record the path for upload.
                if (pictureBean.isCut()) {
                    img_path = pictureBean.getPath();
                    Glide.with(this)
                            .load(BitmapFactory.decodeFile(pictureBean.getPath()))
                            .apply(options.circleCrop())
                            .into(ivRegisterProfile);
                } else {

                    img_path = pictureBean.getPath();
                    Glide.with(this)
                            .load(pictureBean.getUri())
                            .apply(options.circleCrop())
                            .into(ivRegisterProfile);

                }
                SharedPreferences preferences = this.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // Without a path, the current labels and the old avatar are posted instead of
                // starting an upload.
                if (TextUtils.isEmpty(img_path)) {
                    EventBus.getDefault().post(new EditToMainEntity(profileName.getText().toString(), profileDes.getText().toString(), user_head));
                } else {

                    present.upImg(img_path);
                }
                editor.apply();
            }
        }

    }

    /**
     * EventBus's default mode delivers on the posting thread. ProfileDetailEdit posts from its
     * main-thread onNext, so updating the labels here is on the UI thread.
     */
    @Subscribe
    public void getDataChanged(EditFreshInfoEntity editEntity) {
        int type = editEntity.getType();
        // Types other than 1 and 2 are ignored.
        switch (type) {
            case 1:
                String dates = editEntity.getEditInfo();
                profileName.setText(dates);
                break;
            case 2:
                String editInfo = editEntity.getEditInfo();
                profileDes.setText(editInfo);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void upImagSuccess(String head_path) {
        // Saved for upMsgSuccess, then the profile update is sent with the current nickname label.
        this.head_path = head_path;
        present.upMsg(head_path, profileName.getText().toString(), "");
    }

    @Override
    public void upImgFail() {
        ToastUtil.toastLongMessage("头像上传失败");
    }

    @Override
    public void upMsgSuccess() {
        SharedPreferences preferences = this.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stored under "avatar" so the next onCreate of this screen loads the new image.
        editor.putString("avatar", head_path);
        editor.apply();
        EventBus.getDefault().post(new EditToMainEntity(profileName.getText().toString(), profileDes.getText().toString(), head_path));
    }

    @Override
    public void upMsgFail() {
        ToastUtil.toastLongMessage("更新失败，请重试");
    }
}
