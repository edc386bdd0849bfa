/*
 * Connects a DingdanActivity to the four views it needs and clears those references again on
 * unbind.
 */
package com.syrivia.syrivia30.allActivities;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrivia.syrivia30.R;

public class DingdanActivity_ViewBinding implements Unbinder {
  private DingdanActivity target;

  public DingdanActivity_ViewBinding(DingdanActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DingdanActivity_ViewBinding(DingdanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class,
    // and the field name goes into the message.
    target.tuijianTag = Utils.findRequiredViewAsType(source, R.id.tuijianTag, "field 'tuijianTag'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.smartRL = Utils.findRequiredViewAsType(source, R.id.smartRL, "field 'smartRL'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DingdanActivity target = this.target;
    // Clearing target first makes a second unbind call fail here, before any field is touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuijianTag = null;
    target.topBar = null;
    target.tvMessage = null;
    target.smartRL = null;
  }
}
