/*
 * Binds one header view holder to the views inside an inflated layout. The constructor looks up
 * each view by id under the given root, casts it to the expected widget type and writes it into a
 * field of the holder. It also wires 21 clickable views to the holder's single onViewClicked
 * method through debouncing listeners. Those 21 views are kept in private fields of this object as
 * well, because unbind nulls the holder's fields first and still needs the views afterwards to
 * detach their listeners. Construction must succeed once against a root that contains every
 * required id, and unbind may then run at most once.
 */
package com.syrivia.syrivia30.fragments;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.syrivia.syrivia30.R;

/**
 * Implements ButterKnife's Unbinder, so a caller that keeps only the Unbinder can later release
 * every view reference and listener set up here with one unbind call.
 */
public class RecommendFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being populated. It is set in the constructor and reset to null at the start of
   * unbind, so its null state is what marks the binding as spent and makes a second unbind throw.
   */
  private RecommendFragment.HeaderViewHolder target;

  /**
   * Each private View field here holds one clickable view and is assigned just before that view's
   * listener is attached. unbind reads these fields after the holder's own fields are already
   * null, so dropping one would leave its listener, and the holder that listener captures,
   * attached to the view.
   */
  private View view2131362034;

  private View view2131362018;

  private View view2131362033;

  private View view2131362063;

  private View view2131362039;

  private View view2131362882;

  private View view2131362890;

  private View view2131362898;

  private View view2131362054;

  private View view2131362029;

  /**
   * This field and the next two track the three haoxiao item containers. Each of them is also
   * stored on the holder in a ConstraintLayout-typed field.
   */
  private View view2131362525;

  private View view2131362530;

  private View view2131362535;

  private View view2131362040;

  private View view2131362925;

  private View view2131362934;

  private View view2131362943;

  private View view2131362049;

  /**
   * This field and the next two track the three online item containers. They are the last
   * listeners attached and the last ones removed.
   */
  private View view2131363175;

  private View view2131363184;

  private View view2131363193;

  /**
   * Runs every lookup in sequence against source. Each required lookup throws
   * IllegalStateException, with the quoted description in its message, when the id is missing
   * under source or the view has the wrong type. A failure partway leaves the holder with the
   * fields and listeners set before that point, and the caller never receives this object to
   * unbind them.
   */
  public RecommendFragment$HeaderViewHolder_ViewBinding(final RecommendFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The view is fetched once into it, then that
    // same object is stored on the holder, kept in a private field and given the listener, so all
    // three always refer to one view.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. The string argument only
    // feeds the error message, so a wrong string misleads diagnostics but does not change binding.
    target.jingpinIcon = Utils.findRequiredViewAsType(source, R.id.jingpin_icon, "field 'jingpinIcon'", ImageView.class);
    target.jingpinTxt = Utils.findRequiredViewAsType(source, R.id.jingpin_txt, "field 'jingpinTxt'", TextView.class);
    // The untyped findRequiredView is used here because btnJingpin takes a plain View. The
    // description names both the field and onViewClicked, so a missing id reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.btnJingpin, "field 'btnJingpin' and method 'onViewClicked'");
    target.btnJingpin = view;
    view2131362034 = view;
    // The anonymous listener captures the final target parameter, so while it stays attached the
    // view keeps the holder reachable; the setOnClickListener(null) calls in unbind break that
    // link. ButterKnife's DebouncingOnClickListener shares one enabled flag across its instances
    // and re-enables it by posting to the view. A second tap on this or any other debounced view
    // before that post runs is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same onViewClicked and passes the tapped
        // view. That argument is the only thing that tells the handler which of the 21 views
        // fired.
        target.onViewClicked(clickedView);
      }
    });
    // bikan repeats the jingpin pattern: an icon and a caption bound as plain fields, then a
    // clickable btn view with its own tracked listener.
    target.bikanIcon = Utils.findRequiredViewAsType(source, R.id.bikan_icon, "field 'bikanIcon'", ImageView.class);
    target.bikanTxt = Utils.findRequiredViewAsType(source, R.id.bikan_txt, "field 'bikanTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBikan, "field 'btnBikan' and method 'onViewClicked'");
    target.btnBikan = view;
    view2131362018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // jingdian and tiku, which follow, use the same three-step group. Adding another such group
    // means adding a tracked field, a listener here and matching null assignments in unbind.
    target.jingdianIcon = Utils.findRequiredViewAsType(source, R.id.jingdian_icon, "field 'jingdianIcon'", ImageView.class);
    target.jingdianTxt = Utils.findRequiredViewAsType(source, R.id.jingdian_txt, "field 'jingdianTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnJingdian, "field 'btnJingdian' and method 'onViewClicked'");
    target.btnJingdian = view;
    view2131362033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tikuIcon = Utils.findRequiredViewAsType(source, R.id.tiku_icon, "field 'tikuIcon'", ImageView.class);
    target.tikuTxt = Utils.findRequiredViewAsType(source, R.id.tiku_txt, "field 'tikuTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTiku, "field 'btnTiku' and method 'onViewClicked'");
    target.btnTiku = view;
    view2131362063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // typeFilter and homeNewBanner are bound as references only; no click handling is set up for
    // either of them in this class.
    target.typeFilter = Utils.findRequiredViewAsType(source, R.id.type_filter, "field 'typeFilter'", ConstraintLayout.class);
    // The view at this id is cast to the XBanner class. If the layout declares another type there,
    // the lookup throws instead of assigning a mismatched view.
    target.homeNewBanner = Utils.findRequiredViewAsType(source, R.id.home_new_banner, "field 'homeNewBanner'", XBanner.class);
    target.lingyuanIcon = Utils.findRequiredViewAsType(source, R.id.lingyuan_icon, "field 'lingyuanIcon'", ImageView.class);
    target.lingyuanTxt = Utils.findRequiredViewAsType(source, R.id.lingyuan_txt, "field 'lingyuanTxt'", TextView.class);
    target.lingyuanGotoIcon = Utils.findRequiredViewAsType(source, R.id.lingyuan_goto_icon, "field 'lingyuanGotoIcon'", ImageView.class);
    target.lingyuanAllTxt = Utils.findRequiredViewAsType(source, R.id.lingyuan_all_txt, "field 'lingyuanAllTxt'", TextView.class);
    // btnLingyuanAll is the lingyuan section's own button, wired to the same onViewClicked as
    // every other clickable view.
    view = Utils.findRequiredView(source, R.id.btnLingyuanAll, "field 'btnLingyuanAll' and method 'onViewClicked'");
    target.btnLingyuanAll = view;
    view2131362039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three lingyuan items each bind six fields (cover, name, des, location, distance, left)
    // and differ only in the index in their ids and field names. A change to one item's fields has
    // to be repeated for the other two and in unbind.
    target.lingyuan1Cover = Utils.findRequiredViewAsType(source, R.id.lingyuan_1_cover, "field 'lingyuan1Cover'", ImageView.class);
    target.lingyuan1Name = Utils.findRequiredViewAsType(source, R.id.lingyuan_1_name, "field 'lingyuan1Name'", TextView.class);
    target.lingyuan1Des = Utils.findRequiredViewAsType(source, R.id.lingyuan_1_des, "field 'lingyuan1Des'", TextView.class);
    target.lingyuan1Location = Utils.findRequiredViewAsType(source, R.id.lingyuan_1_location, "field 'lingyuan1Location'", TextView.class);
    target.lingyuan1Distance = Utils.findRequiredViewAsType(source, R.id.lingyuan_1_distance, "field 'lingyuan1Distance'", TextView.class);
    target.lingyuan1Left = Utils.findRequiredViewAsType(source, R.id.lingyuan_1_left, "field 'lingyuan1Left'", TextView.class);
    // Item containers are fetched untyped first and then narrowed with castView, so one lookup
    // serves both the ConstraintLayout-typed holder field and the untyped listener registration.
    // castView throws IllegalStateException if the view is not a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.lingyuan_1, "field 'lingyuan1' and method 'onViewClicked'");
    target.lingyuan1 = Utils.castView(view, R.id.lingyuan_1, "field 'lingyuan1'", ConstraintLayout.class);
    view2131362882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lingyuan2Cover = Utils.findRequiredViewAsType(source, R.id.lingyuan_2_cover, "field 'lingyuan2Cover'", ImageView.class);
    target.lingyuan2Name = Utils.findRequiredViewAsType(source, R.id.lingyuan_2_name, "field 'lingyuan2Name'", TextView.class);
    target.lingyuan2Des = Utils.findRequiredViewAsType(source, R.id.lingyuan_2_des, "field 'lingyuan2Des'", TextView.class);
    target.lingyuan2Location = Utils.findRequiredViewAsType(source, R.id.lingyuan_2_location, "field 'lingyuan2Location'", TextView.class);
    target.lingyuan2Distance = Utils.findRequiredViewAsType(source, R.id.lingyuan_2_distance, "field 'lingyuan2Distance'", TextView.class);
    target.lingyuan2Left = Utils.findRequiredViewAsType(source, R.id.lingyuan_2_left, "field 'lingyuan2Left'", TextView.class);
    // The second lingyuan container follows the same lookup, cast, track and listen order as the
    // first.
    view = Utils.findRequiredView(source, R.id.lingyuan_2, "field 'lingyuan2' and method 'onViewClicked'");
    target.lingyuan2 = Utils.castView(view, R.id.lingyuan_2, "field 'lingyuan2'", ConstraintLayout.class);
    view2131362890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lingyuan3Cover = Utils.findRequiredViewAsType(source, R.id.lingyuan_3_cover, "field 'lingyuan3Cover'", ImageView.class);
    target.lingyuan3Name = Utils.findRequiredViewAsType(source, R.id.lingyuan_3_name, "field 'lingyuan3Name'", TextView.class);
    target.lingyuan3Des = Utils.findRequiredViewAsType(source, R.id.lingyuan_3_des, "field 'lingyuan3Des'", TextView.class);
    target.lingyuan3Location = Utils.findRequiredViewAsType(source, R.id.lingyuan_3_location, "field 'lingyuan3Location'", TextView.class);
    target.lingyuan3Distance = Utils.findRequiredViewAsType(source, R.id.lingyuan_3_distance, "field 'lingyuan3Distance'", TextView.class);
    target.lingyuan3Left = Utils.findRequiredViewAsType(source, R.id.lingyuan_3_left, "field 'lingyuan3Left'", TextView.class);
    // The third lingyuan container follows the same lookup, cast, track and listen order as the
    // first two.
    view = Utils.findRequiredView(source, R.id.lingyuan_3, "field 'lingyuan3' and method 'onViewClicked'");
    target.lingyuan3 = Utils.castView(view, R.id.lingyuan_3, "field 'lingyuan3'", ConstraintLayout.class);
    view2131362898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // lingyuanWhole is bound after its items and gets no listener. The same is true of every
    // *Whole field in this constructor.
    target.lingyuanWhole = Utils.findRequiredViewAsType(source, R.id.lingyuan_whole, "field 'lingyuanWhole'", ConstraintLayout.class);
    target.remenIcon = Utils.findRequiredViewAsType(source, R.id.remen_icon, "field 'remenIcon'", ImageView.class);
    target.remenTxt = Utils.findRequiredViewAsType(source, R.id.remen_txt, "field 'remenTxt'", TextView.class);
    target.remenGotoIcon = Utils.findRequiredViewAsType(source, R.id.remen_goto_icon, "field 'remenGotoIcon'", ImageView.class);
    target.remenAllTxt = Utils.findRequiredViewAsType(source, R.id.remen_all_txt, "field 'remenAllTxt'", TextView.class);
    // btnRemenAll is the only clickable view in the remen section. Its items are not bound
    // individually here.
    view = Utils.findRequiredView(source, R.id.btnRemenAll, "field 'btnRemenAll' and method 'onViewClicked'");
    target.btnRemenAll = view;
    view2131362054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // remen binds a RecyclerView rather than fixed item slots. By contrast, lingyuan, haoxiao,
    // live and online each bind exactly three numbered item containers.
    target.remenRecyclerView = Utils.findRequiredViewAsType(source, R.id.remen_recyclerView, "field 'remenRecyclerView'", RecyclerView.class);
    // remenModule is cast to RelativeLayout, the only field in this binding with that type.
    target.remenModule = Utils.findRequiredViewAsType(source, R.id.remenModule, "field 'remenModule'", RelativeLayout.class);
    target.remenWhole = Utils.findRequiredViewAsType(source, R.id.remen_whole, "field 'remenWhole'", ConstraintLayout.class);
    target.haoxiaoIcon = Utils.findRequiredViewAsType(source, R.id.haoxiao_icon, "field 'haoxiaoIcon'", ImageView.class);
    target.haoxiaoTxt = Utils.findRequiredViewAsType(source, R.id.haoxiao_txt, "field 'haoxiaoTxt'", TextView.class);
    target.haoxiaoGotoIcon = Utils.findRequiredViewAsType(source, R.id.haoxiao_goto_icon, "field 'haoxiaoGotoIcon'", ImageView.class);
    target.haoxiaoAllTxt = Utils.findRequiredViewAsType(source, R.id.haoxiao_all_txt, "field 'haoxiaoAllTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnHaoxiaoAll, "field 'btnHaoxiaoAll' and method 'onViewClicked'");
    target.btnHaoxiaoAll = view;
    view2131362029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.haoxiao1Name = Utils.findRequiredViewAsType(source, R.id.haoxiao_1_name, "field 'haoxiao1Name'", TextView.class);
    target.haoxiao1Des = Utils.findRequiredViewAsType(source, R.id.haoxiao_1_des, "field 'haoxiao1Des'", TextView.class);
    target.haoxiao1Cover = Utils.findRequiredViewAsType(source, R.id.haoxiao_1_cover, "field 'haoxiao1Cover'", ImageView.class);
    // tag1 to tag3 carry no item index in their names. They are bound between haoxiao1's cover and
    // distance, and tag4 to tag6 and tag7 to tag9 take the same place for the second and third
    // items.
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.tag2, "field 'tag2'", TextView.class);
    target.tag3 = Utils.findRequiredViewAsType(source, R.id.tag3, "field 'tag3'", TextView.class);
    target.haoxiao1Distance = Utils.findRequiredViewAsType(source, R.id.haoxiao_1_distance, "field 'haoxiao1Distance'", TextView.class);
    // The first haoxiao container is clickable as a whole. Its tags, name and cover are bound
    // without listeners of their own.
    view = Utils.findRequiredView(source, R.id.haoxiao_1, "field 'haoxiao1' and method 'onViewClicked'");
    target.haoxiao1 = Utils.castView(view, R.id.haoxiao_1, "field 'haoxiao1'", ConstraintLayout.class);
    view2131362525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.haoxiao2Name = Utils.findRequiredViewAsType(source, R.id.haoxiao_2_name, "field 'haoxiao2Name'", TextView.class);
    target.haoxiao2Des = Utils.findRequiredViewAsType(source, R.id.haoxiao_2_des, "field 'haoxiao2Des'", TextView.class);
    target.haoxiao2Cover = Utils.findRequiredViewAsType(source, R.id.haoxiao_2_cover, "field 'haoxiao2Cover'", ImageView.class);
    target.tag4 = Utils.findRequiredViewAsType(source, R.id.tag4, "field 'tag4'", TextView.class);
    target.tag5 = Utils.findRequiredViewAsType(source, R.id.tag5, "field 'tag5'", TextView.class);
    target.tag6 = Utils.findRequiredViewAsType(source, R.id.tag6, "field 'tag6'", TextView.class);
    target.haoxiao2Distance = Utils.findRequiredViewAsType(source, R.id.haoxiao_2_distance, "field 'haoxiao2Distance'", TextView.class);
    // The second haoxiao container follows the same lookup, cast, track and listen order as the
    // first.
    view = Utils.findRequiredView(source, R.id.haoxiao_2, "field 'haoxiao2' and method 'onViewClicked'");
    target.haoxiao2 = Utils.castView(view, R.id.haoxiao_2, "field 'haoxiao2'", ConstraintLayout.class);
    view2131362530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.haoxiao3Name = Utils.findRequiredViewAsType(source, R.id.haoxiao_3_name, "field 'haoxiao3Name'", TextView.class);
    target.haoxiao3Des = Utils.findRequiredViewAsType(source, R.id.haoxiao_3_des, "field 'haoxiao3Des'", TextView.class);
    target.haoxiao3Cover = Utils.findRequiredViewAsType(source, R.id.haoxiao_3_cover, "field 'haoxiao3Cover'", ImageView.class);
    target.tag7 = Utils.findRequiredViewAsType(source, R.id.tag7, "field 'tag7'", TextView.class);
    target.tag8 = Utils.findRequiredViewAsType(source, R.id.tag8, "field 'tag8'", TextView.class);
    target.tag9 = Utils.findRequiredViewAsType(source, R.id.tag9, "field 'tag9'", TextView.class);
    target.haoxiao3Distance = Utils.findRequiredViewAsType(source, R.id.haoxiao_3_distance, "field 'haoxiao3Distance'", TextView.class);
    // The third haoxiao container follows the same lookup, cast, track and listen order as the
    // first two.
    view = Utils.findRequiredView(source, R.id.haoxiao_3, "field 'haoxiao3' and method 'onViewClicked'");
    target.haoxiao3 = Utils.castView(view, R.id.haoxiao_3, "field 'haoxiao3'", ConstraintLayout.class);
    view2131362535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.haoxiaoWhole = Utils.findRequiredViewAsType(source, R.id.haoxiao_whole, "field 'haoxiaoWhole'", ConstraintLayout.class);
    target.liveIcon = Utils.findRequiredViewAsType(source, R.id.live_icon, "field 'liveIcon'", ImageView.class);
    target.liveTxt = Utils.findRequiredViewAsType(source, R.id.live_txt, "field 'liveTxt'", TextView.class);
    target.liveGotoIcon = Utils.findRequiredViewAsType(source, R.id.live_goto_icon, "field 'liveGotoIcon'", ImageView.class);
    target.liveAllTxt = Utils.findRequiredViewAsType(source, R.id.live_all_txt, "field 'liveAllTxt'", TextView.class);
    // btnLiveAll opens the live section's bindings, with the same tracked-listener pattern as the
    // other section buttons.
    view = Utils.findRequiredView(source, R.id.btnLiveAll, "field 'btnLiveAll' and method 'onViewClicked'");
    target.btnLiveAll = view;
    view2131362040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each live item binds eight fields. live1EnrollBtn is bound as an ImageView with no listener
    // of its own, so of these views only the surrounding live1 container is wired to onViewClicked
    // here.
    target.live1Back = Utils.findRequiredViewAsType(source, R.id.live_1_back, "field 'live1Back'", ImageView.class);
    target.live1Date = Utils.findRequiredViewAsType(source, R.id.live_1_date, "field 'live1Date'", TextView.class);
    target.live1Time = Utils.findRequiredViewAsType(source, R.id.live_1_time, "field 'live1Time'", TextView.class);
    target.live1Name = Utils.findRequiredViewAsType(source, R.id.live_1_name, "field 'live1Name'", TextView.class);
    target.live1Avatar = Utils.findRequiredViewAsType(source, R.id.live_1_avatar, "field 'live1Avatar'", ImageView.class);
    target.live1Tutor = Utils.findRequiredViewAsType(source, R.id.live_1_tutor, "field 'live1Tutor'", TextView.class);
    target.live1Enroll = Utils.findRequiredViewAsType(source, R.id.live_1_enroll, "field 'live1Enroll'", TextView.class);
    target.live1EnrollBtn = Utils.findRequiredViewAsType(source, R.id.live_1_enroll_btn, "field 'live1EnrollBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_1, "field 'live1' and method 'onViewClicked'");
    target.live1 = Utils.castView(view, R.id.live_1, "field 'live1'", ConstraintLayout.class);
    view2131362925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.live2Back = Utils.findRequiredViewAsType(source, R.id.live_2_back, "field 'live2Back'", ImageView.class);
    target.live2Date = Utils.findRequiredViewAsType(source, R.id.live_2_date, "field 'live2Date'", TextView.class);
    target.live2Time = Utils.findRequiredViewAsType(source, R.id.live_2_time, "field 'live2Time'", TextView.class);
    target.live2Name = Utils.findRequiredViewAsType(source, R.id.live_2_name, "field 'live2Name'", TextView.class);
    target.live2Avatar = Utils.findRequiredViewAsType(source, R.id.live_2_avatar, "field 'live2Avatar'", ImageView.class);
    target.live2Tutor = Utils.findRequiredViewAsType(source, R.id.live_2_tutor, "field 'live2Tutor'", TextView.class);
    target.live2Enroll = Utils.findRequiredViewAsType(source, R.id.live_2_enroll, "field 'live2Enroll'", TextView.class);
    target.live2EnrollBtn = Utils.findRequiredViewAsType(source, R.id.live_2_enroll_btn, "field 'live2EnrollBtn'", ImageView.class);
    // The second live container follows the same lookup, cast, track and listen order as the
    // first.
    view = Utils.findRequiredView(source, R.id.live_2, "field 'live2' and method 'onViewClicked'");
    target.live2 = Utils.castView(view, R.id.live_2, "field 'live2'", ConstraintLayout.class);
    view2131362934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.live3Back = Utils.findRequiredViewAsType(source, R.id.live_3_back, "field 'live3Back'", ImageView.class);
    target.live3Date = Utils.findRequiredViewAsType(source, R.id.live_3_date, "field 'live3Date'", TextView.class);
    target.live3Time = Utils.findRequiredViewAsType(source, R.id.live_3_time, "field 'live3Time'", TextView.class);
    target.live3Name = Utils.findRequiredViewAsType(source, R.id.live_3_name, "field 'live3Name'", TextView.class);
    target.live3Avatar = Utils.findRequiredViewAsType(source, R.id.live_3_avatar, "field 'live3Avatar'", ImageView.class);
    target.live3Tutor = Utils.findRequiredViewAsType(source, R.id.live_3_tutor, "field 'live3Tutor'", TextView.class);
    target.live3Enroll = Utils.findRequiredViewAsType(source, R.id.live_3_enroll, "field 'live3Enroll'", TextView.class);
    target.live3EnrollBtn = Utils.findRequiredViewAsType(source, R.id.live_3_enroll_btn, "field 'live3EnrollBtn'", ImageView.class);
    // The third live container follows the same lookup, cast, track and listen order as the first
    // two.
    view = Utils.findRequiredView(source, R.id.live_3, "field 'live3' and method 'onViewClicked'");
    target.live3 = Utils.castView(view, R.id.live_3, "field 'live3'", ConstraintLayout.class);
    view2131362943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.liveWhole = Utils.findRequiredViewAsType(source, R.id.live_whole, "field 'liveWhole'", ConstraintLayout.class);
    target.onlineIcon = Utils.findRequiredViewAsType(source, R.id.online_icon, "field 'onlineIcon'", ImageView.class);
    target.onlineTxt = Utils.findRequiredViewAsType(source, R.id.online_txt, "field 'onlineTxt'", TextView.class);
    target.onlineGotoIcon = Utils.findRequiredViewAsType(source, R.id.online_goto_icon, "field 'onlineGotoIcon'", ImageView.class);
    target.onlineAllTxt = Utils.findRequiredViewAsType(source, R.id.online_all_txt, "field 'onlineAllTxt'", TextView.class);
    // btnOnlineAll is the last section-level button wired in this constructor.
    view = Utils.findRequiredView(source, R.id.btnOnlineAll, "field 'btnOnlineAll' and method 'onViewClicked'");
    target.btnOnlineAll = view;
    view2131362049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each online item binds eight fields. Its three tags carry the item index in their ids
    // (online_1_tag1 and so on), unlike the haoxiao tags, which are numbered straight through.
    target.online1Cover = Utils.findRequiredViewAsType(source, R.id.online_1_cover, "field 'online1Cover'", ImageView.class);
    target.online1Name = Utils.findRequiredViewAsType(source, R.id.online_1_name, "field 'online1Name'", TextView.class);
    target.online1Tag1 = Utils.findRequiredViewAsType(source, R.id.online_1_tag1, "field 'online1Tag1'", TextView.class);
    target.online1Tag2 = Utils.findRequiredViewAsType(source, R.id.online_1_tag2, "field 'online1Tag2'", TextView.class);
    target.online1Tag3 = Utils.findRequiredViewAsType(source, R.id.online_1_tag3, "field 'online1Tag3'", TextView.class);
    target.online1PlayIcon = Utils.findRequiredViewAsType(source, R.id.online_1_play_icon, "field 'online1PlayIcon'", ImageView.class);
    target.online1PlayNum = Utils.findRequiredViewAsType(source, R.id.online_1_play_num, "field 'online1PlayNum'", TextView.class);
    target.online1Period = Utils.findRequiredViewAsType(source, R.id.online_1_period, "field 'online1Period'", TextView.class);
    // The first online container is the clickable part of the item. The play icon and play count
    // beneath it are bound without listeners.
    view = Utils.findRequiredView(source, R.id.online_1, "field 'online1' and method 'onViewClicked'");
    target.online1 = Utils.castView(view, R.id.online_1, "field 'online1'", ConstraintLayout.class);
    view2131363175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.online2Cover = Utils.findRequiredViewAsType(source, R.id.online_2_cover, "field 'online2Cover'", ImageView.class);
    target.online2Name = Utils.findRequiredViewAsType(source, R.id.online_2_name, "field 'online2Name'", TextView.class);
    target.online2Tag1 = Utils.findRequiredViewAsType(source, R.id.online_2_tag1, "field 'online2Tag1'", TextView.class);
    target.online2Tag2 = Utils.findRequiredViewAsType(source, R.id.online_2_tag2, "field 'online2Tag2'", TextView.class);
    target.online2Tag3 = Utils.findRequiredViewAsType(source, R.id.online_2_tag3, "field 'online2Tag3'", TextView.class);
    target.online2PlayIcon = Utils.findRequiredViewAsType(source, R.id.online_2_play_icon, "field 'online2PlayIcon'", ImageView.class);
    target.online2PlayNum = Utils.findRequiredViewAsType(source, R.id.online_2_play_num, "field 'online2PlayNum'", TextView.class);
    target.online2Period = Utils.findRequiredViewAsType(source, R.id.online_2_period, "field 'online2Period'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_2, "field 'online2' and method 'onViewClicked'");
    target.online2 = Utils.castView(view, R.id.online_2, "field 'online2'", ConstraintLayout.class);
    view2131363184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.online3Cover = Utils.findRequiredViewAsType(source, R.id.online_3_cover, "field 'online3Cover'", ImageView.class);
    target.online3Name = Utils.findRequiredViewAsType(source, R.id.online_3_name, "field 'online3Name'", TextView.class);
    target.online3Tag1 = Utils.findRequiredViewAsType(source, R.id.online_3_tag1, "field 'online3Tag1'", TextView.class);
    target.online3Tag2 = Utils.findRequiredViewAsType(source, R.id.online_3_tag2, "field 'online3Tag2'", TextView.class);
    target.online3Tag3 = Utils.findRequiredViewAsType(source, R.id.online_3_tag3, "field 'online3Tag3'", TextView.class);
    target.online3PlayIcon = Utils.findRequiredViewAsType(source, R.id.online_3_play_icon, "field 'online3PlayIcon'", ImageView.class);
    target.online3PlayNum = Utils.findRequiredViewAsType(source, R.id.online_3_play_num, "field 'online3PlayNum'", TextView.class);
    target.online3Period = Utils.findRequiredViewAsType(source, R.id.online_3_period, "field 'online3Period'", TextView.class);
    // The last clickable view in the constructor. Its tracked field is also the last one cleared
    // in unbind.
    view = Utils.findRequiredView(source, R.id.online_3, "field 'online3' and method 'onViewClicked'");
    target.online3 = Utils.castView(view, R.id.online_3, "field 'online3'", ConstraintLayout.class);
    view2131363193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.onlineWhole = Utils.findRequiredViewAsType(source, R.id.online_whole, "field 'onlineWhole'", ConstraintLayout.class);
    // xiuba binds only an icon, a caption and its whole container, with no button, items or
    // listeners, so the constructor ends without wiring anything else.
    target.xiubaIcon = Utils.findRequiredViewAsType(source, R.id.xiuba_icon, "field 'xiubaIcon'", ImageView.class);
    target.xiubaTxt = Utils.findRequiredViewAsType(source, R.id.xiuba_txt, "field 'xiubaTxt'", TextView.class);
    target.xiubaWhole = Utils.findRequiredViewAsType(source, R.id.xiuba_whole, "field 'xiubaWhole'", ConstraintLayout.class);
  }

  /**
   * Clears in two phases. First it nulls every holder field the constructor set, then it removes
   * each of the 21 listeners and drops this object's reference to that view. Afterwards the holder
   * points at no view, and no view points at the holder through a listener from this class.
   */
  @Override
  public void unbind() {
    RecommendFragment.HeaderViewHolder target = this.target;
    // A second call throws here, because target is cleared on the next line before any other work
    // is done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the rest of the method working, while the instance field now records
    // that the binding is spent.
    this.target = null;

    // With these fields nulled, the holder can outlive its layout without keeping the views alive.
    // Any code that reads these fields after unbind gets null.
    target.jingpinIcon = null;
    target.jingpinTxt = null;
    target.btnJingpin = null;
    target.bikanIcon = null;
    target.bikanTxt = null;
    target.btnBikan = null;
    target.jingdianIcon = null;
    target.jingdianTxt = null;
    target.btnJingdian = null;
    target.tikuIcon = null;
    target.tikuTxt = null;
    target.btnTiku = null;
    target.typeFilter = null;
    target.homeNewBanner = null;
    target.lingyuanIcon = null;
    target.lingyuanTxt = null;
    target.lingyuanGotoIcon = null;
    target.lingyuanAllTxt = null;
    target.btnLingyuanAll = null;
    target.lingyuan1Cover = null;
    target.lingyuan1Name = null;
    target.lingyuan1Des = null;
    target.lingyuan1Location = null;
    target.lingyuan1Distance = null;
    target.lingyuan1Left = null;
    target.lingyuan1 = null;
    target.lingyuan2Cover = null;
    target.lingyuan2Name = null;
    target.lingyuan2Des = null;
    target.lingyuan2Location = null;
    target.lingyuan2Distance = null;
    target.lingyuan2Left = null;
    target.lingyuan2 = null;
    target.lingyuan3Cover = null;
    target.lingyuan3Name = null;
    target.lingyuan3Des = null;
    target.lingyuan3Location = null;
    target.lingyuan3Distance = null;
    target.lingyuan3Left = null;
    target.lingyuan3 = null;
    // Section containers are nulled along with their child views. Removing one of these lines
    // would leave only that reference behind, with no listener involved.
    target.lingyuanWhole = null;
    target.remenIcon = null;
    target.remenTxt = null;
    target.remenGotoIcon = null;
    target.remenAllTxt = null;
    target.btnRemenAll = null;
    target.remenRecyclerView = null;
    target.remenModule = null;
    target.remenWhole = null;
    target.haoxiaoIcon = null;
    target.haoxiaoTxt = null;
    target.haoxiaoGotoIcon = null;
    target.haoxiaoAllTxt = null;
    target.btnHaoxiaoAll = null;
    target.haoxiao1Name = null;
    target.haoxiao1Des = null;
    target.haoxiao1Cover = null;
    target.tag1 = null;
    target.tag2 = null;
    target.tag3 = null;
    target.haoxiao1Distance = null;
    target.haoxiao1 = null;
    target.haoxiao2Name = null;
    target.haoxiao2Des = null;
    target.haoxiao2Cover = null;
    target.tag4 = null;
    target.tag5 = null;
    target.tag6 = null;
    target.haoxiao2Distance = null;
    target.haoxiao2 = null;
    target.haoxiao3Name = null;
    target.haoxiao3Des = null;
    target.haoxiao3Cover = null;
    target.tag7 = null;
    target.tag8 = null;
    target.tag9 = null;
    target.haoxiao3Distance = null;
    target.haoxiao3 = null;
    target.haoxiaoWhole = null;
    target.liveIcon = null;
    target.liveTxt = null;
    target.liveGotoIcon = null;
    target.liveAllTxt = null;
    target.btnLiveAll = null;
    target.live1Back = null;
    target.live1Date = null;
    target.live1Time = null;
    target.live1Name = null;
    target.live1Avatar = null;
    target.live1Tutor = null;
    target.live1Enroll = null;
    target.live1EnrollBtn = null;
    target.live1 = null;
    target.live2Back = null;
    target.live2Date = null;
    target.live2Time = null;
    target.live2Name = null;
    target.live2Avatar = null;
    target.live2Tutor = null;
    target.live2Enroll = null;
    target.live2EnrollBtn = null;
    target.live2 = null;
    target.live3Back = null;
    target.live3Date = null;
    target.live3Time = null;
    target.live3Name = null;
    target.live3Avatar = null;
    target.live3Tutor = null;
    target.live3Enroll = null;
    target.live3EnrollBtn = null;
    target.live3 = null;
    target.liveWhole = null;
    target.onlineIcon = null;
    target.onlineTxt = null;
    target.onlineGotoIcon = null;
    target.onlineAllTxt = null;
    target.btnOnlineAll = null;
    target.online1Cover = null;
    target.online1Name = null;
    target.online1Tag1 = null;
    target.online1Tag2 = null;
    target.online1Tag3 = null;
    target.online1PlayIcon = null;
    target.online1PlayNum = null;
    target.online1Period = null;
    target.online1 = null;
    target.online2Cover = null;
    target.online2Name = null;
    target.online2Tag1 = null;
    target.online2Tag2 = null;
    target.online2Tag3 = null;
    target.online2PlayIcon = null;
    target.online2PlayNum = null;
    target.online2Period = null;
    target.online2 = null;
    target.online3Cover = null;
    target.online3Name = null;
    target.online3Tag1 = null;
    target.online3Tag2 = null;
    target.online3Tag3 = null;
    target.online3PlayIcon = null;
    target.online3PlayNum = null;
    target.online3Period = null;
    target.online3 = null;
    target.onlineWhole = null;
    // The xiuba views are the last holder fields cleared. None of them has a listener, so no
    // tracked copy of them follows.
    target.xiubaIcon = null;
    target.xiubaTxt = null;
    target.xiubaWhole = null;

    // The tracked private copies are used here because the holder's btn and item fields were
    // already nulled above. Passing null also releases the anonymous listener, which holds the
    // holder through its captured target.
    view2131362034.setOnClickListener(null);
    view2131362034 = null;
    view2131362018.setOnClickListener(null);
    view2131362018 = null;
    view2131362033.setOnClickListener(null);
    view2131362033 = null;
    view2131362063.setOnClickListener(null);
    view2131362063 = null;
    view2131362039.setOnClickListener(null);
    view2131362039 = null;
    view2131362882.setOnClickListener(null);
    view2131362882 = null;
    view2131362890.setOnClickListener(null);
    view2131362890 = null;
    view2131362898.setOnClickListener(null);
    view2131362898 = null;
    view2131362054.setOnClickListener(null);
    view2131362054 = null;
    view2131362029.setOnClickListener(null);
    view2131362029 = null;
    view2131362525.setOnClickListener(null);
    view2131362525 = null;
    view2131362530.setOnClickListener(null);
    view2131362530 = null;
    view2131362535.setOnClickListener(null);
    view2131362535 = null;
    view2131362040.setOnClickListener(null);
    view2131362040 = null;
    // The live item containers lose their listeners here. Their enroll buttons never had one from
    // this class, so they only needed the field reset above.
    view2131362925.setOnClickListener(null);
    view2131362925 = null;
    view2131362934.setOnClickListener(null);
    view2131362934 = null;
    view2131362943.setOnClickListener(null);
    view2131362943 = null;
    view2131362049.setOnClickListener(null);
    view2131362049 = null;
    view2131363175.setOnClickListener(null);
    view2131363175 = null;
    view2131363184.setOnClickListener(null);
    view2131363184 = null;
    view2131363193.setOnClickListener(null);
    // The removals mirror the order in which listeners were attached. The order does not change
    // the result, but keeping each tracked field paired with its wiring makes it easy to add or
    // remove a clickable view in both places.
    view2131363193 = null;
  }
}
