/*
 * Turns an inflated layout view into its generated binding object for the five layouts of this
 * module. A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local case
 * number, then the view's tag must equal the expected layout tag string before the matching
 * BindingImpl is built. The reverse lookups, tag string to layout id and variable id to name, sit
 * in lazily loaded nested classes, and collectDependencies lists the mappers of the libraries this
 * module builds on, so their layouts can be resolved elsewhere.
 */
package com.landalin.module_aiui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_aiui.databinding.ActivityAiuiBindingImpl;
import com.landalin.module_aiui.databinding.IncludeItemChatTipBindingImpl;
import com.landalin.module_aiui.databinding.IncludeLayoutAiuiBillInfoBindingImpl;
import com.landalin.module_aiui.databinding.ItemLayoutAiuiChatBindingImpl;
import com.landalin.module_aiui.databinding.ItemLayoutCcmdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * kept to mean a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYAIUI = 1;

  private static final int LAYOUT_INCLUDEITEMCHATTIP = 2;

  private static final int LAYOUT_INCLUDELAYOUTAIUIBILLINFO = 3;

  private static final int LAYOUT_ITEMLAYOUTAIUICHAT = 4;

  private static final int LAYOUT_ITEMLAYOUTCCMD = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aiui, LAYOUT_ACTIVITYAIUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_chat_tip, LAYOUT_INCLUDEITEMCHATTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_aiui_bill_info, LAYOUT_INCLUDELAYOUTAIUIBILLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_aiui_chat, LAYOUT_ITEMLAYOUTAIUICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_ccmd, LAYOUT_ITEMLAYOUTCCMD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.item_layout_ccmd yields 5 and reaches the last case; a layout id from
    // another module yields 0, skips the block and returns null.
    if(localizedLayoutId > 0) {
      // Only views of a known layout get here; an untagged one throws instead of returning null,
      // since null is kept for layouts this mapper does not handle.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIUI: {
          // The tag must match exactly; a view carrying any other tag throws
          // IllegalArgumentException naming the received tag.
          if("layout/activity_aiui_0".equals(tag)) {
            return new ActivityAiuiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aiui is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMCHATTIP: {
          if("layout/include_item_chat_tip_0".equals(tag)) {
            return new IncludeItemChatTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_chat_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTAIUIBILLINFO: {
          if("layout/include_layout_aiui_bill_info_0".equals(tag)) {
            return new IncludeLayoutAiuiBillInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_aiui_bill_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTAIUICHAT: {
          if("layout/item_layout_aiui_chat_0".equals(tag)) {
            return new ItemLayoutAiuiChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_aiui_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCCMD: {
          if("layout/item_layout_ccmd_0".equals(tag)) {
            return new ItemLayoutCcmdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_ccmd is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout, leaving it for other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag maps to 0, the same result as an unknown tag, so callers test for 0 rather than
    // catching an exception.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id missing from InnerBrLookup, so only ids 0 to 8 resolve;
    // for example 4 gives itemBean.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; each call builds fresh instances.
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
   * Nested holder so the table is built only on first use of convertBrIdToString, through the
   * JVM's lazy class initialization; its nine ids are numbered independently of the BR class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ccmdText");
      sKeys.put(2, "chatUser");
      sKeys.put(3, "groupItemBean");
      sKeys.put(4, "itemBean");
      sKeys.put(5, "itemClickOpt");
      sKeys.put(6, "selectItemBean");
      sKeys.put(7, "viewHolder");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each expected tag string maps back to its R.layout
   * id, loaded on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_aiui_0", R.layout.activity_aiui);
      sKeys.put("layout/include_item_chat_tip_0", R.layout.include_item_chat_tip);
      sKeys.put("layout/include_layout_aiui_bill_info_0", R.layout.include_layout_aiui_bill_info);
      sKeys.put("layout/item_layout_aiui_chat_0", R.layout.item_layout_aiui_chat);
      sKeys.put("layout/item_layout_ccmd_0", R.layout.item_layout_ccmd);
    }
  }
}
