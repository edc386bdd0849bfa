/*
 * Copies the "adcode" string extra of the launching intent into SchoolActivity.adcode when ARouter
 * injects the activity.
 */
package com.syrivia.syrivia30.haoxiao;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SchoolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SchoolActivity substitute = (SchoolActivity)target;
    // If the intent has no extras bundle, or the bundle has no "adcode" key, the field keeps its
    // current value, since that value is passed as the default to getString.
    substitute.adcode = substitute.getIntent().getExtras() == null ? substitute.adcode : substitute.getIntent().getExtras().getString("adcode", substitute.adcode);
  }
}
