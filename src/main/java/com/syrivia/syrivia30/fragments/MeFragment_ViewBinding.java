/*
 * Connects MeFragment's package-private view fields to the views in its inflated layout by id. It
 * attaches click listeners that forward to onViewClicked, onLogoutClick, onEditProfile and
 * onTopupClicked. The constructor does all the lookups at once, so the fragment's fields are
 * usable as soon as ButterKnife.bind returns. unbind reverses this: it clears the target, nulls
 * every field and detaches each listener. It must run only once, because a second call finds no
 * target and throws.
 */
package com.syrivia.syrivia30.fragments;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the listeners can reach the fragment; null afterwards marks the
     * bindings as cleared.
     */
    private MeFragment target;

    /**
     * Each clickable view is kept here as well as in the fragment, so unbind can remove its
     * listener after the fragment's field is nulled.
     */
    private View btnAddFollowClickView;
    private View btnProfileShareClickView;
    private View btnProfileDrawerClickView;
    private View btnLogoutClickView;
    private View btnEditProfileClickView;
    private View ivProfileTopupClickView;
    private View tvProfileTopupClickView;

    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // The required lookups throw if the id is missing from the layout or the view has another
        // type. The string names the field in that error.
        target.ivParallax = Utils.findRequiredViewAsType(source, R.id.iv_parallax, "field 'ivParallax'", ImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", NiceImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        View view;
        // The clicked view is looked up once and both stored in the fragment field and given the
        // listener, so the field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.btnAddFollow, "field 'btnAddFollow' and method 'onViewClicked'");
        target.btnAddFollow = Utils.castView(view, R.id.btnAddFollow, "field 'btnAddFollow'", TextView.class);
        btnAddFollowClickView = view;
        // The debouncing listener drops a click that arrives before the previous click has been
        // handled and listening is re-enabled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so that onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
        target.tvProfileDescription = Utils.findRequiredViewAsType(source, R.id.tvProfileDescription, "field 'tvProfileDescription'", TextView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tvFans, "field 'tvFans'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.profileAppbar = Utils.findRequiredViewAsType(source, R.id.profile_appbar, "field 'profileAppbar'", AppBarLayout.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.meFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.meFragmentToolbar, "field 'meFragmentToolbar'", Toolbar.class);
        // The share button goes through onViewClicked like the others, and that method's switch
        // decides whether anything happens.
        view = Utils.findRequiredView(source, R.id.btnProfileShare, "field 'btnProfileShare' and method 'onViewClicked'");
        target.btnProfileShare = Utils.castView(view, R.id.btnProfileShare, "field 'btnProfileShare'", ImageView.class);
        btnProfileShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnProfileDrawer, "field 'btnProfileDrawer' and method 'onViewClicked'");
        target.btnProfileDrawer = Utils.castView(view, R.id.btnProfileDrawer, "field 'btnProfileDrawer'", ImageView.class);
        btnProfileDrawerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.ivPlusVerify = Utils.findRequiredViewAsType(source, R.id.ivPlusVerify, "field 'ivPlusVerify'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onLogoutClick'");
        // The logout control is kept as a plain View, so no cast is needed.
        target.btnLogout = view;
        btnLogoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onLogoutClick takes no view argument, so the clicked view is not forwarded.
                target.onLogoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnEditProfile, "field 'btnEditProfile' and method 'onEditProfile'");
        target.btnEditProfile = Utils.castView(view, R.id.btnEditProfile, "field 'btnEditProfile'", TextView.class);
        btnEditProfileClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditProfile();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivProfileTopup, "field 'ivProfileTopup' and method 'onTopupClicked'");
        target.ivProfileTopup = Utils.castView(view, R.id.ivProfileTopup, "field 'ivProfileTopup'", ImageView.class);
        ivProfileTopupClickView = view;
        // Both top-up views call the same handler, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopupClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvProfileTopup, "field 'tvProfileTopup' and method 'onTopupClicked'");
        target.tvProfileTopup = Utils.castView(view, R.id.tvProfileTopup, "field 'tvProfileTopup'", TextView.class);
        tvProfileTopupClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopupClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeFragment target = this.target;
        // Clearing the target first makes a second unbind fail fast, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the old views after onDestroyView, so the fragment holds no
        // references to them.
        target.ivParallax = null;
        target.ivHead = null;
        target.tvNickname = null;
        target.btnAddFollow = null;
        target.tvId = null;
        target.tvProfileDescription = null;
        target.tvFollow = null;
        target.tvFans = null;
        target.tvTitle = null;
        target.linearLayout = null;
        target.collapsingToolbar = null;
        target.profileAppbar = null;
        target.tabs = null;
        target.viewPager = null;
        target.refreshLayout = null;
        target.meFragmentToolbar = null;
        target.btnProfileShare = null;
        target.btnProfileDrawer = null;
        target.drawerLayout = null;
        target.ivPlusVerify = null;
        target.btnLogout = null;
        target.btnEditProfile = null;
        target.ivProfileTopup = null;
        target.tvProfileTopup = null;

        // Removing each listener breaks the link from the view back to the fragment; dropping the
        // stored reference then releases the view.
        btnAddFollowClickView.setOnClickListener(null);
        btnAddFollowClickView = null;
        btnProfileShareClickView.setOnClickListener(null);
        btnProfileShareClickView = null;
        btnProfileDrawerClickView.setOnClickListener(null);
        btnProfileDrawerClickView = null;
        btnLogoutClickView.setOnClickListener(null);
        btnLogoutClickView = null;
        btnEditProfileClickView.setOnClickListener(null);
        btnEditProfileClickView = null;
        ivProfileTopupClickView.setOnClickListener(null);
        ivProfileTopupClickView = null;
        tvProfileTopupClickView.setOnClickListener(null);
        tvProfileTopupClickView = null;
    }
}
