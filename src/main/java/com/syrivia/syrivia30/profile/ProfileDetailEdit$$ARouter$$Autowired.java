/*
 * Copies the launch extras "user_name" and "type" into a ProfileDetailEdit before its views are
 * set up. user_name is read only when the intent has an extras bundle. Both keys fall back to the
 * field's current value when absent.
 */
package com.syrivia.syrivia30.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProfileDetailEdit$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProfileDetailEdit substitute = (ProfileDetailEdit)target;
    substitute.user_name = substitute.getIntent().getExtras() == null ? substitute.user_name : substitute.getIntent().getExtras().getString("user_name", substitute.user_name);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
