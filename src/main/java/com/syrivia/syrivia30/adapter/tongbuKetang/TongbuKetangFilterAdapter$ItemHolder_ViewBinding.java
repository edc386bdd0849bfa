/*
 * Binds the filter row's text view from an inflated item view into the holder's field and clears
 * it again on unbind.
 */
package com.syrivia.syrivia30.adapter.tongbuKetang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class TongbuKetangFilterAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TongbuKetangFilterAdapter.ItemHolder target;

  @UiThread
  public TongbuKetangFilterAdapter$ItemHolder_ViewBinding(TongbuKetangFilterAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvTongbuFilter, "field 'tvFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongbuKetangFilterAdapter.ItemHolder target = this.target;
    // A second unbind throws here because the first call nulls target, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
  }
}
