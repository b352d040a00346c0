/*
 * Registers the two meeting-application activities of the "meeting" group. Neither declares typed
 * extras, so both pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalin.work.ui.meeting.AddMeetApplicationActivity;
import com.landalin.work.ui.meeting.MeetApplicationActivity;

import java.util.Map;

public class ARouter$$Group$$meeting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys use camelCase segments, e.g. "/meeting/addMeetApplication", stored as
    // "/meeting/addmeetapplication". Callers must pass the camelCase form.
    atlas.put("/meeting/addMeetApplication", RouteMeta.build(RouteType.ACTIVITY, AddMeetApplicationActivity.class, "/meeting/addmeetapplication", "meeting", null, -1, Integer.MIN_VALUE));
    atlas.put("/meeting/meetApplication", RouteMeta.build(RouteType.ACTIVITY, MeetApplicationActivity.class, "/meeting/meetapplication", "meeting", null, -1, Integer.MIN_VALUE));
  }
}
