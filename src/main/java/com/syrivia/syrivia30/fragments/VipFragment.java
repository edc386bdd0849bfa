package com.syrivia.syrivia30.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrivia.syrivia30.R;

/**
 * 首页 "vip" page: the user's membership level, from the stored "svip", and a button to the
 * membership page (会员开通), where membership is bought.
 */
public class VipFragment extends Fragment {
    private TextView vipStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_vip, container, false);
        vipStatus = myView.findViewById(R.id.vip_status);
        myView.findViewById(R.id.vip_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String user_id = preferences().getString("user_id", "");
                ARouter.getInstance().build("/xuege/net/H5")
                        .withString("content", "http://app.example/app/index.php?i=2&c=entry&m=syrivia&do=appp&uid=" + user_id)
                        .withString("title", "会员开通")
                        .withString("icon", "null")
                        .navigation();
            }
        });
        return myView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each return, since buying or a profile refresh may have changed it.
        int svip = preferences().getInt("svip", 0);
        vipStatus.setText(svip == 0 ? getString(R.string.vip_none) : getString(R.string.vip_level, svip));
    }

    private SharedPreferences preferences() {
        return getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
    }
}
