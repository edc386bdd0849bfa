/*
 * Connects an ItemHolder to the views of one inflated row and later releases them: the constructor
 * looks up five views by id under the given root and stores them in the holder's fields, and
 * unbind sets those fields back to null. Unbind may run once per binding, because it drops its
 * target first and a second call finds it null.
 */
package com.syrivia.syrivia30.adapter;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class HaokeDetailRecyclerViewAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HaokeDetailRecyclerViewAdapter.ItemHolder target;

  @UiThread
  public HaokeDetailRecyclerViewAdapter$ItemHolder_ViewBinding(
      HaokeDetailRecyclerViewAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, so a layout missing any of these ids fails when the holder is built.
    target.tvLessonName = Utils.findRequiredViewAsType(source, R.id.tvLessonName, "field 'tvLessonName'", TextView.class);
    target.tvLessonPlayNum = Utils.findRequiredViewAsType(source, R.id.tvLessonPlayNum, "field 'tvLessonPlayNum'", TextView.class);
    target.btnLessonPlayOk = Utils.findRequiredViewAsType(source, R.id.btnLessonPlayOk, "field 'btnLessonPlayOk'", ImageView.class);
    target.btnLessonLock = Utils.findRequiredViewAsType(source, R.id.btnLessonLock, "field 'btnLessonLock'", ImageView.class);
    target.itemHaoke = Utils.findRequiredViewAsType(source, R.id.item_haoke, "field 'itemHaoke'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HaokeDetailRecyclerViewAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLessonName = null;
    target.tvLessonPlayNum = null;
    target.btnLessonPlayOk = null;
    target.btnLessonLock = null;
    target.itemHaoke = null;
  }
}
