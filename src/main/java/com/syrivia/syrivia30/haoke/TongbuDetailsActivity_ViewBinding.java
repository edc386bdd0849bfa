/*
 * Connects the activity's view fields to layout views by id and routes both back controls' clicks
 * to onViewClicked. unbind reverses this and may run only once.
 */
package com.syrivia.syrivia30.haoke;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class TongbuDetailsActivity_ViewBinding implements Unbinder {
  private TongbuDetailsActivity target;

  private View detailBackClickView;

  private View backDetailClickView;

  public TongbuDetailsActivity_ViewBinding(TongbuDetailsActivity target) {
    // The window's decor view serves as the search root, so ids resolve anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TongbuDetailsActivity_ViewBinding(final TongbuDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the
    // description string names the field in that error.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JCVideoPlayerStandard.class);
    target.tvModuleDetailsName = Utils.findRequiredViewAsType(source, R.id.tvModuleDetailsName, "field 'tvModuleDetailsName'", TextView.class);
    target.tvModuleDetailsDes = Utils.findRequiredViewAsType(source, R.id.tvModuleDetailsDes, "field 'tvModuleDetailsDes'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", ImageView.class);
    target.ivModuleDetailsProfile = Utils.findRequiredViewAsType(source, R.id.ivModuleDetailsProfile, "field 'ivModuleDetailsProfile'", NiceImageView.class);
    target.tvModuleDetailsTutorName = Utils.findRequiredViewAsType(source, R.id.tvModuleDetailsTutorName, "field 'tvModuleDetailsTutorName'", TextView.class);
    target.tvModuleDetailsTutorDes = Utils.findRequiredViewAsType(source, R.id.tvModuleDetailsTutorDes, "field 'tvModuleDetailsTutorDes'", TextView.class);
    target.lessonRecyclerView = Utils.findRequiredViewAsType(source, R.id.lessonRecyclerView, "field 'lessonRecyclerView'", RecyclerView.class);
    // Each clickable view is stored both in the activity field and in a private reference, so
    // unbind can detach its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.btnDetailBack, "field 'btnDetailBack' and method 'onViewClicked'");
    target.btnDetailBack = Utils.castView(view, R.id.btnDetailBack, "field 'btnDetailBack'", ImageView.class);
    detailBackClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBackDetail, "field 'btnBackDetail' and method 'onViewClicked'");
    // btnBackDetail is declared as a plain View, so no cast is needed.
    target.btnBackDetail = view;
    backDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TongbuDetailsActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.tvModuleDetailsName = null;
    target.tvModuleDetailsDes = null;
    target.btnShare = null;
    target.ivModuleDetailsProfile = null;
    target.tvModuleDetailsTutorName = null;
    target.tvModuleDetailsTutorDes = null;
    target.lessonRecyclerView = null;
    target.btnDetailBack = null;
    target.btnBackDetail = null;

    // Removing the listeners stops the views from holding references to the activity through these
    // callbacks.
    detailBackClickView.setOnClickListener(null);
    detailBackClickView = null;
    backDetailClickView.setOnClickListener(null);
    backDetailClickView = null;
  }
}
