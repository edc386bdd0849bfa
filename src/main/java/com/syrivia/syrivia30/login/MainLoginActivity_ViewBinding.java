/*
 * Connects MainLoginActivity's annotated fields and click handlers to the inflated layout and
 * later detaches them. The constructor looks up each required view and keeps the two clickable
 * ones so their listeners can be removed. unbind() then nulls every field and listener, and it may
 * run only once.
 */
package com.syrivia.syrivia30.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class MainLoginActivity_ViewBinding implements Unbinder {
  private MainLoginActivity target;

  /**
   * Kept only so unbind() can remove the listener set on it.
   */
  private View viewCountDown;

  private View viewLogin;

  @UiThread
  public MainLoginActivity_ViewBinding(MainLoginActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainLoginActivity_ViewBinding(final MainLoginActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is absent or of the wrong type makes the lookup throw, with the quoted
    // description in the message.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", TextInputEditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tvLoginCountDown, "field 'tvLoginCountDown' and method 'onViewClicked'");
    target.tvLoginCountDown = Utils.castView(view, R.id.tvLoginCountDown, "field 'tvLoginCountDown'", TextView.class);
    viewCountDown = view;
    // The debouncing listener swallows rapid repeat taps, so one burst triggers a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMainLogin, "field 'btnMainLogin' and method 'onBtnMainLoginListener'");
    target.btnMainLogin = Utils.castView(view, R.id.btnMainLogin, "field 'btnMainLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnMainLoginListener();
      }
    });
    target.tvLoginHint = Utils.findRequiredViewAsType(source, R.id.tvLoginHint, "field 'tvLoginHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLoginActivity target = this.target;
    // A second unbind() call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etVerifyCode = null;
    target.tvLoginCountDown = null;
    target.btnMainLogin = null;
    target.tvLoginHint = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    viewCountDown.setOnClickListener(null);
    viewCountDown = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
