/*
 * Maps this module's two data binding layouts to their generated binding classes. getDataBinder
 * turns a global layout resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag and constructs the matching Impl. getLayoutId goes the other way,
 * from a tag string to a resource id, and convertBrIdToString goes from a property id to its name.
 * Layouts not listed here yield null or 0, and collectDependencies hands on the base adapters
 * mapper so that it can be asked as well.
 */
package com.landalin.citylinkage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.citylinkage.databinding.DialogLayoutSearchFilterMyselfSelectBindingImpl;
import com.landalin.citylinkage.databinding.ItemLayoutMyselfSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGLAYOUTSEARCHFILTERMYSELFSELECT = 1;

  private static final int LAYOUT_ITEMLAYOUTMYSELFSELECT = 2;

  /**
   * Keys are R.layout ids and values are the local constants above; a missing key reads as 0,
   * which is why the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_search_filter_myself_select, LAYOUT_DIALOGLAYOUTSEARCHFILTERMYSELFSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_myself_select, LAYOUT_ITEMLAYOUTMYSELFSELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of this module's two, so the method falls through
    // and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLAYOUTSEARCHFILTERMYSELFSELECT: {
          // The tag must equal the layout's expected root tag exactly; any other tag throws rather
          // than building a binding over the wrong views.
          if ("layout/dialog_layout_search_filter_myself_select_0".equals(tag)) {
            return new DialogLayoutSearchFilterMyselfSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_search_filter_myself_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTMYSELFSELECT: {
          if ("layout/item_layout_myself_select_0".equals(tag)) {
            return new ItemLayoutMyselfSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_myself_select is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case builds a binding here, so every path
      // through this method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag also gives 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "selectItemBean");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_layout_search_filter_myself_select_0", com.landalin.citylinkage.R.layout.dialog_layout_search_filter_myself_select);
      sKeys.put("layout/item_layout_myself_select_0", com.landalin.citylinkage.R.layout.item_layout_myself_select);
    }
  }
}
