/*
 * Connects a SchoolActivity to its layout. The constructor looks up each required view under the
 * source view and stores it in the activity's fields. It also attaches click listeners to the two
 * filter views, and both listeners forward the clicked view to onViewClicked. The binder keeps its
 * own references to those two clickable views, so unbind can detach their listeners after it
 * clears the activity's fields. Binding happens on the UI thread, and unbind can run only once per
 * binder.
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
import com.stx.xhb.xbanner.XBanner;
import com.syrivia.syrivia30.R;

import fj.mtsortbutton.lib.SoreButton;

public class SchoolActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the bindings have already been
   * cleared.
   */
  private SchoolActivity target;

  /**
   * Held apart from target.recommendFilter so that unbind can still remove the listener after the
   * activity field has been nulled.
   */
  private View recommendFilterView;

  private View viewFilterView;

  @UiThread
  public SchoolActivity_ViewBinding(SchoolActivity target) {
    // Uses the window's decor view as the lookup root. The activity's content view must already be
    // set, or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolActivity_ViewBinding(final SchoolActivity target, View source) {
    this.target = target;

    View view;
    target.btnHaoxiaoBack = Utils.findRequiredViewAsType(source, R.id.btnHaoxiaoBack, "field 'btnHaoxiaoBack'", ImageView.class);
    target.haoxiaoToolbar = Utils.findRequiredViewAsType(source, R.id.haoxiaoToolbar, "field 'haoxiaoToolbar'", Toolbar.class);
    target.soreButton = Utils.findRequiredViewAsType(source, R.id.soreButton, "field 'soreButton'", SoreButton.class);
    target.smartRL = Utils.findRequiredViewAsType(source, R.id.smartRL, "field 'smartRL'", SmartRefreshLayout.class);
    target.tvSchoolRecommend = Utils.findRequiredViewAsType(source, R.id.tvSchoolRecommend, "field 'tvSchoolRecommend'", TextView.class);
    target.tvSchoolView = Utils.findRequiredViewAsType(source, R.id.tvSchoolView, "field 'tvSchoolView'", TextView.class);
    target.tvSchoolNearest = Utils.findRequiredViewAsType(source, R.id.tvSchoolNearest, "field 'tvSchoolNearest'", TextView.class);
    target.hotSchoolRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotSchoolRecyclerView, "field 'hotSchoolRecyclerView'", RecyclerView.class);
    target.myBanner = Utils.findRequiredViewAsType(source, R.id.schoolBanner, "field 'myBanner'", XBanner.class);
    // Looked up without a type cast because the field is a plain View. The description string
    // names both the field and the handler, and it appears in the exception thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.recommendFilter, "field 'recommendFilter' and method 'onViewClicked'");
    target.recommendFilter = view;
    recommendFilterView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so rapid taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both filters share one handler and pass the clicked view, so onViewClicked can tell them
        // apart by the view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewFilter, "field 'viewFilter' and method 'onViewClicked'");
    target.viewFilter = view;
    viewFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolActivity target = this.target;
    // A second unbind finds target already null and throws, which also keeps the listener views
    // from being dereferenced twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHaoxiaoBack = null;
    target.haoxiaoToolbar = null;
    target.soreButton = null;
    target.smartRL = null;
    target.tvSchoolRecommend = null;
    target.tvSchoolView = null;
    target.tvSchoolNearest = null;
    target.hotSchoolRecyclerView = null;
    target.myBanner = null;
    target.recommendFilter = null;
    target.viewFilter = null;

    // Listeners are removed only after the fields are nulled, using the binder's own references,
    // because the activity's fields no longer hold these views.
    recommendFilterView.setOnClickListener(null);
    recommendFilterView = null;
    viewFilterView.setOnClickListener(null);
    viewFilterView = null;
  }
}
