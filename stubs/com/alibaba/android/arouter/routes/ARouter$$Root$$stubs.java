// Stand-in routes for the pages of modules that are not part of this code (a settings module and a
// privacy/ad permission centre): the table that ARouter's annotation processor writes for a
// module, found by ARouter in this package at its start.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

public class ARouter$$Root$$stubs implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("setting", ARouter$$Group$$stubs.class);
        routes.put("PermissionCenter", ARouter$$Group$$stubs.class);
    }
}
