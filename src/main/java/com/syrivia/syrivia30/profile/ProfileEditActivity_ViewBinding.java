/*
 * Looks up the profile edit screen's views by id under a root view, stores them in the activity's
 * fields, and routes taps on four of them to the activity's single onViewClicked handler. The
 * constructors do every lookup at once. unbind undoes them by nulling the fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.syrivia.syrivia30.profile;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  private ProfileEditActivity target;

  /**
   * view4 through view7 keep the four clickable views so unbind can still reach them to remove
   * their listeners after the activity's fields are nulled.
   */
  private View view6;

  private View view4;

  private View view7;

  private View view5;

  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    // The search root is the window's decor view, so this must run after the activity's content
    // view is set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the quoted text names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    view6 = view;
    // Each listener is debounced, so a second tap arriving at once is dropped; all four pass the
    // tapped view on, leaving onViewClicked to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need
    // no listener.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", ConstraintLayout.class);
    target.ivRegisterProfile = Utils.findRequiredViewAsType(source, R.id.ivRegisterProfile, "field 'ivRegisterProfile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivCamera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.ivCamera, "field 'ivCamera'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.namegoto = Utils.findRequiredViewAsType(source, R.id.namegoto, "field 'namegoto'", ImageView.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_set, "field 'nameSet' and method 'onViewClicked'");
    target.nameSet = Utils.castView(view, R.id.name_set, "field 'nameSet'", ConstraintLayout.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.desgoto = Utils.findRequiredViewAsType(source, R.id.desgoto, "field 'desgoto'", ImageView.class);
    target.profileDes = Utils.findRequiredViewAsType(source, R.id.profile_des, "field 'profileDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.des_set, "field 'desSet' and method 'onViewClicked'");
    target.desSet = Utils.castView(view, R.id.des_set, "field 'desSet'", ConstraintLayout.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.profile_edit_save = Utils.findRequiredViewAsType(source, R.id.profile_edit_save, "field 'profile_edit_save'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileEditActivity target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.appbar = null;
    target.ivRegisterProfile = null;
    target.ivCamera = null;
    target.namegoto = null;
    target.profileName = null;
    target.nameSet = null;
    target.desgoto = null;
    target.profileDes = null;
    target.desSet = null;
    target.profile_edit_save = null;

    // Listeners are removed through the saved views, not the activity's fields, because those
    // fields were nulled just above.
    view6.setOnClickListener(null);
    view6 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
