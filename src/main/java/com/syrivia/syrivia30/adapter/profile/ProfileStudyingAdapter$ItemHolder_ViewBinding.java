/*
 * Looks up the six views of a ProfileStudyingAdapter row by id and assigns them to the holder's
 * fields. There is one image and five text labels. unbind releases them again.
 */
package com.syrivia.syrivia30.adapter.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;

public class ProfileStudyingAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ProfileStudyingAdapter.ItemHolder target;

  @UiThread
  public ProfileStudyingAdapter$ItemHolder_ViewBinding(ProfileStudyingAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing from source or the view there has another type, so
    // the row layout must hold all six ids with these view classes.
    target.ivProfileModulePic = Utils.findRequiredViewAsType(source, R.id.ivProfileModulePic, "field 'ivProfileModulePic'", NiceImageView.class);
    target.tvProfileModuleName = Utils.findRequiredViewAsType(source, R.id.tvProfileModuleName, "field 'tvProfileModuleName'", TextView.class);
    target.tvProfileModuleDes = Utils.findRequiredViewAsType(source, R.id.tvProfileModuleDes, "field 'tvProfileModuleDes'", TextView.class);
    target.tvProfileDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvProfileDiscountPrice, "field 'tvProfileDiscountPrice'", TextView.class);
    target.tvProfileRawPrice = Utils.findRequiredViewAsType(source, R.id.tvProfileRawPrice, "field 'tvProfileRawPrice'", TextView.class);
    target.tvProfileModuleEnrolled = Utils.findRequiredViewAsType(source, R.id.tvProfileModuleEnrolled, "field 'tvProfileModuleEnrolled'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileStudyingAdapter.ItemHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivProfileModulePic = null;
    target.tvProfileModuleName = null;
    target.tvProfileModuleDes = null;
    target.tvProfileDiscountPrice = null;
    target.tvProfileRawPrice = null;
    target.tvProfileModuleEnrolled = null;
  }
}
