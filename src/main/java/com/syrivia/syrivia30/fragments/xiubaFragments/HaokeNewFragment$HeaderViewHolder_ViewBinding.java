/*
 * Binds the header views of HaokeNewFragment.HeaderViewHolder: it looks each of four views up by
 * id in the given root view and stores it in the holder's field, and unbind later sets those
 * fields back to null.
 */
package com.syrivia.syrivia30.fragments.xiubaFragments;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class HaokeNewFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private HaokeNewFragment.HeaderViewHolder target;

  public HaokeNewFragment$HeaderViewHolder_ViewBinding(HaokeNewFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.haokeLiveIcon = Utils.findRequiredViewAsType(source, R.id.haoke_live_icon, "field 'haokeLiveIcon'", ImageView.class);
    target.haokeLiveText = Utils.findRequiredViewAsType(source, R.id.haoke_live_text, "field 'haokeLiveText'", TextView.class);
    target.topLiveRecyclerview = Utils.findRequiredViewAsType(source, R.id.top_live_recyclerview, "field 'topLiveRecyclerview'", RecyclerView.class);
    target.haokeNoLive = Utils.findRequiredViewAsType(source, R.id.haoke_no_live, "field 'haokeNoLive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaokeNewFragment.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haokeLiveIcon = null;
    target.haokeLiveText = null;
    target.topLiveRecyclerview = null;
    target.haokeNoLive = null;
  }
}
