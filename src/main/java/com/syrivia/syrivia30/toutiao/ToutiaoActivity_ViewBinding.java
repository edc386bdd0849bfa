/*
 * Generated binder that looks up the activity's views by id in a root view, stores them in the
 * activity's package-private fields and routes back-button clicks to onViewClicked. unbind
 * reverses this by nulling those fields and detaching the click listener; calling it twice throws.
 */
package com.syrivia.syrivia30.toutiao;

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

public class ToutiaoActivity_ViewBinding implements Unbinder {
  private ToutiaoActivity target;

  private View btnHaoxiaoBackView;

  public ToutiaoActivity_ViewBinding(ToutiaoActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run when this
    // is built.
    this(target, target.getWindow().getDecorView());
  }

  public ToutiaoActivity_ViewBinding(final ToutiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the message names the field and
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.btnHaoxiaoBack, "field 'btnHaoxiaoBack' and method 'onViewClicked'");
    target.btnHaoxiaoBack = Utils.castView(view, R.id.btnHaoxiaoBack, "field 'btnHaoxiaoBack'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    btnHaoxiaoBackView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.haoxiaoToolbar = Utils.findRequiredViewAsType(source, R.id.haoxiaoToolbar, "field 'haoxiaoToolbar'", Toolbar.class);
    target.tongbuBanner = Utils.findRequiredViewAsType(source, R.id.tongbuBanner, "field 'tongbuBanner'", XBanner.class);
    target.tvToutiaoAllFilter = Utils.findRequiredViewAsType(source, R.id.tv_toutiao_all_filter, "field 'tvToutiaoAllFilter'", TextView.class);
    target.tvToutiaoTimeFilter = Utils.findRequiredViewAsType(source, R.id.tv_toutiao_time_filter, "field 'tvToutiaoTimeFilter'", TextView.class);
    target.tvToutiaoHotFilter = Utils.findRequiredViewAsType(source, R.id.tv_toutiao_hot_filter, "field 'tvToutiaoHotFilter'", TextView.class);
    target.toutiaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.toutiao_recyclerView, "field 'toutiaoRecyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ToutiaoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHaoxiaoBack = null;
    target.haoxiaoToolbar = null;
    target.tongbuBanner = null;
    target.tvToutiaoAllFilter = null;
    target.tvToutiaoTimeFilter = null;
    target.tvToutiaoHotFilter = null;
    target.toutiaoRecyclerView = null;
    target.smart = null;

    btnHaoxiaoBackView.setOnClickListener(null);
    btnHaoxiaoBackView = null;
  }
}
