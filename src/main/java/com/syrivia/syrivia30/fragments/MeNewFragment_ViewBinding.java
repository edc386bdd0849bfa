/*
 * Connects MeNewFragment to its inflated layout. The constructor looks up each required view by
 * id, assigns the header views to the fragment's fields, and gives every clickable row a
 * debouncing listener that forwards to clicks. Each clickable view is kept in its own field so
 * that unbind can detach its listener later. unbind reverses the constructor and can run only once
 * per instance.
 */
package com.syrivia.syrivia30.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.video.autolinktextview.CircleImageView;

public class MeNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private MeNewFragment target;

  /**
   * Holds the center_vip view, which is both a field of the fragment and a click source.
   */
  private View view2131362189;

  /**
   * Each field from here on holds one click source, in the order the constructor binds them: title
   * row, class, school, xiuba, car, invite, quanyi, activate, qr, link and logout.
   */
  private View view2131362187;

  private View view2131362169;

  private View view2131362184;

  private View view2131362192;

  private View view2131362166;

  private View view2131362173;

  private View view2131362181;

  private View view2131362162;

  private View view2131362180;

  private View view2131362177;

  private View view2131362178;

  /**
   * Must run on the UI thread with the inflated root as source. A missing id or a view of the
   * wrong type throws with the quoted description, so a layout that drops an id fails when it is
   * bound, not when it is clicked.
   */
  @UiThread
  public MeNewFragment_ViewBinding(final MeNewFragment target, View source) {
    this.target = target;

    View view;
    target.center_head = Utils.findRequiredViewAsType(source, R.id.center_head, "field 'center_head'", CircleImageView.class);
    target.center_name = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'center_name'", TextView.class);
    target.ivPlusVerify = Utils.findRequiredViewAsType(source, R.id.ivPlusVerify, "field 'ivPlusVerify'", ImageView.class);
    target.center_fans = Utils.findRequiredViewAsType(source, R.id.center_fans, "field 'center_fans'", TextView.class);
    target.center_ations = Utils.findRequiredViewAsType(source, R.id.center_ations, "field 'center_ations'", TextView.class);
    target.center_lines1 = Utils.findRequiredViewAsType(source, R.id.center_lines1, "field 'center_lines1'", TextView.class);
    target.center_times = Utils.findRequiredViewAsType(source, R.id.center_times, "field 'center_times'", TextView.class);
    // center_vip is fetched untyped first, so the same view can be cast for the field and also
    // receive a click listener.
    view = Utils.findRequiredView(source, R.id.center_vip, "field 'center_vip' and method 'clicks'");
    target.center_vip = Utils.castView(view, R.id.center_vip, "field 'center_vip'", ImageView.class);
    view2131362189 = view;
    // DebouncingOnClickListener ignores further clicks until the current one's frame has passed,
    // so a double tap does not open two screens. Every listener calls the same clicks method,
    // which tells rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    // Views bound only for clicks get no field in the fragment.
    view = Utils.findRequiredView(source, R.id.center_title_clciks, "method 'clicks'");
    view2131362187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_classclick1, "method 'clicks'");
    view2131362169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_schoolclick1, "method 'clicks'");
    view2131362184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_xiubaclick1, "method 'clicks'");
    view2131362192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_carclick1, "method 'clicks'");
    view2131362166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_invite, "method 'clicks'");
    view2131362173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_quanyi, "method 'clicks'");
    view2131362181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_activate, "method 'clicks'");
    view2131362162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_qr, "method 'clicks'");
    view2131362180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_link, "method 'clicks'");
    view2131362177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_loginout, "method 'clicks'");
    view2131362178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call through to this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeNewFragment target = this.target;
    // A second call throws instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard holds even if a later step throws.
    this.target = null;

    // Nulls the fragment's view fields so it holds no reference to the destroyed layout.
    target.center_head = null;
    target.center_name = null;
    target.ivPlusVerify = null;
    target.center_fans = null;
    target.center_ations = null;
    target.center_lines1 = null;
    target.center_times = null;
    target.center_vip = null;

    // Listeners are removed before each view reference is dropped, so the views no longer reach
    // the fragment through the listener closures.
    view2131362189.setOnClickListener(null);
    view2131362189 = null;
    view2131362187.setOnClickListener(null);
    view2131362187 = null;
    view2131362169.setOnClickListener(null);
    view2131362169 = null;
    view2131362184.setOnClickListener(null);
    view2131362184 = null;
    view2131362192.setOnClickListener(null);
    view2131362192 = null;
    view2131362166.setOnClickListener(null);
    view2131362166 = null;
    view2131362173.setOnClickListener(null);
    view2131362173 = null;
    view2131362181.setOnClickListener(null);
    view2131362181 = null;
    view2131362162.setOnClickListener(null);
    view2131362162 = null;
    view2131362180.setOnClickListener(null);
    view2131362180 = null;
    view2131362177.setOnClickListener(null);
    view2131362177 = null;
    view2131362178.setOnClickListener(null);
    view2131362178 = null;
  }
}
