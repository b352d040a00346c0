/*
 * Turns an inflated view of one of five im layouts into its binding object. getDataBinder maps the
 * resource id to a local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag
 * against the expected layout tag before it constructs the binding. getLayoutId and
 * convertBrIdToString do reverse lookups from two lazily built tables. collectDependencies returns
 * eight other mappers in a fixed order.
 */
package com.landalin.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.im.databinding.ActivityChatBindingImpl;
import com.landalin.im.databinding.ItemLayoutChatLeftBillBindingImpl;
import com.landalin.im.databinding.ItemLayoutChatLeftTextBindingImpl;
import com.landalin.im.databinding.ItemLayoutChatRightBillBindingImpl;
import com.landalin.im.databinding.ItemLayoutChatRightTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean a
   * layout that is not in the table.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ITEMLAYOUTCHATLEFTBILL = 2;

  private static final int LAYOUT_ITEMLAYOUTCHATLEFTTEXT = 3;

  private static final int LAYOUT_ITEMLAYOUTCHATRIGHTBILL = 4;

  private static final int LAYOUT_ITEMLAYOUTCHATRIGHTTEXT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_chat_left_bill, LAYOUT_ITEMLAYOUTCHATLEFTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_chat_left_text, LAYOUT_ITEMLAYOUTCHATLEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_chat_right_bill, LAYOUT_ITEMLAYOUTCHATRIGHTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_chat_right_text, LAYOUT_ITEMLAYOUTCHATRIGHTTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_chat maps to 1; any other resource id gives 0, and the method
    // returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case needs the tag, so an untagged view fails here with a RuntimeException before
      // any layout is checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // The tag must match this string exactly; a view of activity_chat with any other tag
          // throws IllegalArgumentException, and the message includes the tag it received.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCHATLEFTBILL: {
          if ("layout/item_layout_chat_left_bill_0".equals(tag)) {
            return new ItemLayoutChatLeftBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_chat_left_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCHATLEFTTEXT: {
          if ("layout/item_layout_chat_left_text_0".equals(tag)) {
            return new ItemLayoutChatLeftTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_chat_left_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCHATRIGHTBILL: {
          if ("layout/item_layout_chat_right_bill_0".equals(tag)) {
            return new ItemLayoutChatRightBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_chat_right_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCHATRIGHTTEXT: {
          if ("layout/item_layout_chat_right_text_0".equals(tag)) {
            return new ItemLayoutChatRightTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_chat_right_text is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early keeps views[0] from being read when the array is null or empty.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout id whose first view has a tag still ends at return
      // null.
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
    // A tag that is not in the table gives null, which becomes 0; unboxing that null directly
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, such as 22, and that null is returned
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 8 fits the eight mappers added below, so the list never needs to grow.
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
   * Java initialises a static nested class on first use, so this table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 21 map to names in character order, which makes 22 entries and matches the capacity
     * given.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chatUser");
      sKeys.put(2, "editable");
      sKeys.put(3, "groupItemBean");
      sKeys.put(4, "headerBean");
      sKeys.put(5, "isFirst");
      sKeys.put(6, "isLast");
      sKeys.put(7, "itemBean");
      sKeys.put(8, "itemClickCallBack");
      sKeys.put(9, "itemClickOpt");
      sKeys.put(10, "itemData");
      sKeys.put(11, "itemHolder");
      sKeys.put(12, "itemOptCallback");
      sKeys.put(13, "msg");
      sKeys.put(14, "onClickOpt");
      sKeys.put(15, "orderBean");
      sKeys.put(16, "params");
      sKeys.put(17, "paymentBill");
      sKeys.put(18, "searchPersonItem");
      sKeys.put(19, "selectItemBean");
      sKeys.put(20, "viewHolder");
      sKeys.put(21, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder checks, so
     * getLayoutId("layout/item_layout_chat_left_text_0") returns
     * R.layout.item_layout_chat_left_text.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/item_layout_chat_left_bill_0", R.layout.item_layout_chat_left_bill);
      sKeys.put("layout/item_layout_chat_left_text_0", R.layout.item_layout_chat_left_text);
      sKeys.put("layout/item_layout_chat_right_bill_0", R.layout.item_layout_chat_right_bill);
      sKeys.put("layout/item_layout_chat_right_text_0", R.layout.item_layout_chat_right_text);
    }
  }
}
