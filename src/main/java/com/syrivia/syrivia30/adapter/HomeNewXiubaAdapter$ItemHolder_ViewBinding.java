/*
 * Connects an item holder's view fields to the child views of its row layout, and later detaches
 * them. The constructor runs once per holder, through ButterKnife.bind in the holder's
 * constructor, and fills eight fields by id. unbind nulls the same eight fields and can succeed
 * only once per instance, because it also clears the stored target.
 */
package com.syrivia.syrivia30.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class HomeNewXiubaAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here means the bindings were already
   * released.
   */
  private HomeNewXiubaAdapter.ItemHolder target;

  @UiThread
  public HomeNewXiubaAdapter$ItemHolder_ViewBinding(HomeNewXiubaAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view is
    // not of the given class. A layout mismatch therefore fails when the holder is created, not
    // later when a row is filled.
    target.xiubaVideoCover = Utils.findRequiredViewAsType(source, R.id.xiuba_video_cover, "field 'xiubaVideoCover'", ImageView.class);
    target.xiubaVideoName = Utils.findRequiredViewAsType(source, R.id.xiuba_video_name, "field 'xiubaVideoName'", TextView.class);
    target.xiubaAvatar = Utils.findRequiredViewAsType(source, R.id.xiuba_avatar, "field 'xiubaAvatar'", ImageView.class);
    target.xiubaVideoLike = Utils.findRequiredViewAsType(source, R.id.xiuba_video_like, "field 'xiubaVideoLike'", TextView.class);
    target.xiubaVideoNotLike = Utils.findRequiredViewAsType(source, R.id.xiuba_video_not_like, "field 'xiubaVideoNotLike'", ImageView.class);
    target.xiubaVideoIslike = Utils.findRequiredViewAsType(source, R.id.xiuba_video_islike, "field 'xiubaVideoIslike'", ImageView.class);
    target.xiubaVideoCard = Utils.findRequiredViewAsType(source, R.id.learns_video_card, "field 'xiubaVideoCard'", LinearLayout.class);
    target.xiubaVideoUser = Utils.findRequiredViewAsType(source, R.id.xiuba_video_user, "field 'xiubaVideoUser'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNewXiubaAdapter.ItemHolder target = this.target;
    // The target is read before it is nulled, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiubaVideoCover = null;
    target.xiubaVideoName = null;
    target.xiubaAvatar = null;
    target.xiubaVideoLike = null;
    target.xiubaVideoNotLike = null;
    target.xiubaVideoIslike = null;
    target.xiubaVideoCard = null;
    target.xiubaVideoUser = null;
  }
}
