/*
 * Wires the seven view fields of a HaoxiaoRecyclerViewAdapterOld.ItemHolder to views in its row,
 * from the cover image to the clickable root layout. The constructor resolves all of them at once,
 * and unbind detaches the holder and nulls every field.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;

public class HaoxiaoRecyclerViewAdapterOld$ItemHolder_ViewBinding implements Unbinder {
  private HaoxiaoRecyclerViewAdapterOld.ItemHolder target;

  public HaoxiaoRecyclerViewAdapterOld$ItemHolder_ViewBinding(
      HaoxiaoRecyclerViewAdapterOld.ItemHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing or mistyped view throws and leaves the
    // later fields unset.
    target.schoolImg = Utils.findRequiredViewAsType(source, R.id.school_img, "field 'schoolImg'", NiceImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.schoolRating = Utils.findRequiredViewAsType(source, R.id.school_rating, "field 'schoolRating'", SimpleRatingBar.class);
    target.tvSchoolRating = Utils.findRequiredViewAsType(source, R.id.tv_school_rating, "field 'tvSchoolRating'", TextView.class);
    target.tvSchoolLocation = Utils.findRequiredViewAsType(source, R.id.tv_school_location, "field 'tvSchoolLocation'", TextView.class);
    target.tvSchoolComment = Utils.findRequiredViewAsType(source, R.id.tv_school_comment, "field 'tvSchoolComment'", TextView.class);
    // The view with this id must be a ConstraintLayout, and the adapter attaches its click
    // listener to it.
    target.schoolItem = Utils.findRequiredViewAsType(source, R.id.school_item, "field 'schoolItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HaoxiaoRecyclerViewAdapterOld.ItemHolder target = this.target;
    // This guards against a second unbind: target is nulled right after, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolImg = null;
    target.tvSchoolName = null;
    target.schoolRating = null;
    target.tvSchoolRating = null;
    target.tvSchoolLocation = null;
    target.tvSchoolComment = null;
    target.schoolItem = null;
  }
}
