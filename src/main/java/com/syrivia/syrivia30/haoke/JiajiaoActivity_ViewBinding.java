/*
 * Binds JiajiaoActivity's view fields to views found under a root view and wires its two click
 * handlers, the back button and the headline area; unbind undoes both.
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

public class JiajiaoActivity_ViewBinding implements Unbinder {
  private JiajiaoActivity target;

  private View btnTongbuBackView;

  private View flToutiaoView;

  @UiThread
  public JiajiaoActivity_ViewBinding(JiajiaoActivity target) {
    // With no root view given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiajiaoActivity_ViewBinding(final JiajiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the text names the field and
    // method for that failure message.
    view = Utils.findRequiredView(source, R.id.btnTongbuBack, "field 'btnTongbuBack' and method 'onViewClicked'");
    target.btnTongbuBack = Utils.castView(view, R.id.btnTongbuBack, "field 'btnTongbuBack'", ImageView.class);
    btnTongbuBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tongbuToolBar = Utils.findRequiredViewAsType(source, R.id.tongbuToolBar, "field 'tongbuToolBar'", Toolbar.class);
    target.tongbuBanner = Utils.findRequiredViewAsType(source, R.id.tongbuBanner, "field 'tongbuBanner'", XBanner.class);
    target.tongbuRlModule = Utils.findRequiredViewAsType(source, R.id.tongbuRl_module, "field 'tongbuRlModule'", RecyclerView.class);
    // The srl_tongbu layout id is bound to the srlFangfa field.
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
    target.rlAllGrade = Utils.findRequiredViewAsType(source, R.id.rl_all_grade, "field 'rlAllGrade'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiajiaoActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTongbuBack = null;
    target.tongbuToolBar = null;
    target.tongbuBanner = null;
    target.tongbuRlModule = null;
    target.srlFangfa = null;
    target.flToutiao = null;
    target.rlAllGrade = null;

    // Clearing the listeners stops the views from keeping a reference to the activity.
    btnTongbuBackView.setOnClickListener(null);
    btnTongbuBackView = null;
    flToutiaoView.setOnClickListener(null);
    flToutiaoView = null;
  }
}
