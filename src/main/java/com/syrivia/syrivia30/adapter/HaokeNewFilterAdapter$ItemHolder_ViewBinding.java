/*
 * Wires a filter ItemHolder to its row: the constructor finds the name text, the indicator view
 * and the row layout by id under the given root and fills the holder fields, throwing if any is
 * missing or of the wrong class. unbind nulls those fields and the stored target, so a second call
 * throws.
 */
package com.syrivia.syrivia30.adapter;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class HaokeNewFilterAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HaokeNewFilterAdapter.ItemHolder target;

  @UiThread
  public HaokeNewFilterAdapter$ItemHolder_ViewBinding(HaokeNewFilterAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.filterName = Utils.findRequiredViewAsType(source, R.id.filter_name, "field 'filterName'", TextView.class);
    target.filterIndicator = Utils.findRequiredView(source, R.id.filter_indicator, "field 'filterIndicator'");
    target.haokeNewFilter = Utils.findRequiredViewAsType(source, R.id.haoke_new_filter, "field 'haokeNewFilter'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HaokeNewFilterAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterName = null;
    target.filterIndicator = null;
    target.haokeNewFilter = null;
  }
}
