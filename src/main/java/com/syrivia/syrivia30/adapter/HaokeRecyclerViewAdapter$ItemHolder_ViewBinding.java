/*
 * Connects the nine view fields of an adapter row holder to the matching views in the row layout,
 * and releases them again. The constructor keeps the holder and fills each field by id. unbind
 * forgets the holder and nulls every field, so each binding object serves one bind and one unbind.
 */
package com.syrivia.syrivia30.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class HaokeRecyclerViewAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HaokeRecyclerViewAdapter.ItemHolder target;

  @UiThread
  public HaokeRecyclerViewAdapter$ItemHolder_ViewBinding(HaokeRecyclerViewAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not of the given
    // class; the quoted text names the field in that error.
    target.haokeModuleItem = Utils.findRequiredViewAsType(source, R.id.haoke_module_item, "field 'haokeModuleItem'", ConstraintLayout.class);
    target.moduleIcon = Utils.findRequiredViewAsType(source, R.id.haoke_module_icon, "field 'moduleIcon'", ImageView.class);
    target.tvModuleNums = Utils.findRequiredViewAsType(source, R.id.tvModuleNums, "field 'tvModuleNums'", TextView.class);
    target.tvHaokeModuleName = Utils.findRequiredViewAsType(source, R.id.tvHaokeModuleName, "field 'tvHaokeModuleName'", TextView.class);
    target.tvTutor = Utils.findRequiredViewAsType(source, R.id.tvTutor, "field 'tvTutor'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tvPlayNum, "field 'tvPlayNum'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.tvModuleDescription = Utils.findRequiredViewAsType(source, R.id.tvModuleDescription, "field 'tvModuleDescription'", TextView.class);
    target.tvModuleCate = Utils.findRequiredViewAsType(source, R.id.tvModuleCate, "field 'tvModuleCate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaokeRecyclerViewAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields are cleared, so a second unbind call fails
    // at the check above instead of clearing twice.
    this.target = null;

    target.haokeModuleItem = null;
    target.moduleIcon = null;
    target.tvModuleNums = null;
    target.tvHaokeModuleName = null;
    target.tvTutor = null;
    target.tvPlayNum = null;
    target.tvLike = null;
    target.tvModuleDescription = null;
    target.tvModuleCate = null;
  }
}
