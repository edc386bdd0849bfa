/*
 * Fills the teacher item holder's avatar and name fields from the row view by resource id, failing
 * if either view is absent or of another type. unbind nulls both fields and drops the holder, so a
 * second unbind throws IllegalStateException.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class NewHaoxiaoTeacherAdapter$ItemHolder_ViewBinding implements Unbinder {
  private NewHaoxiaoTeacherAdapter.ItemHolder target;

  @UiThread
  public NewHaoxiaoTeacherAdapter$ItemHolder_ViewBinding(NewHaoxiaoTeacherAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.ivTeacherAvatar = Utils.findRequiredViewAsType(source, R.id.ivTeacherAvatar, "field 'ivTeacherAvatar'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHaoxiaoTeacherAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference first is what makes the null check above catch a repeated
    // call.
    this.target = null;

    target.ivTeacherAvatar = null;
    target.tvTeacherName = null;
  }
}
