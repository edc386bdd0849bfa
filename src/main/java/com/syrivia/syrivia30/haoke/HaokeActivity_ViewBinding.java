/*
 * Connects HaokeActivity's view fields and click handlers to the views in its layout, and removes
 * those connections again on unbind. The constructor looks up each view by id under a root view,
 * assigns it to the matching target field, and installs a DebouncingOnClickListener that forwards
 * the click to the activity. unbind clears the target fields and removes every listener; calling
 * it a second time throws IllegalStateException.
 */
package com.syrivia.syrivia30.haoke;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrivia.syrivia30.R;

public class HaokeActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, which sets it to null; that null is what makes a repeated unbind
   * throw.
   */
  private HaokeActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners; tvFilterDistance has
   * no field on the activity and is kept only here.
   */
  private View btnBackClickable;
  private View tongbuClickable;
  private View fangfaClickable;
  private View jiajiaoClickable;
  private View hehuorenClickable;
  private View tvFilterDistanceClickable;

  public HaokeActivity_ViewBinding(HaokeActivity target) {
    // Uses the window's decor view as the root, so ids are searched for across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public HaokeActivity_ViewBinding(final HaokeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // btnBack calls the no-argument onViewClicked, while the four icon views call
        // onViewClicked(View) with the clicked view so it can branch on the id.
        target.onViewClicked();
      }
    });
    target.moduleRecylerView = Utils.findRequiredViewAsType(source, R.id.moduleRecylerView, "field 'moduleRecylerView'", RecyclerView.class);
    target.clChild = Utils.findRequiredViewAsType(source, R.id.cl_child, "field 'clChild'", ConstraintLayout.class);
    target.smartRL = Utils.findRequiredViewAsType(source, R.id.smartRL, "field 'smartRL'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tongbuImageView, "field 'tongbuImageView' and method 'onViewClicked'");
    target.tongbuImageView = Utils.castView(view, R.id.tongbuImageView, "field 'tongbuImageView'", ImageView.class);
    tongbuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fangfaImageView, "field 'fangfaImageView' and method 'onViewClicked'");
    target.fangfaImageView = Utils.castView(view, R.id.fangfaImageView, "field 'fangfaImageView'", ImageView.class);
    fangfaClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiajiaoImageView, "field 'jiajiaoImageView' and method 'onViewClicked'");
    target.jiajiaoImageView = Utils.castView(view, R.id.jiajiaoImageView, "field 'jiajiaoImageView'", ImageView.class);
    jiajiaoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hehuorenImageView, "field 'hehuorenImageView' and method 'onViewClicked'");
    target.hehuorenImageView = Utils.castView(view, R.id.hehuorenImageView, "field 'hehuorenImageView'", ImageView.class);
    hehuorenClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", ConstraintLayout.class);
    // This view is looked up only to attach a listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tvFilterDistance, "method 'onTvFilterDistanceClicked'");
    tvFilterDistanceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFilterDistanceClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HaokeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first; the fields are then nulled through the local copy.
    this.target = null;

    target.btnBack = null;
    target.moduleRecylerView = null;
    target.clChild = null;
    target.smartRL = null;
    target.tongbuImageView = null;
    target.fangfaImageView = null;
    target.jiajiaoImageView = null;
    target.hehuorenImageView = null;
    target.appbar = null;

    // Each listener holds the activity, so setting it to null removes the views' references to the
    // activity before the stored views are dropped.
    btnBackClickable.setOnClickListener(null);
    btnBackClickable = null;
    tongbuClickable.setOnClickListener(null);
    tongbuClickable = null;
    fangfaClickable.setOnClickListener(null);
    fangfaClickable = null;
    jiajiaoClickable.setOnClickListener(null);
    jiajiaoClickable = null;
    hehuorenClickable.setOnClickListener(null);
    hehuorenClickable = null;
    tvFilterDistanceClickable.setOnClickListener(null);
    tvFilterDistanceClickable = null;
  }
}
