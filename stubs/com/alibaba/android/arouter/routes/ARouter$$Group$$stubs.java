// Stand-in routes (see ARouter$$Root$$stubs): each path opens a stand-in page from
// com.lansadex.stub.RoutePageActivity.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lansadex.stub.RoutePageActivity;
import java.util.Map;

public class ARouter$$Group$$stubs implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // ARouter's processor writes one group class per group, but this one class loads all four
        // routes for either group.
        put(atlas, "/setting/route/ABOUT_US_PAGE", "setting", RoutePageActivity.AboutUs.class);
        put(atlas, "/setting/route/FEEDBACK_PAGE", "setting", RoutePageActivity.Feedback.class);
        put(atlas, "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY", "PermissionCenter",
                RoutePageActivity.PrivacySetting.class);
        put(atlas, "/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY", "PermissionCenter",
                RoutePageActivity.PersonalAdManager.class);
    }

    private static void put(Map<String, RouteMeta> atlas, String path, String group, Class<?> page) {
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, page, path, group, null, -1, Integer.MIN_VALUE));
    }
}
