/*
 * Binds SchoolTeacherFragment's RecyclerView field to intro_module_rv, the same id the course list
 * fragment uses, and nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.syrivia.syrivia30.haoxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class SchoolTeacherFragment_ViewBinding implements Unbinder {
  private SchoolTeacherFragment target;

  @UiThread
  public SchoolTeacherFragment_ViewBinding(SchoolTeacherFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks intro_module_rv or that view is not a RecyclerView.
    target.introModuleRv = Utils.findRequiredViewAsType(source, R.id.intro_module_rv, "field 'introModuleRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolTeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introModuleRv = null;
  }
}
