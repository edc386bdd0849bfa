/*
 * Looks up the two views of one filter row in the inflated item layout and stores them on the
 * holder, then clears them again on unbind.
 */
package com.syrivia.syrivia30.haoke.hehuoren;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class HehuorenFilterAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HehuorenFilterAdapter.ItemHolder target;

  public HehuorenFilterAdapter$ItemHolder_ViewBinding(HehuorenFilterAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not of the stated type, so a renamed id in
    // item_hehuoren_filter fails when the row is created.
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    target.itemFangfaFilter = Utils.findRequiredViewAsType(source, R.id.item_fangfa_filter, "field 'itemFangfaFilter'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HehuorenFilterAdapter.ItemHolder target = this.target;
    // A second unbind on the same binding throws, because the first unbind already set the target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFilter = null;
    target.itemFangfaFilter = null;
  }
}
