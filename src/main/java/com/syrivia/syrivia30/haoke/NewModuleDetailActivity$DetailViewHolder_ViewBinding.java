/*
 * Looks up the five header views of a NewModuleDetailActivity.DetailViewHolder inside a source
 * view and stores them in its fields, then clears them again on unbind. The constructor does every
 * lookup at once and fails on any missing id. unbind works only once: it nulls target before the
 * fields, so a second call throws.
 */
package com.syrivia.syrivia30.haoke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class NewModuleDetailActivity$DetailViewHolder_ViewBinding implements Unbinder {
  private NewModuleDetailActivity.DetailViewHolder target;

  @UiThread
  public NewModuleDetailActivity$DetailViewHolder_ViewBinding(
      NewModuleDetailActivity.DetailViewHolder target, View source) {
    this.target = target;

    target.moduleDetailHint = Utils.findRequiredView(source, R.id.module_detail_hint, "field 'moduleDetailHint'");
    // The AsType lookups also cast the found view to the given class. A layout whose plus_icon is
    // not an ImageView therefore fails here rather than at first use.
    target.plusIcon = Utils.findRequiredViewAsType(source, R.id.plus_icon, "field 'plusIcon'", ImageView.class);
    target.muluTag = Utils.findRequiredViewAsType(source, R.id.mulu_tag, "field 'muluTag'", TextView.class);
    target.tagIndicator = Utils.findRequiredView(source, R.id.tagIndicator, "field 'tagIndicator'");
    target.totalModule = Utils.findRequiredViewAsType(source, R.id.total_module, "field 'totalModule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewModuleDetailActivity.DetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moduleDetailHint = null;
    target.plusIcon = null;
    target.muluTag = null;
    target.tagIndicator = null;
    target.totalModule = null;
  }
}
