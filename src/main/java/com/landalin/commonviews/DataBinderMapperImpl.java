/*
 * Maps this module's eight data-binding layouts to their binding classes. A static SparseIntArray
 * turns an Android layout resource id into a local case number from 1 to 8. getDataBinder switches
 * on that number, checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString maps binding variable ids to names through
 * InnerBrLookup. collectDependencies lists the mappers of four other modules that this one depends
 * on.
 */
package com.landalin.commonviews;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.commonviews.databinding.DialogLayoutBottomSelectBindingImpl;
import com.landalin.commonviews.databinding.DialogLayoutCalendarBindingImpl;
import com.landalin.commonviews.databinding.DialogLayoutMessageBindingImpl;
import com.landalin.commonviews.databinding.IncludeLayoutSimpleRefreshLayoutBindingImpl;
import com.landalin.commonviews.databinding.ItemDialogSimpleSelectorBindingImpl;
import com.landalin.commonviews.databinding.ItemLayoutCityGroupBindingImpl;
import com.landalin.commonviews.databinding.ItemLayoutCityItemBindingImpl;
import com.landalin.commonviews.databinding.ItemLayoutCityItemGroupTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local case numbers start at 1 so that 0, which SparseIntArray returns for a missing key,
   * never matches a layout.
   */
  private static final int LAYOUT_DIALOGLAYOUTBOTTOMSELECT = 1;

  private static final int LAYOUT_DIALOGLAYOUTCALENDAR = 2;

  private static final int LAYOUT_DIALOGLAYOUTMESSAGE = 3;

  private static final int LAYOUT_INCLUDELAYOUTSIMPLEREFRESHLAYOUT = 4;

  private static final int LAYOUT_ITEMDIALOGSIMPLESELECTOR = 5;

  private static final int LAYOUT_ITEMLAYOUTCITYGROUP = 6;

  private static final int LAYOUT_ITEMLAYOUTCITYITEM = 7;

  private static final int LAYOUT_ITEMLAYOUTCITYITEMGROUPTAB = 8;

  /**
   * The key is an R.layout id and the value is one of the LAYOUT_ constants above. It is sized for
   * the eight entries that the static block puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_bottom_select, LAYOUT_DIALOGLAYOUTBOTTOMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_calendar, LAYOUT_DIALOGLAYOUTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_message, LAYOUT_DIALOGLAYOUTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_simple_refresh_layout, LAYOUT_INCLUDELAYOUTSIMPLEREFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_simple_selector, LAYOUT_ITEMDIALOGSIMPLESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_city_group, LAYOUT_ITEMLAYOUTCITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_city_item, LAYOUT_ITEMLAYOUTCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_city_item_group_tab, LAYOUT_ITEMLAYOUTCITYITEMGROUPTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a layout id that is not in the map, such as a layout from another module.
    // The > 0 check then sends that id straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout the view was inflated from, so a view without a tag cannot
      // be matched to a binding and is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLAYOUTBOTTOMSELECT: {
          // Each case accepts only the exact tag "layout/<layout name>_0". Any other tag under a
          // known layout id throws IllegalArgumentException, and the message holds the layout name
          // and the tag received.
          if("layout/dialog_layout_bottom_select_0".equals(tag)) {
            return new DialogLayoutBottomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_bottom_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTCALENDAR: {
          if("layout/dialog_layout_calendar_0".equals(tag)) {
            return new DialogLayoutCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTMESSAGE: {
          if("layout/dialog_layout_message_0".equals(tag)) {
            return new DialogLayoutMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_message is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTSIMPLEREFRESHLAYOUT: {
          if("layout/include_layout_simple_refresh_layout_0".equals(tag)) {
            return new IncludeLayoutSimpleRefreshLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_simple_refresh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSIMPLESELECTOR: {
          if("layout/item_dialog_simple_selector_0".equals(tag)) {
            return new ItemDialogSimpleSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_simple_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCITYGROUP: {
          if("layout/item_layout_city_group_0".equals(tag)) {
            return new ItemLayoutCityGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_city_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCITYITEM: {
          if("layout/item_layout_city_item_0".equals(tag)) {
            return new ItemLayoutCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCITYITEMGROUPTAB: {
          if("layout/item_layout_city_item_group_tab_0".equals(tag)) {
            return new ItemLayoutCityItemGroupTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_city_item_group_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched
    // case either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root variant. A null or empty array gives null. For a known layout only
    // the first view's tag is checked, and when no exception is thrown the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0. For example, "layout/dialog_layout_calendar_0"
    // returns R.layout.dialog_layout_calendar.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landalin.basecode.DataBinderMapperImpl());
    result.add(new com.landalin.citylinkage.DataBinderMapperImpl());
    result.add(new com.landalin.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, this map is built the first time sKeys is read, not when the outer
   * class loads. It maps binding variable ids 0 to 3 to their names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "groupItemBean");
      sKeys.put(2, "itemBean");
      sKeys.put(3, "selectItemBean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout resource ids, the reverse of the tags checked in getDataBinder.
     * Entries here must stay in step with those switch cases.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_layout_bottom_select_0", R.layout.dialog_layout_bottom_select);
      sKeys.put("layout/dialog_layout_calendar_0", R.layout.dialog_layout_calendar);
      sKeys.put("layout/dialog_layout_message_0", R.layout.dialog_layout_message);
      sKeys.put("layout/include_layout_simple_refresh_layout_0", R.layout.include_layout_simple_refresh_layout);
      sKeys.put("layout/item_dialog_simple_selector_0", R.layout.item_dialog_simple_selector);
      sKeys.put("layout/item_layout_city_group_0", R.layout.item_layout_city_group);
      sKeys.put("layout/item_layout_city_item_0", R.layout.item_layout_city_item);
      sKeys.put("layout/item_layout_city_item_group_tab_0", R.layout.item_layout_city_item_group_tab);
    }
  }
}
