/*
 * Binds TermsActivity's toolbar, back button and title views from a root view and sends
 * back-button clicks to onViewClicked. unbind reverses the binding and may be called only once.
 */
package com.syrivia.syrivia30.login;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class TermsActivity_ViewBinding implements Unbinder {
  private TermsActivity target;

  private View btnHaoxiaoBackView;

  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target) {
    // Uses the window decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsActivity_ViewBinding(final TermsActivity target, View source) {
    this.target = target;

    View view;
    target.toutiaoToolbar = Utils.findRequiredViewAsType(source, R.id.toutiao_toolbar, "field 'toutiaoToolbar'", Toolbar.class);
    // The back button view is also kept in a field so unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.btnHaoxiaoBack, "field 'btnHaoxiaoBack' and method 'onViewClicked'");
    target.btnHaoxiaoBack = Utils.castView(view, R.id.btnHaoxiaoBack, "field 'btnHaoxiaoBack'", ImageView.class);
    btnHaoxiaoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.termsTitle = Utils.findRequiredViewAsType(source, R.id.terms_title, "field 'termsTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TermsActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toutiaoToolbar = null;
    target.btnHaoxiaoBack = null;
    target.termsTitle = null;

    btnHaoxiaoBackView.setOnClickListener(null);
    btnHaoxiaoBackView = null;
  }
}
