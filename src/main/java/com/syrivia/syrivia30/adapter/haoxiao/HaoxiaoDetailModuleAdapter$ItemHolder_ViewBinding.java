/*
 * Connects the four view fields of a HaoxiaoDetailModuleAdapter.ItemHolder to views in its
 * inflated row, and later clears them. The constructor does the lookups once, and unbind detaches
 * the holder and nulls each field.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;

public class HaoxiaoDetailModuleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HaoxiaoDetailModuleAdapter.ItemHolder target;

  public HaoxiaoDetailModuleAdapter$ItemHolder_ViewBinding(
      HaoxiaoDetailModuleAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view has another type, so the layout and the holder must agree.
    target.haoxiaoModuleIcon = Utils.findRequiredViewAsType(source, R.id.haoxiao_module_icon, "field 'haoxiaoModuleIcon'", NiceImageView.class);
    target.tvHaokeModuleName = Utils.findRequiredViewAsType(source, R.id.tvHaokeModuleName, "field 'tvHaokeModuleName'", TextView.class);
    target.haoxiaoModuleCount = Utils.findRequiredViewAsType(source, R.id.haoxiao_module_count, "field 'haoxiaoModuleCount'", TextView.class);
    target.haoxiaoModuleMoney = Utils.findRequiredViewAsType(source, R.id.haoxiao_module_money, "field 'haoxiaoModuleMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    HaoxiaoDetailModuleAdapter.ItemHolder target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haoxiaoModuleIcon = null;
    target.tvHaokeModuleName = null;
    target.haoxiaoModuleCount = null;
    target.haoxiaoModuleMoney = null;
  }
}
