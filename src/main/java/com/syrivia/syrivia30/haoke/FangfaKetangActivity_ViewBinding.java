/*
 * Connects FangfaKetangActivity to its layout by looking up each view by id, casting it and
 * assigning it to the matching activity field. The two clickable views get
 * DebouncingOnClickListener instances, so the back button calls onViewClicked and the fl_toutiao
 * view calls onToutiaoClick. unbind reverses this, clearing the fields and both listeners.
 */
package com.syrivia.syrivia30.haoke;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.syrivia.syrivia30.R;

public class FangfaKetangActivity_ViewBinding implements Unbinder {
  private FangfaKetangActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View btnTongbuBackView;

  private View flToutiaoView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist in the
   * activity's view tree.
   */
  public FangfaKetangActivity_ViewBinding(FangfaKetangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FangfaKetangActivity_ViewBinding(final FangfaKetangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btnTongbuBack, "field 'btnTongbuBack' and method 'onViewClicked'");
    target.btnTongbuBack = Utils.castView(view, R.id.btnTongbuBack, "field 'btnTongbuBack'", ImageView.class);
    btnTongbuBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tongbuToolBar = Utils.findRequiredViewAsType(source, R.id.tongbuToolBar, "field 'tongbuToolBar'", Toolbar.class);
    target.tongbuBanner = Utils.findRequiredViewAsType(source, R.id.tongbuBanner, "field 'tongbuBanner'", XBanner.class);
    // Layout ids differ from field names here, e.g. rl_all_grade fills rlType and srl_tongbu fills
    // srlFangfa.
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_all_grade, "field 'rlType'", RecyclerView.class);
    target.FangfaRlModule = Utils.findRequiredViewAsType(source, R.id.tongbuRl_module, "field 'FangfaRlModule'", RecyclerView.class);
    target.srlFangfa = Utils.findRequiredViewAsType(source, R.id.srl_tongbu, "field 'srlFangfa'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_toutiao, "field 'flToutiao' and method 'onToutiaoClick'");
    target.flToutiao = Utils.castView(view, R.id.fl_toutiao, "field 'flToutiao'", ConstraintLayout.class);
    flToutiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToutiaoClick();
      }
    });
  }

  @Override
  public void unbind() {
    FangfaKetangActivity target = this.target;
    // unbind can run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTongbuBack = null;
    target.tongbuToolBar = null;
    target.tongbuBanner = null;
    target.rlType = null;
    target.FangfaRlModule = null;
    target.srlFangfa = null;
    target.flToutiao = null;

    btnTongbuBackView.setOnClickListener(null);
    btnTongbuBackView = null;
    flToutiaoView.setOnClickListener(null);
    flToutiaoView = null;
  }
}
