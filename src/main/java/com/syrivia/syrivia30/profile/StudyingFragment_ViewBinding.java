/*
 * Binds the fragment's two view fields to views in the inflated layout and clears them again on
 * unbind. The constructor looks up each id in the source view and checks its type. unbind may run
 * only once: it forgets the target first, so a second call throws.
 */
package com.syrivia.syrivia30.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrivia.syrivia30.R;

public class StudyingFragment_ViewBinding implements Unbinder {
  private StudyingFragment target;

  @UiThread
  public StudyingFragment_ViewBinding(StudyingFragment target, View source) {
    this.target = target;

    target.studyingRec = Utils.findRequiredViewAsType(source, R.id.studyingRec, "field 'studyingRec'", RecyclerView.class);
    target.studyingRl = Utils.findRequiredViewAsType(source, R.id.studying_rl, "field 'studyingRl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studyingRec = null;
    target.studyingRl = null;
  }
}
