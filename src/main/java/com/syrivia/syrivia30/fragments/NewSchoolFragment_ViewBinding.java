/*
 * Connects NewSchoolFragment's thirty-six view fields to views found by ID inside a given view
 * tree, checking each view's class as it goes. No listeners are attached, so the binding keeps
 * nothing but the fragment reference. unbind nulls every bound field and can succeed only once per
 * binding.
 */
package com.syrivia.syrivia30.fragments;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.utils.MyViewPager;
import com.syrivia.syrivia30.utils.ScrollViewNestedRecyclerView;

public class NewSchoolFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, and that null marks the binding
   * as already cleared.
   */
  private NewSchoolFragment target;

  /**
   * Each line is an independent required lookup. If source lacks an ID or holds a view of another
   * class, construction throws partway, and the fields assigned before that point stay set.
   */
  public NewSchoolFragment_ViewBinding(NewSchoolFragment target, View source) {
    this.target = target;

    target.tuijianTag = Utils.findRequiredViewAsType(source, R.id.tuijianTag, "field 'tuijianTag'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.locateIcon = Utils.findRequiredViewAsType(source, R.id.locate_icon, "field 'locateIcon'", ImageView.class);
    target.btnMessage = Utils.findRequiredViewAsType(source, R.id.btnMessage, "field 'btnMessage'", ImageView.class);
    target.homeWeather = Utils.findRequiredViewAsType(source, R.id.home_weather, "field 'homeWeather'", TextView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", TextView.class);
    // Bound as a plain View without a class check. Unlike the clickable views in the other
    // binding, it gets no listener here.
    target.btnChangeLocation = Utils.findRequiredView(source, R.id.btnChangeLocation, "field 'btnChangeLocation'");
    target.searchTop = Utils.findRequiredViewAsType(source, R.id.search_top, "field 'searchTop'", ConstraintLayout.class);
    target.nsConTitles1 = Utils.findRequiredViewAsType(source, R.id.ns_con_titles1, "field 'nsConTitles1'", RelativeLayout.class);
    target.nsTab1 = Utils.findRequiredViewAsType(source, R.id.ns_tab1, "field 'nsTab1'", CardView.class);
    target.nsTab2 = Utils.findRequiredViewAsType(source, R.id.ns_tab2, "field 'nsTab2'", CardView.class);
    target.nsTab3 = Utils.findRequiredViewAsType(source, R.id.ns_tab3, "field 'nsTab3'", CardView.class);
    target.nsTab4 = Utils.findRequiredViewAsType(source, R.id.ns_tab4, "field 'nsTab4'", CardView.class);
    target.nsTitleTitle2 = Utils.findRequiredViewAsType(source, R.id.ns_title_title2, "field 'nsTitleTitle2'", RelativeLayout.class);
    // Library widget types such as XBanner and, later, SmartRefreshLayout must match the class the
    // layout inflates, or the typed lookup throws.
    target.schoolTopBanner = Utils.findRequiredViewAsType(source, R.id.school_top_banner, "field 'schoolTopBanner'", XBanner.class);
    target.schoolLittleBanner = Utils.findRequiredViewAsType(source, R.id.school_little_banner, "field 'schoolLittleBanner'", RecyclerView.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", EditText.class);
    target.snr_top_view = Utils.findRequiredViewAsType(source, R.id.snr_top_view, "field 'snr_top_view'", ConstraintLayout.class);
    target.top_view = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'top_view'", ConstraintLayout.class);
    target.home_location = Utils.findRequiredViewAsType(source, R.id.home_location, "field 'home_location'", TextView.class);
    target.smartRL = Utils.findRequiredViewAsType(source, R.id.smartRL, "field 'smartRL'", SmartRefreshLayout.class);
    // Custom classes from the utils package are checked the same way, so a layout that swaps in a
    // stock RecyclerView or ViewPager would fail here.
    target.scroll_recycler = Utils.findRequiredViewAsType(source, R.id.scroll_recycler, "field 'scroll_recycler'", ScrollViewNestedRecyclerView.class);
    target.ns_title_num = Utils.findRequiredViewAsType(source, R.id.ns_title_num, "field 'ns_title_num'", TextView.class);
    target.ns_title_con = Utils.findRequiredViewAsType(source, R.id.ns_title_con, "field 'ns_title_con'", TextView.class);
    target.ns_schoolname = Utils.findRequiredViewAsType(source, R.id.ns_schoolname, "field 'ns_schoolname'", TextView.class);
    target.ns_schoolcom = Utils.findRequiredViewAsType(source, R.id.ns_schoolcom, "field 'ns_schoolcom'", TextView.class);
    target.ns_vp = Utils.findRequiredViewAsType(source, R.id.ns_vp, "field 'ns_vp'", MyViewPager.class);
    target.ns_tabtext1 = Utils.findRequiredViewAsType(source, R.id.ns_tabtext1, "field 'ns_tabtext1'", TextView.class);
    target.ns_tabtext2 = Utils.findRequiredViewAsType(source, R.id.ns_tabtext2, "field 'ns_tabtext2'", TextView.class);
    target.ns_tabtext3 = Utils.findRequiredViewAsType(source, R.id.ns_tabtext3, "field 'ns_tabtext3'", TextView.class);
    target.ns_tabtext4 = Utils.findRequiredViewAsType(source, R.id.ns_tabtext4, "field 'ns_tabtext4'", TextView.class);
    // Several RecyclerView fields are bound in a row; each one needs its own distinct ID in the
    // layout.
    target.ns_tab_scroll = Utils.findRequiredViewAsType(source, R.id.ns_tab_scroll, "field 'ns_tab_scroll'", RecyclerView.class);
    target.ns_school_list = Utils.findRequiredViewAsType(source, R.id.ns_school_list, "field 'ns_school_list'", RecyclerView.class);
    target.ns_hortab_list = Utils.findRequiredViewAsType(source, R.id.ns_hortab_list, "field 'ns_hortab_list'", RecyclerView.class);
    target.ns_hortab_list_top = Utils.findRequiredViewAsType(source, R.id.ns_hortab_list_top, "field 'ns_hortab_list_top'", RecyclerView.class);
    target.xiuba_recyclerView = Utils.findRequiredViewAsType(source, R.id.xiuba_recyclerView, "field 'xiuba_recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewSchoolFragment target = this.target;
    // A second unbind throws rather than silently nulling fields of a fragment that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the guard above.
    this.target = null;

    // Clears exactly the fields the constructor assigned. With no listeners to detach, there is no
    // second cleanup step as in the other binding.
    target.tuijianTag = null;
    target.topBar = null;
    target.locateIcon = null;
    target.btnMessage = null;
    target.homeWeather = null;
    target.searchButton = null;
    target.btnChangeLocation = null;
    target.searchTop = null;
    target.nsConTitles1 = null;
    target.nsTab1 = null;
    target.nsTab2 = null;
    target.nsTab3 = null;
    target.nsTab4 = null;
    target.nsTitleTitle2 = null;
    target.schoolTopBanner = null;
    target.schoolLittleBanner = null;
    target.searchBar = null;
    target.snr_top_view = null;
    target.top_view = null;
    target.home_location = null;
    target.smartRL = null;
    target.scroll_recycler = null;
    target.ns_title_num = null;
    target.ns_title_con = null;
    target.ns_schoolname = null;
    target.ns_schoolcom = null;
    target.ns_vp = null;
    target.ns_tabtext1 = null;
    target.ns_tabtext2 = null;
    target.ns_tabtext3 = null;
    target.ns_tabtext4 = null;
    target.ns_tab_scroll = null;
    target.ns_school_list = null;
    target.ns_hortab_list = null;
    target.ns_hortab_list_top = null;
    target.xiuba_recyclerView = null;
  }
}
