/*
 * Binds the views of OfflineModuleDetailActivity's layout to its package-private fields, connects
 * btnOfflineAddBackPack to the activity's no-argument onViewClicked, and reverses both in unbind.
 * The constructor resolves every id under one root view and fails with an exception on a missing
 * view or a wrong type. It stores the one clickable view so unbind can detach its listener. Only
 * that view gets a listener here; the share, go-to and study buttons are assigned as fields with
 * no handlers.
 */
package com.syrivia.syrivia30.haoke;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;

public class OfflineModuleDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it, and a null value afterwards means the bindings are
   * gone.
   */
  private OfflineModuleDetailActivity target;

  /**
   * Holds the btnOfflineAddBackPack view for unbind, so its listener can still be removed after
   * the activity's field is nulled.
   */
  private View view7f0a00fd;

  public OfflineModuleDetailActivity_ViewBinding(OfflineModuleDetailActivity target) {
    // Takes the decor view as root, so setContentView must have run first, as the activity's
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineModuleDetailActivity_ViewBinding(final OfflineModuleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not the stated class;
    // the quoted field name appears in that message, so a mismatched layout shows up as a crash at
    // bind time.
    target.rvTimeSelect = Utils.findRequiredViewAsType(source, R.id.rvTimeSelect, "field 'rvTimeSelect'", RecyclerView.class);
    target.ivOfflineModuleImage = Utils.findRequiredViewAsType(source, R.id.ivOfflineModuleImage, "field 'ivOfflineModuleImage'", ImageView.class);
    target.tvOfflineModulePrice = Utils.findRequiredViewAsType(source, R.id.tvOfflineModulePrice, "field 'tvOfflineModulePrice'", TextView.class);
    target.tvOfflineModuleRawPrice = Utils.findRequiredViewAsType(source, R.id.tvOfflineModuleRawPrice, "field 'tvOfflineModuleRawPrice'", TextView.class);
    target.tvIsEnrolled = Utils.findRequiredViewAsType(source, R.id.tvIsEnrolled, "field 'tvIsEnrolled'", TextView.class);
    target.tvLeftEnrolled = Utils.findRequiredViewAsType(source, R.id.tvLeftEnrolled, "field 'tvLeftEnrolled'", TextView.class);
    target.tvOfflinemoduleName = Utils.findRequiredViewAsType(source, R.id.tvOfflinemoduleName, "field 'tvOfflinemoduleName'", TextView.class);
    target.tvOfflineModuleDescription = Utils.findRequiredViewAsType(source, R.id.tvOfflineModuleDescription, "field 'tvOfflineModuleDescription'", TextView.class);
    target.tvOfflineModuleLocation = Utils.findRequiredViewAsType(source, R.id.tvOfflineModuleLocation, "field 'tvOfflineModuleLocation'", TextView.class);
    target.btnOfflineModuleShare = Utils.findRequiredViewAsType(source, R.id.btnOfflineModuleShare, "field 'btnOfflineModuleShare'", ImageView.class);
    target.tvOfflineModuleDistance = Utils.findRequiredViewAsType(source, R.id.tvOfflineModuleDistance, "field 'tvOfflineModuleDistance'", TextView.class);
    target.tvOfflineModuleIntroName = Utils.findRequiredViewAsType(source, R.id.tvOfflineModuleIntroName, "field 'tvOfflineModuleIntroName'", TextView.class);
    target.tvOfflineModuleIntroPeriod = Utils.findRequiredViewAsType(source, R.id.tvOfflineModuleIntroPeriod, "field 'tvOfflineModuleIntroPeriod'", TextView.class);
    target.tvOfflineModuleIntroStudents = Utils.findRequiredViewAsType(source, R.id.tvOfflineModuleIntroStudents, "field 'tvOfflineModuleIntroStudents'", TextView.class);
    target.tvOfflineModuleIntroTotal = Utils.findRequiredViewAsType(source, R.id.tvOfflineModuleIntroTotal, "field 'tvOfflineModuleIntroTotal'", TextView.class);
    target.tvOfflineModuleIntroAge = Utils.findRequiredViewAsType(source, R.id.tvOfflineModuleIntroAge, "field 'tvOfflineModuleIntroAge'", TextView.class);
    // The tutor picture is typed as NiceImageView, so the layout must hold that class at this id,
    // not a plain ImageView.
    target.ivOfflineTutorPic = Utils.findRequiredViewAsType(source, R.id.ivOfflineTutorPic, "field 'ivOfflineTutorPic'", NiceImageView.class);
    target.tvOfflineTutorName = Utils.findRequiredViewAsType(source, R.id.tvOfflineTutorName, "field 'tvOfflineTutorName'", TextView.class);
    target.tvOfflineTutorDes = Utils.findRequiredViewAsType(source, R.id.tvOfflineTutorDes, "field 'tvOfflineTutorDes'", TextView.class);
    target.btnGoTo = Utils.findRequiredViewAsType(source, R.id.btnGoTo, "field 'btnGoTo'", ImageView.class);
    target.ivOfflineZiXunIcon = Utils.findRequiredViewAsType(source, R.id.ivOfflineZiXunIcon, "field 'ivOfflineZiXunIcon'", ImageView.class);
    target.offlineXuankedanIcon = Utils.findRequiredViewAsType(source, R.id.offlineXuankedanIcon, "field 'offlineXuankedanIcon'", ImageView.class);
    target.ivOfflinePingjiaIcon = Utils.findRequiredViewAsType(source, R.id.ivOfflinePingjiaIcon, "field 'ivOfflinePingjiaIcon'", ImageView.class);
    target.btnOfflineStudyNow = Utils.findRequiredViewAsType(source, R.id.btnOfflineStudyNow, "field 'btnOfflineStudyNow'", TextView.class);
    // Fetched as a plain View first so the same instance serves as the field, the kept reference
    // and the listener host; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btnOfflineAddBackPack, "field 'btnOfflineAddBackPack' and method 'onViewClicked'");
    target.btnOfflineAddBackPack = Utils.castView(view, R.id.btnOfflineAddBackPack, "field 'btnOfflineAddBackPack'", TextView.class);
    view7f0a00fd = view;
    // Debouncing drops a click that arrives while an earlier one is still pending; the activity's
    // handler takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OfflineModuleDetailActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All bound fields are nulled, so the activity has no view references until it is bound again.
    target.rvTimeSelect = null;
    target.ivOfflineModuleImage = null;
    target.tvOfflineModulePrice = null;
    target.tvOfflineModuleRawPrice = null;
    target.tvIsEnrolled = null;
    target.tvLeftEnrolled = null;
    target.tvOfflinemoduleName = null;
    target.tvOfflineModuleDescription = null;
    target.tvOfflineModuleLocation = null;
    target.btnOfflineModuleShare = null;
    target.tvOfflineModuleDistance = null;
    target.tvOfflineModuleIntroName = null;
    target.tvOfflineModuleIntroPeriod = null;
    target.tvOfflineModuleIntroStudents = null;
    target.tvOfflineModuleIntroTotal = null;
    target.tvOfflineModuleIntroAge = null;
    target.ivOfflineTutorPic = null;
    target.tvOfflineTutorName = null;
    target.tvOfflineTutorDes = null;
    target.btnGoTo = null;
    target.ivOfflineZiXunIcon = null;
    target.offlineXuankedanIcon = null;
    target.ivOfflinePingjiaIcon = null;
    target.btnOfflineStudyNow = null;
    target.btnOfflineAddBackPack = null;

    // Detaching the listener stops the view from keeping the anonymous listener, and with it the
    // activity, reachable.
    view7f0a00fd.setOnClickListener(null);
    view7f0a00fd = null;
  }
}
