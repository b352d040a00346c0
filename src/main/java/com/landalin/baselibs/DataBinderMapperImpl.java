/*
 * Maps this module's six layouts to their binding classes, and tells the binding runtime which
 * other modules' mappers to consult as well. A view reaches a binding through getDataBinder. First
 * the resource id is turned into a small local code. Next the view's tag, which must name the
 * layout and its _0 variant, is checked, and only then is the concrete Impl built. getLayoutId
 * does the reverse lookup from tag to resource id, and convertBrIdToString turns the mapper's own
 * property ids back into names. Both lookup tables live in nested holder classes, so each is
 * filled on first use.
 */
package com.landalin.baselibs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.baselibs.databinding.DialogCheckUpBindingImpl;
import com.landalin.baselibs.databinding.DialogLayoutChooceChatUserBindingImpl;
import com.landalin.baselibs.databinding.FragmentImageAddBindingImpl;
import com.landalin.baselibs.databinding.ItemLayoutChatUserBindingImpl;
import com.landalin.baselibs.databinding.ItemRcvUploadImageBindingImpl;
import com.landalin.baselibs.databinding.PopupAuditBusinessFlowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 on purpose, because SparseIntArray.get returns 0 for a key it lacks, so
   * 0 has to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_DIALOGCHECKUP = 1;

  private static final int LAYOUT_DIALOGLAYOUTCHOOCECHATUSER = 2;

  private static final int LAYOUT_FRAGMENTIMAGEADD = 3;

  private static final int LAYOUT_ITEMLAYOUTCHATUSER = 4;

  private static final int LAYOUT_ITEMRCVUPLOADIMAGE = 5;

  private static final int LAYOUT_POPUPAUDITBUSINESSFLOW = 6;

  /**
   * Holds resource layout id → local code. The six puts below must stay in step with the switch
   * cases and the tag table further down.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_up, LAYOUT_DIALOGCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_chooce_chat_user, LAYOUT_DIALOGLAYOUTCHOOCECHATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_add, LAYOUT_FRAGMENTIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_chat_user, LAYOUT_ITEMLAYOUTCHATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_upload_image, LAYOUT_ITEMRCVUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_audit_business_flow, LAYOUT_POPUPAUDITBUSINESSFLOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not a key here, so get yields 0, the check below
    // fails, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch. An untagged view from a known layout throws, rather
      // than silently binding the wrong structure.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCHECKUP: {
          // The tag must match exactly, so a view inflated from a different variant of this layout
          // is rejected with the received tag in the message.
          if ("layout/dialog_check_up_0".equals(tag)) {
            return new DialogCheckUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTCHOOCECHATUSER: {
          if ("layout/dialog_layout_chooce_chat_user_0".equals(tag)) {
            return new DialogLayoutChooceChatUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_chooce_chat_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEADD: {
          if ("layout/fragment_image_add_0".equals(tag)) {
            return new FragmentImageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCHATUSER: {
          if ("layout/item_layout_chat_user_0".equals(tag)) {
            return new ItemLayoutChatUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_chat_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCVUPLOADIMAGE: {
          if ("layout/item_rcv_upload_image_0".equals(tag)) {
            return new ItemRcvUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPAUDITBUSINESSFLOW: {
          if ("layout/popup_audit_business_flow_0".equals(tag)) {
            return new PopupAuditBusinessFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_audit_business_flow is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. This method builds no binding for any layout: it
      // throws for an untagged known layout and otherwise returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown or null tags give 0, the same value getDataBinder treats as "not mine".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // These are local ids 0–5, not BR values (1 here is chatUser, while BR.chatUser is 22). Any id
    // outside 0–5 gives null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper and four module mappers are returned, so layouts from those modules
    // can be resolved too; the capacity of 5 matches the adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landalin.basecode.DataBinderMapperImpl());
    result.add(new com.landalin.citylinkage.DataBinderMapperImpl());
    result.add(new com.landalin.commonviews.DataBinderMapperImpl());
    result.add(new com.landalin.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because it is a nested class, its static block runs only when convertBrIdToString first
   * touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chatUser");
      sKeys.put(2, "groupItemBean");
      sKeys.put(3, "itemBean");
      sKeys.put(4, "selectItemBean");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Tag string → resource layout id, the inverse of the tag checks in getDataBinder. It is filled
   * only on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_check_up_0", com.landalin.baselibs.R.layout.dialog_check_up);
      sKeys.put("layout/dialog_layout_chooce_chat_user_0", com.landalin.baselibs.R.layout.dialog_layout_chooce_chat_user);
      sKeys.put("layout/fragment_image_add_0", com.landalin.baselibs.R.layout.fragment_image_add);
      sKeys.put("layout/item_layout_chat_user_0", com.landalin.baselibs.R.layout.item_layout_chat_user);
      sKeys.put("layout/item_rcv_upload_image_0", com.landalin.baselibs.R.layout.item_rcv_upload_image);
      sKeys.put("layout/popup_audit_business_flow_0", com.landalin.baselibs.R.layout.popup_audit_business_flow);
    }
  }
}
