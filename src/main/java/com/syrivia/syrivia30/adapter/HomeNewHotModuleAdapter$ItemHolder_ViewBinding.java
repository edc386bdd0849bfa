/*
 * Assigns the nine view fields of the hot module adapter's row holder from the inflated row by
 * resource id, and nulls them on unbind. The holder kept in target links the two calls: the
 * constructor sets it and unbind clears it first, so one object binds once and unbinds once.
 */
package com.syrivia.syrivia30.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class HomeNewHotModuleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HomeNewHotModuleAdapter.ItemHolder target;

  @UiThread
  public HomeNewHotModuleAdapter$ItemHolder_ViewBinding(HomeNewHotModuleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each call throws when the id is missing under source or the view found is not of the
    // requested class, and names the field in the error using the quoted text.
    target.hotModuleCover = Utils.findRequiredViewAsType(source, R.id.hot_module_cover, "field 'hotModuleCover'", ImageView.class);
    target.hotModuleName = Utils.findRequiredViewAsType(source, R.id.hot_module_name, "field 'hotModuleName'", TextView.class);
    target.hotModuleDes = Utils.findRequiredViewAsType(source, R.id.hot_module_des, "field 'hotModuleDes'", TextView.class);
    target.hotModuleLocation = Utils.findRequiredViewAsType(source, R.id.hot_module_location, "field 'hotModuleLocation'", TextView.class);
    target.hotModuleLeft = Utils.findRequiredViewAsType(source, R.id.hot_module_left, "field 'hotModuleLeft'", TextView.class);
    target.hotModuleDistance = Utils.findRequiredViewAsType(source, R.id.hot_module_distance, "field 'hotModuleDistance'", TextView.class);
    target.hotModuleBack = Utils.findRequiredViewAsType(source, R.id.hot_module_back, "field 'hotModuleBack'", ImageView.class);
    target.hotModule = Utils.findRequiredViewAsType(source, R.id.hot_module, "field 'hotModule'", ConstraintLayout.class);
    target.hotModulePrice = Utils.findRequiredViewAsType(source, R.id.hot_module_price, "field 'hotModulePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewHotModuleAdapter.ItemHolder target = this.target;
    // A repeated unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotModuleCover = null;
    target.hotModuleName = null;
    target.hotModuleDes = null;
    target.hotModuleLocation = null;
    target.hotModuleLeft = null;
    target.hotModuleDistance = null;
    target.hotModuleBack = null;
    target.hotModule = null;
    target.hotModulePrice = null;
  }
}
