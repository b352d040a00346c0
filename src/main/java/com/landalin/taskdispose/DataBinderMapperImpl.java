/*
 * Builds this module's generated data-binding objects from inflated views. A layout resource id is
 * first turned into a local code from 1 to 22 through a lookup table. The view's tag is then
 * compared with the one string that layout must carry, and only on a match is the binding class
 * constructed. getLayoutId goes the other way, from a tag string to a layout resource id.
 * convertBrIdToString turns a local variable id into its name. collectDependencies returns mapper
 * instances for eight other packages.
 */
package com.landalin.taskdispose;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.databinding.ActivityBillInfoBindingImpl;
import com.landalin.taskdispose.databinding.ActivityCqslApplyBillBindingImpl;
import com.landalin.taskdispose.databinding.ActivityCqslApplyBillWebBindingImpl;
import com.landalin.taskdispose.databinding.ActivityCqslGoBookBindingImpl;
import com.landalin.taskdispose.databinding.ActivityMakeBillBindingImpl;
import com.landalin.taskdispose.databinding.ActivitySettlementApprovalBindingImpl;
import com.landalin.taskdispose.databinding.ActivityTmisPendingBindingImpl;
import com.landalin.taskdispose.databinding.ActivityWaitApprovalBindingImpl;
import com.landalin.taskdispose.databinding.DialogAiApprovalBindingImpl;
import com.landalin.taskdispose.databinding.FragmentMakeBillBindingImpl;
import com.landalin.taskdispose.databinding.FragmentTaskBillBindingImpl;
import com.landalin.taskdispose.databinding.IncludeLayoutBillInfoContentBindingImpl;
import com.landalin.taskdispose.databinding.ItemAiApprovalBindingImpl;
import com.landalin.taskdispose.databinding.ItemLayoutBillInfoBindingImpl;
import com.landalin.taskdispose.databinding.ItemLayoutBillInfoContentBindingImpl;
import com.landalin.taskdispose.databinding.ItemLayoutCqslApplyBillBindingImpl;
import com.landalin.taskdispose.databinding.ItemLayoutDialogLayerPagerDetailed2BindingImpl;
import com.landalin.taskdispose.databinding.ItemTaskApprovalOpinionBindingImpl;
import com.landalin.taskdispose.databinding.ItemTaskBillBindingImpl;
import com.landalin.taskdispose.databinding.ItemTaskBillChildrenAnnxBindingImpl;
import com.landalin.taskdispose.databinding.ItemTaskBillChildrenImgBindingImpl;
import com.landalin.taskdispose.databinding.ItemTaskFilterConditionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one question about this module's 22 layouts. None of them keeps state
 * beyond the static tables, which are filled once when the class or holder class initializes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not a layout of this module" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYBILLINFO = 1;

  private static final int LAYOUT_ACTIVITYCQSLAPPLYBILL = 2;

  private static final int LAYOUT_ACTIVITYCQSLAPPLYBILLWEB = 3;

  private static final int LAYOUT_ACTIVITYCQSLGOBOOK = 4;

  private static final int LAYOUT_ACTIVITYMAKEBILL = 5;

  private static final int LAYOUT_ACTIVITYSETTLEMENTAPPROVAL = 6;

  private static final int LAYOUT_ACTIVITYTMISPENDING = 7;

  private static final int LAYOUT_ACTIVITYWAITAPPROVAL = 8;

  private static final int LAYOUT_DIALOGAIAPPROVAL = 9;

  private static final int LAYOUT_FRAGMENTMAKEBILL = 10;

  private static final int LAYOUT_FRAGMENTTASKBILL = 11;

  private static final int LAYOUT_INCLUDELAYOUTBILLINFOCONTENT = 12;

  private static final int LAYOUT_ITEMAIAPPROVAL = 13;

  private static final int LAYOUT_ITEMLAYOUTBILLINFO = 14;

  private static final int LAYOUT_ITEMLAYOUTBILLINFOCONTENT = 15;

  private static final int LAYOUT_ITEMLAYOUTCQSLAPPLYBILL = 16;

  private static final int LAYOUT_ITEMLAYOUTDIALOGLAYERPAGERDETAILED2 = 17;

  private static final int LAYOUT_ITEMTASKAPPROVALOPINION = 18;

  private static final int LAYOUT_ITEMTASKBILL = 19;

  private static final int LAYOUT_ITEMTASKBILLCHILDRENANNX = 20;

  private static final int LAYOUT_ITEMTASKBILLCHILDRENIMG = 21;

  private static final int LAYOUT_ITEMTASKFILTERCONDITION = 22;

  /**
   * Maps R.layout ids to the local codes above. Each layout has one entry, so the capacity of 22
   * matches the number of puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_info, LAYOUT_ACTIVITYBILLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cqsl_apply_bill, LAYOUT_ACTIVITYCQSLAPPLYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cqsl_apply_bill_web, LAYOUT_ACTIVITYCQSLAPPLYBILLWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cqsl_go_book, LAYOUT_ACTIVITYCQSLGOBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_bill, LAYOUT_ACTIVITYMAKEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_approval, LAYOUT_ACTIVITYSETTLEMENTAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tmis_pending, LAYOUT_ACTIVITYTMISPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wait_approval, LAYOUT_ACTIVITYWAITAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_approval, LAYOUT_DIALOGAIAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_bill, LAYOUT_FRAGMENTMAKEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_bill, LAYOUT_FRAGMENTTASKBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_bill_info_content, LAYOUT_INCLUDELAYOUTBILLINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_approval, LAYOUT_ITEMAIAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_bill_info, LAYOUT_ITEMLAYOUTBILLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_bill_info_content, LAYOUT_ITEMLAYOUTBILLINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_cqsl_apply_bill, LAYOUT_ITEMLAYOUTCQSLAPPLYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_dialog_layer_pager_detailed2, LAYOUT_ITEMLAYOUTDIALOGLAYERPAGERDETAILED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_approval_opinion, LAYOUT_ITEMTASKAPPROVALOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_bill, LAYOUT_ITEMTASKBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_bill_children_annx, LAYOUT_ITEMTASKBILLCHILDRENANNX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_bill_children_img, LAYOUT_ITEMTASKBILLCHILDRENIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_filter_condition, LAYOUT_ITEMTASKFILTERCONDITION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId not in the table gives 0. The check below then fails, and the method returns
    // null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's. An untagged
      // view of any other layout is never rejected here.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag cannot be matched to a binding class. The
      // method fails loudly with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch turns the local code into a generated class, using the code rather than
      // R.layout values. Example: a view tagged "layout/item_task_bill_0" with layoutId
      // R.layout.item_task_bill looks up 19 and reaches the LAYOUT_ITEMTASKBILL case. It returns a
      // new ItemTaskBillBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBILLINFO: {
          // The literal is on the left of equals, so a non-String tag just fails the comparison
          // instead of throwing. The match must be exact, including case and the trailing _0.
          if ("layout/activity_bill_info_0".equals(tag)) {
            return new ActivityBillInfoBindingImpl(component, view);
          }
          // Reached when the layout is listed but the tag is some other value, such as a tag from
          // a different layout. The message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_bill_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCQSLAPPLYBILL: {
          if ("layout/activity_cqsl_apply_bill_0".equals(tag)) {
            return new ActivityCqslApplyBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cqsl_apply_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCQSLAPPLYBILLWEB: {
          if ("layout/activity_cqsl_apply_bill_web_0".equals(tag)) {
            return new ActivityCqslApplyBillWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cqsl_apply_bill_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCQSLGOBOOK: {
          if ("layout/activity_cqsl_go_book_0".equals(tag)) {
            return new ActivityCqslGoBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cqsl_go_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEBILL: {
          if ("layout/activity_make_bill_0".equals(tag)) {
            return new ActivityMakeBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTLEMENTAPPROVAL: {
          if ("layout/activity_settlement_approval_0".equals(tag)) {
            return new ActivitySettlementApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settlement_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTMISPENDING: {
          if ("layout/activity_tmis_pending_0".equals(tag)) {
            return new ActivityTmisPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tmis_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITAPPROVAL: {
          if ("layout/activity_wait_approval_0".equals(tag)) {
            return new ActivityWaitApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIAPPROVAL: {
          if ("layout/dialog_ai_approval_0".equals(tag)) {
            return new DialogAiApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAKEBILL: {
          if ("layout/fragment_make_bill_0".equals(tag)) {
            return new FragmentMakeBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKBILL: {
          if ("layout/fragment_task_bill_0".equals(tag)) {
            return new FragmentTaskBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTBILLINFOCONTENT: {
          if ("layout/include_layout_bill_info_content_0".equals(tag)) {
            return new IncludeLayoutBillInfoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_bill_info_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIAPPROVAL: {
          if ("layout/item_ai_approval_0".equals(tag)) {
            return new ItemAiApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTBILLINFO: {
          if ("layout/item_layout_bill_info_0".equals(tag)) {
            return new ItemLayoutBillInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_bill_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTBILLINFOCONTENT: {
          if ("layout/item_layout_bill_info_content_0".equals(tag)) {
            return new ItemLayoutBillInfoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_bill_info_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCQSLAPPLYBILL: {
          if ("layout/item_layout_cqsl_apply_bill_0".equals(tag)) {
            return new ItemLayoutCqslApplyBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_cqsl_apply_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTDIALOGLAYERPAGERDETAILED2: {
          if ("layout/item_layout_dialog_layer_pager_detailed2_0".equals(tag)) {
            return new ItemLayoutDialogLayerPagerDetailed2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_dialog_layer_pager_detailed2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKAPPROVALOPINION: {
          if ("layout/item_task_approval_opinion_0".equals(tag)) {
            return new ItemTaskApprovalOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_approval_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKBILL: {
          if ("layout/item_task_bill_0".equals(tag)) {
            return new ItemTaskBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKBILLCHILDRENANNX: {
          if ("layout/item_task_bill_children_annx_0".equals(tag)) {
            return new ItemTaskBillChildrenAnnxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_bill_children_annx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKBILLCHILDRENIMG: {
          if ("layout/item_task_bill_children_img_0".equals(tag)) {
            return new ItemTaskBillChildrenImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_bill_children_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKFILTERCONDITION: {
          if ("layout/item_task_filter_condition_0".equals(tag)) {
            return new ItemTaskFilterConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_filter_condition is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every listed
    // layout either returns a binding or throws.
    return null;
  }

  /**
   * The multi-root variant. It handles an empty or null array and runs the same table lookup and
   * tag check, but builds nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so an empty array never reaches
    // views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Any other roots in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A listed layout whose first view is tagged therefore falls
      // through to return null, and the tag's value is never compared.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of getDataBinder's tag check. A tag string gives the R.layout id whose binding
   * expects it, so the result can be passed back as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup. An unknown string also returns 0, so callers
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The boxed value is null-checked before unboxing. Unboxing a missing key directly would throw
    // a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Uses InnerBrLookup only, not the constants in BR, so the answer depends on that table's own
   * numbering. Example: 11 returns "itemBean", and 28 or any id without an entry returns null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and eight new mapper instances on every call. The initial capacity of 8
   * matches the number of adds, so the list never grows while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // This one comes from the androidx.databinding library. The seven after it are in com.landalin
    // packages, and each is a separate DataBinderMapperImpl type.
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
   * A nested holder class, so the Java runtime fills sKeys only when convertBrIdToString first
   * reads it. Code that never asks for a variable name never builds this table.
   */
  private static class InnerBrLookup {
    /**
     * Holds 28 names under keys 0 to 27 with no gaps. 0 maps to "_all", and the rest follow the
     * same case-sensitive name order as the ids in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "billContentBean");
      sKeys.put(2, "billDataBean");
      sKeys.put(3, "billInfoContentBean");
      sKeys.put(4, "chatUser");
      sKeys.put(5, "editable");
      sKeys.put(6, "groupItemBean");
      sKeys.put(7, "headerBean");
      sKeys.put(8, "holder");
      sKeys.put(9, "isFirst");
      sKeys.put(10, "isLast");
      sKeys.put(11, "itemBean");
      sKeys.put(12, "itemClickCallBack");
      sKeys.put(13, "itemClickOpt");
      sKeys.put(14, "itemData");
      sKeys.put(15, "itemDataBean");
      sKeys.put(16, "itemHolder");
      sKeys.put(17, "itemOptCallBack");
      // As in BR, itemOptCallBack and itemOptCallback are separate entries (17 and 18) that differ
      // only in the case of B.
      sKeys.put(18, "itemOptCallback");
      sKeys.put(19, "onClickOpt");
      sKeys.put(20, "orderBean");
      sKeys.put(21, "params");
      sKeys.put(22, "paymentBill");
      sKeys.put(23, "searchPersonItem");
      sKeys.put(24, "selectItemBean");
      sKeys.put(25, "viewHolder");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "viewModule");
    }
  }

  /**
   * A second holder class, which the runtime initializes on the first getLayoutId call. Its 22
   * keys are the exact strings that getDataBinder compares tags against, so the two tables must
   * stay in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the tag getDataBinder expects for the layout id it maps to. If the two
      // disagree, getLayoutId can return an id whose tag check then throws
      // IllegalArgumentException.
      sKeys.put("layout/activity_bill_info_0", R.layout.activity_bill_info);
      sKeys.put("layout/activity_cqsl_apply_bill_0", R.layout.activity_cqsl_apply_bill);
      sKeys.put("layout/activity_cqsl_apply_bill_web_0", R.layout.activity_cqsl_apply_bill_web);
      sKeys.put("layout/activity_cqsl_go_book_0", R.layout.activity_cqsl_go_book);
      sKeys.put("layout/activity_make_bill_0", R.layout.activity_make_bill);
      sKeys.put("layout/activity_settlement_approval_0", R.layout.activity_settlement_approval);
      sKeys.put("layout/activity_tmis_pending_0", R.layout.activity_tmis_pending);
      sKeys.put("layout/activity_wait_approval_0", R.layout.activity_wait_approval);
      sKeys.put("layout/dialog_ai_approval_0", R.layout.dialog_ai_approval);
      sKeys.put("layout/fragment_make_bill_0", R.layout.fragment_make_bill);
      sKeys.put("layout/fragment_task_bill_0", R.layout.fragment_task_bill);
      sKeys.put("layout/include_layout_bill_info_content_0", R.layout.include_layout_bill_info_content);
      sKeys.put("layout/item_ai_approval_0", R.layout.item_ai_approval);
      sKeys.put("layout/item_layout_bill_info_0", R.layout.item_layout_bill_info);
      sKeys.put("layout/item_layout_bill_info_content_0", R.layout.item_layout_bill_info_content);
      sKeys.put("layout/item_layout_cqsl_apply_bill_0", R.layout.item_layout_cqsl_apply_bill);
      sKeys.put("layout/item_layout_dialog_layer_pager_detailed2_0", R.layout.item_layout_dialog_layer_pager_detailed2);
      sKeys.put("layout/item_task_approval_opinion_0", R.layout.item_task_approval_opinion);
      sKeys.put("layout/item_task_bill_0", R.layout.item_task_bill);
      sKeys.put("layout/item_task_bill_children_annx_0", R.layout.item_task_bill_children_annx);
      sKeys.put("layout/item_task_bill_children_img_0", R.layout.item_task_bill_children_img);
      sKeys.put("layout/item_task_filter_condition_0", R.layout.item_task_filter_condition);
    }
  }
}
