/*
 * Copies the launching Intent's extras into the eight annotated fields of a
 * ModuleDetailActivityNew, so the activity must run ARouter's inject before it reads any of them.
 */
package com.syrivia.syrivia30.haoke;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ModuleDetailActivityNew$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModuleDetailActivityNew substitute = (ModuleDetailActivityNew)target;
    // Each string field keeps its current value when the Intent has no extras bundle or lacks the
    // key; otherwise the extra replaces it, so a default set on the field survives an absent
    // extra.
    substitute.course_id = substitute.getIntent().getExtras() == null ? substitute.course_id : substitute.getIntent().getExtras().getString("course_id", substitute.course_id);
    substitute.tutor_id = substitute.getIntent().getExtras() == null ? substitute.tutor_id : substitute.getIntent().getExtras().getString("tutor_id", substitute.tutor_id);
    substitute.module_name = substitute.getIntent().getExtras() == null ? substitute.module_name : substitute.getIntent().getExtras().getString("module_name", substitute.module_name);
    substitute.class_count = substitute.getIntent().getExtras() == null ? substitute.class_count : substitute.getIntent().getExtras().getString("class_count", substitute.class_count);
    // The two list fields take getSerializableExtra's result directly, with no fallback to the
    // current value, so an absent key leaves the field null, and the cast assumes the extra is a
    // list of strings.
    substitute.module_tag = (ArrayList<String>) substitute.getIntent().getSerializableExtra("module_tag");
    substitute.module_play = substitute.getIntent().getExtras() == null ? substitute.module_play : substitute.getIntent().getExtras().getString("module_play", substitute.module_play);
    substitute.tutor_tag = (ArrayList<String>) substitute.getIntent().getSerializableExtra("tutor_tag");
    substitute.module_content = substitute.getIntent().getExtras() == null ? substitute.module_content : substitute.getIntent().getExtras().getString("module_content", substitute.module_content);
  }
}
