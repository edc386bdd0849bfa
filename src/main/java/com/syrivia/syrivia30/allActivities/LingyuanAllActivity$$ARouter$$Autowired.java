/*
 * Copies launch-intent extras into the four @Autowired fields of LingyuanAllActivity when ARouter
 * injects it; each field keeps its current value when its key is absent, so the activity's own
 * initializers act as defaults.
 */
package com.syrivia.syrivia30.allActivities;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LingyuanAllActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject must only receive a LingyuanAllActivity; any other target throws
    // ClassCastException.
    LingyuanAllActivity substitute = (LingyuanAllActivity)target;
    // getExtras() is null when the intent has no extras at all, so the string fields check it
    // first, while getIntExtra below returns the supplied default on its own.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.adcode = substitute.getIntent().getExtras() == null ? substitute.adcode : substitute.getIntent().getExtras().getString("adcode", substitute.adcode);
    substitute.module_type = substitute.getIntent().getIntExtra("module_type", substitute.module_type);
    substitute.user_id = substitute.getIntent().getExtras() == null ? substitute.user_id : substitute.getIntent().getExtras().getString("user_id", substitute.user_id);
  }
}
