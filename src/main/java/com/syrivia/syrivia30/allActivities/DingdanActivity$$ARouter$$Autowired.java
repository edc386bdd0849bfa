/*
 * Fills a DingdanActivity's type field from the extras of the intent that launched it, when
 * ARouter injection is run on that activity.
 */
package com.syrivia.syrivia30.allActivities;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DingdanActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DingdanActivity substitute = (DingdanActivity)target;
    // With null extras or no "type" key, the field keeps its current value, which is null unless
    // it was set earlier.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
