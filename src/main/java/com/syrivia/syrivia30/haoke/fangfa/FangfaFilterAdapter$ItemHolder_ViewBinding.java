/*
 * Connects a FangfaFilterAdapter.ItemHolder's three view fields to the matching views in an item
 * layout, and later releases them. The constructor finds each view by id and checks its type
 * through Butter Knife's Utils. unbind clears the fields so the holder no longer keeps the views.
 */
package com.syrivia.syrivia30.haoke.fangfa;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class FangfaFilterAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FangfaFilterAdapter.ItemHolder target;

  @UiThread
  public FangfaFilterAdapter$ItemHolder_ViewBinding(FangfaFilterAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Butter Knife throws if the id is absent or the view has another type; the quoted field name
    // goes into that error message.
    target.ivFangfaFilter = Utils.findRequiredViewAsType(source, R.id.iv_fangfa_filter, "field 'ivFangfaFilter'", ImageView.class);
    target.tvFangfaFilter = Utils.findRequiredViewAsType(source, R.id.tv_fangfa_filter, "field 'tvFangfaFilter'", TextView.class);
    target.itemFangfaFilter = Utils.findRequiredViewAsType(source, R.id.item_fangfa_filter, "field 'itemFangfaFilter'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FangfaFilterAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFangfaFilter = null;
    target.tvFangfaFilter = null;
    target.itemFangfaFilter = null;
  }
}
