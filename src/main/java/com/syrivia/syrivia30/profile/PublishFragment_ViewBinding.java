/*
 * Finds the fragment's grid, refresh layout and empty-list text by id under the inflated view and
 * stores them in its fields; a missing id makes the constructor throw. unbind nulls those fields
 * and throws if it is called a second time.
 */
package com.syrivia.syrivia30.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrivia.syrivia30.R;

public class PublishFragment_ViewBinding implements Unbinder {
  private PublishFragment target;

  public PublishFragment_ViewBinding(PublishFragment target, View source) {
    this.target = target;

    target.publishRec = Utils.findRequiredViewAsType(source, R.id.publishRec, "field 'publishRec'", RecyclerView.class);
    target.publishVideoRl = Utils.findRequiredViewAsType(source, R.id.publish_video_rl, "field 'publishVideoRl'", SmartRefreshLayout.class);
    target.tv_listview_empty_video = Utils.findRequiredViewAsType(source, R.id.tv_listview_empty_video, "field 'tv_listview_empty_video'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails the null check above.
    this.target = null;

    target.publishRec = null;
    target.publishVideoRl = null;
    target.tv_listview_empty_video = null;
  }
}
