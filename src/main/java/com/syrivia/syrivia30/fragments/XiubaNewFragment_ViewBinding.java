/*
 * Binds views from an inflated layout to the fields of XiubaNewFragment, and routes clicks on four
 * filter text views to its clicks method. The constructor looks up each id in source and casts it
 * when a type is given. It also stores the four clickable views so their listeners can be removed
 * later. unbind() nulls every bound field and listener. It may run only once; a second call throws
 * IllegalStateException.
 */
package com.syrivia.syrivia30.fragments;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.utils.ScrollViewNestedRecyclerView;

//秀吧的view视图绑定框架
public class XiubaNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind() nulls it and treats a null value as "already
   * unbound".
   */
  private XiubaNewFragment target;

  /**
   * This field and the three below hold the clickable views, so unbind() can remove the listeners
   * set on them in the constructor.
   */
  private View view2131820879;

  private View view2131820880;

  private View view2131820882;

  private View view2131820883;

  /**
   * Butterknife's findRequiredView throws when an id is missing, so every id looked up here must
   * exist in the inflated layout. The quoted string names the field in that error.
   */
  public XiubaNewFragment_ViewBinding(final XiubaNewFragment target, View source) {
    this.target = target;

    // A scratch reference reused for each of the four clickable views before it is stored in its
    // own field.
    View view;
    // findRequiredViewAsType both finds the view and casts it, so a layout element of another type
    // fails here rather than later in the fragment.
    target.tuijianTag = Utils.findRequiredViewAsType(source, R.id.tuijianTag, "field 'tuijianTag'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", EditText.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", TextView.class);
    target.locateIcon = Utils.findRequiredViewAsType(source, R.id.locate_icon, "field 'locateIcon'", ImageView.class);
    target.homeLocation = Utils.findRequiredViewAsType(source, R.id.home_location, "field 'homeLocation'", TextView.class);
    target.homeWeather = Utils.findRequiredViewAsType(source, R.id.home_weather, "field 'homeWeather'", TextView.class);
    target.btnMessage = Utils.findRequiredViewAsType(source, R.id.btnMessage, "field 'btnMessage'", ImageView.class);
    // Bound as a plain View with no cast, so the layout may use any view type for this id.
    target.btnChangeLocation = Utils.findRequiredView(source, R.id.btnChangeLocation, "field 'btnChangeLocation'");
    target.searchTop = Utils.findRequiredViewAsType(source, R.id.search_top, "field 'searchTop'", ConstraintLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", ConstraintLayout.class);
    // The description names both the field and the method, because this one view fills a field and
    // also triggers clicks.
    view = Utils.findRequiredView(source, R.id.xiuba_tuijian_filter_top, "field 'xiubaTuijianFilterTop' and method 'clicks'");
    // castView converts the view already found to TextView instead of searching the layout again.
    target.xiubaTuijianFilterTop = Utils.castView(view, R.id.xiuba_tuijian_filter_top, "field 'xiubaTuijianFilterTop'", TextView.class);
    view2131820879 = view;
    // Butterknife's debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
    // clicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four filter views call the same clicks method, so the fragment must tell them apart
        // by the id of v.
        target.clicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiuba_location_filter_top, "field 'xiubaLocationFilterTop' and method 'clicks'");
    target.xiubaLocationFilterTop = Utils.castView(view, R.id.xiuba_location_filter_top, "field 'xiubaLocationFilterTop'", TextView.class);
    view2131820880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicks(v);
      }
    });
    // The indicator views are bound as plain Views, so any view type in the layout satisfies them.
    target.tuijianTagIndicatorTop = Utils.findRequiredView(source, R.id.tuijianTagIndicator_top, "field 'tuijianTagIndicatorTop'");
    target.vipTagIndicatorTop = Utils.findRequiredView(source, R.id.vipTagIndicator_top, "field 'vipTagIndicatorTop'");
    target.xiubaFilterTop = Utils.findRequiredViewAsType(source, R.id.xiuba_filter_top, "field 'xiubaFilterTop'", ConstraintLayout.class);
    target.hotXiubaIcon = Utils.findRequiredViewAsType(source, R.id.hot_xiuba_icon, "field 'hotXiubaIcon'", ImageView.class);
    target.hotXiubaText = Utils.findRequiredViewAsType(source, R.id.hot_xiuba_text, "field 'hotXiubaText'", TextView.class);
    target.topHotRecyclerview = Utils.findRequiredViewAsType(source, R.id.top_hot_recyclerview, "field 'topHotRecyclerview'", RecyclerView.class);
    target.hotXiuba = Utils.findRequiredViewAsType(source, R.id.hot_xiuba, "field 'hotXiuba'", ConstraintLayout.class);
    // A second pair of filter views, wired exactly like the "_top" pair above and routed to the
    // same clicks method.
    view = Utils.findRequiredView(source, R.id.xiuba_tuijian_filter, "field 'xiubaTuijianFilter' and method 'clicks'");
    target.xiubaTuijianFilter = Utils.castView(view, R.id.xiuba_tuijian_filter, "field 'xiubaTuijianFilter'", TextView.class);
    view2131820882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiuba_location_filter, "field 'xiubaLocationFilter' and method 'clicks'");
    target.xiubaLocationFilter = Utils.castView(view, R.id.xiuba_location_filter, "field 'xiubaLocationFilter'", TextView.class);
    view2131820883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicks(v);
      }
    });
    target.tuijianTagIndicator = Utils.findRequiredView(source, R.id.tuijianTagIndicator, "field 'tuijianTagIndicator'");
    target.vipTagIndicator = Utils.findRequiredView(source, R.id.vipTagIndicator, "field 'vipTagIndicator'");
    target.xiubaFilter = Utils.findRequiredViewAsType(source, R.id.xiuba_filter, "field 'xiubaFilter'", ConstraintLayout.class);
    target.snrTopView = Utils.findRequiredViewAsType(source, R.id.snr_top_view, "field 'snrTopView'", ConstraintLayout.class);
    // The field name snrRecyclerView and the id xiuba_recyclerView differ, so renaming one does
    // not rename the other.
    target.snrRecyclerView = Utils.findRequiredViewAsType(source, R.id.xiuba_recyclerView, "field 'snrRecyclerView'", RecyclerView.class);
    target.smartRL = Utils.findRequiredViewAsType(source, R.id.smartRL, "field 'smartRL'", SmartRefreshLayout.class);
    // Bound as the project's own ScrollViewNestedRecyclerView type, so the layout must declare
    // that class for this id.
    target.scroll_recycler = Utils.findRequiredViewAsType(source, R.id.scroll_recycler, "field 'scroll_recycler'", ScrollViewNestedRecyclerView.class);
  }

  @Override
  public void unbind() {
    XiubaNewFragment target = this.target;
    // Fails fast on a second unbind instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call to unbind hits the check above.
    this.target = null;

    // Nulling each field drops the fragment's references to views of a layout that is being
    // discarded.
    target.tuijianTag = null;
    target.topBar = null;
    target.searchBar = null;
    target.searchButton = null;
    target.locateIcon = null;
    target.homeLocation = null;
    target.homeWeather = null;
    target.btnMessage = null;
    target.btnChangeLocation = null;
    target.searchTop = null;
    target.topView = null;
    target.xiubaTuijianFilterTop = null;
    target.xiubaLocationFilterTop = null;
    target.tuijianTagIndicatorTop = null;
    target.vipTagIndicatorTop = null;
    target.xiubaFilterTop = null;
    target.hotXiubaIcon = null;
    target.hotXiubaText = null;
    target.topHotRecyclerview = null;
    target.hotXiuba = null;
    target.xiubaTuijianFilter = null;
    target.xiubaLocationFilter = null;
    target.tuijianTagIndicator = null;
    target.vipTagIndicator = null;
    target.xiubaFilter = null;
    target.snrTopView = null;
    target.snrRecyclerView = null;
    target.smartRL = null;
    target.scroll_recycler = null;

    // The listeners capture target, so removing them stops these views from calling back into the
    // fragment once the bindings are cleared.
    view2131820879.setOnClickListener(null);
    view2131820879 = null;
    view2131820880.setOnClickListener(null);
    view2131820880 = null;
    view2131820882.setOnClickListener(null);
    view2131820882 = null;
    view2131820883.setOnClickListener(null);
    view2131820883 = null;
  }
}
