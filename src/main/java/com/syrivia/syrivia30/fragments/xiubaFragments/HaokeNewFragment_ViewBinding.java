/*
 * Connects the views of a HaokeNewFragment layout to that fragment's fields, and later disconnects
 * them. The constructor looks up each view by id under the given source view and stores it in the
 * matching field of the target. The lookup throws if a view is missing or, for typed lookups, is
 * of another class. unbind sets those same fields back to null and drops the target, so calling
 * unbind a second time throws.
 */
package com.syrivia.syrivia30.fragments.xiubaFragments;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrivia.syrivia30.R;

public class HaokeNewFragment_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind. The null value it gets afterwards is how unbind
   * detects a repeated call.
   */
  private HaokeNewFragment target;

  public HaokeNewFragment_ViewBinding(HaokeNewFragment target, View source) {
    this.target = target;

    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", EditText.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", TextView.class);
    target.locateIcon = Utils.findRequiredViewAsType(source, R.id.locate_icon, "field 'locateIcon'", ImageView.class);
    target.homeLocation = Utils.findRequiredViewAsType(source, R.id.home_location, "field 'homeLocation'", TextView.class);
    target.homeWeather = Utils.findRequiredViewAsType(source, R.id.home_weather, "field 'homeWeather'", TextView.class);
    target.btnMessage = Utils.findRequiredViewAsType(source, R.id.btnMessage, "field 'btnMessage'", ImageView.class);
    // This one is looked up without a type check, so any View class with this id is accepted for
    // btnChangeLocation.
    target.btnChangeLocation = Utils.findRequiredView(source, R.id.btnChangeLocation, "field 'btnChangeLocation'");
    target.haokeRecyclerview = Utils.findRequiredViewAsType(source, R.id.haoke_recyclerview, "field 'haokeRecyclerview'", RecyclerView.class);
    target.haokeFilterTop = Utils.findRequiredViewAsType(source, R.id.haoke_filter_top, "field 'haokeFilterTop'", RecyclerView.class);
    target.tuijianTag = Utils.findRequiredViewAsType(source, R.id.tuijianTag, "field 'tuijianTag'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.searchTop = Utils.findRequiredViewAsType(source, R.id.search_top, "field 'searchTop'", ConstraintLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", ConstraintLayout.class);
    target.smartRL = Utils.findRequiredViewAsType(source, R.id.smartRL, "field 'smartRL'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HaokeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields. A second unbind therefore fails at the null check
    // instead of running again.
    this.target = null;

    // Each of the fourteen fields set in the constructor is cleared here, so the fragment no
    // longer holds views from the layout it was bound to.
    target.searchBar = null;
    target.searchButton = null;
    target.locateIcon = null;
    target.homeLocation = null;
    target.homeWeather = null;
    target.btnMessage = null;
    target.btnChangeLocation = null;
    target.haokeRecyclerview = null;
    target.haokeFilterTop = null;
    target.tuijianTag = null;
    target.topBar = null;
    target.searchTop = null;
    target.topView = null;
    target.smartRL = null;
  }
}
