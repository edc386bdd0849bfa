/*
 * Binds each view in ProfileActivity's layout to the matching field on the activity and clears
 * those fields again. The one-argument constructor uses the window's decor view as the search
 * root. The two-argument constructor looks up every id under that root and assigns the result to
 * the target. unbind nulls the same fields and may run only once per binding object.
 */
package com.syrivia.syrivia30.profile;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The decor view only holds these ids once the activity has set its content view, so this
    // constructor must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is missing under source or the view
    // cannot be cast to the given class. The quoted string names the field in that error message.
    target.ivParallax = Utils.findRequiredViewAsType(source, R.id.iv_parallax, "field 'ivParallax'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", NiceImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.btnAddFollow = Utils.findRequiredViewAsType(source, R.id.btnAddFollow, "field 'btnAddFollow'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvProfileDescription = Utils.findRequiredViewAsType(source, R.id.tvProfileDescription, "field 'tvProfileDescription'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tvFans, "field 'tvFans'", TextView.class);
    target.btnProfileBack = Utils.findRequiredViewAsType(source, R.id.btnProfileBack, "field 'btnProfileBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.ivProfileShare = Utils.findRequiredViewAsType(source, R.id.ivProfileShare, "field 'ivProfileShare'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.profileAppbar = Utils.findRequiredViewAsType(source, R.id.profile_appbar, "field 'profileAppbar'", AppBarLayout.class);
    target.msgIcon = Utils.findRequiredViewAsType(source, R.id.msgIcon, "field 'msgIcon'", ImageView.class);
    // Found without a type check, so btnMsg accepts any View subclass the layout puts under this
    // id.
    target.btnMsg = Utils.findRequiredView(source, R.id.btnMsg, "field 'btnMsg'");
    target.ivPlusVerify = Utils.findRequiredViewAsType(source, R.id.ivPlusVerify, "field 'ivPlusVerify'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind call on the same binding object lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so even a partly finished unbind marks
    // the binding as used.
    this.target = null;

    // Drops every view reference held by the activity. Any of these fields read after unbind is
    // null.
    target.ivParallax = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.btnAddFollow = null;
    target.tvId = null;
    target.tvProfileDescription = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.btnProfileBack = null;
    target.tvTitle = null;
    target.linearLayout = null;
    target.ivProfileShare = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.tabs = null;
    target.viewPager = null;
    target.refreshLayout = null;
    target.profileAppbar = null;
    target.msgIcon = null;
    target.btnMsg = null;
    target.ivPlusVerify = null;
  }
}
