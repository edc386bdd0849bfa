/*
 * Binds ProfileDetailEdit's views to its fields and routes taps on the back and save buttons to
 * its onViewClicked; unbind undoes both. The two clickable views are kept in their own fields so
 * unbind can still detach their listeners after the target's fields are nulled. Lookups throw if
 * an id is missing or a view has the wrong type.
 */
package com.syrivia.syrivia30.profile;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class ProfileDetailEdit_ViewBinding implements Unbinder {
  private ProfileDetailEdit target;

  /**
   * Kept separately from target.btnBack so the listener can be removed even after the target's
   * field is cleared.
   */
  private View btnBackView;

  private View btnSaveView;

  public ProfileDetailEdit_ViewBinding(ProfileDetailEdit target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileDetailEdit_ViewBinding(final ProfileDetailEdit target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    // castView checks that the view already found is an ImageView before it is assigned.
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, so a quick double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so onViewClicked can tell back from save by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", ConstraintLayout.class);
    target.nametag = Utils.findRequiredViewAsType(source, R.id.nametag, "field 'nametag'", TextView.class);
    target.etNameFiled = Utils.findRequiredViewAsType(source, R.id.etNameFiled, "field 'etNameFiled'", EditText.class);
    target.etDesFiled = Utils.findRequiredViewAsType(source, R.id.etDesFiled, "field 'etDesFiled'", EditText.class);
    target.tvLeftNum = Utils.findRequiredViewAsType(source, R.id.tvLeftNum, "field 'tvLeftNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileDetailEdit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnSave = null;
    target.appbar = null;
    target.nametag = null;
    target.etNameFiled = null;
    target.etDesFiled = null;
    target.tvLeftNum = null;

    // Detaching the listeners stops the views from calling into a target whose fields are now
    // null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
