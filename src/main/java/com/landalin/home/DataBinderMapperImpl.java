/*
 * Maps layout resource ids and view tags to data-binding classes for this module's screens, list
 * items and widget. getDataBinder turns a resource id into a local index from 1 to 21 through a
 * sparse table, checks the root view's tag against the single tag string expected for that layout,
 * and builds the matching binding. getLayoutId works in the opposite direction, from a tag string
 * back to a resource id. convertBrIdToString turns a binding-variable index into its name, and
 * collectDependencies lists the other mappers this one sits beside. All tables are static and
 * filled once, so each layout needs a matching id-table entry, switch case and tag entry.
 */
package com.landalin.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.home.databinding.ActivityCheckUpBindingImpl;
import com.landalin.home.databinding.ActivityClassroomBindingImpl;
import com.landalin.home.databinding.ActivityInputFpBindingImpl;
import com.landalin.home.databinding.ActivityManualDetailsBindingImpl;
import com.landalin.home.databinding.ActivityMoreFunctionBindingImpl;
import com.landalin.home.databinding.ActivityNoticeDetailBindingImpl;
import com.landalin.home.databinding.ActivityNoticeListBindingImpl;
import com.landalin.home.databinding.ActivityTradeBindingImpl;
import com.landalin.home.databinding.ActivityVideoPlayBindingImpl;
import com.landalin.home.databinding.FragmentDemoVideoBindingImpl;
import com.landalin.home.databinding.FragmentWorkingManualBindingImpl;
import com.landalin.home.databinding.ItemChildrenFuncBindingImpl;
import com.landalin.home.databinding.ItemFunctionThirdPromptBindingImpl;
import com.landalin.home.databinding.ItemFuntionFirstPromptBindingImpl;
import com.landalin.home.databinding.ItemFuntionSecondPromptBindingImpl;
import com.landalin.home.databinding.ItemFuntionZeroPromptBindingImpl;
import com.landalin.home.databinding.ItemLayoutClassroomVideoBindingImpl;
import com.landalin.home.databinding.ItemLayoutNoticeAffixBindingImpl;
import com.landalin.home.databinding.ItemLayoutNoticeBindingImpl;
import com.landalin.home.databinding.ItemLayoutWorkingManualBindingImpl;
import com.landalin.home.databinding.WidgetWeatherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 21 and must stay positive and distinct, because a missing key in
   * the id lookup reads back as 0, and 0 is how getDataBinder tells that a layout is not its own.
   */
  private static final int LAYOUT_ACTIVITYCHECKUP = 1;

  private static final int LAYOUT_ACTIVITYCLASSROOM = 2;

  private static final int LAYOUT_ACTIVITYINPUTFP = 3;

  private static final int LAYOUT_ACTIVITYMANUALDETAILS = 4;

  private static final int LAYOUT_ACTIVITYMOREFUNCTION = 5;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 7;

  private static final int LAYOUT_ACTIVITYTRADE = 8;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 9;

  private static final int LAYOUT_FRAGMENTDEMOVIDEO = 10;

  private static final int LAYOUT_FRAGMENTWORKINGMANUAL = 11;

  private static final int LAYOUT_ITEMCHILDRENFUNC = 12;

  private static final int LAYOUT_ITEMFUNCTIONTHIRDPROMPT = 13;

  private static final int LAYOUT_ITEMFUNTIONFIRSTPROMPT = 14;

  private static final int LAYOUT_ITEMFUNTIONSECONDPROMPT = 15;

  private static final int LAYOUT_ITEMFUNTIONZEROPROMPT = 16;

  private static final int LAYOUT_ITEMLAYOUTCLASSROOMVIDEO = 17;

  private static final int LAYOUT_ITEMLAYOUTNOTICE = 18;

  private static final int LAYOUT_ITEMLAYOUTNOTICEAFFIX = 19;

  private static final int LAYOUT_ITEMLAYOUTWORKINGMANUAL = 20;

  private static final int LAYOUT_WIDGETWEATHER = 21;

  /**
   * Turns a resource id into a local index. The capacity of 21 matches the 21 entries put below,
   * so the array is not resized while it fills.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call reads it; the pairs can be put in any order because they are keyed by resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_up, LAYOUT_ACTIVITYCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classroom, LAYOUT_ACTIVITYCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_fp, LAYOUT_ACTIVITYINPUTFP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_details, LAYOUT_ACTIVITYMANUALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_function, LAYOUT_ACTIVITYMOREFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade, LAYOUT_ACTIVITYTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demo_video, LAYOUT_FRAGMENTDEMOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_working_manual, LAYOUT_FRAGMENTWORKINGMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_children_func, LAYOUT_ITEMCHILDRENFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function_third_prompt, LAYOUT_ITEMFUNCTIONTHIRDPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_funtion_first_prompt, LAYOUT_ITEMFUNTIONFIRSTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_funtion_second_prompt, LAYOUT_ITEMFUNTIONSECONDPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_funtion_zero_prompt, LAYOUT_ITEMFUNTIONZEROPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_classroom_video, LAYOUT_ITEMLAYOUTCLASSROOMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_notice, LAYOUT_ITEMLAYOUTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_notice_affix, LAYOUT_ITEMLAYOUTNOTICEAFFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_working_manual, LAYOUT_ITEMLAYOUTWORKINGMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather, LAYOUT_WIDGETWEATHER);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId = R.layout.activity_trade gives
   * local index 8, the case for LAYOUT_ACTIVITYTRADE matches, and the view's tag must equal
   * "layout/activity_trade_0" or an IllegalArgumentException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so layouts from other modules
    // fall through to the final return null instead of reaching the switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are never checked for a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding class, so this
        // fails at once rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name with the suffix "_0" after
      // "layout/". Any other tag value, even a related one, ends in the throw under that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKUP: {
          // The constant is on the left of equals, so a tag of another type simply fails the
          // comparison; a null tag has already been rejected above.
          if ("layout/activity_check_up_0".equals(tag)) {
            return new ActivityCheckUpBindingImpl(component, view);
          }
          // The message names the layout and repeats the received tag, so a mismatch between a
          // view and its expected layout can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_check_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSROOM: {
          if ("layout/activity_classroom_0".equals(tag)) {
            return new ActivityClassroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTFP: {
          if ("layout/activity_input_fp_0".equals(tag)) {
            return new ActivityInputFpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_fp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALDETAILS: {
          if ("layout/activity_manual_details_0".equals(tag)) {
            return new ActivityManualDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREFUNCTION: {
          if ("layout/activity_more_function_0".equals(tag)) {
            return new ActivityMoreFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELIST: {
          if ("layout/activity_notice_list_0".equals(tag)) {
            return new ActivityNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADE: {
          if ("layout/activity_trade_0".equals(tag)) {
            return new ActivityTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEMOVIDEO: {
          if ("layout/fragment_demo_video_0".equals(tag)) {
            return new FragmentDemoVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demo_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKINGMANUAL: {
          if ("layout/fragment_working_manual_0".equals(tag)) {
            return new FragmentWorkingManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_working_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDRENFUNC: {
          if ("layout/item_children_func_0".equals(tag)) {
            return new ItemChildrenFuncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_children_func is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNCTIONTHIRDPROMPT: {
          if ("layout/item_function_third_prompt_0".equals(tag)) {
            return new ItemFunctionThirdPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_function_third_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNTIONFIRSTPROMPT: {
          if ("layout/item_funtion_first_prompt_0".equals(tag)) {
            return new ItemFuntionFirstPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_funtion_first_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNTIONSECONDPROMPT: {
          if ("layout/item_funtion_second_prompt_0".equals(tag)) {
            return new ItemFuntionSecondPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_funtion_second_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNTIONZEROPROMPT: {
          if ("layout/item_funtion_zero_prompt_0".equals(tag)) {
            return new ItemFuntionZeroPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_funtion_zero_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCLASSROOMVIDEO: {
          if ("layout/item_layout_classroom_video_0".equals(tag)) {
            return new ItemLayoutClassroomVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_classroom_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTNOTICE: {
          if ("layout/item_layout_notice_0".equals(tag)) {
            return new ItemLayoutNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTNOTICEAFFIX: {
          if ("layout/item_layout_notice_affix_0".equals(tag)) {
            return new ItemLayoutNoticeAffixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_notice_affix is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTWORKINGMANUAL: {
          if ("layout/item_layout_working_manual_0".equals(tag)) {
            return new ItemLayoutWorkingManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_working_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETWEATHER: {
          if ("layout/widget_weather_0".equals(tag)) {
            return new WidgetWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_weather is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either returns
    // a binding or throws inside the switch.
    return null;
  }

  /**
   * The multi-view form: a null or empty array returns null, and for a layout listed here the
   * first view must carry a tag. The method returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; the other views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id. Example: "layout/widget_weather_0" gives
   * R.layout.widget_weather, while an unlisted tag or a null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null before the map is touched, so callers get the same "not found" value as
    // for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first loads that nested class and runs its static
    // block, so the map is filled on the first call to this method rather than with the outer
    // class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException; 0
    // marks an absent layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable index into its name through InnerBrLookup. Example: 16 gives
   * "weather", and an index not put there, such as 17, gives null, since SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding the base-adapter mapper from the data-binding
   * library and five mappers from other packages of the app.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added below, so the list does not grow while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landalin.basecode.DataBinderMapperImpl());
    result.add(new com.landalin.baselibs.DataBinderMapperImpl());
    result.add(new com.landalin.citylinkage.DataBinderMapperImpl());
    result.add(new com.landalin.commonviews.DataBinderMapperImpl());
    result.add(new com.landalin.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the variable-name table; the table is built only when convertBrIdToString
   * first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Holds 17 entries keyed 0 to 16; the indexes are dense and the names are in alphabetical
     * order after the entry at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Index 0 maps to "_all" rather than to a named variable, so the named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "affix");
      sKeys.put(2, "chatUser");
      sKeys.put(3, "click");
      sKeys.put(4, "functionBean");
      sKeys.put(5, "groupItemBean");
      sKeys.put(6, "itemBean");
      sKeys.put(7, "manualRecord");
      sKeys.put(8, "notice");
      sKeys.put(9, "noticeAffixItemClick");
      sKeys.put(10, "noticeAffixItemHolder");
      sKeys.put(11, "noticeItemClick");
      sKeys.put(12, "noticeItemHolder");
      sKeys.put(13, "selectItemBean");
      sKeys.put(14, "videoRecord");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "weather");
    }
  }

  /**
   * Nested holder for the tag-to-resource map, built on first use by getLayoutId. It holds the
   * same 21 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder
   * compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 21 rounds up to 32 buckets in HashMap, and with the default load
     * factor of 0.75 the resize threshold is 24, so the 21 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key here must be the same string that the matching case in getDataBinder compares
      // against, or getLayoutId and getDataBinder would disagree about which tag a layout uses.
      sKeys.put("layout/activity_check_up_0", com.landalin.home.R.layout.activity_check_up);
      sKeys.put("layout/activity_classroom_0", com.landalin.home.R.layout.activity_classroom);
      sKeys.put("layout/activity_input_fp_0", com.landalin.home.R.layout.activity_input_fp);
      sKeys.put("layout/activity_manual_details_0", com.landalin.home.R.layout.activity_manual_details);
      sKeys.put("layout/activity_more_function_0", com.landalin.home.R.layout.activity_more_function);
      sKeys.put("layout/activity_notice_detail_0", com.landalin.home.R.layout.activity_notice_detail);
      sKeys.put("layout/activity_notice_list_0", com.landalin.home.R.layout.activity_notice_list);
      sKeys.put("layout/activity_trade_0", com.landalin.home.R.layout.activity_trade);
      sKeys.put("layout/activity_video_play_0", com.landalin.home.R.layout.activity_video_play);
      sKeys.put("layout/fragment_demo_video_0", com.landalin.home.R.layout.fragment_demo_video);
      sKeys.put("layout/fragment_working_manual_0", com.landalin.home.R.layout.fragment_working_manual);
      sKeys.put("layout/item_children_func_0", com.landalin.home.R.layout.item_children_func);
      sKeys.put("layout/item_function_third_prompt_0", com.landalin.home.R.layout.item_function_third_prompt);
      sKeys.put("layout/item_funtion_first_prompt_0", com.landalin.home.R.layout.item_funtion_first_prompt);
      sKeys.put("layout/item_funtion_second_prompt_0", com.landalin.home.R.layout.item_funtion_second_prompt);
      sKeys.put("layout/item_funtion_zero_prompt_0", com.landalin.home.R.layout.item_funtion_zero_prompt);
      sKeys.put("layout/item_layout_classroom_video_0", com.landalin.home.R.layout.item_layout_classroom_video);
      sKeys.put("layout/item_layout_notice_0", com.landalin.home.R.layout.item_layout_notice);
      sKeys.put("layout/item_layout_notice_affix_0", com.landalin.home.R.layout.item_layout_notice_affix);
      sKeys.put("layout/item_layout_working_manual_0", com.landalin.home.R.layout.item_layout_working_manual);
      sKeys.put("layout/widget_weather_0", com.landalin.home.R.layout.widget_weather);
    }
  }
}
