/*
 * Binds SchoolModuleFragment's single RecyclerView field to intro_module_rv in the given layout
 * and clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.syrivia.syrivia30.haoxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class SchoolModuleFragment_ViewBinding implements Unbinder {
  private SchoolModuleFragment target;

  @UiThread
  public SchoolModuleFragment_ViewBinding(SchoolModuleFragment target, View source) {
    this.target = target;

    // Throws if the layout has no intro_module_rv view or that view is not a RecyclerView.
    target.introModuleRv = Utils.findRequiredViewAsType(source, R.id.intro_module_rv, "field 'introModuleRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolModuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introModuleRv = null;
  }
}
