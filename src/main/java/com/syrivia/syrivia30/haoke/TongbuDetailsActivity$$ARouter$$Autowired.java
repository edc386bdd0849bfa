/*
 * Copies launch extras from the target activity's Intent into its fields when ARouter injects it.
 * Each field keeps its current value when its key is absent, so defaults set on the activity
 * survive a launch that omits them.
 */
package com.syrivia.syrivia30.haoke;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TongbuDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TongbuDetailsActivity substitute = (TongbuDetailsActivity)target;
    // getIntExtra needs no null check on the extras bundle: when there is no bundle or no
    // "module_id" key it returns the supplied default, the field's existing value (0 if never
    // assigned).
    substitute.module_id = substitute.getIntent().getIntExtra("module_id", substitute.module_id);
    // String fields check the extras bundle for null first; Bundle.getString(key, default) also
    // returns the existing field value when the key is missing or explicitly maps to null, so
    // absent extras never overwrite a field.
    substitute.module_name = substitute.getIntent().getExtras() == null ? substitute.module_name : substitute.getIntent().getExtras().getString("module_name", substitute.module_name);
    substitute.module_des = substitute.getIntent().getExtras() == null ? substitute.module_des : substitute.getIntent().getExtras().getString("module_des", substitute.module_des);
    substitute.teacher_name = substitute.getIntent().getExtras() == null ? substitute.teacher_name : substitute.getIntent().getExtras().getString("teacher_name", substitute.teacher_name);
    substitute.teacher_des = substitute.getIntent().getExtras() == null ? substitute.teacher_des : substitute.getIntent().getExtras().getString("teacher_des", substitute.teacher_des);
    substitute.teacher_img = substitute.getIntent().getExtras() == null ? substitute.teacher_img : substitute.getIntent().getExtras().getString("teacher_img", substitute.teacher_img);
    substitute.class_name = substitute.getIntent().getExtras() == null ? substitute.class_name : substitute.getIntent().getExtras().getString("class_name", substitute.class_name);
    substitute.videoUrl = substitute.getIntent().getExtras() == null ? substitute.videoUrl : substitute.getIntent().getExtras().getString("videoUrl", substitute.videoUrl);
  }
}
