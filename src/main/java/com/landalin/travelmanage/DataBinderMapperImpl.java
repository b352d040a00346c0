/*
 * Turns layout resource ids and view tags into data binding objects for four layouts, and hands
 * all other layouts on through the mapper list it returns. A caller's R.layout id is first mapped
 * to a small local id, which picks a switch case. The view's tag must then match the expected
 * "layout/<name>_0" string before the matching binding class is built. Two nested holder classes
 * also map binding ids to names and tag strings to layout ids.
 */
package com.landalin.travelmanage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.travelmanage.databinding.ActivityCommonBillBindingImpl;
import com.landalin.travelmanage.databinding.ActivitySubsidyInfoBindingImpl;
import com.landalin.travelmanage.databinding.IncludeSubsidyInfoBindingImpl;
import com.landalin.travelmanage.databinding.ViewSubsidyInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local ids act as the switch labels in getDataBinder; only four of them are put into the
   * lookup table below.
   */
  private static final int LAYOUT_ACTIVITYBUDGETADJUSTMENT = 1;

  private static final int LAYOUT_ACTIVITYCOMMONBILL = 2;

  private static final int LAYOUT_ACTIVITYEXPENSEAPPLY = 3;

  private static final int LAYOUT_ACTIVITYEXPENSECLAIMINFO = 4;

  private static final int LAYOUT_ACTIVITYIDINFOCOMPLETE = 5;

  private static final int LAYOUT_ACTIVITYSUBSIDYINFO = 6;

  private static final int LAYOUT_INCLUDELAYOUTBUDGETADJUSTMENTCARDDETAILED = 7;

  private static final int LAYOUT_INCLUDELAYOUTBUDGETADJUSTMENTCARDITEMDETAILED = 8;

  private static final int LAYOUT_INCLUDELAYOUTSHAREMONEYDETAILED = 9;

  private static final int LAYOUT_INCLUDESUBSIDYINFO = 10;

  private static final int LAYOUT_ITEMLAYOUTIDINFOCOMPLETE = 11;

  private static final int LAYOUT_VIEWSUBSIDYINFO = 12;

  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for a key it lacks, so 0 means the layout
   * does not belong to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_bill, LAYOUT_ACTIVITYCOMMONBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subsidy_info, LAYOUT_ACTIVITYSUBSIDYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_subsidy_info, LAYOUT_INCLUDESUBSIDYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_subsidy_info, LAYOUT_VIEWSUBSIDYINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup miss gives 0, fails this test and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a registered layout with an untagged root throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONBILL: {
          // Example: R.layout.view_subsidy_info maps to 12; a view tagged
          // "layout/view_subsidy_info_0" then yields a ViewSubsidyInfoBindingImpl, and any other
          // tag throws IllegalArgumentException.
          if ("layout/activity_common_bill_0".equals(tag)) {
            return new ActivityCommonBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSIDYINFO: {
          if ("layout/activity_subsidy_info_0".equals(tag)) {
            return new ActivitySubsidyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESUBSIDYINFO: {
          if ("layout/include_subsidy_info_0".equals(tag)) {
            return new IncludeSubsidyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_subsidy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBSIDYINFO: {
          if ("layout/view_subsidy_info_0".equals(tag)) {
            return new ViewSubsidyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_subsidy_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a registered layout with a tagged first view still reaches
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landalin.basecode.DataBinderMapperImpl());
    result.add(new com.landalin.baselibs.DataBinderMapperImpl());
    result.add(new com.landalin.billcommon.DataBinderMapperImpl());
    result.add(new com.landalin.citylinkage.DataBinderMapperImpl());
    result.add(new com.landalin.networkmodule.DataBinderMapperImpl());
    result.add(new com.landalin.oldbasemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, it fills its table only when sKeys is first read, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "Business");
      sKeys.put(2, "END_TIME");
      sKeys.put(3, "FLOW_BH");
      sKeys.put(4, "FLOW_ID");
      sKeys.put(5, "FLOW_MC");
      sKeys.put(6, "GUID");
      sKeys.put(7, "START_TIME");
      sKeys.put(8, "STATUS");
      sKeys.put(9, "TO_USER");
      sKeys.put(10, "TO_USER_MC");
      sKeys.put(11, "USER");
      sKeys.put(12, "USER_MC");
      sKeys.put(13, "chatUser");
      sKeys.put(14, "detailedBean");
      sKeys.put(15, "displayInput");
      sKeys.put(16, "drawableEnd");
      sKeys.put(17, "hint");
      sKeys.put(18, "itemBean");
      sKeys.put(19, "itemClickCallBack");
      sKeys.put(20, "itemData");
      sKeys.put(21, "itemOptCallback");
      sKeys.put(22, "optClick");
      sKeys.put(23, "paddingEnd");
      sKeys.put(24, "rightText");
      sKeys.put(25, "searchPersonItem");
      sKeys.put(26, "selectItemBean");
      sKeys.put(27, "subsidyBean");
      sKeys.put(28, "title");
      sKeys.put(29, "userInfoItem");
      sKeys.put(30, "viewHolder");
      sKeys.put(31, "viewModel");
      sKeys.put(32, "viewModule");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps the tag strings checked in getDataBinder back to their R.layout ids; getLayoutId reads
     * it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_common_bill_0", com.landalin.travelmanage.R.layout.activity_common_bill);
      sKeys.put("layout/activity_subsidy_info_0", com.landalin.travelmanage.R.layout.activity_subsidy_info);
      sKeys.put("layout/include_subsidy_info_0", com.landalin.travelmanage.R.layout.include_subsidy_info);
      sKeys.put("layout/view_subsidy_info_0", com.landalin.travelmanage.R.layout.view_subsidy_info);
    }
  }
}
