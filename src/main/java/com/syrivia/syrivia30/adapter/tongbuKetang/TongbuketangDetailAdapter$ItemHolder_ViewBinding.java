/*
 * Binds the lesson row's name text and its two icons from the inflated view into the holder.
 * unbind nulls those three fields after a check that throws if the bindings were already cleared.
 */
package com.syrivia.syrivia30.adapter.tongbuKetang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class TongbuketangDetailAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TongbuketangDetailAdapter.ItemHolder target;

  @UiThread
  public TongbuketangDetailAdapter$ItemHolder_ViewBinding(TongbuketangDetailAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvLessonName = Utils.findRequiredViewAsType(source, R.id.tvLessonName, "field 'tvLessonName'", TextView.class);
    // Both image views are bound because the adapter shows exactly one of them per row and hides
    // the other.
    target.btnLessonPlayOk = Utils.findRequiredViewAsType(source, R.id.btnLessonPlayOk, "field 'btnLessonPlayOk'", ImageView.class);
    target.btnLessonLock = Utils.findRequiredViewAsType(source, R.id.btnLessonLock, "field 'btnLessonLock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongbuketangDetailAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLessonName = null;
    target.btnLessonPlayOk = null;
    target.btnLessonLock = null;
  }
}
