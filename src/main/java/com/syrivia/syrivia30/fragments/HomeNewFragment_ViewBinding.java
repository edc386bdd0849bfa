/*
 * Binds the views of HomeNewFragment. The constructor looks up each required view in source, casts
 * it where a specific type is needed, assigns it to the fragment's field, and on five clickable
 * views sets debouncing listeners that forward to onViewClicked. unbind nulls every bound field,
 * removes those listeners, and throws if it is called a second time.
 */
package com.syrivia.syrivia30.fragments;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.utils.NoScrollViewPager;

public class HomeNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment stays set until unbind; a null value here marks the bindings as already cleared.
   */
  private HomeNewFragment target;

  /**
   * The five click-bound views are kept so that unbind can detach their listeners.
   */
  private View tuijianTagView;
  private View vipTagView;
  private View searchButtonView;
  private View btnMessageView;
  private View btnChangeLocationView;

  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is missing, and the description string is
    // used in its message.
    view = Utils.findRequiredView(source, R.id.tuijianTag, "field 'tuijianTag' and method 'onViewClicked'");
    // castView checks that the view is a TextView before the assignment.
    target.tuijianTag = Utils.castView(view, R.id.tuijianTag, "field 'tuijianTag'", TextView.class);
    tuijianTagView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vipTag, "field 'vipTag' and method 'onViewClicked'");
    target.vipTag = Utils.castView(view, R.id.vipTag, "field 'vipTag'", ImageView.class);
    vipTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The indicators are kept as plain View, so no cast is done.
    target.tuijianTagIndicator = Utils.findRequiredView(source, R.id.tuijianTagIndicator, "field 'tuijianTagIndicator'");
    target.vipTagIndicator = Utils.findRequiredView(source, R.id.vipTagIndicator, "field 'vipTagIndicator'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoScrollViewPager.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'onViewClicked'");
    target.searchButton = Utils.castView(view, R.id.search_button, "field 'searchButton'", TextView.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.locateIcon = Utils.findRequiredViewAsType(source, R.id.locate_icon, "field 'locateIcon'", ImageView.class);
    target.homeLocation = Utils.findRequiredViewAsType(source, R.id.home_location, "field 'homeLocation'", TextView.class);
    target.homeWeather = Utils.findRequiredViewAsType(source, R.id.home_weather, "field 'homeWeather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnMessage, "field 'btnMessage' and method 'onViewClicked'");
    target.btnMessage = Utils.castView(view, R.id.btnMessage, "field 'btnMessage'", ImageView.class);
    btnMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChangeLocation, "field 'btnChangeLocation' and method 'onViewClicked'");
    // btnChangeLocation is typed as View, so the found view is assigned without castView.
    target.btnChangeLocation = view;
    btnChangeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchTop = Utils.findRequiredViewAsType(source, R.id.search_top, "field 'searchTop'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HomeNewFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call hits the check above.
    this.target = null;

    target.tuijianTag = null;
    target.vipTag = null;
    target.tuijianTagIndicator = null;
    target.vipTagIndicator = null;
    target.pager = null;
    target.topBar = null;
    target.searchBar = null;
    target.searchButton = null;
    target.locateIcon = null;
    target.homeLocation = null;
    target.homeWeather = null;
    target.btnMessage = null;
    target.btnChangeLocation = null;
    target.searchTop = null;

    // Removing each listener drops the view's reference to the fragment through the anonymous
    // listener.
    tuijianTagView.setOnClickListener(null);
    tuijianTagView = null;
    vipTagView.setOnClickListener(null);
    vipTagView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    btnMessageView.setOnClickListener(null);
    btnMessageView = null;
    btnChangeLocationView.setOnClickListener(null);
    btnChangeLocationView = null;
  }
}
