/*
 * Connects MainRegisterActivity's fields to views found under a root view and routes clicks on the
 * profile image and the submit button to onProfileClick and onSubmitClick. The constructor does
 * all the binding, and unbind undoes it and may run only once.
 */
package com.syrivia.syrivia30.login;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class MainRegisterActivity_ViewBinding implements Unbinder {
  private MainRegisterActivity target;

  private View ivRegisterProfileView;
  private View btnSubmitView;

  @UiThread
  public MainRegisterActivity_ViewBinding(MainRegisterActivity target) {
    // Without an explicit root, the activity's window decor view is searched, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainRegisterActivity_ViewBinding(final MainRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the view is also kept in a
    // field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ivRegisterProfile, "field 'ivRegisterProfile' and method 'onProfileClick'");
    target.ivRegisterProfile = Utils.castView(view, R.id.ivRegisterProfile, "field 'ivRegisterProfile'", ImageView.class);
    ivRegisterProfileView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open the
    // picture selector twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    // The same debouncing keeps a double tap on submit from starting two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainRegisterActivity target = this.target;
    // A second unbind throws, since target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRegisterProfile = null;
    target.etNickName = null;
    target.btnSubmit = null;

    ivRegisterProfileView.setOnClickListener(null);
    ivRegisterProfileView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
