/*
 * Connects a LingyuanAllActivity to its title text, top bar, school list and refresh layout, and
 * clears those references again on unbind.
 */
package com.syrivia.syrivia30.allActivities;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrivia.syrivia30.R;

public class LingyuanAllActivity_ViewBinding implements Unbinder {
  private LingyuanAllActivity target;

  public LingyuanAllActivity_ViewBinding(LingyuanAllActivity target) {
    // Searches from the window's decor view, so this works only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public LingyuanAllActivity_ViewBinding(LingyuanAllActivity target, View source) {
    this.target = target;

    // Each required lookup throws at once if the id is missing from the layout or the view has the
    // wrong type, naming the field in the message.
    target.tuijianTag = Utils.findRequiredViewAsType(source, R.id.tuijianTag, "field 'tuijianTag'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.schoolRv = Utils.findRequiredViewAsType(source, R.id.school_rv, "field 'schoolRv'", RecyclerView.class);
    target.smartRL = Utils.findRequiredViewAsType(source, R.id.smartRL, "field 'smartRL'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LingyuanAllActivity target = this.target;
    // A second unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuijianTag = null;
    target.topBar = null;
    target.schoolRv = null;
    target.smartRL = null;
  }
}
