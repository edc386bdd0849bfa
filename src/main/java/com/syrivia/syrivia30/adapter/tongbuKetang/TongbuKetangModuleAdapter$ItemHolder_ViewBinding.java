/*
 * Looks up the module row's icon, its text fields and its root layout by id and stores them in the
 * holder's fields, then nulls them all on unbind so the holder stops referencing the views. Each
 * lookup uses findRequiredViewAsType, which fails when a view with that id is missing or has
 * another type and names the field in its message.
 */
package com.syrivia.syrivia30.adapter.tongbuKetang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;

public class TongbuKetangModuleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TongbuKetangModuleAdapter.ItemHolder target;

  @UiThread
  public TongbuKetangModuleAdapter$ItemHolder_ViewBinding(TongbuKetangModuleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.haokeModuleIcon = Utils.findRequiredViewAsType(source, R.id.haoke_module_icon, "field 'haokeModuleIcon'", NiceImageView.class);
    target.tvModuleNums = Utils.findRequiredViewAsType(source, R.id.tvModuleNums, "field 'tvModuleNums'", TextView.class);
    target.tvHaokeModuleName = Utils.findRequiredViewAsType(source, R.id.tvHaokeModuleName, "field 'tvHaokeModuleName'", TextView.class);
    target.tvModuleDescription = Utils.findRequiredViewAsType(source, R.id.tvModuleDescription, "field 'tvModuleDescription'", TextView.class);
    target.tvTutor = Utils.findRequiredViewAsType(source, R.id.tvTutor, "field 'tvTutor'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tvPlayNum, "field 'tvPlayNum'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    // The root ConstraintLayout is bound too because the adapter attaches its row click handler to
    // it rather than to a child view.
    target.haokeModuleItem = Utils.findRequiredViewAsType(source, R.id.haoke_module_item, "field 'haokeModuleItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongbuKetangModuleAdapter.ItemHolder target = this.target;
    // A repeated unbind throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haokeModuleIcon = null;
    target.tvModuleNums = null;
    target.tvHaokeModuleName = null;
    target.tvModuleDescription = null;
    target.tvTutor = null;
    target.tvPlayNum = null;
    target.tvLike = null;
    target.haokeModuleItem = null;
  }
}
