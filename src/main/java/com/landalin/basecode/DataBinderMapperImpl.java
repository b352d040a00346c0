/*
 * Maps this module's layout resource IDs and root view tags to their data binding classes under
 * the androidx DataBinderMapper contract. A layout ID is first translated to a local constant from
 * 1 to 8. The root view's tag is then checked against the single string expected for that layout,
 * and only after that is the matching binding created. Layouts outside the table yield null, and
 * collectDependencies supplies the other mappers to consult. Reverse lookups turn a tag into a
 * layout ID and a BR index into a variable name.
 */
package com.landalin.basecode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.R;
import com.landalin.basecode.databinding.ActivityCommonWebBindingImpl;
import com.landalin.basecode.databinding.ActivityWebScanCodeBindingImpl;
import com.landalin.basecode.databinding.BaseContentLayoutBindingImpl;
import com.landalin.basecode.databinding.DialogLayoutBaseRightAbcBindingImpl;
import com.landalin.basecode.databinding.LayoutGlobalLoadingBindingImpl;
import com.landalin.basecode.databinding.LayoutToastBindingImpl;
import com.landalin.basecode.databinding.SmartRefreshHeaderBindingImpl;
import com.landalin.basecode.databinding.ViewPasswordEditBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCOMMONWEB = 1;

  private static final int LAYOUT_ACTIVITYWEBSCANCODE = 2;

  private static final int LAYOUT_BASECONTENTLAYOUT = 3;

  private static final int LAYOUT_DIALOGLAYOUTBASERIGHTABC = 4;

  private static final int LAYOUT_LAYOUTGLOBALLOADING = 5;

  private static final int LAYOUT_LAYOUTTOAST = 6;

  private static final int LAYOUT_SMARTREFRESHHEADER = 7;

  private static final int LAYOUT_VIEWPASSWORDEDIT = 8;

  /**
   * Keys are layout resource IDs and values are the local constants; the constants start at 1, so
   * the 0 that SparseIntArray.get returns for an absent key means the layout is not in this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_scan_code, LAYOUT_ACTIVITYWEBSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_content_layout, LAYOUT_BASECONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_base_right_abc, LAYOUT_DIALOGLAYOUTBASERIGHTABC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_global_loading, LAYOUT_LAYOUTGLOBALLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_refresh_header, LAYOUT_SMARTREFRESHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_password_edit, LAYOUT_VIEWPASSWORDEDIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.layout_toast maps to 6, so a root tagged layout/layout_toast_0 gets a
    // LayoutToastBindingImpl; any other tag throws IllegalArgumentException, and an untagged view
    // throws RuntimeException before the switch.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBSCANCODE: {
          if ("layout/activity_web_scan_code_0".equals(tag)) {
            return new ActivityWebScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECONTENTLAYOUT: {
          if ("layout/base_content_layout_0".equals(tag)) {
            return new BaseContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTBASERIGHTABC: {
          if ("layout/dialog_layout_base_right_abc_0".equals(tag)) {
            return new DialogLayoutBaseRightAbcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_base_right_abc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGLOBALLOADING: {
          if ("layout/layout_global_loading_0".equals(tag)) {
            return new LayoutGlobalLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_global_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOAST: {
          if ("layout/layout_toast_0".equals(tag)) {
            return new LayoutToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTREFRESHHEADER: {
          if ("layout/smart_refresh_header_0".equals(tag)) {
            return new SmartRefreshHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_refresh_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSWORDEDIT: {
          if ("layout/view_password_edit_0".equals(tag)) {
            return new ViewPasswordEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_password_edit is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for IDs missing from the table, since all eight constants have a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends in null; the
      // only throw is for a missing tag on views[0].
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any index other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding new mapper instances is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landalin.citylinkage.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR index to variable name table read by convertBrIdToString; as a nested static
   * class, it is initialized on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "selectItemBean");
    }
  }

  /**
   * Holds the same eight tags that getDataBinder accepts, each mapped back to its layout resource
   * ID, so a tag that getLayoutId resolves is one that getDataBinder accepts for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_common_web_0", R.layout.activity_common_web);
      sKeys.put("layout/activity_web_scan_code_0", R.layout.activity_web_scan_code);
      sKeys.put("layout/base_content_layout_0", R.layout.base_content_layout);
      sKeys.put("layout/dialog_layout_base_right_abc_0", R.layout.dialog_layout_base_right_abc);
      sKeys.put("layout/layout_global_loading_0", R.layout.layout_global_loading);
      sKeys.put("layout/layout_toast_0", R.layout.layout_toast);
      sKeys.put("layout/smart_refresh_header_0", R.layout.smart_refresh_header);
      sKeys.put("layout/view_password_edit_0", R.layout.view_password_edit);
    }
  }
}
