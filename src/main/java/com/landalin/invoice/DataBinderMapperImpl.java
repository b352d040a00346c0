/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * library. getDataBinder turns a resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching BindingImpl. getLayoutId goes the other way, from that tag string
 * back to the resource id. convertBrIdToString names variable ids from a local table, and
 * collectDependencies lists the mappers of six other modules.
 */
package com.landalin.invoice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.invoice.databinding.ActivityInvoiceDetailBindingImpl;
import com.landalin.invoice.databinding.ActivityInvoiceListkBindingImpl;
import com.landalin.invoice.databinding.EmptyViewInvoiceListBindingImpl;
import com.landalin.invoice.databinding.FragmentInvoiceDetailBindingImpl;
import com.landalin.invoice.databinding.ItemInvoiceDetailBindingImpl;
import com.landalin.invoice.databinding.ItemInvoiceListBindingImpl;
import com.landalin.invoice.databinding.ItemInvoiceTitleBindingImpl;
import com.landalin.invoice.databinding.PopLayoutPdfDownloadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout outside this table.
   */
  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYINVOICELISTK = 2;

  private static final int LAYOUT_EMPTYVIEWINVOICELIST = 3;

  private static final int LAYOUT_FRAGMENTINVOICEDETAIL = 4;

  private static final int LAYOUT_ITEMINVOICEDETAIL = 5;

  private static final int LAYOUT_ITEMINVOICELIST = 6;

  private static final int LAYOUT_ITEMINVOICETITLE = 7;

  private static final int LAYOUT_POPLAYOUTPDFDOWNLOADING = 8;

  /**
   * Filled once when the class loads and only read afterwards, keyed by R.layout id with the local
   * ids above as values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_listk, LAYOUT_ACTIVITYINVOICELISTK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_invoice_list, LAYOUT_EMPTYVIEWINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_detail, LAYOUT_FRAGMENTINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_detail, LAYOUT_ITEMINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_list, LAYOUT_ITEMINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_title, LAYOUT_ITEMINVOICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_layout_pdf_downloading, LAYOUT_POPLAYOUTPDFDOWNLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.item_invoice_list yields 6 and reaches that case, while a layout not
    // in the table yields 0 and skips straight to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINVOICEDETAIL: {
          // The tag must equal this exact string, including the _0 suffix; any other tag on this
          // layout throws IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_invoice_detail_0".equals(tag)) {
            return new ActivityInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICELISTK: {
          if ("layout/activity_invoice_listk_0".equals(tag)) {
            return new ActivityInvoiceListkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_listk is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWINVOICELIST: {
          if ("layout/empty_view_invoice_list_0".equals(tag)) {
            return new EmptyViewInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEDETAIL: {
          if ("layout/fragment_invoice_detail_0".equals(tag)) {
            return new FragmentInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICEDETAIL: {
          if ("layout/item_invoice_detail_0".equals(tag)) {
            return new ItemInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICELIST: {
          if ("layout/item_invoice_list_0".equals(tag)) {
            return new ItemInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICETITLE: {
          if ("layout/item_invoice_title_0".equals(tag)) {
            return new ItemInvoiceTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_title is invalid. Received: " + tag);
        }
        case  LAYOUT_POPLAYOUTPDFDOWNLOADING: {
          if ("layout/pop_layout_pdf_downloading_0".equals(tag)) {
            return new PopLayoutPdfDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_layout_pdf_downloading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since each of the eight
    // local ids either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; after that only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout with a tagged first view this overload still
      // returns null; it throws only when that tag is null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag checks in getDataBinder: "layout/item_invoice_title_0" gives
    // R.layout.item_invoice_title, and an unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys without an entry, so any id outside 0 to 8 yields
    // null; the ids follow this table's own numbering, not the values in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landalin.basecode.DataBinderMapperImpl());
    result.add(new com.landalin.baselibs.DataBinderMapperImpl());
    result.add(new com.landalin.citylinkage.DataBinderMapperImpl());
    result.add(new com.landalin.commonviews.DataBinderMapperImpl());
    result.add(new com.landalin.networkmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Nine entries keyed 0 to 8, with the variable names in string order and _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chatUser");
      sKeys.put(2, "editable");
      sKeys.put(3, "groupItemBean");
      sKeys.put(4, "itemBean");
      sKeys.put(5, "itemClickOpt");
      sKeys.put(6, "itemHolder");
      sKeys.put(7, "selectItemBean");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Eight entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings
     * that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_invoice_detail_0", com.landalin.invoice.R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_invoice_listk_0", com.landalin.invoice.R.layout.activity_invoice_listk);
      sKeys.put("layout/empty_view_invoice_list_0", com.landalin.invoice.R.layout.empty_view_invoice_list);
      sKeys.put("layout/fragment_invoice_detail_0", com.landalin.invoice.R.layout.fragment_invoice_detail);
      sKeys.put("layout/item_invoice_detail_0", com.landalin.invoice.R.layout.item_invoice_detail);
      sKeys.put("layout/item_invoice_list_0", com.landalin.invoice.R.layout.item_invoice_list);
      sKeys.put("layout/item_invoice_title_0", com.landalin.invoice.R.layout.item_invoice_title);
      sKeys.put("layout/pop_layout_pdf_downloading_0", com.landalin.invoice.R.layout.pop_layout_pdf_downloading);
    }
  }
}
