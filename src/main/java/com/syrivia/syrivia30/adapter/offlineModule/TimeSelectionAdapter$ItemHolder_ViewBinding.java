/*
 * Binds the time label view of a TimeSelectionAdapter row holder to its field, and clears that
 * field on unbind.
 */
package com.syrivia.syrivia30.adapter.offlineModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class TimeSelectionAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TimeSelectionAdapter.ItemHolder target;

  @UiThread
  public TimeSelectionAdapter$ItemHolder_ViewBinding(TimeSelectionAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the layout passed as source has no view with this id, or if that
    // view is not a TextView.
    target.tvTimeSelection = Utils.findRequiredViewAsType(source, R.id.tvTimeSelection, "field 'tvTimeSelection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSelectionAdapter.ItemHolder target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeSelection = null;
  }
}
