/*
 * ButterKnife binding that finds the three views by id and writes them into the fragment's
 * package-visible fields, throwing at bind time if one is missing or of another type; unbind nulls
 * those fields again.
 */
package com.syrivia.syrivia30.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrivia.syrivia30.R;

public class LikeFragment_ViewBinding implements Unbinder {
  private LikeFragment target;

  public LikeFragment_ViewBinding(LikeFragment target, View source) {
    this.target = target;

    target.likeRec = Utils.findRequiredViewAsType(source, R.id.likeRec, "field 'likeRec'", RecyclerView.class);
    target.likeVideoRl = Utils.findRequiredViewAsType(source, R.id.like_video_rl, "field 'likeVideoRl'", SmartRefreshLayout.class);
    target.tv_listview_empty_video = Utils.findRequiredViewAsType(source, R.id.tv_listview_empty_video, "field 'tv_listview_empty_video'", TextView.class);
  }

  @Override
  public void unbind() {
    LikeFragment target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeRec = null;
    target.likeVideoRl = null;
    target.tv_listview_empty_video = null;
  }
}
