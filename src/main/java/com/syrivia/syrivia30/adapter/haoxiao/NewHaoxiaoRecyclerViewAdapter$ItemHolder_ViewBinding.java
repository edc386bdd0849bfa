/*
 * Fills the item holder's view fields with child views found by resource id under the row view,
 * and clears them again. The constructor looks each view up with ButterKnife's
 * Utils.findRequiredViewAsType, which fails if the id is absent or the view is of another type.
 * unbind nulls every field and drops the holder reference, so the views can be released and a
 * second unbind throws.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.syrivia.syrivia30.R;

public class NewHaoxiaoRecyclerViewAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is null after unbind, and that null is how a repeated
   * unbind is detected.
   */
  private NewHaoxiaoRecyclerViewAdapter.ItemHolder target;

  @UiThread
  public NewHaoxiaoRecyclerViewAdapter$ItemHolder_ViewBinding(
      NewHaoxiaoRecyclerViewAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each description string names the field, so a failed lookup reports which field could not be
    // bound. The lookups do not depend on each other, so their order does not matter.
    target.ivSchoolCover = Utils.findRequiredViewAsType(source, R.id.ivSchoolCover, "field 'ivSchoolCover'", ImageView.class);
    target.btnPhoneCall = Utils.findRequiredViewAsType(source, R.id.btn_phoneCall, "field 'btnPhoneCall'", ImageView.class);
    target.tvSchoolTitle = Utils.findRequiredViewAsType(source, R.id.tvSchoolTitle, "field 'tvSchoolTitle'", TextView.class);
    target.tvSchoolRating = Utils.findRequiredViewAsType(source, R.id.tv_school_rating, "field 'tvSchoolRating'", TextView.class);
    target.tvSchoolLocation = Utils.findRequiredViewAsType(source, R.id.tvSchoolLocation, "field 'tvSchoolLocation'", TextView.class);
    target.money1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
    target.schoolModuleName1 = Utils.findRequiredViewAsType(source, R.id.school_module_name1, "field 'schoolModuleName1'", TextView.class);
    target.enroll1 = Utils.findRequiredViewAsType(source, R.id.enroll1, "field 'enroll1'", TextView.class);
    target.rawMoney1 = Utils.findRequiredViewAsType(source, R.id.rawMoney1, "field 'rawMoney1'", TextView.class);
    target.module1 = Utils.findRequiredViewAsType(source, R.id.module1, "field 'module1'", ConstraintLayout.class);
    target.money2 = Utils.findRequiredViewAsType(source, R.id.money2, "field 'money2'", TextView.class);
    target.schoolModuleName2 = Utils.findRequiredViewAsType(source, R.id.school_module_name2, "field 'schoolModuleName2'", TextView.class);
    target.enroll2 = Utils.findRequiredViewAsType(source, R.id.enroll2, "field 'enroll2'", TextView.class);
    target.rawMoney2 = Utils.findRequiredViewAsType(source, R.id.rawMoney2, "field 'rawMoney2'", TextView.class);
    target.module2 = Utils.findRequiredViewAsType(source, R.id.module2, "field 'module2'", ConstraintLayout.class);
    target.schoolRating = Utils.findRequiredViewAsType(source, R.id.school_rating, "field 'schoolRating'", SimpleRatingBar.class);
    target.schoolItem = Utils.findRequiredViewAsType(source, R.id.school_item, "field 'schoolItem'", ConstraintLayout.class);
    target.tvSchoolDistance = Utils.findRequiredViewAsType(source, R.id.tvSchoolDistance, "field 'tvSchoolDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHaoxiaoRecyclerViewAdapter.ItemHolder target = this.target;
    // A second unbind on the same binding ends here with IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding has no link to the holder from
    // this point even though the local still reaches it.
    this.target = null;

    target.ivSchoolCover = null;
    target.btnPhoneCall = null;
    target.tvSchoolTitle = null;
    target.tvSchoolRating = null;
    target.tvSchoolLocation = null;
    target.money1 = null;
    target.schoolModuleName1 = null;
    target.enroll1 = null;
    target.rawMoney1 = null;
    target.module1 = null;
    target.money2 = null;
    target.schoolModuleName2 = null;
    target.enroll2 = null;
    target.rawMoney2 = null;
    target.module2 = null;
    target.schoolRating = null;
    target.schoolItem = null;
    target.tvSchoolDistance = null;
  }
}
