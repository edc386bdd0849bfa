/*
 * Links the six view fields of a HaoxiaoRecyclerViewAdapterOldDuo.ItemHolder to views in its row,
 * from the cover ImageView to the FrameLayout root that receives clicks, and clears them on
 * unbind. The ids here are camel-case, and they must match the row layout that the adapter
 * inflates.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.syrivia.syrivia30.R;

public class HaoxiaoRecyclerViewAdapterOldDuo$ItemHolder_ViewBinding implements Unbinder {
  private HaoxiaoRecyclerViewAdapterOldDuo.ItemHolder target;

  public HaoxiaoRecyclerViewAdapterOldDuo$ItemHolder_ViewBinding(
      HaoxiaoRecyclerViewAdapterOldDuo.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view's type differs; for example, itemSchool
    // must be a FrameLayout.
    target.ivSchoolCover = Utils.findRequiredViewAsType(source, R.id.ivSchoolCover, "field 'ivSchoolCover'", ImageView.class);
    target.tvSchoolname = Utils.findRequiredViewAsType(source, R.id.tvSchoolname, "field 'tvSchoolname'", TextView.class);
    target.schoolRating = Utils.findRequiredViewAsType(source, R.id.schoolRating, "field 'schoolRating'", SimpleRatingBar.class);
    target.tvSchoolRating = Utils.findRequiredViewAsType(source, R.id.tvSchoolRating, "field 'tvSchoolRating'", TextView.class);
    target.tvSchoolComment = Utils.findRequiredViewAsType(source, R.id.tvSchoolComment, "field 'tvSchoolComment'", TextView.class);
    target.itemSchool = Utils.findRequiredViewAsType(source, R.id.itemSchool, "field 'itemSchool'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HaoxiaoRecyclerViewAdapterOldDuo.ItemHolder target = this.target;
    // A repeated unbind throws, because the first call nulled target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSchoolCover = null;
    target.tvSchoolname = null;
    target.schoolRating = null;
    target.tvSchoolRating = null;
    target.tvSchoolComment = null;
    target.itemSchool = null;
  }
}
