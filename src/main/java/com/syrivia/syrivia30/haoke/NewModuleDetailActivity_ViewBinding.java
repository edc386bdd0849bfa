/*
 * Binds the views of NewModuleDetailActivity's layout to that activity's fields, wires four of
 * them to its onViewClicked(View) handler, and undoes both in unbind. The constructor looks up
 * each id under a root view and fails on any id that is missing or of the wrong type. It keeps the
 * four clickable views in its own fields so unbind can detach their listeners. The binding must be
 * built after the activity's content view is set, and unbind may run only once.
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
import com.yinglan.scrolllayout.ScrollLayout;

public class NewModuleDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which marks the binding as
   * spent.
   */
  private NewModuleDetailActivity target;

  /**
   * Keeps the btnBack view so unbind can remove its click listener; the three view fields below do
   * the same for btnShare, btnFav and tutorLink.
   */
  private View view7f0a00e0;

  private View view7f0a0109;

  private View view7f0a00ea;

  private View view7f0a07bc;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the first required lookup fails.
   */
  public NewModuleDetailActivity_ViewBinding(NewModuleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewModuleDetailActivity_ViewBinding(final NewModuleDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when the id is absent under source or the view is not of
    // the given class; the quoted text names the field in that error message.
    target.textBashou = Utils.findRequiredViewAsType(source, R.id.bashou, "field 'textBashou'", TextView.class);
    target.muluRecyclerview = Utils.findRequiredViewAsType(source, R.id.mulu_recyclerview, "field 'muluRecyclerview'", RecyclerView.class);
    target.scrollDownLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'scrollDownLayout'", ScrollLayout.class);
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.iconBack, "field 'iconBack'", ImageView.class);
    // A view that also gets a listener is fetched once with findRequiredView, so the same instance
    // can be stored on the target, kept here and given the listener; btnBack stays a plain View,
    // while btnShare and btnFav are cast to ImageView in a separate step.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = view;
    view7f0a00e0 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, and passes the clicked view on so one handler can serve all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", ImageView.class);
    view7f0a0109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFav, "field 'btnFav' and method 'onViewClicked'");
    target.btnFav = Utils.castView(view, R.id.btnFav, "field 'btnFav'", ImageView.class);
    view7f0a00ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", ConstraintLayout.class);
    target.videoPlaer = Utils.findRequiredViewAsType(source, R.id.video_plaer, "field 'videoPlaer'", TryToSeeVideo.class);
    target.newVideoPlayer = Utils.findRequiredViewAsType(source, R.id.new_video_player, "field 'newVideoPlayer'", CardView.class);
    target.moduleDetailName = Utils.findRequiredViewAsType(source, R.id.module_detail_name, "field 'moduleDetailName'", TextView.class);
    target.modulePeriod = Utils.findRequiredViewAsType(source, R.id.module_period, "field 'modulePeriod'", TextView.class);
    target.moduleWatch = Utils.findRequiredViewAsType(source, R.id.module_watch, "field 'moduleWatch'", TextView.class);
    target.bofangIcon = Utils.findRequiredViewAsType(source, R.id.bofangIcon, "field 'bofangIcon'", ImageView.class);
    target.moduleTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.module_tag_recyclerview, "field 'moduleTagRecyclerview'", RecyclerView.class);
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.moduleDesTag = Utils.findRequiredViewAsType(source, R.id.module_des_tag, "field 'moduleDesTag'", TextView.class);
    target.moduleDescription = Utils.findRequiredViewAsType(source, R.id.module_description, "field 'moduleDescription'", TextView.class);
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.moduleTutorTag = Utils.findRequiredViewAsType(source, R.id.module_tutor_tag, "field 'moduleTutorTag'", TextView.class);
    target.tutorView = Utils.findRequiredView(source, R.id.tutorView, "field 'tutorView'");
    target.moduleTutorAvatar = Utils.findRequiredViewAsType(source, R.id.module_tutor_avatar, "field 'moduleTutorAvatar'", ImageView.class);
    target.moduleTutorName = Utils.findRequiredViewAsType(source, R.id.module_tutor_name, "field 'moduleTutorName'", TextView.class);
    target.moduleTutorDes = Utils.findRequiredViewAsType(source, R.id.module_tutor_des, "field 'moduleTutorDes'", TextView.class);
    target.tutorTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.tutor_tag_recyclerview, "field 'tutorTagRecyclerview'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.bashouNew = Utils.findRequiredView(source, R.id.bashou_new, "field 'bashouNew'");
    target.moduleNoDescription = Utils.findRequiredViewAsType(source, R.id.module_no_description, "field 'moduleNoDescription'", TextView.class);
    // tutorLink is bound last, after the plain lookups, and is the fourth view routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tutor_link, "field 'tutorLink' and method 'onViewClicked'");
    target.tutorLink = view;
    view7f0a07bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NewModuleDetailActivity target = this.target;
    // On a second unbind, target is already null, so the call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once the bindings are cleared.
    target.textBashou = null;
    target.muluRecyclerview = null;
    target.scrollDownLayout = null;
    target.iconBack = null;
    target.btnBack = null;
    target.btnShare = null;
    target.btnFav = null;
    target.appbar = null;
    target.videoPlaer = null;
    target.newVideoPlayer = null;
    target.moduleDetailName = null;
    target.modulePeriod = null;
    target.moduleWatch = null;
    target.bofangIcon = null;
    target.moduleTagRecyclerview = null;
    target.divider1 = null;
    target.moduleDesTag = null;
    target.moduleDescription = null;
    target.divider2 = null;
    target.moduleTutorTag = null;
    target.tutorView = null;
    target.moduleTutorAvatar = null;
    target.moduleTutorName = null;
    target.moduleTutorDes = null;
    target.tutorTagRecyclerview = null;
    target.root = null;
    target.bashouNew = null;
    target.moduleNoDescription = null;
    target.tutorLink = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which holds
    // the activity as target; the kept view field is then nulled too.
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a0109.setOnClickListener(null);
    view7f0a0109 = null;
    view7f0a00ea.setOnClickListener(null);
    view7f0a00ea = null;
    view7f0a07bc.setOnClickListener(null);
    view7f0a07bc = null;
  }
}
