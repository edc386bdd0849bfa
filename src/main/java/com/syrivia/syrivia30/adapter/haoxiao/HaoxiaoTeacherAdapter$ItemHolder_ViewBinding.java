/*
 * Binds the four row views of a HaoxiaoTeacherAdapter item holder from its inflated layout into
 * the holder's fields, and clears them again in unbind. The constructor fills the fields and
 * unbind empties them, so each binding can be unbound only once.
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

public class HaoxiaoTeacherAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HaoxiaoTeacherAdapter.ItemHolder target;

  @UiThread
  public HaoxiaoTeacherAdapter$ItemHolder_ViewBinding(HaoxiaoTeacherAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.haoxiaoModuleIcon = Utils.findRequiredViewAsType(source, R.id.haoxiao_module_icon, "field 'haoxiaoModuleIcon'", NiceImageView.class);
    target.tvHaokeModuleName = Utils.findRequiredViewAsType(source, R.id.tvHaokeModuleName, "field 'tvHaokeModuleName'", TextView.class);
    target.haoxiaoModuleCount = Utils.findRequiredViewAsType(source, R.id.haoxiao_module_count, "field 'haoxiaoModuleCount'", TextView.class);
    target.haoxiaoModuleMoney = Utils.findRequiredViewAsType(source, R.id.haoxiao_module_money, "field 'haoxiaoModuleMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaoxiaoTeacherAdapter.ItemHolder target = this.target;
    // A second unbind lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the old views reachable.
    target.haoxiaoModuleIcon = null;
    target.tvHaokeModuleName = null;
    target.haoxiaoModuleCount = null;
    target.haoxiaoModuleMoney = null;
  }
}
