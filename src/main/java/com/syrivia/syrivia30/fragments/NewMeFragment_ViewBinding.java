/*
 * Connects NewMeFragment's view fields to the views inside a given view tree, and sends clicks on
 * seventeen of those views to the fragment's onViewClicked. The constructor looks up each view by
 * ID and stores it in the matching fragment field. For clickable views it also keeps a private
 * reference and attaches a DebouncingOnClickListener. unbind undoes this: it drops the target,
 * nulls every field the constructor set, and then removes the listeners through the kept
 * references. unbind can succeed only once per binding; a second call throws.
 */
package com.syrivia.syrivia30.fragments;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class NewMeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private NewMeFragment target;

  /**
   * This and the sixteen fields below each hold the same View object that was stored in a fragment
   * field. They exist only so unbind can later remove that view's click listener, even after the
   * fragment's own field has been nulled.
   */
  private View view2131362058;

  private View view2131362043;

  private View view2131364038;

  private View view2131362027;

  private View view2131362597;

  private View view2131362134;

  private View view2131362023;

  private View view2131362035;

  private View view2131362059;

  private View view2131362066;

  private View view2131362065;

  private View view2131362132;

  private View view2131362025;

  private View view2131362031;

  private View view2131362032;

  private View view2131362133;

  private View view2131362041;

  /**
   * Every lookup here is a required lookup, so source must contain each ID. A missing view or a
   * view of the wrong class throws at once, and the fields bound before that point stay set on
   * target.
   */
  public NewMeFragment_ViewBinding(final NewMeFragment target, View source) {
    this.target = target;

    // Reused local that carries each clickable view from its lookup through the field assignment,
    // the kept reference and the listener attachment.
    View view;
    // findRequiredView followed by castView is used instead of a single typed lookup so the
    // untyped View stays in hand for the kept reference and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.btnShezhi, "field 'btnShezhi' and method 'onViewClicked'");
    target.btnShezhi = Utils.castView(view, R.id.btnShezhi, "field 'btnShezhi'", ImageView.class);
    view2131362058 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method with the clicked view, so
        // onViewClicked has to tell its sources apart, for example by view ID.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMessage, "field 'btnMessage' and method 'onViewClicked'");
    target.btnMessage = Utils.castView(view, R.id.btnMessage, "field 'btnMessage'", ImageView.class);
    view2131362043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only view: it is bound to a field but gets no listener and no kept reference, so
    // unbind only nulls its field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.user_avatar, "field 'userAvatar' and method 'onViewClicked'");
    target.userAvatar = Utils.castView(view, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    view2131364038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
    target.plusVerify = Utils.findRequiredViewAsType(source, R.id.plus_verify, "field 'plusVerify'", ImageView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    target.gengduoIcon = Utils.findRequiredViewAsType(source, R.id.gengduo_icon, "field 'gengduoIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnGengduo, "field 'btnGengduo' and method 'onViewClicked'");
    // The field is a plain View, so no cast is needed; the whole row is the click target.
    target.btnGengduo = view;
    view2131362027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.huiyuan_back, "field 'huiyuanBack' and method 'onViewClicked'");
    target.huiyuanBack = Utils.castView(view, R.id.huiyuan_back, "field 'huiyuanBack'", ImageView.class);
    view2131362597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.syriviaIntro = Utils.findRequiredViewAsType(source, R.id.syrivia_intro, "field 'syriviaIntro'", TextView.class);
    target.syriviaVip = Utils.findRequiredViewAsType(source, R.id.syrivia_vip, "field 'syriviaVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btntopup, "field 'btntopup' and method 'onViewClicked'");
    // This clickable view is cast to TextView, while most other clickable views are ImageView or
    // plain View; the layout must declare a matching class.
    target.btntopup = Utils.castView(view, R.id.btntopup, "field 'btntopup'", TextView.class);
    view2131362134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.changyongTag = Utils.findRequiredViewAsType(source, R.id.changyong_tag, "field 'changyongTag'", TextView.class);
    target.toolsBack = Utils.findRequiredViewAsType(source, R.id.tools_back, "field 'toolsBack'", ImageView.class);
    target.dingdan2x = Utils.findRequiredViewAsType(source, R.id.dingdan2x, "field 'dingdan2x'", ImageView.class);
    target.dingdantxt = Utils.findRequiredViewAsType(source, R.id.dingdantxt, "field 'dingdantxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDingdan, "field 'btnDingdan' and method 'onViewClicked'");
    target.btnDingdan = view;
    view2131362023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kecheng2x = Utils.findRequiredViewAsType(source, R.id.kecheng2x, "field 'kecheng2x'", ImageView.class);
    target.kechengtxt = Utils.findRequiredViewAsType(source, R.id.kechengtxt, "field 'kechengtxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnKecheng, "field 'btnKecheng' and method 'onViewClicked'");
    target.btnKecheng = view;
    view2131362035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shoucang2x = Utils.findRequiredViewAsType(source, R.id.shoucang2x, "field 'shoucang2x'", ImageView.class);
    target.shoucangtxt = Utils.findRequiredViewAsType(source, R.id.shoucangtxt, "field 'shoucangtxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnShoucang, "field 'btnShoucang' and method 'onViewClicked'");
    target.btnShoucang = view;
    view2131362059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yuyue2x = Utils.findRequiredViewAsType(source, R.id.yuyue2x, "field 'yuyue2x'", ImageView.class);
    target.xiubatxt = Utils.findRequiredViewAsType(source, R.id.xiubatxt, "field 'xiubatxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnYuyue, "field 'btnYuyue' and method 'onViewClicked'");
    target.btnYuyue = view;
    view2131362066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xiuba2x = Utils.findRequiredViewAsType(source, R.id.xiuba2x, "field 'xiuba2x'", ImageView.class);
    target.yuyuetxt = Utils.findRequiredViewAsType(source, R.id.yuyuetxt, "field 'yuyuetxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnXiuba, "field 'btnXiuba' and method 'onViewClicked'");
    target.btnXiuba = view;
    view2131362065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qitaTag = Utils.findRequiredViewAsType(source, R.id.qita_tag, "field 'qitaTag'", TextView.class);
    target.qitaBack = Utils.findRequiredViewAsType(source, R.id.qita_back, "field 'qitaBack'", ImageView.class);
    target.yaoqing2x = Utils.findRequiredViewAsType(source, R.id.yaoqing2x, "field 'yaoqing2x'", ImageView.class);
    target.yaoqingtxt = Utils.findRequiredViewAsType(source, R.id.yaoqingtxt, "field 'yaoqingtxt'", TextView.class);
    target.gengduoIconBottom = Utils.findRequiredViewAsType(source, R.id.gengduo_icon_bottom, "field 'gengduoIconBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_yaoqing, "field 'btnYaoqing' and method 'onViewClicked'");
    target.btnYaoqing = view;
    view2131362132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Divider views are bound untyped, with no class check.
    target.meDivider1 = Utils.findRequiredView(source, R.id.me_divider_1, "field 'meDivider1'");
    target.hehuoren2x = Utils.findRequiredViewAsType(source, R.id.hehuoren2x, "field 'hehuoren2x'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnErweima, "field 'btnErweima' and method 'onViewClicked'");
    target.btnErweima = view;
    view2131362025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.meDivider2 = Utils.findRequiredView(source, R.id.me_divider_2, "field 'meDivider2'");
    target.xuexiao2x = Utils.findRequiredViewAsType(source, R.id.xuexiao2x, "field 'xuexiao2x'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnHehuoren, "field 'btnHehuoren' and method 'onViewClicked'");
    target.btnHehuoren = view;
    view2131362031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.meDivider3 = Utils.findRequiredView(source, R.id.me_divider_3, "field 'meDivider3'");
    target.laoshi2x = Utils.findRequiredViewAsType(source, R.id.laoshi2x, "field 'laoshi2x'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnJihuo, "field 'btnJihuo' and method 'onViewClicked'");
    target.btnJihuo = view;
    view2131362032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.meDivider4 = Utils.findRequiredView(source, R.id.me_divider_4, "field 'meDivider4'");
    target.yijian22x = Utils.findRequiredViewAsType(source, R.id.yijian22x, "field 'yijian22x'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_yijianfankui, "field 'btnYijianfankui' and method 'onViewClicked'");
    target.btnYijianfankui = view;
    view2131362133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gengduoHehuoren = Utils.findRequiredViewAsType(source, R.id.gengduo_hehuoren, "field 'gengduoHehuoren'", ImageView.class);
    target.hehuorentxt = Utils.findRequiredViewAsType(source, R.id.hehuorentxt, "field 'hehuorentxt'", TextView.class);
    target.meDivider7 = Utils.findRequiredView(source, R.id.me_divider_7, "field 'meDivider7'");
    view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onViewClicked'");
    // The last clickable binding; its kept reference is the final one that unbind clears.
    target.btnLogout = Utils.castView(view, R.id.btnLogout, "field 'btnLogout'", ImageView.class);
    view2131362041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Final lookup, display-only like the other non-button fields.
    target.tongbuVerify = Utils.findRequiredViewAsType(source, R.id.tongbu_verify, "field 'tongbuVerify'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewMeFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so a later call hits the guard above.
    this.target = null;

    // Nulls every field the constructor set, so the fragment keeps no references to views after
    // unbinding.
    target.btnShezhi = null;
    target.btnMessage = null;
    target.topBar = null;
    target.userAvatar = null;
    target.userNickname = null;
    target.plusVerify = null;
    target.userId = null;
    target.gengduoIcon = null;
    target.btnGengduo = null;
    target.huiyuanBack = null;
    target.syriviaIntro = null;
    target.syriviaVip = null;
    target.btntopup = null;
    target.changyongTag = null;
    target.toolsBack = null;
    target.dingdan2x = null;
    target.dingdantxt = null;
    target.btnDingdan = null;
    target.kecheng2x = null;
    target.kechengtxt = null;
    target.btnKecheng = null;
    target.shoucang2x = null;
    target.shoucangtxt = null;
    target.btnShoucang = null;
    target.yuyue2x = null;
    target.xiubatxt = null;
    target.btnYuyue = null;
    target.xiuba2x = null;
    target.yuyuetxt = null;
    target.btnXiuba = null;
    target.qitaTag = null;
    target.qitaBack = null;
    target.yaoqing2x = null;
    target.yaoqingtxt = null;
    target.gengduoIconBottom = null;
    target.btnYaoqing = null;
    target.meDivider1 = null;
    target.hehuoren2x = null;
    target.btnErweima = null;
    target.meDivider2 = null;
    target.xuexiao2x = null;
    target.btnHehuoren = null;
    target.meDivider3 = null;
    target.laoshi2x = null;
    target.btnJihuo = null;
    target.meDivider4 = null;
    target.yijian22x = null;
    target.btnYijianfankui = null;
    target.gengduoHehuoren = null;
    target.hehuorentxt = null;
    target.meDivider7 = null;
    target.btnLogout = null;
    target.tongbuVerify = null;

    // Listeners are removed through the kept references because the fragment fields above are
    // already null. These calls do not check for null; they rely on the constructor having
    // assigned all seventeen references.
    view2131362058.setOnClickListener(null);
    view2131362058 = null;
    view2131362043.setOnClickListener(null);
    view2131362043 = null;
    view2131364038.setOnClickListener(null);
    view2131364038 = null;
    view2131362027.setOnClickListener(null);
    view2131362027 = null;
    view2131362597.setOnClickListener(null);
    view2131362597 = null;
    view2131362134.setOnClickListener(null);
    view2131362134 = null;
    view2131362023.setOnClickListener(null);
    view2131362023 = null;
    view2131362035.setOnClickListener(null);
    view2131362035 = null;
    view2131362059.setOnClickListener(null);
    view2131362059 = null;
    view2131362066.setOnClickListener(null);
    view2131362066 = null;
    view2131362065.setOnClickListener(null);
    view2131362065 = null;
    view2131362132.setOnClickListener(null);
    view2131362132 = null;
    view2131362025.setOnClickListener(null);
    view2131362025 = null;
    view2131362031.setOnClickListener(null);
    view2131362031 = null;
    view2131362032.setOnClickListener(null);
    view2131362032 = null;
    view2131362133.setOnClickListener(null);
    view2131362133 = null;
    view2131362041.setOnClickListener(null);
    view2131362041 = null;
  }
}
