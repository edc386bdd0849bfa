/*
 * Copies the "search" extra from the launching intent into SearchActivity's search field when
 * ARouter injects that activity.
 */
package com.syrivia.syrivia30;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    // The field keeps its current value when the intent has no extras or the extras lack a
    // "search" key.
    substitute.search = substitute.getIntent().getExtras() == null ? substitute.search : substitute.getIntent().getExtras().getString("search", substitute.search);
  }
}
