/*
 * Binds SearchActivity's back button, toolbar, list and refresh layout by id onto its
 * package-private fields. It also routes back-button clicks to onViewClicked. unbind() reverses
 * this: it nulls those fields and removes the click listener, and it may be called only once.
 */
package com.syrivia.syrivia30;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view2131362030;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root for finding all the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without the back
    // button fails at bind time.
    view = Utils.findRequiredView(source, R.id.btnHaoxiaoBack, "field 'btnHaoxiaoBack' and method 'onViewClicked'");
    target.btnHaoxiaoBack = Utils.castView(view, R.id.btnHaoxiaoBack, "field 'btnHaoxiaoBack'", ImageView.class);
    // Kept so unbind() can detach the click listener from this same view.
    view2131362030 = view;
    // The debouncing listener drops a repeated click that arrives before the current click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.haoxiaoToolbar = Utils.findRequiredViewAsType(source, R.id.haoxiaoToolbar, "field 'haoxiaoToolbar'", Toolbar.class);
    target.schoolRv = Utils.findRequiredViewAsType(source, R.id.school_rv, "field 'schoolRv'", RecyclerView.class);
    target.smartRL = Utils.findRequiredViewAsType(source, R.id.smartRL, "field 'smartRL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is nulled on the first call, so a second unbind() reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHaoxiaoBack = null;
    target.haoxiaoToolbar = null;
    target.schoolRv = null;
    target.smartRL = null;

    view2131362030.setOnClickListener(null);
    view2131362030 = null;
  }
}
