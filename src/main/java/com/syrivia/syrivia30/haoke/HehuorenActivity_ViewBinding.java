/*
 * Binds the activity's annotated views and clicks. The constructor looks up each required view by
 * id under the given root, stores it in the activity's field, and attaches debounced listeners
 * that call onViewClicked for the back button and onToutiaoClick for the headline area. unbind
 * reverses this, nulling the fields and removing both listeners.
 */
package com.syrivia.syrivia30.haoke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class HehuorenActivity_ViewBinding implements Unbinder {
  private HehuorenActivity target;

  private View btnTongbuBackView;

  private View flToutiaoView;

  @UiThread
  public HehuorenActivity_ViewBinding(HehuorenActivity target) {
    // With no root given, the window's decor view is searched, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HehuorenActivity_ViewBinding(final HehuorenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message when the id is missing, so a
    // layout without this view stops binding.
    view = Utils.findRequiredView(source, R.id.btnTongbuBack, "field 'btnTongbuBack' and method 'onViewClicked'");
    target.btnTongbuBack = Utils.castView(view, R.id.btnTongbuBack, "field 'btnTongbuBack'", ImageView.class);
    // The view is kept so unbind can take its listener off.
    btnTongbuBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tongbuToolBar = Utils.findRequiredViewAsType(source, R.id.tongbuToolBar, "field 'tongbuToolBar'", Toolbar.class);
    target.tongbuBanner = Utils.findRequiredViewAsType(source, R.id.tongbuBanner, "field 'tongbuBanner'", XBanner.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_all_grade, "field 'rlType'", RecyclerView.class);
    target.HehuorenRlModule = Utils.findRequiredViewAsType(source, R.id.tongbuRl_module, "field 'HehuorenRlModule'", RecyclerView.class);
    target.srlHehuoren = Utils.findRequiredViewAsType(source, R.id.srl_tongbu, "field 'srlHehuoren'", SmartRefreshLayout.class);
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
  @CallSuper
  public void unbind() {
    HehuorenActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTongbuBack = null;
    target.tongbuToolBar = null;
    target.tongbuBanner = null;
    target.rlType = null;
    target.HehuorenRlModule = null;
    target.srlHehuoren = null;
    target.flToutiao = null;

    btnTongbuBackView.setOnClickListener(null);
    btnTongbuBackView = null;
    flToutiaoView.setOnClickListener(null);
    flToutiaoView = null;
  }
}
