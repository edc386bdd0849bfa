package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Maps the group name to its table, so the routes of "syrivia" are loaded only when one of its
    // paths is first requested.
    routes.put("syrivia", ARouter$$Group$$syrivia.class);
    // The four web screens' paths begin with "xuege", which is the group ARouter looks them up in;
    // their entries stand in the "syrivia" table.
    routes.put("xuege", ARouter$$Group$$syrivia.class);
  }
}
