/*
 * Connects AboutActivity's eight fields and click handler to its inflated layout. The constructor
 * looks up each id under a root view, checks its type, and stores it in the matching activity
 * field. It also attaches a click listener that forwards to onViewClicked. Each looked-up view is
 * kept in a private field as well, so unbind can detach its listener after the activity's fields
 * are cleared. The binder is single use: it is built once, then unbind clears everything, and a
 * second unbind throws.
 */
package com.syrivia.syrivia30;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as already cleared, and unbind checks it as its guard.
   */
  private AboutActivity target;

  /**
   * Kept apart from the activity's own field, because unbind nulls that field before it removes
   * this view's listener.
   */
  private View ivAboutBackView;

  private View toolbarAboutView;

  private View galaIconView;

  private View tvVersionView;

  private View nowVersionView;

  private View xieyiView;

  private View contactUsView;

  private View yinsiView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole content, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, and the quoted text
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_about_back, "field 'ivAboutBack' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, so the field type and layout element must
    // agree.
    target.ivAboutBack = Utils.castView(view, R.id.iv_about_back, "field 'ivAboutBack'", ImageView.class);
    ivAboutBackView = view;
    // The debouncing listener drops a click that arrives before its posted reset has run, so a
    // quick double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can choose a branch by its id.
        target.onViewClicked(clicked);
      }
    });
    // Each remaining id repeats the same find, cast, remember and listen steps, with the cast
    // class matching that field's declared type.
    view = Utils.findRequiredView(source, R.id.toolbar_about, "field 'toolbarAbout' and method 'onViewClicked'");
    target.toolbarAbout = Utils.castView(view, R.id.toolbar_about, "field 'toolbarAbout'", RelativeLayout.class);
    toolbarAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gala_icon, "field 'galaIcon' and method 'onViewClicked'");
    target.galaIcon = Utils.castView(view, R.id.gala_icon, "field 'galaIcon'", ImageView.class);
    galaIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.now_version, "field 'nowVersion' and method 'onViewClicked'");
    target.nowVersion = Utils.castView(view, R.id.now_version, "field 'nowVersion'", RelativeLayout.class);
    nowVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onViewClicked'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", RelativeLayout.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "field 'contactUs' and method 'onViewClicked'");
    target.contactUs = Utils.castView(view, R.id.contact_us, "field 'contactUs'", RelativeLayout.class);
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "field 'yinsi' and method 'onViewClicked'");
    target.yinsi = Utils.castView(view, R.id.yinsi, "field 'yinsi'", RelativeLayout.class);
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // The guard makes unbind run once; calling it again is an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so the binder no longer holds the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to views it should no longer touch.
    target.ivAboutBack = null;
    target.toolbarAbout = null;
    target.galaIcon = null;
    target.tvVersion = null;
    target.nowVersion = null;
    target.xieyi = null;
    target.contactUs = null;
    target.yinsi = null;

    // Listeners are removed through the stored views, since the activity fields were nulled above,
    // and then those references are released too.
    ivAboutBackView.setOnClickListener(null);
    ivAboutBackView = null;
    toolbarAboutView.setOnClickListener(null);
    toolbarAboutView = null;
    galaIconView.setOnClickListener(null);
    galaIconView = null;
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    nowVersionView.setOnClickListener(null);
    nowVersionView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
  }
}
