/*
 * Connects a HomeFragment to the views of its inflated layout and wires its click handlers, then
 * undoes both. The constructor looks up each required id under source and stores it in the
 * matching target field. For ten of those views it also keeps the view in a private field and
 * attaches a debouncing click listener that calls a target method. unbind clears the target fields
 * first and then uses the ten kept views to detach their listeners, so it can run only once per
 * binding.
 */
package com.syrivia.syrivia30.fragments;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shehuan.niv.NiceImageView;
import com.stx.xhb.xbanner.XBanner;
import com.sunfusheng.marqueeview.MarqueeView;
import com.syrivia.syrivia30.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These views are the ones that received a click listener; they are kept here so unbind can
   * still reach them after the target fields are cleared, and each is set in the constructor and
   * set to null in unbind.
   */
  private View scanClickView;
  private View inviteClickView;
  private View schoolClickView;
  private View liveClickView;
  private View xiubaClickView;
  private View moduleClickView;
  private View toutiaoClickView;
  private View hornClickView;
  private View tvLocationClickView;
  private View locationSelectorClickView;

  /**
   * Every lookup fails fast: a missing id or a view of the wrong class throws from the Utils call,
   * with the field named in the message, so the layout passed as source must contain every id
   * below.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is looked up once as a plain View, cast to the
    // field's type, stored for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.scanImageView, "field 'scanImageView' and method 'onScanButtonClicked'");
    target.scanImageView = Utils.castView(view, R.id.scanImageView, "field 'scanImageView'", ImageView.class);
    scanClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs its
    // re-enable step, and that flag is shared by all such listeners, so a quick double tap here
    // calls onScanButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanButtonClicked();
      }
    });
    // codeImageView, like every view bound with findRequiredViewAsType, gets only a field; this
    // binding routes no clicks from it.
    target.codeImageView = Utils.findRequiredViewAsType(source, R.id.codeImageView, "field 'codeImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.inviteImageView, "field 'inviteImageView' and method 'onImageViewClicked'");
    target.inviteImageView = Utils.castView(view, R.id.inviteImageView, "field 'inviteImageView'", ImageView.class);
    inviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageViewClicked();
      }
    });
    target.incomeImageView = Utils.findRequiredViewAsType(source, R.id.incomeImageView, "field 'incomeImageView'", ImageView.class);
    target.settingsImageView = Utils.findRequiredViewAsType(source, R.id.settingsImageView, "field 'settingsImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.schoolImageView, "field 'schoolImageView' and method 'onShcoolViewClicked'");
    target.schoolImageView = Utils.castView(view, R.id.schoolImageView, "field 'schoolImageView'", NiceImageView.class);
    schoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShcoolViewClicked();
      }
    });
    target.earnImageView = Utils.findRequiredViewAsType(source, R.id.earnImageView, "field 'earnImageView'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.liveImageView, "field 'liveImageView' and method 'onliveImageViewClick'");
    target.liveImageView = Utils.castView(view, R.id.liveImageView, "field 'liveImageView'", NiceImageView.class);
    liveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onliveImageViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.xiubaImageView, "field 'xiubaImageView' and method 'onxiubaImageViewClick'");
    target.xiubaImageView = Utils.castView(view, R.id.xiubaImageView, "field 'xiubaImageView'", NiceImageView.class);
    xiubaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onxiubaImageViewClick();
      }
    });
    target.bakcImageView = Utils.findRequiredViewAsType(source, R.id.bakcImageView, "field 'bakcImageView'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
    target.tvSettings = Utils.findRequiredViewAsType(source, R.id.tvSettings, "field 'tvSettings'", TextView.class);
    target.mainCardView = Utils.findRequiredViewAsType(source, R.id.mainCardView, "field 'mainCardView'", FrameLayout.class);
    target.tvModule = Utils.findRequiredViewAsType(source, R.id.tvModule, "field 'tvModule'", TextView.class);
    target.tvXiuba = Utils.findRequiredViewAsType(source, R.id.tvXiuba, "field 'tvXiuba'", TextView.class);
    // moduleImageView calls the onViewClicked overload with no arguments, while tvLocation and
    // locationSelector below call the overload that receives the tapped view as p0.
    view = Utils.findRequiredView(source, R.id.moduleImageView, "field 'moduleImageView' and method 'onViewClicked'");
    target.moduleImageView = Utils.castView(view, R.id.moduleImageView, "field 'moduleImageView'", NiceImageView.class);
    moduleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.myBanner = Utils.findRequiredViewAsType(source, R.id.myBanner, "field 'myBanner'", XBanner.class);
    // The whole fl_toutiao container is clickable, so a tap anywhere inside it reaches
    // onToutiaoClick.
    view = Utils.findRequiredView(source, R.id.fl_toutiao, "field 'flToutiao' and method 'onToutiaoClick'");
    target.flToutiao = Utils.castView(view, R.id.fl_toutiao, "field 'flToutiao'", ConstraintLayout.class);
    toutiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToutiaoClick();
      }
    });
    target.toutiaoImageView = Utils.findRequiredViewAsType(source, R.id.toutiaoImageView, "field 'toutiaoImageView'", ImageView.class);
    // Tapping the horn icon calls onTestClicked; the two marquee views bound next get no listener
    // here.
    view = Utils.findRequiredView(source, R.id.hornIcon, "field 'hornIcon' and method 'onTestClicked'");
    target.hornIcon = Utils.castView(view, R.id.hornIcon, "field 'hornIcon'", ImageView.class);
    hornClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTestClicked();
      }
    });
    target.MarqueeView1 = Utils.findRequiredViewAsType(source, R.id.MarqueeView1, "field 'MarqueeView1'", MarqueeView.class);
    target.MarqueeView2 = Utils.findRequiredViewAsType(source, R.id.MarqueeView2, "field 'MarqueeView2'", MarqueeView.class);
    target.childConstraintLayout = Utils.findRequiredViewAsType(source, R.id.child_constraintLayout, "field 'childConstraintLayout'", ConstraintLayout.class);
    target.mainSV = Utils.findRequiredViewAsType(source, R.id.mainSV, "field 'mainSV'", ScrollView.class);
    target.profileTitle = Utils.findRequiredViewAsType(source, R.id.profile_title, "field 'profileTitle'", NiceImageView.class);
    target.schoolRecyclerView = Utils.findRequiredViewAsType(source, R.id.schoolRecyclerView, "field 'schoolRecyclerView'", RecyclerView.class);
    target.smartRL = Utils.findRequiredViewAsType(source, R.id.smartRL, "field 'smartRL'", SmartRefreshLayout.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", EditText.class);
    // tvLocation and locationSelector share one handler, and the only way the handler can tell
    // them apart is the view passed as p0.
    view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    tvLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // locationSelector is stored as a plain View with no cast, so any view class carrying this id
    // is accepted.
    view = Utils.findRequiredView(source, R.id.location_selector, "field 'locationSelector' and method 'onViewClicked'");
    target.locationSelector = view;
    locationSelectorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The order matters: target is set to null before anything else, so a second call throws instead
   * of running again, and the listeners are removed last through the kept views, because the
   * target fields are already null by then.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanImageView = null;
    target.codeImageView = null;
    target.inviteImageView = null;
    target.incomeImageView = null;
    target.settingsImageView = null;
    target.schoolImageView = null;
    target.earnImageView = null;
    target.liveImageView = null;
    target.xiubaImageView = null;
    target.bakcImageView = null;
    target.tvCode = null;
    target.tvInvite = null;
    target.tvIncome = null;
    target.tvSettings = null;
    target.mainCardView = null;
    target.tvModule = null;
    target.tvXiuba = null;
    target.moduleImageView = null;
    target.myBanner = null;
    target.flToutiao = null;
    target.toutiaoImageView = null;
    target.hornIcon = null;
    target.MarqueeView1 = null;
    target.MarqueeView2 = null;
    target.childConstraintLayout = null;
    target.mainSV = null;
    target.profileTitle = null;
    target.schoolRecyclerView = null;
    target.smartRL = null;
    target.homeTitle = null;
    target.searchBar = null;
    target.tvLocation = null;
    target.locationSelector = null;

    // Removing each listener stops a later tap from calling into the fragment after unbinding; the
    // kept view fields are then dropped as well.
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    inviteClickView.setOnClickListener(null);
    inviteClickView = null;
    schoolClickView.setOnClickListener(null);
    schoolClickView = null;
    liveClickView.setOnClickListener(null);
    liveClickView = null;
    xiubaClickView.setOnClickListener(null);
    xiubaClickView = null;
    moduleClickView.setOnClickListener(null);
    moduleClickView = null;
    toutiaoClickView.setOnClickListener(null);
    toutiaoClickView = null;
    hornClickView.setOnClickListener(null);
    hornClickView = null;
    tvLocationClickView.setOnClickListener(null);
    tvLocationClickView = null;
    locationSelectorClickView.setOnClickListener(null);
    locationSelectorClickView = null;
  }
}
