package com.syrivia.syrivia30.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrivia.syrivia30.R;

/**
 * Looks up the fragment's refresh layout and list; the header's views are bound separately by
 * RecommendFragment$HeaderViewHolder_ViewBinding.
 */
public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    // Throws when the id is absent from the layout; the message names the field that needs it.
    target.smartRL = Utils.findRequiredViewAsType(source, R.id.smartRL, "field 'smartRL'", SmartRefreshLayout.class);
    target.xiubaRecyclerView = Utils.findRequiredViewAsType(source, R.id.xiubaRecyclerView, "field 'xiubaRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRL = null;
    target.xiubaRecyclerView = null;
  }
}
