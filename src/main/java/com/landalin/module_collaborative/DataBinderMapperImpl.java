/*
 * Connects this module's layout resources to their generated binding classes and answers the
 * reverse lookups the data binding base class asks for. getDataBinder turns a layout resource id
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected "layout/<name>_0" string, then constructs the matching binding. getLayoutId
 * goes the other way, from tag string to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup.
 * collectDependencies returns the mappers of eight other packages, and all the static tables are
 * filled when their class loads and are only read afterwards.
 */
package com.landalin.module_collaborative;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_collaborative.databinding.ActivityBusinessTypeSelectBindingImpl;
import com.landalin.module_collaborative.databinding.ActivityImageInfoBindingImpl;
import com.landalin.module_collaborative.databinding.ActivityImageProcessingBindingImpl;
import com.landalin.module_collaborative.databinding.ActivityLaunchCollaborativeBindingImpl;
import com.landalin.module_collaborative.databinding.ActivityTestMainBindingImpl;
import com.landalin.module_collaborative.databinding.FragmentCollaborativeBindingImpl;
import com.landalin.module_collaborative.databinding.FragmentCollaborativeListBindingImpl;
import com.landalin.module_collaborative.databinding.FragmentImageInfoBindingImpl;
import com.landalin.module_collaborative.databinding.FragmentImageShowBindingImpl;
import com.landalin.module_collaborative.databinding.ItemLayoutBusinessTypeSelectBindingImpl;
import com.landalin.module_collaborative.databinding.ItemLayoutFragmentCollaborativeListBindingImpl;
import com.landalin.module_collaborative.databinding.ItemLayoutFragmentImageInfoBindingImpl;
import com.landalin.module_collaborative.databinding.ItemLayoutImageProcessingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances give the same answers; everything it knows
 * lives in the three static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants run from 1 to 13 and never use 0, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYBUSINESSTYPESELECT = 1;

  private static final int LAYOUT_ACTIVITYIMAGEINFO = 2;

  private static final int LAYOUT_ACTIVITYIMAGEPROCESSING = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHCOLLABORATIVE = 4;

  private static final int LAYOUT_ACTIVITYTESTMAIN = 5;

  private static final int LAYOUT_FRAGMENTCOLLABORATIVE = 6;

  private static final int LAYOUT_FRAGMENTCOLLABORATIVELIST = 7;

  private static final int LAYOUT_FRAGMENTIMAGEINFO = 8;

  private static final int LAYOUT_FRAGMENTIMAGESHOW = 9;

  private static final int LAYOUT_ITEMLAYOUTBUSINESSTYPESELECT = 10;

  private static final int LAYOUT_ITEMLAYOUTFRAGMENTCOLLABORATIVELIST = 11;

  private static final int LAYOUT_ITEMLAYOUTFRAGMENTIMAGEINFO = 12;

  private static final int LAYOUT_ITEMLAYOUTIMAGEPROCESSING = 13;

  /**
   * Keys are R.layout ids and values are the local constants above; the initial capacity of 13
   * matches the thirteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Adding a layout needs three matching edits: an entry here, a case in the getDataBinder
    // switch with its tag string, and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_type_select, LAYOUT_ACTIVITYBUSINESSTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_info, LAYOUT_ACTIVITYIMAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_processing, LAYOUT_ACTIVITYIMAGEPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch_collaborative, LAYOUT_ACTIVITYLAUNCHCOLLABORATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_main, LAYOUT_ACTIVITYTESTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collaborative, LAYOUT_FRAGMENTCOLLABORATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collaborative_list, LAYOUT_FRAGMENTCOLLABORATIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_info, LAYOUT_FRAGMENTIMAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_show, LAYOUT_FRAGMENTIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_business_type_select, LAYOUT_ITEMLAYOUTBUSINESSTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_fragment_collaborative_list, LAYOUT_ITEMLAYOUTFRAGMENTCOLLABORATIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_fragment_image_info, LAYOUT_ITEMLAYOUTFRAGMENTIMAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_image_processing, LAYOUT_ITEMLAYOUTIMAGEPROCESSING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent here, so get yields 0, the if is skipped, and the
    // method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what tells which layout variant the view was inflated from; a known layout
      // whose root has no tag fails at once with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its layout; any other tag on a known layout throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUSINESSTYPESELECT: {
          // Worked case: R.layout.activity_business_type_select maps to local id 1, and a view
          // tagged "layout/activity_business_type_select_0" yields an
          // ActivityBusinessTypeSelectBindingImpl, while a tag ending in "_1" would throw.
          if ("layout/activity_business_type_select_0".equals(tag)) {
            return new ActivityBusinessTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEINFO: {
          if ("layout/activity_image_info_0".equals(tag)) {
            return new ActivityImageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPROCESSING: {
          if ("layout/activity_image_processing_0".equals(tag)) {
            return new ActivityImageProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHCOLLABORATIVE: {
          if ("layout/activity_launch_collaborative_0".equals(tag)) {
            return new ActivityLaunchCollaborativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch_collaborative is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTMAIN: {
          if ("layout/activity_test_main_0".equals(tag)) {
            return new ActivityTestMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLABORATIVE: {
          if ("layout/fragment_collaborative_0".equals(tag)) {
            return new FragmentCollaborativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collaborative is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLABORATIVELIST: {
          if ("layout/fragment_collaborative_list_0".equals(tag)) {
            return new FragmentCollaborativeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collaborative_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEINFO: {
          if ("layout/fragment_image_info_0".equals(tag)) {
            return new FragmentImageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGESHOW: {
          if ("layout/fragment_image_show_0".equals(tag)) {
            return new FragmentImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTBUSINESSTYPESELECT: {
          if ("layout/item_layout_business_type_select_0".equals(tag)) {
            return new ItemLayoutBusinessTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_business_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTFRAGMENTCOLLABORATIVELIST: {
          if ("layout/item_layout_fragment_collaborative_list_0".equals(tag)) {
            return new ItemLayoutFragmentCollaborativeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_fragment_collaborative_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTFRAGMENTIMAGEINFO: {
          if ("layout/item_layout_fragment_image_info_0".equals(tag)) {
            return new ItemLayoutFragmentImageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_fragment_image_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTIMAGEPROCESSING: {
          if ("layout/item_layout_image_processing_0".equals(tag)) {
            return new ItemLayoutImageProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_image_processing is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module's table; null tells the caller that this mapper
    // does not handle the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no case here builds a binding from several root
      // views, so when no exception is thrown the result is null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Worked case: "layout/fragment_image_show_0" gives R.layout.fragment_image_show; an unknown
    // string gives a null Integer, which is turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 28 comes
    // back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of mappers added below; the list is newly built on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landalin.basecode.DataBinderMapperImpl());
    result.add(new com.landalin.baselibs.DataBinderMapperImpl());
    result.add(new com.landalin.billcommon.DataBinderMapperImpl());
    result.add(new com.landalin.citylinkage.DataBinderMapperImpl());
    result.add(new com.landalin.commonviews.DataBinderMapperImpl());
    result.add(new com.landalin.invoice.DataBinderMapperImpl());
    result.add(new com.landalin.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is only built the first time convertBrIdToString touches
   * it; id 0 is "_all" and ids 1 to 28 are binding variable names in alphabetical order.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 29 entries put in the static block, ids 0 through 28.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chatUser");
      sKeys.put(2, "editable");
      sKeys.put(3, "groupItemBean");
      sKeys.put(4, "headerBean");
      sKeys.put(5, "imageInfoItemBean");
      sKeys.put(6, "isFirst");
      sKeys.put(7, "isLast");
      sKeys.put(8, "itemBean");
      sKeys.put(9, "itemClickCallBack");
      sKeys.put(10, "itemClickOpt");
      sKeys.put(11, "itemCount");
      sKeys.put(12, "itemData");
      sKeys.put(13, "itemHolder");
      sKeys.put(14, "itemOptCallback");
      sKeys.put(15, "itemViewClickOpt");
      sKeys.put(16, "layoutBean");
      sKeys.put(17, "menuType");
      sKeys.put(18, "onClickOpt");
      sKeys.put(19, "orderBean");
      sKeys.put(20, "params");
      sKeys.put(21, "parentBean");
      sKeys.put(22, "paymentBill");
      sKeys.put(23, "searchPersonItem");
      sKeys.put(24, "selectBean");
      sKeys.put(25, "selectItemBean");
      sKeys.put(26, "viewHolder");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "viewModule");
    }
  }

  /**
   * Its keys are the same tag strings the getDataBinder switch compares against, and its values
   * are the resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must name
   * the same thirteen layouts for a tag to round-trip.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 13 matches the thirteen tag entries; a HashMap is used because the keys are
     * strings, not int ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_business_type_select_0", com.landalin.module_collaborative.R.layout.activity_business_type_select);
      sKeys.put("layout/activity_image_info_0", com.landalin.module_collaborative.R.layout.activity_image_info);
      sKeys.put("layout/activity_image_processing_0", com.landalin.module_collaborative.R.layout.activity_image_processing);
      sKeys.put("layout/activity_launch_collaborative_0", com.landalin.module_collaborative.R.layout.activity_launch_collaborative);
      sKeys.put("layout/activity_test_main_0", com.landalin.module_collaborative.R.layout.activity_test_main);
      sKeys.put("layout/fragment_collaborative_0", com.landalin.module_collaborative.R.layout.fragment_collaborative);
      sKeys.put("layout/fragment_collaborative_list_0", com.landalin.module_collaborative.R.layout.fragment_collaborative_list);
      sKeys.put("layout/fragment_image_info_0", com.landalin.module_collaborative.R.layout.fragment_image_info);
      sKeys.put("layout/fragment_image_show_0", com.landalin.module_collaborative.R.layout.fragment_image_show);
      sKeys.put("layout/item_layout_business_type_select_0", com.landalin.module_collaborative.R.layout.item_layout_business_type_select);
      sKeys.put("layout/item_layout_fragment_collaborative_list_0", com.landalin.module_collaborative.R.layout.item_layout_fragment_collaborative_list);
      sKeys.put("layout/item_layout_fragment_image_info_0", com.landalin.module_collaborative.R.layout.item_layout_fragment_image_info);
      sKeys.put("layout/item_layout_image_processing_0", com.landalin.module_collaborative.R.layout.item_layout_image_processing);
    }
  }
}
