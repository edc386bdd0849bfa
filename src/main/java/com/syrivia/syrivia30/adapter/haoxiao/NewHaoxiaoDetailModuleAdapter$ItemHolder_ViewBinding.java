/*
 * Binds the six row views of a NewHaoxiaoDetailModuleAdapter item holder into its fields from the
 * inflated layout, and nulls them in unbind. The constructor takes the holder and its root view,
 * and unbind may run only once per binding. A later call throws because the stored target has
 * already been cleared.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;

public class NewHaoxiaoDetailModuleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private NewHaoxiaoDetailModuleAdapter.ItemHolder target;

  @UiThread
  public NewHaoxiaoDetailModuleAdapter$ItemHolder_ViewBinding(
      NewHaoxiaoDetailModuleAdapter.ItemHolder target, View source) {
    this.target = target;

    // Every lookup throws if the id is absent from source or the view has another type, and the
    // quoted text names the field in that error. So the item layout must contain all six ids.
    target.haoxiaoModuleIcon = Utils.findRequiredViewAsType(source, R.id.haoxiao_module_icon, "field 'haoxiaoModuleIcon'", NiceImageView.class);
    target.tvHaokeModuleName = Utils.findRequiredViewAsType(source, R.id.tvHaokeModuleName, "field 'tvHaokeModuleName'", TextView.class);
    target.haoxiaoModuleDes = Utils.findRequiredViewAsType(source, R.id.haoxiao_module_des, "field 'haoxiaoModuleDes'", TextView.class);
    target.haoxiaoModuleMoney = Utils.findRequiredViewAsType(source, R.id.haoxiao_module_money, "field 'haoxiaoModuleMoney'", TextView.class);
    target.haoxiaoModuleRawprice = Utils.findRequiredViewAsType(source, R.id.haoxiao_module_rawprice, "field 'haoxiaoModuleRawprice'", TextView.class);
    target.haoxiaoModuleEnrolled = Utils.findRequiredViewAsType(source, R.id.haoxiao_module_enrolled, "field 'haoxiaoModuleEnrolled'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHaoxiaoDetailModuleAdapter.ItemHolder target = this.target;
    // Reached on a repeated unbind, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call fails at the check above and does
    // not reach them.
    this.target = null;

    target.haoxiaoModuleIcon = null;
    target.tvHaokeModuleName = null;
    target.haoxiaoModuleDes = null;
    target.haoxiaoModuleMoney = null;
    target.haoxiaoModuleRawprice = null;
    target.haoxiaoModuleEnrolled = null;
  }
}
