/*
 * Finds the views of a ModuleDetailActivity by resource id, assigns them to the activity's fields,
 * and attaches four click handlers. btnAddBackPack goes to onViewClicked, btnStudyNow to
 * onStudyClicked, btnDetailBack to onBackClicked and btnBackDetail to onViewBack. Each clickable
 * view is also kept in a private field so unbind can remove its listener after the activity's
 * fields are nulled. unbind works only once; after that target is null and another call throws.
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
import com.syrivia.syrivia30.utils.TryToSeeVideo;

public class ModuleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private ModuleDetailActivity target;

  private View btnAddBackPackView;

  private View btnStudyNowView;

  private View btnDetailBackView;

  private View btnBackDetailView;

  public ModuleDetailActivity_ViewBinding(ModuleDetailActivity target) {
    // Searching from the window's decor view needs the content layout in place already; any
    // missing id makes construction throw.
    this(target, target.getWindow().getDecorView());
  }

  public ModuleDetailActivity_ViewBinding(final ModuleDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first so the same reference can receive the listener; castView
    // then checks it is a TextView before storing it on the activity.
    view = Utils.findRequiredView(source, R.id.btnAddBackPack, "field 'btnAddBackPack' and method 'onViewClicked'");
    target.btnAddBackPack = Utils.castView(view, R.id.btnAddBackPack, "field 'btnAddBackPack'", TextView.class);
    btnAddBackPackView = view;
    // Debounced, so taps that follow closely on a handled one are ignored and onViewClicked is not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvModuleDetailsName = Utils.findRequiredViewAsType(source, R.id.tvModuleDetailsName, "field 'tvModuleDetailsName'", TextView.class);
    target.tvModuleDetailsDes = Utils.findRequiredViewAsType(source, R.id.tvModuleDetailsDes, "field 'tvModuleDetailsDes'", TextView.class);
    // The lookup throws unless the view with this id is a NiceImageView.
    target.ivModuleDetailsProfile = Utils.findRequiredViewAsType(source, R.id.ivModuleDetailsProfile, "field 'ivModuleDetailsProfile'", NiceImageView.class);
    target.tvModuleDetailsTutorName = Utils.findRequiredViewAsType(source, R.id.tvModuleDetailsTutorName, "field 'tvModuleDetailsTutorName'", TextView.class);
    target.tvModuleDetailsTutorDes = Utils.findRequiredViewAsType(source, R.id.tvModuleDetailsTutorDes, "field 'tvModuleDetailsTutorDes'", TextView.class);
    target.lessonRecyclerView = Utils.findRequiredViewAsType(source, R.id.lessonRecyclerView, "field 'lessonRecyclerView'", RecyclerView.class);
    // The shared local view is reused for each clickable button, and its value is copied into the
    // matching private field before being overwritten.
    view = Utils.findRequiredView(source, R.id.btnStudyNow, "field 'btnStudyNow' and method 'onStudyClicked'");
    target.btnStudyNow = Utils.castView(view, R.id.btnStudyNow, "field 'btnStudyNow'", TextView.class);
    btnStudyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStudyClicked();
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", TryToSeeVideo.class);
    view = Utils.findRequiredView(source, R.id.btnDetailBack, "field 'btnDetailBack' and method 'onBackClicked'");
    target.btnDetailBack = Utils.castView(view, R.id.btnDetailBack, "field 'btnDetailBack'", ImageView.class);
    btnDetailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // btnBackDetail is stored as a plain View with no cast, so any view type under this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.btnBackDetail, "field 'btnBackDetail' and method 'onViewBack'");
    target.btnBackDetail = view;
    btnBackDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBack();
      }
    });
  }

  @Override
  public void unbind() {
    ModuleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so even if a later step fails, the
    // binding counts as already unbound.
    this.target = null;

    target.btnAddBackPack = null;
    target.tvModuleDetailsName = null;
    target.tvModuleDetailsDes = null;
    target.ivModuleDetailsProfile = null;
    target.tvModuleDetailsTutorName = null;
    target.tvModuleDetailsTutorDes = null;
    target.lessonRecyclerView = null;
    target.btnStudyNow = null;
    target.videoPlayer = null;
    target.btnDetailBack = null;
    target.btnBackDetail = null;

    // The listeners are detached through the saved references because the activity's fields were
    // nulled just above; this releases each anonymous listener's hold on the activity.
    btnAddBackPackView.setOnClickListener(null);
    btnAddBackPackView = null;
    btnStudyNowView.setOnClickListener(null);
    btnStudyNowView = null;
    btnDetailBackView.setOnClickListener(null);
    btnDetailBackView = null;
    btnBackDetailView.setOnClickListener(null);
    btnBackDetailView = null;
  }
}
