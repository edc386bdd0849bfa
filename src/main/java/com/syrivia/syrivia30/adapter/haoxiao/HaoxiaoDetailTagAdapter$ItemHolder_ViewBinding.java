/*
 * Ties the schoolDetailTag TextView of a HaoxiaoDetailTagAdapter.ItemHolder to its row view and
 * releases it on unbind. The lookup throws if the row lacks school_detail_tag or that view is not
 * a TextView.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class HaoxiaoDetailTagAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HaoxiaoDetailTagAdapter.ItemHolder target;

  public HaoxiaoDetailTagAdapter$ItemHolder_ViewBinding(HaoxiaoDetailTagAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.schoolDetailTag = Utils.findRequiredViewAsType(source, R.id.school_detail_tag, "field 'schoolDetailTag'", TextView.class);
  }

  @Override
  public void unbind() {
    HaoxiaoDetailTagAdapter.ItemHolder target = this.target;
    // Only the first unbind succeeds, and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolDetailTag = null;
  }
}
