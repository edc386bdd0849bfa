/*
 * Wires the header widgets of ModuleDetailActivityNew.DetailViewHolder to their layout ids and
 * later releases them. The constructor looks up each id under the given source view and stores the
 * result on the holder. unbind nulls the same fields so the holder stops referencing the views. A
 * binding can be cleared once; a second unbind throws.
 */
package com.syrivia.syrivia30.haoke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class ModuleDetailActivityNew$DetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null here marks the binding as already cleared.
   */
  private ModuleDetailActivityNew.DetailViewHolder target;

  @UiThread
  public ModuleDetailActivityNew$DetailViewHolder_ViewBinding(ModuleDetailActivityNew.DetailViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.moduleDesTag = Utils.findRequiredViewAsType(source, R.id.module_des_tag, "field 'moduleDesTag'", TextView.class);
    target.moduleDescription = Utils.findRequiredViewAsType(source, R.id.module_description, "field 'moduleDescription'", TextView.class);
    target.moduleNoDescription = Utils.findRequiredViewAsType(source, R.id.module_no_description, "field 'moduleNoDescription'", TextView.class);
    // Plain View fields skip the type check, so any widget type in the layout satisfies them.
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.moduleTutorTag = Utils.findRequiredViewAsType(source, R.id.module_tutor_tag, "field 'moduleTutorTag'", TextView.class);
    target.tutorView = Utils.findRequiredView(source, R.id.tutorView, "field 'tutorView'");
    target.moduleTutorAvatar = Utils.findRequiredViewAsType(source, R.id.module_tutor_avatar, "field 'moduleTutorAvatar'", ImageView.class);
    target.moduleTutorName = Utils.findRequiredViewAsType(source, R.id.module_tutor_name, "field 'moduleTutorName'", TextView.class);
    target.moduleTutorDes = Utils.findRequiredViewAsType(source, R.id.module_tutor_des, "field 'moduleTutorDes'", TextView.class);
    target.tutorTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.tutor_tag_recyclerview, "field 'tutorTagRecyclerview'", RecyclerView.class);
    target.tutorLink = Utils.findRequiredView(source, R.id.tutor_link, "field 'tutorLink'");
    target.bashou = Utils.findRequiredViewAsType(source, R.id.bashou, "field 'bashou'", TextView.class);
    target.moduleDetailHint = Utils.findRequiredView(source, R.id.module_detail_hint, "field 'moduleDetailHint'");
    target.plusIcon = Utils.findRequiredViewAsType(source, R.id.plus_icon, "field 'plusIcon'", ImageView.class);
    target.muluTag = Utils.findRequiredViewAsType(source, R.id.mulu_tag, "field 'muluTag'", TextView.class);
    target.tagIndicator = Utils.findRequiredView(source, R.id.tagIndicator, "field 'tagIndicator'");
    target.totalModule = Utils.findRequiredViewAsType(source, R.id.total_module, "field 'totalModule'", TextView.class);
    target.bashouNew = Utils.findRequiredViewAsType(source, R.id.bashou_new, "field 'bashouNew'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any widget is cleared, so a
    // repeated call finds null and fails at once with IllegalStateException.
    ModuleDetailActivityNew.DetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here; a field added to the binding has to be
    // added to both lists or the holder keeps that view alive.
    target.moduleDesTag = null;
    target.moduleDescription = null;
    target.moduleNoDescription = null;
    target.divider2 = null;
    target.moduleTutorTag = null;
    target.tutorView = null;
    target.moduleTutorAvatar = null;
    target.moduleTutorName = null;
    target.moduleTutorDes = null;
    target.tutorTagRecyclerview = null;
    target.tutorLink = null;
    target.bashou = null;
    target.moduleDetailHint = null;
    target.plusIcon = null;
    target.muluTag = null;
    target.tagIndicator = null;
    target.totalModule = null;
    target.bashouNew = null;
  }
}
