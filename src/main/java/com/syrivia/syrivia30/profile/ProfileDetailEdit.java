/*
 * A single screen edits either the nickname (type 1) or the profile description (type 2) and sends
 * the new value to the server. onCreate binds the views, lets ARouter fill user_name and type from
 * the launch extras, and reads user_id from preferences. initView then shows the field that
 * matches the type and adds watchers that enable Save only while the text differs from user_name.
 * Save calls editName or editContent. On success, each stores the value in preferences, posts an
 * EditFreshInfoEntity on EventBus (which ProfileEditActivity uses to refresh its labels) and
 * finishes.
 */
package com.syrivia.syrivia30.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.entity.EditEntity;
import com.syrivia.syrivia30.profile.entity.EditFreshInfoEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import smart.as.mylibrary.RomUtils;

public class ProfileDetailEdit extends BaseActivity {

    /**
     * These views are assigned by ProfileDetailEdit_ViewBinding when ButterKnife.bind runs in
     * onCreate.
     */
    ImageView btnBack;
    TextView btnSave;
    ConstraintLayout appbar;
    TextView nametag;
    EditText etNameFiled;
    EditText etDesFiled;
    TextView tvLeftNum;
    // Current value being edited: the nickname for type 1, the description for type 2
    String user_name;
    /**
     * Selects the mode: 1 is nickname, 2 is description. Any other value leaves both fields at
     * their layout defaults, and Save sends nothing.
     */
    int type;
    private String user_id;
    private String editInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_edit);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        // Injection fills type and user_name, so it has to come before initView, which reads both.
        ARouter.getInstance().inject(this);
        SharedPreferences preferences = this.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        // An empty string is used when no id is stored, and that empty id is still passed to the
        // requests.
        user_id = preferences.getString("user_id", "");

        initView();

    }

    private void initView() {
        // Save starts disabled and dimmed. Only a watcher below re-enables it once the text
        // differs from the original.
        btnSave.setEnabled(false);
        btnSave.setTextColor(getResources().getColor(R.color.color_770030));
        mImmersionBar.titleBar(appbar).init();
        if (type == 1) {
            nametag.setText("我的名字");
            etNameFiled.setText(user_name);
            // user_name must be non-null in nickname mode because its length sets the cursor to
            // the end.
            etNameFiled.setSelection(user_name.length());
            // Counter shows the current length over 8. For example, a three-character name shows
            // "3/8".
            tvLeftNum.setText(etNameFiled.getText().toString().length() + "/8");
            etNameFiled.setVisibility(View.VISIBLE);
            etDesFiled.setVisibility(View.GONE);
            tvLeftNum.setVisibility(View.VISIBLE);

        } else if (type == 2) {
            nametag.setText("个人简介");
            tvLeftNum.setVisibility(View.GONE);
            etNameFiled.setVisibility(View.GONE);
            etDesFiled.setVisibility(View.VISIBLE);
            // Null or empty user_name shows the hint instead of filling the field.
            if (!TextUtils.isEmpty(user_name)) {
                etDesFiled.setText(user_name);
                etDesFiled.setSelection(user_name.length());
            } else {
                etDesFiled.setHint("填写个人简介更容易获得别人关注哦");
            }
        }
        // Both watchers are added after the initial setText calls, so prefilling a field does not
        // enable Save. Both are attached whatever the type, but only the visible field receives
        // typing.
        etNameFiled.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("EditTextListener", "beforeTextChanged---" + s.toString());
                Log.d("EditTextListener", "beforeTextChanged---" + user_name);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Comparison is against the original value, not the previous keystroke. For an
                // original "abc", typing "abcd" enables Save, and deleting the "d" disables it
                // again.
                if (s.toString().equals(user_name)) {
                    btnSave.setEnabled(false);
                    btnSave.setTextColor(getResources().getColor(R.color.color_770030));
                } else {
                    btnSave.setEnabled(true);
                    btnSave.setTextColor(getResources().getColor(R.color.color_ff0066));
                }
                // Recomputed on every change, so the count follows deletions as well as
                // insertions.
                tvLeftNum.setText(etNameFiled.getText().toString().length() + "/8");

                Log.d("EditTextListener", "onTextChanged---" + s.toString());
                Log.d("EditTextListener", "onTextChanged---" + user_name);


            }

            @Override
            public void afterTextChanged(Editable s) {

                Log.d("EditTextListener", "afterTextChanged---");
            }
        });
        // Same enable/disable rule as the name field, without a length counter.
        etDesFiled.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                Log.d("EditTextListener", "beforeTextChanged---" + s.toString());
                Log.d("EditTextListener", "beforeTextChanged---" + user_name);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().equals(user_name)) {
                    btnSave.setEnabled(false);
                    btnSave.setTextColor(getResources().getColor(R.color.color_770030));
                } else {
                    btnSave.setEnabled(true);
                    btnSave.setTextColor(getResources().getColor(R.color.color_ff0066));
                }

                Log.d("EditTextListener", "onTextChanged---" + s.toString());
                Log.d("EditTextListener", "onTextChanged---" + user_name);


            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("EditTextListener", "afterTextChanged---");
            }
        });
    }

    /**
     * Back just closes the screen. Save starts the request for the current type; the screen
     * finishes only when the server accepts the edit.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSave:
                if (type == 1) {
                    // Sends the field's current text together with the user_id read from
                    // preferences.
                    editName(user_id, etNameFiled.getText().toString());
                } else if (type == 2) {
                    editContent(user_id, etDesFiled.getText().toString());
                }

                break;
        }
    }

    /**
     * errno -1 shows the server's message. errno 0 stores the nickname under "nick_name", posts a
     * type-1 EditFreshInfoEntity, passes the name to RomUtils.setHead and finishes. Any other errno
     * does nothing, and request errors are logged and shown in a toast.
     */
    private void editName(String user_id, String string) {
        RetrofitHelper.getInstance();
        RetrofitHelper.getServer()
                .editNickName(user_id, string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EditEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EditEntity editEntity) {
                        if (editEntity.getErrno() == -1) {
                            Toast.makeText(ProfileDetailEdit.this, editEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            // On a rejected edit the screen stays open with the text intact so the
                            // user can retry.
                            etNameFiled.setFocusable(true);

                        } else if (editEntity.getErrno() == 0) {
                            SharedPreferences preferences = getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            // The value saved and posted is read from the field again;
                            // RomUtils.setHead receives the string that was actually sent.
                            String dates = etNameFiled.getText().toString();
                            editor.putString("nick_name", dates);
                            editor.apply();
                            // Posted before finish so the registered ProfileEditActivity updates
                            // its name label while this screen closes.
                            EventBus.getDefault().post(new EditFreshInfoEntity(dates, 1));
                            RomUtils.setHead("", string);
                            finish();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ApiError", e.toString());
                        // A network or parse failure only logs and shows a generic toast; the
                        // screen stays open.
                        Toast.makeText(ProfileDetailEdit.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same flow as editName for the description. errno -1 shows the server message, and errno 0
     * stores the text under "user_des", posts a type-2 EditFreshInfoEntity and finishes. It makes
     * no RomUtils call, and any other errno does nothing.
     */
    private void editContent(String user_id, String editText) {

        RetrofitHelper.getInstance();
        RetrofitHelper.getServer()
                .editContent(user_id, editText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EditEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EditEntity editEntity) {
                        if (editEntity.getErrno() == -1) {
                            Toast.makeText(ProfileDetailEdit.this, editEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            etDesFiled.setFocusable(true);

                        } else if (editEntity.getErrno() == 0) {
                            SharedPreferences preferences = getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            String dates = etDesFiled.getText().toString();
                            editor.putString("user_des", dates);
                            editor.apply();
                            EventBus.getDefault().post(new EditFreshInfoEntity(dates, 2));
                            finish();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ApiError", e.toString());
                        Toast.makeText(ProfileDetailEdit.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
