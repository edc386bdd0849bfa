/*
 * Finds the views of a ModuleDetailActivityNew by resource id, stores them on the activity's
 * fields, and routes taps on the back button to the activity's onViewClicked. The two-argument
 * constructor does every lookup, and the one-argument form searches the activity's whole window.
 * unbind undoes this: it nulls each field it set and detaches the click listener. It may run only
 * once per binding, and a second call throws.
 */
package com.syrivia.syrivia30.haoke;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.utils.TryToSeeVideo;

public class ModuleDetailActivityNew_ViewBinding implements Unbinder {
  /**
   * Acts as the bound/unbound flag: non-null from construction until unbind, then null.
   */
  private ModuleDetailActivityNew target;

  /**
   * Holds its own reference to the back button so unbind can still detach the listener after
   * target.btnBack has been nulled.
   */
  private View btnBackView;

  public ModuleDetailActivityNew_ViewBinding(ModuleDetailActivityNew target) {
    // The decor view is the window's root, so the layout must already be set on the activity;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ModuleDetailActivityNew_ViewBinding(final ModuleDetailActivityNew target, View source) {
    this.target = target;

    // The quoted text is only used in the exception message when the id is missing or the view has
    // the wrong type.
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.iconBack, "field 'iconBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = view;
    btnBackView = view;
    // The debouncing listener drops further taps that arrive right after one it has just handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", ImageView.class);
    target.btnFav = Utils.findRequiredViewAsType(source, R.id.btnFav, "field 'btnFav'", ImageView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", ConstraintLayout.class);
    target.moduleDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.module_detail_recyclerView, "field 'moduleDetailRecyclerView'", RecyclerView.class);
    target.videoPlaer = Utils.findRequiredViewAsType(source, R.id.video_plaer, "field 'videoPlaer'", TryToSeeVideo.class);
    target.newVideoPlayer = Utils.findRequiredViewAsType(source, R.id.new_video_player, "field 'newVideoPlayer'", CardView.class);
    target.moduleDetailName = Utils.findRequiredViewAsType(source, R.id.module_detail_name, "field 'moduleDetailName'", TextView.class);
    target.modulePeriod = Utils.findRequiredViewAsType(source, R.id.module_period, "field 'modulePeriod'", TextView.class);
    target.moduleWatch = Utils.findRequiredViewAsType(source, R.id.module_watch, "field 'moduleWatch'", TextView.class);
    target.bofangIcon = Utils.findRequiredViewAsType(source, R.id.bofangIcon, "field 'bofangIcon'", ImageView.class);
    target.moduleTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.module_tag_recyclerview, "field 'moduleTagRecyclerview'", RecyclerView.class);
    // divider1 is bound as a plain View, so no type check is made.
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
  }

  @Override
  public void unbind() {
    ModuleDetailActivityNew target = this.target;
    // A second unbind fails here rather than calling setOnClickListener on an already-nulled
    // btnBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.btnBack = null;
    target.btnShare = null;
    target.btnFav = null;
    target.appbar = null;
    target.moduleDetailRecyclerView = null;
    target.videoPlaer = null;
    target.newVideoPlayer = null;
    target.moduleDetailName = null;
    target.modulePeriod = null;
    target.moduleWatch = null;
    target.bofangIcon = null;
    target.moduleTagRecyclerview = null;
    target.divider1 = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
