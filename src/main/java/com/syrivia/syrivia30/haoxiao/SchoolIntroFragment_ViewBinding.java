/*
 * Binds SchoolIntroFragment's five view fields from the fragment's inflated layout and connects
 * two of them to its handlers. The location text opens the map through onMapClicked, and the call
 * container dials through onViewClicked. The binder keeps references to those two clickable views
 * so unbind can remove their listeners after nulling the fragment's fields.
 */
package com.syrivia.syrivia30.haoxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class SchoolIntroFragment_ViewBinding implements Unbinder {
  private SchoolIntroFragment target;

  private View introLocationView;

  private View introCallView;

  @UiThread
  public SchoolIntroFragment_ViewBinding(final SchoolIntroFragment target, View source) {
    this.target = target;

    View view;
    target.introPic = Utils.findRequiredViewAsType(source, R.id.intro_pic, "field 'introPic'", ImageView.class);
    target.introIntro = Utils.findRequiredViewAsType(source, R.id.intro_intro, "field 'introIntro'", TextView.class);
    // Found first as a plain View and then cast. The same view both fills the typed field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.intro_location, "field 'introLocation' and method 'onMapClicked'");
    target.introLocation = Utils.castView(view, R.id.intro_location, "field 'introLocation'", TextView.class);
    introLocationView = view;
    // The debouncing listener drops a repeat tap that arrives before the first has been handled,
    // so only one map route opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClicked();
      }
    });
    target.introPhone = Utils.findRequiredViewAsType(source, R.id.intro_phone, "field 'introPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intro_call, "field 'introCall' and method 'onViewClicked'");
    target.introCall = Utils.castView(view, R.id.intro_call, "field 'introCall'", ConstraintLayout.class);
    introCallView = view;
    // The call container forwards no view argument, because onViewClicked in the fragment takes
    // none.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolIntroFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introPic = null;
    target.introIntro = null;
    target.introLocation = null;
    target.introPhone = null;
    target.introCall = null;

    // Listeners are cleared through the binder's own view references, since the fragment fields
    // above are already null.
    introLocationView.setOnClickListener(null);
    introLocationView = null;
    introCallView.setOnClickListener(null);
    introCallView = null;
  }
}
