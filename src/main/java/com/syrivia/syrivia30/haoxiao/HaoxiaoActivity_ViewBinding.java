/*
 * Looks up HaoxiaoActivity's view fields under a root view, assigns them, and wires the back
 * button to onViewClicked, keeping that button so unbind can detach its listener. The one-argument
 * constructor uses the window's decor view as the root. unbind nulls every bound field and may run
 * only once.
 */
package com.syrivia.syrivia30.haoxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrivia.syrivia30.R;

public class HaoxiaoActivity_ViewBinding implements Unbinder {
  private HaoxiaoActivity target;

  private View view7f0a00ee;

  @UiThread
  public HaoxiaoActivity_ViewBinding(HaoxiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaoxiaoActivity_ViewBinding(final HaoxiaoActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here because the raw view is also stored and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btnHaoxiaoBack, "field 'btnHaoxiaoBack' and method 'onViewClicked'");
    target.btnHaoxiaoBack = Utils.castView(view, R.id.btnHaoxiaoBack, "field 'btnHaoxiaoBack'", ImageView.class);
    view7f0a00ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.haoxiaoToolbar = Utils.findRequiredViewAsType(source, R.id.haoxiaoToolbar, "field 'haoxiaoToolbar'", Toolbar.class);
    target.schoolRv = Utils.findRequiredViewAsType(source, R.id.school_rv, "field 'schoolRv'", RecyclerView.class);
    target.smartRL = Utils.findRequiredViewAsType(source, R.id.smartRL, "field 'smartRL'", SmartRefreshLayout.class);
    target.fenleiTitle = Utils.findRequiredViewAsType(source, R.id.fenlei_title, "field 'fenleiTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaoxiaoActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHaoxiaoBack = null;
    target.haoxiaoToolbar = null;
    target.schoolRv = null;
    target.smartRL = null;
    target.fenleiTitle = null;

    // Removing the listener drops the anonymous listener's captured reference to target.
    view7f0a00ee.setOnClickListener(null);
    view7f0a00ee = null;
  }
}
