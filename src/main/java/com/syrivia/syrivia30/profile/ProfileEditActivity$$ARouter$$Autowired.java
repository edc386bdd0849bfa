/*
 * Copies the "user_name" and "content" string extras into a ProfileEditActivity's fields. Both are
 * read only when the intent carries an extras bundle, and each field keeps its current value when
 * its key is absent.
 */
package com.syrivia.syrivia30.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProfileEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProfileEditActivity substitute = (ProfileEditActivity)target;
    substitute.user_name = substitute.getIntent().getExtras() == null ? substitute.user_name : substitute.getIntent().getExtras().getString("user_name", substitute.user_name);
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
  }
}
