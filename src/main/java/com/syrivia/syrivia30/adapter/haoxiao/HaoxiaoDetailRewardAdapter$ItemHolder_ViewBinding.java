/*
 * Binds the single TextView field of a HaoxiaoDetailRewardAdapter.ItemHolder to the
 * tvSchoolDetailReward view of its row and clears it on unbind.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class HaoxiaoDetailRewardAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HaoxiaoDetailRewardAdapter.ItemHolder target;

  public HaoxiaoDetailRewardAdapter$ItemHolder_ViewBinding(
      HaoxiaoDetailRewardAdapter.ItemHolder target, View source) {
    this.target = target;

    // The lookup throws if the row lacks this id or the view is not a TextView.
    target.tvSchoolDetailReward = Utils.findRequiredViewAsType(source, R.id.tvSchoolDetailReward, "field 'tvSchoolDetailReward'", TextView.class);
  }

  @Override
  public void unbind() {
    HaoxiaoDetailRewardAdapter.ItemHolder target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchoolDetailReward = null;
  }
}
