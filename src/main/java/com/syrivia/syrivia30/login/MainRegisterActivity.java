/*
 * Lets a new user pick a profile picture and nickname, then submits them through MainRegistPresent
 * and reacts to its callbacks. If an image was chosen, it is uploaded first, and upImagSuccess
 * then sends the profile with the returned URL. With no image, the profile goes out at once with a
 * fixed default avatar URL. Success marks the user registered in the shared XUE_GE_Preferences
 * file and opens MainActivity; failures only show a toast so the user can submit again.
 */
package com.syrivia.syrivia30.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.MainActivity;
import com.syrivia.syrivia30.R;

public class MainRegisterActivity extends BaseActivity implements MainRegistInterface {

    @BindView(R.id.ivRegisterProfile)
    ImageView ivRegisterProfile;
    @BindView(R.id.etNickName)
    TextInputEditText etNickName;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    private PopupWindow pop;
    private String img_path;
    String gender;

    private MainRegistPresent present;
    private static final int MY_ADD_CASE_CALL_PHONE = 6;
    private static final int MY_ADD_CASE_CALL_PHONE2 = 7;
    private int maxSelectNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The stored user id is read and logged before super.onCreate; it is an empty string when
        // no id has been saved.
        String token = getSharedPreferences("XUE_GE_Preferences", MODE_PRIVATE).getString("user_id", "");

        Log.d("module_id", token);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_register);

        // Binding needs the layout set first, otherwise the required views cannot be found and
        // binding fails.
        ButterKnife.bind(this);

        present = new MainRegistPresent(this, this);

    }

    @OnClick(R.id.btnSubmit)
    public void onSubmitClick() {
        // The editor is applied at the end even when validation fails, in which case it carries no
        // changes. The nickname is stored now, before the server confirms it. The avatar is stored
        // as empty on the default path, and on the upload path only later, in upImagSuccess.
        SharedPreferences.Editor editor = getSharedPreferences("XUE_GE_Preferences", MODE_PRIVATE).edit();
        if (validate()) {

            if (TextUtils.isEmpty(img_path)) {
                present.upMsg("http://oss.example/images/default/8069810071601349.png", etNickName.getText().toString(), "");
                editor.putString("avatar", "");
                editor.putString("nick_name", etNickName.getText().toString());
            } else {
                present.upImg(img_path);
                editor.putString("nick_name", etNickName.getText().toString());
            }
        }
        editor.apply();
    }

    /**
     * Returns false and focuses the nickname field with an error when it is empty; focusView is
     * set whenever flagCheck turns false, so requestFocus always has a view.
     */
    private boolean validate() {
        View focusView = null;
        boolean flagCheck = true;
        if (TextUtils.isEmpty(etNickName.getText())) {
            etNickName.setError("昵称不能为空");
            focusView = etNickName;
            flagCheck = false;
        }

        if (!flagCheck) {
            focusView.requestFocus();
        }

        return flagCheck;
    }

    @OnClick(R.id.ivRegisterProfile)
    public void onProfileClick() {
        // Cropped to 500x500 with a 10:10 aspect ratio
        PictureSelector.create(this, PictureSelector.SELECT_REQUEST_CODE)
                .selectPicture(true, 500, 500, 10, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the picture selector started in onProfileClick
        if (requestCode == PictureSelector.SELECT_REQUEST_CODE && data != null) {
            PictureBean pictureBean = data.getParcelableExtra(PictureSelector.PICTURE_RESULT);
            // Both branches keep the file path for upload; a cropped result is shown by decoding
            // that file, an uncropped one through its URI.
            if (pictureBean.isCut()) {
                img_path = pictureBean.getPath();
                ivRegisterProfile.setImageBitmap(BitmapFactory.decodeFile(pictureBean.getPath()));
            } else {
                img_path = pictureBean.getPath();
                ivRegisterProfile.setImageURI(pictureBean.getUri());
            }
        }

    }

    @Override
    public void upImagSuccess(String url) {
        // The uploaded URL becomes the stored avatar and is sent as the profile image together
        // with the current nickname text.
        getSharedPreferences("XUE_GE_Preferences", MODE_PRIVATE).edit().putString("avatar", url).apply();
        present.upMsg(url, etNickName.getText().toString(), "");

    }

    @Override
    public void upImgFail() {
        // img_path stays set after a failed upload, so pressing submit again retries the same
        // upload.
        ToastUtil.toastLongMessage("头像上传失败");
    }

    @Override
    public void upMsgSuccess() {
        SharedPreferences.Editor editor = getSharedPreferences("XUE_GE_Preferences", MODE_PRIVATE).edit();
        // isRegistered is saved before MainActivity starts, and finish removes this screen from
        // the back stack.
        editor.putBoolean("isRegistered", true);
        editor.apply();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void upMsgFail() {
        ToastUtil.toastLongMessage("信息上传失败, 请重试");
    }
}
