/*
 * Assigns XiubaRecommendFragment's one RecyclerView field from the view with id
 * xiuba_recyclerView, throwing if it is missing or not a RecyclerView. unbind clears the field,
 * and a second unbind throws because the target is cleared first.
 */
package com.syrivia.syrivia30.fragments.xiubaFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class XiubaRecommendFragment_ViewBinding implements Unbinder {
  private XiubaRecommendFragment target;

  public XiubaRecommendFragment_ViewBinding(XiubaRecommendFragment target, View source) {
    this.target = target;

    target.xiubaRecyclerView = Utils.findRequiredViewAsType(source, R.id.xiuba_recyclerView, "field 'xiubaRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XiubaRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiubaRecyclerView = null;
  }
}
