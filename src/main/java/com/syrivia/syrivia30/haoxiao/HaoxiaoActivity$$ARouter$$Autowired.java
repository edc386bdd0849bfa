/*
 * Fills a HaoxiaoActivity's adcode, type and title from its intent extras when ARouter injects it,
 * keeping each field's current value when an extra is missing.
 */
package com.syrivia.syrivia30.haoxiao;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HaoxiaoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HaoxiaoActivity substitute = (HaoxiaoActivity)target;
    // The extras bundle may be null, so the string fields check it first; getIntExtra needs no
    // such check.
    substitute.adcode = substitute.getIntent().getExtras() == null ? substitute.adcode : substitute.getIntent().getExtras().getString("adcode", substitute.adcode);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
