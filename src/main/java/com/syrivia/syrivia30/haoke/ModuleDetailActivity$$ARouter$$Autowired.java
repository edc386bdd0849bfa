/*
 * Fills the fields of a ModuleDetailActivity from the String extras of the Intent that started it,
 * under keys equal to the field names. It is the injector that ARouter runs for the activity's
 * ARouter.getInstance().inject(this) call in onCreate.
 */
package com.syrivia.syrivia30.haoke;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModuleDetailActivity$$ARouter$$Autowired implements ISyringe{
  /**
   * Set on each inject call from ARouter's service lookup.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The caller passes the activity to fill; any other type fails this cast with a
    // ClassCastException.
    ModuleDetailActivity substitute = (ModuleDetailActivity)target;
    // Each field follows the same rule. If the Intent has no extras, the field keeps its current
    // value. Otherwise Bundle.getString returns the extra, or the field's current value when the
    // key is absent. With extras {"first_name": "Intro"}, first_name becomes "Intro" and first_url
    // keeps whatever it held before.
    substitute.first_name = substitute.getIntent().getExtras() == null ? substitute.first_name : substitute.getIntent().getExtras().getString("first_name", substitute.first_name);
    substitute.first_url = substitute.getIntent().getExtras() == null ? substitute.first_url : substitute.getIntent().getExtras().getString("first_url", substitute.first_url);
    substitute.course_name = substitute.getIntent().getExtras() == null ? substitute.course_name : substitute.getIntent().getExtras().getString("course_name", substitute.course_name);
    substitute.course_description = substitute.getIntent().getExtras() == null ? substitute.course_description : substitute.getIntent().getExtras().getString("course_description", substitute.course_description);
    substitute.live_by = substitute.getIntent().getExtras() == null ? substitute.live_by : substitute.getIntent().getExtras().getString("live_by", substitute.live_by);
    substitute.course_id = substitute.getIntent().getExtras() == null ? substitute.course_id : substitute.getIntent().getExtras().getString("course_id", substitute.course_id);
    substitute.teacher_name = substitute.getIntent().getExtras() == null ? substitute.teacher_name : substitute.getIntent().getExtras().getString("teacher_name", substitute.teacher_name);
    substitute.teacher_icon = substitute.getIntent().getExtras() == null ? substitute.teacher_icon : substitute.getIntent().getExtras().getString("teacher_icon", substitute.teacher_icon);
    substitute.teacher_des = substitute.getIntent().getExtras() == null ? substitute.teacher_des : substitute.getIntent().getExtras().getString("teacher_des", substitute.teacher_des);
    substitute.module_cate = substitute.getIntent().getExtras() == null ? substitute.module_cate : substitute.getIntent().getExtras().getString("module_cate", substitute.module_cate);
  }
}
