/*
 * Finds the cover image and likes label of a ProfileVideoAdapter row by id and stores them in the
 * holder; unbind sets them back to null.
 */
package com.syrivia.syrivia30.adapter.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class ProfileVideoAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ProfileVideoAdapter.ItemHolder target;

  @UiThread
  public ProfileVideoAdapter$ItemHolder_ViewBinding(ProfileVideoAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Either lookup throws if its id is absent from source or holds a view of another type.
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.ivVideoCover, "field 'ivVideoCover'", ImageView.class);
    target.tvGetLikes = Utils.findRequiredViewAsType(source, R.id.tvGetLikes, "field 'tvGetLikes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileVideoAdapter.ItemHolder target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoCover = null;
    target.tvGetLikes = null;
  }
}
