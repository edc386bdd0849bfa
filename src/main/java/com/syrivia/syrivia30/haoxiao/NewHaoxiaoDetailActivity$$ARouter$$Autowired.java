/*
 * Copies launch-intent extras into the matching fields of a NewHaoxiaoDetailActivity when ARouter
 * injects into it. Each string field is read from the extras bundle under its own field name, and
 * the field's current value serves as the fallback. The two list fields are read as Serializable
 * extras with no fallback. The activity calls ARouter's inject at the start of onCreate, so these
 * values are in place before any view is filled.
 */
package com.syrivia.syrivia30.haoxiao;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class NewHaoxiaoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewHaoxiaoDetailActivity substitute = (NewHaoxiaoDetailActivity)target;
    // When the intent has no extras bundle, the field is left unchanged. Otherwise getString uses
    // the field's current value as its default, so a missing key also leaves the field as it was.
    // The nine lines below follow the same pattern.
    substitute.school_id = substitute.getIntent().getExtras() == null ? substitute.school_id : substitute.getIntent().getExtras().getString("school_id", substitute.school_id);
    substitute.school_name = substitute.getIntent().getExtras() == null ? substitute.school_name : substitute.getIntent().getExtras().getString("school_name", substitute.school_name);
    substitute.school_img = substitute.getIntent().getExtras() == null ? substitute.school_img : substitute.getIntent().getExtras().getString("school_img", substitute.school_img);
    substitute.school_rating = substitute.getIntent().getExtras() == null ? substitute.school_rating : substitute.getIntent().getExtras().getString("school_rating", substitute.school_rating);
    substitute.school_back = substitute.getIntent().getExtras() == null ? substitute.school_back : substitute.getIntent().getExtras().getString("school_back", substitute.school_back);
    substitute.school_location = substitute.getIntent().getExtras() == null ? substitute.school_location : substitute.getIntent().getExtras().getString("school_location", substitute.school_location);
    substitute.school_phone = substitute.getIntent().getExtras() == null ? substitute.school_phone : substitute.getIntent().getExtras().getString("school_phone", substitute.school_phone);
    substitute.school_content = substitute.getIntent().getExtras() == null ? substitute.school_content : substitute.getIntent().getExtras().getString("school_content", substitute.school_content);
    substitute.school_latitude = substitute.getIntent().getExtras() == null ? substitute.school_latitude : substitute.getIntent().getExtras().getString("school_latitude", substitute.school_latitude);
    substitute.school_longitude = substitute.getIntent().getExtras() == null ? substitute.school_longitude : substitute.getIntent().getExtras().getString("school_longitude", substitute.school_longitude);
    // A missing key gives null here, not the old value. The unchecked cast throws
    // ClassCastException only if the extra holds a type other than ArrayList.
    substitute.school_huodong = (ArrayList<String>)substitute.getIntent().getSerializableExtra("school_huodong");
    substitute.school_rongyu = (ArrayList<String>)substitute.getIntent().getSerializableExtra("school_rongyu");
  }
}
