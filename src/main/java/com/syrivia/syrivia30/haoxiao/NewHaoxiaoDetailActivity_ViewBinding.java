/*
 * Binds views from a detail screen's layout to fields of NewHaoxiaoDetailActivity and connects
 * five click listeners to its handler methods. The constructor looks up each view by resource id
 * under a source view and stores it on the target. For each clickable view it also keeps the view
 * in a private field, so unbind can detach that listener later. unbind must run at most once: it
 * nulls every bound field on the activity and removes the listeners, and a second call throws.
 */
package com.syrivia.syrivia30.haoxiao;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;

public class NewHaoxiaoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that bindings were
   * already cleared.
   */
  private NewHaoxiaoDetailActivity target;

  /**
   * This field and the four below hold the clickable views themselves, so unbind can still reach
   * them to clear their listeners after the activity's own fields are nulled.
   */
  private View detailLocationClickedView;

  private View ivDetailPhoneCallClickedView;

  private View btnProfileBackClickedView;

  private View detailLocationIconClickedView;

  private View locationButtonClickedView;

  public NewHaoxiaoDetailActivity_ViewBinding(NewHaoxiaoDetailActivity target) {
    // Searches from the window's decor view, so every id can be anywhere in the activity's
    // content. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewHaoxiaoDetailActivity_ViewBinding(final NewHaoxiaoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent under source. The AsType variant also throws if the view is not of the given class,
    // so a layout that drops or retypes a view fails here at bind time rather than later.
    target.ivParallax = Utils.findRequiredViewAsType(source, R.id.iv_parallax, "field 'ivParallax'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", NiceImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivPublicVerify = Utils.findRequiredViewAsType(source, R.id.iv_public_verify, "field 'ivPublicVerify'", ImageView.class);
    target.btnAddFollow = Utils.findRequiredViewAsType(source, R.id.btnAddFollow, "field 'btnAddFollow'", TextView.class);
    // btnMsg and divider2 are stored as plain View with no type check, so any widget type with
    // these ids is accepted.
    target.btnMsg = Utils.findRequiredView(source, R.id.btnMsg, "field 'btnMsg'");
    target.schoolRating = Utils.findRequiredViewAsType(source, R.id.school_rating, "field 'schoolRating'", SimpleRatingBar.class);
    target.tvSchoolRating = Utils.findRequiredViewAsType(source, R.id.tv_school_rating, "field 'tvSchoolRating'", TextView.class);
    target.tvSchoolDescription = Utils.findRequiredViewAsType(source, R.id.tvSchoolDescription, "field 'tvSchoolDescription'", TextView.class);
    target.schoolDetailTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_detail_tag_recyclerview, "field 'schoolDetailTagRecyclerview'", RecyclerView.class);
    target.schoolDetailRewardRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_detail_reward_recyclerview, "field 'schoolDetailRewardRecyclerview'", RecyclerView.class);
    // The view is found once as an untyped View and then cast separately. The same reference then
    // serves the typed field, the listener and the stored click view.
    view = Utils.findRequiredView(source, R.id.detail_location, "field 'detailLocation' and method 'onViewClicked'");
    target.detailLocation = Utils.castView(view, R.id.detail_location, "field 'detailLocation'", TextView.class);
    detailLocationClickedView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click
    // has been handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This listener calls the no-argument onViewClicked. The phone-call and back buttons call
        // the overload that takes the clicked view, which lets that handler tell them apart by id.
        target.onViewClicked();
      }
    });
    target.detailDistance = Utils.findRequiredViewAsType(source, R.id.detail_distance, "field 'detailDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDetailPhoneCall, "field 'ivDetailPhoneCall' and method 'onViewClicked'");
    target.ivDetailPhoneCall = Utils.castView(view, R.id.ivDetailPhoneCall, "field 'ivDetailPhoneCall'", ImageView.class);
    ivDetailPhoneCallClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnProfileBack, "field 'btnProfileBack' and method 'onViewClicked'");
    target.btnProfileBack = Utils.castView(view, R.id.btnProfileBack, "field 'btnProfileBack'", ImageView.class);
    btnProfileBackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivProfileShare = Utils.findRequiredViewAsType(source, R.id.ivProfileShare, "field 'ivProfileShare'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.profileAppbar = Utils.findRequiredViewAsType(source, R.id.profile_appbar, "field 'profileAppbar'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    // The location icon and location_button use separate handlers, onLocationClicked and
    // onViewLocationClicked, rather than the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.detail_location_icon, "field 'detailLocationIcon' and method 'onLocationClicked'");
    target.detailLocationIcon = Utils.castView(view, R.id.detail_location_icon, "field 'detailLocationIcon'", ImageView.class);
    detailLocationIconClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClicked();
      }
    });
    target.rlAllinfo = Utils.findRequiredViewAsType(source, R.id.rl_allinfo, "field 'rlAllinfo'", ConstraintLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.schoolDetailTagRl = Utils.findRequiredViewAsType(source, R.id.school_detail_tag_rl, "field 'schoolDetailTagRl'", RelativeLayout.class);
    target.schoolDetailRewardRl = Utils.findRequiredViewAsType(source, R.id.school_detail_reward_rl, "field 'schoolDetailRewardRl'", RelativeLayout.class);
    target.detailModuleRecyclerView = Utils.findRequiredViewAsType(source, R.id.detailModuleRecyclerView, "field 'detailModuleRecyclerView'", RecyclerView.class);
    target.detailTeacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.detailTeacherRecyclerView, "field 'detailTeacherRecyclerView'", RecyclerView.class);
    target.kechenghint = Utils.findRequiredViewAsType(source, R.id.kechenghint, "field 'kechenghint'", TextView.class);
    target.teacherhint = Utils.findRequiredViewAsType(source, R.id.teacherhint, "field 'teacherhint'", TextView.class);
    // locationButton is stored as a plain View without castView, so its layout type is not
    // checked.
    view = Utils.findRequiredView(source, R.id.location_button, "field 'locationButton' and method 'onViewLocationClicked'");
    target.locationButton = view;
    locationButtonClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewLocationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything. A repeated call then
    // fails at the check below instead of touching fields that are already null.
    NewHaoxiaoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from reaching views of a layout it no longer
    // uses. Any code in the activity that reads these fields after unbind gets null.
    target.ivParallax = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.ivPublicVerify = null;
    target.btnAddFollow = null;
    target.btnMsg = null;
    target.schoolRating = null;
    target.tvSchoolRating = null;
    target.tvSchoolDescription = null;
    target.schoolDetailTagRecyclerview = null;
    target.schoolDetailRewardRecyclerview = null;
    target.detailLocation = null;
    target.detailDistance = null;
    target.ivDetailPhoneCall = null;
    target.btnProfileBack = null;
    target.tvTitle = null;
    target.ivProfileShare = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.profileAppbar = null;
    target.refreshLayout = null;
    target.divider2 = null;
    target.detailLocationIcon = null;
    target.rlAllinfo = null;
    target.linearLayout = null;
    target.schoolDetailTagRl = null;
    target.schoolDetailRewardRl = null;
    target.detailModuleRecyclerView = null;
    target.detailTeacherRecyclerView = null;
    target.kechenghint = null;
    target.teacherhint = null;
    target.locationButton = null;

    // Clearing each listener removes the path from the view back to the activity through the
    // anonymous listener that captured target. The stored click views are then nulled so this
    // binding holds no views either.
    detailLocationClickedView.setOnClickListener(null);
    detailLocationClickedView = null;
    ivDetailPhoneCallClickedView.setOnClickListener(null);
    ivDetailPhoneCallClickedView = null;
    btnProfileBackClickedView.setOnClickListener(null);
    btnProfileBackClickedView = null;
    detailLocationIconClickedView.setOnClickListener(null);
    detailLocationIconClickedView = null;
    locationButtonClickedView.setOnClickListener(null);
    locationButtonClickedView = null;
  }
}
