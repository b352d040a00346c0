/*
 * Registers the five fragments of the "main" group. Unlike the activity groups, every key here is
 * already lower case, so the map key and the stored path are the same string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalin.fsmobile.ui.main.collaborative_frgment.CollaborativeFragment;
import com.landalin.fsmobile.ui.main.homefragment.HomeFragment;
import com.landalin.fsmobile.ui.main.messagefragment.MessageFragment;
import com.landalin.fsmobile.ui.main.personalfragment.PersonalFragment;
import com.landalin.fsmobile.ui.main.taskfragment.TaskFragment;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For RouteType.FRAGMENT, ARouter creates an instance of the class through its public
    // no-argument constructor and returns it instead of starting a screen. Every class registered
    // here needs such a constructor.
    atlas.put("/main/fragment/collaborative", RouteMeta.build(RouteType.FRAGMENT, CollaborativeFragment.class, "/main/fragment/collaborative", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/fragment/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/main/fragment/home", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/fragment/message", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/main/fragment/message", "main", null, -1, Integer.MIN_VALUE));
    // The key ends in "mine" while the target is PersonalFragment. Callers resolve it only by that
    // string.
    atlas.put("/main/fragment/mine", RouteMeta.build(RouteType.FRAGMENT, PersonalFragment.class, "/main/fragment/mine", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/fragment/task", RouteMeta.build(RouteType.FRAGMENT, TaskFragment.class, "/main/fragment/task", "main", null, -1, Integer.MIN_VALUE));
  }
}
