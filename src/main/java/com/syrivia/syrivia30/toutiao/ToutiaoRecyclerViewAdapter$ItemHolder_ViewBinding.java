/*
 * Generated binder that fills a row holder's six view fields from the inflated row view and clears
 * them again in unbind. It attaches no listeners, since the adapter sets up row clicks.
 */
package com.syrivia.syrivia30.toutiao;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.utils.ThreeImageView;

public class ToutiaoRecyclerViewAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ToutiaoRecyclerViewAdapter.ItemHolder target;

  public ToutiaoRecyclerViewAdapter$ItemHolder_ViewBinding(ToutiaoRecyclerViewAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the
    // requested type, so the layout must keep these ids and types.
    target.toutiaoItem = Utils.findRequiredViewAsType(source, R.id.toutiao_item, "field 'toutiaoItem'", ConstraintLayout.class);
    target.tvToutiaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_toutiao_title, "field 'tvToutiaoTitle'", TextView.class);
    target.tvToutiaoContent = Utils.findRequiredViewAsType(source, R.id.tv_toutiao_content, "field 'tvToutiaoContent'", TextView.class);
    target.toutiaoImageThree = Utils.findRequiredViewAsType(source, R.id.toutiao_imageThree, "field 'toutiaoImageThree'", ThreeImageView.class);
    target.tvToutiaoTime = Utils.findRequiredViewAsType(source, R.id.tv_toutiao_time, "field 'tvToutiaoTime'", TextView.class);
    target.tvToutiaoView = Utils.findRequiredViewAsType(source, R.id.tv_toutiao_view, "field 'tvToutiaoView'", TextView.class);
  }

  @Override
  public void unbind() {
    ToutiaoRecyclerViewAdapter.ItemHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toutiaoItem = null;
    target.tvToutiaoTitle = null;
    target.tvToutiaoContent = null;
    target.toutiaoImageThree = null;
    target.tvToutiaoTime = null;
    target.tvToutiaoView = null;
  }
}
