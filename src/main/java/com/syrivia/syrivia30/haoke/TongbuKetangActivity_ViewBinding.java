/*
 * Binds TongbuKetangActivity's views in the constructor and releases them in unbind. Each field is
 * set from a required lookup under the root. The five clickable views are also kept in this
 * binder's own fields so unbind can detach their listeners. unbind nulls the activity's fields,
 * then clears those listeners, and may run only once.
 */
package com.syrivia.syrivia30.haoke;

import android.support.constraint.ConstraintLayout;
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
import com.sunfusheng.marqueeview.MarqueeView;
import com.syrivia.syrivia30.R;

/**
 * Wires the activity fields and click handlers to views found under the given root: the back
 * button calls onViewClicked, the three school tabs onSchoolFilterClicked and the news strip
 * onToutiaoClick.
 */
public class TongbuKetangActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; being null marks that unbinding has already happened.
   */
  private TongbuKetangActivity target;

  /**
   * The clickable views are kept here because unbind nulls the activity's own fields first, yet
   * still needs these views to clear their listeners.
   */
  private View btnTongbuBackView;

  private View primaryFiltView;

  private View secondaryFiltView;

  private View highFiltView;

  private View flToutiaoView;

  /**
   * Searches the whole window, so setContentView must have run before this is built.
   */
  public TongbuKetangActivity_ViewBinding(TongbuKetangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TongbuKetangActivity_ViewBinding(final TongbuKetangActivity target, View source) {
    this.target = target;

    // Reused for each view that has both a field and a click handler, then stored in the matching
    // *View field.
    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.btnTongbuBack, "field 'btnTongbuBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field name if it is
    // not.
    target.btnTongbuBack = Utils.castView(view, R.id.btnTongbuBack, "field 'btnTongbuBack'", ImageView.class);
    btnTongbuBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main loop has run again after one
    // is handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Views without handlers use findRequiredViewAsType, which finds and casts in one step.
    target.tongbuToolBar = Utils.findRequiredViewAsType(source, R.id.tongbuToolBar, "field 'tongbuToolBar'", Toolbar.class);
    target.tongbuBanner = Utils.findRequiredViewAsType(source, R.id.tongbuBanner, "field 'tongbuBanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.primary_filt, "field 'primaryFilt' and method 'onSchoolFilterClicked'");
    target.primaryFilt = Utils.castView(view, R.id.primary_filt, "field 'primaryFilt'", TextView.class);
    primaryFiltView = view;
    // All three school tabs route to one handler, which receives the tapped view so it can tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchoolFilterClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.secondary_filt, "field 'secondaryFilt' and method 'onSchoolFilterClicked'");
    target.secondaryFilt = Utils.castView(view, R.id.secondary_filt, "field 'secondaryFilt'", TextView.class);
    secondaryFiltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchoolFilterClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.high_filt, "field 'highFilt' and method 'onSchoolFilterClicked'");
    target.highFilt = Utils.castView(view, R.id.high_filt, "field 'highFilt'", TextView.class);
    highFiltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchoolFilterClicked(p0);
      }
    });
    target.rlAllGrade = Utils.findRequiredViewAsType(source, R.id.rl_all_grade, "field 'rlAllGrade'", RecyclerView.class);
    target.rlAllSubject = Utils.findRequiredViewAsType(source, R.id.rl_all_subject, "field 'rlAllSubject'", RecyclerView.class);
    target.rlAllVersion = Utils.findRequiredViewAsType(source, R.id.rl_all_version, "field 'rlAllVersion'", RecyclerView.class);
    target.tongbuRlModule = Utils.findRequiredViewAsType(source, R.id.tongbuRl_module, "field 'tongbuRlModule'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_toutiao, "field 'flToutiao' and method 'onToutiaoClick'");
    target.flToutiao = Utils.castView(view, R.id.fl_toutiao, "field 'flToutiao'", ConstraintLayout.class);
    flToutiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToutiaoClick();
      }
    });
    target.marqueeView1 = Utils.findRequiredViewAsType(source, R.id.MarqueeView1, "field 'marqueeView1'", MarqueeView.class);
    target.marqueeView2 = Utils.findRequiredViewAsType(source, R.id.MarqueeView2, "field 'marqueeView2'", MarqueeView.class);
    target.srlTongbu = Utils.findRequiredViewAsType(source, R.id.srl_tongbu, "field 'srlTongbu'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TongbuKetangActivity target = this.target;
    // A second unbind is rejected instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity drops its view references here, so any use of them after unbind meets null.
    target.btnTongbuBack = null;
    target.tongbuToolBar = null;
    target.tongbuBanner = null;
    target.primaryFilt = null;
    target.secondaryFilt = null;
    target.highFilt = null;
    target.rlAllGrade = null;
    target.rlAllSubject = null;
    target.rlAllVersion = null;
    target.tongbuRlModule = null;
    target.flToutiao = null;
    target.marqueeView1 = null;
    target.marqueeView2 = null;
    target.srlTongbu = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    btnTongbuBackView.setOnClickListener(null);
    btnTongbuBackView = null;
    primaryFiltView.setOnClickListener(null);
    primaryFiltView = null;
    secondaryFiltView.setOnClickListener(null);
    secondaryFiltView = null;
    highFiltView.setOnClickListener(null);
    highFiltView = null;
    flToutiaoView.setOnClickListener(null);
    flToutiaoView = null;
  }
}
