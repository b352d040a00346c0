/*
 * Maps Android layout resource ids and root-view tag strings to this package's data binding
 * classes, so that binding one of its 30 layouts produces the matching BindingImpl object. A
 * resource id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 30.
 * The switch in each getDataBinder overload uses that number to pick a constructor, after checking
 * the root view's tag. getLayoutId runs the other way, from a tag string back to the resource id,
 * and convertBrIdToString turns a numeric binding variable id into its name. All tables are
 * static, filled once in static initialisers and only read afterwards; collectDependencies hands
 * back the mappers of seven other packages.
 */
package com.landalin.billcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.databinding.ActivityBaseBillListBindingImpl;
import com.landalin.billcommon.databinding.ActivityHandleRecordBindingImpl;
import com.landalin.billcommon.databinding.ActivityInvoiceChooseBindingImpl;
import com.landalin.billcommon.databinding.ActivityMonthPlanBillDetailsBindingImpl;
import com.landalin.billcommon.databinding.ActivityPaymentBillDetailsBindingImpl;
import com.landalin.billcommon.databinding.ActivityWorkflowTrackingBindingImpl;
import com.landalin.billcommon.databinding.DialogLayoutCopyBillSelectBindingImpl;
import com.landalin.billcommon.databinding.DialogLayoutImproveInfoBindingImpl;
import com.landalin.billcommon.databinding.DialogLayoutTreasurerFlowBindingImpl;
import com.landalin.billcommon.databinding.FragmentPaymentBillBindingImpl;
import com.landalin.billcommon.databinding.IncludeLayoutBillItemHeaderBindingImpl;
import com.landalin.billcommon.databinding.ItemBaseBillBindingImpl;
import com.landalin.billcommon.databinding.ItemHistoryFlowBindingImpl;
import com.landalin.billcommon.databinding.ItemHistoryFlowEmptyBindingImpl;
import com.landalin.billcommon.databinding.ItemInvoiceChooseBindingImpl;
import com.landalin.billcommon.databinding.ItemLayoutCopyBillSelectBindingImpl;
import com.landalin.billcommon.databinding.ItemLayoutDialogOptUserInfoBindingImpl;
import com.landalin.billcommon.databinding.ItemLayoutHandleRecordBindingImpl;
import com.landalin.billcommon.databinding.ItemLayoutImprestAgentDialogBindingImpl;
import com.landalin.billcommon.databinding.ItemLayoutItineraryPersonSearchBindingImpl;
import com.landalin.billcommon.databinding.ItemTaskBillChildrenListBindingImpl;
import com.landalin.billcommon.databinding.ItemTreasurerFlowBindingImpl;
import com.landalin.billcommon.databinding.LayoutCopyBillTipsBindingImpl;
import com.landalin.billcommon.databinding.LayoutFlowNodeBindingImpl;
import com.landalin.billcommon.databinding.LayoutFlowOperateBindingImpl;
import com.landalin.billcommon.databinding.LayoutTmisOperateBindingImpl;
import com.landalin.billcommon.databinding.LayoutTrqOperateBindingImpl;
import com.landalin.billcommon.databinding.PermissionShadeViewBindingImpl;
import com.landalin.billcommon.databinding.PopupTooltipsBindingImpl;
import com.landalin.billcommon.databinding.IncludeLayoutOptBillFlowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * When a layout or tag does not belong to this package, the lookups here return 0 or null rather
 * than throwing. A layout it does own with a missing or wrong root tag ends in an exception
 * instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, so 0 means "not one of ours" in getDataBinder. The 30 constants must stay distinct, and
   * each needs a case in the switch, or that layout falls through to a null result.
   */
  private static final int LAYOUT_ACTIVITYBASEBILLLIST = 1;

  private static final int LAYOUT_ACTIVITYHANDLERECORD = 2;

  private static final int LAYOUT_ACTIVITYINVOICECHOOSE = 3;

  private static final int LAYOUT_ACTIVITYMONTHPLANBILLDETAILS = 4;

  private static final int LAYOUT_ACTIVITYPAYMENTBILLDETAILS = 5;

  private static final int LAYOUT_ACTIVITYWORKFLOWTRACKING = 6;

  private static final int LAYOUT_DIALOGLAYOUTCOPYBILLSELECT = 7;

  private static final int LAYOUT_DIALOGLAYOUTIMPROVEINFO = 8;

  private static final int LAYOUT_DIALOGLAYOUTTREASURERFLOW = 9;

  private static final int LAYOUT_FRAGMENTPAYMENTBILL = 10;

  private static final int LAYOUT_INCLUDELAYOUTBILLITEMHEADER = 11;

  private static final int LAYOUT_ITEMBASEBILL = 12;

  private static final int LAYOUT_ITEMHISTORYFLOW = 13;

  private static final int LAYOUT_ITEMHISTORYFLOWEMPTY = 14;

  private static final int LAYOUT_ITEMINVOICECHOOSE = 15;

  private static final int LAYOUT_ITEMLAYOUTCOPYBILLSELECT = 16;

  private static final int LAYOUT_ITEMLAYOUTDIALOGOPTUSERINFO = 17;

  private static final int LAYOUT_ITEMLAYOUTHANDLERECORD = 18;

  private static final int LAYOUT_ITEMLAYOUTIMPRESTAGENTDIALOG = 19;

  private static final int LAYOUT_ITEMLAYOUTITINERARYPERSONSEARCH = 20;

  private static final int LAYOUT_ITEMTASKBILLCHILDRENLIST = 21;

  private static final int LAYOUT_ITEMTREASURERFLOW = 22;

  private static final int LAYOUT_LAYOUTCOPYBILLTIPS = 23;

  private static final int LAYOUT_LAYOUTFLOWNODE = 24;

  private static final int LAYOUT_LAYOUTFLOWOPERATE = 25;

  private static final int LAYOUT_LAYOUTTMISOPERATE = 26;

  private static final int LAYOUT_LAYOUTTRQOPERATE = 27;

  private static final int LAYOUT_PERMISSIONSHADEVIEW = 28;

  private static final int LAYOUT_POPUPTOOLTIPS = 29;

  private static final int LAYOUT_INCLUDELAYOUTOPTBILLFLOW = 30;

  /**
   * Keyed by R.layout resource id, valued by the local number above. The 29 is only a starting
   * capacity; SparseIntArray grows as the 30 entries below are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Nothing links this table, InnerLayoutIdLookup and the switch cases, so a layout added or
    // renamed here must be changed in all three places together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_bill_list, LAYOUT_ACTIVITYBASEBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handle_record, LAYOUT_ACTIVITYHANDLERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_choose, LAYOUT_ACTIVITYINVOICECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_plan_bill_details, LAYOUT_ACTIVITYMONTHPLANBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_bill_details, LAYOUT_ACTIVITYPAYMENTBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workflow_tracking, LAYOUT_ACTIVITYWORKFLOWTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_copy_bill_select, LAYOUT_DIALOGLAYOUTCOPYBILLSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_improve_info, LAYOUT_DIALOGLAYOUTIMPROVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_treasurer_flow, LAYOUT_DIALOGLAYOUTTREASURERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_bill, LAYOUT_FRAGMENTPAYMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_bill_item_header, LAYOUT_INCLUDELAYOUTBILLITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_bill, LAYOUT_ITEMBASEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_flow, LAYOUT_ITEMHISTORYFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_flow_empty, LAYOUT_ITEMHISTORYFLOWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_choose, LAYOUT_ITEMINVOICECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_copy_bill_select, LAYOUT_ITEMLAYOUTCOPYBILLSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_dialog_opt_user_info, LAYOUT_ITEMLAYOUTDIALOGOPTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_handle_record, LAYOUT_ITEMLAYOUTHANDLERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_imprest_agent_dialog, LAYOUT_ITEMLAYOUTIMPRESTAGENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_itinerary_person_search, LAYOUT_ITEMLAYOUTITINERARYPERSONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_bill_children_list, LAYOUT_ITEMTASKBILLCHILDRENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treasurer_flow, LAYOUT_ITEMTREASURERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_copy_bill_tips, LAYOUT_LAYOUTCOPYBILLTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flow_node, LAYOUT_LAYOUTFLOWNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flow_operate, LAYOUT_LAYOUTFLOWOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tmis_operate, LAYOUT_LAYOUTTMISOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trq_operate, LAYOUT_LAYOUTTRQOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_shade_view, LAYOUT_PERMISSIONSHADEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_tooltips, LAYOUT_POPUPTOOLTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_opt_bill_flow, LAYOUT_INCLUDELAYOUTOPTBILLFLOW);
  }

  /**
   * Builds the binding for one root view: the resource id picks a local number, the view's tag
   * must equal that layout's tag string, and the matching constructor gets the component and the
   * view. For example, R.layout.item_base_bill gives 12, and a root tagged
   * "layout/item_base_bill_0" yields an ItemBaseBillBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids owned here map to 1 to 30, so the positive test below is the same as membership in the
    // table; any other id skips the block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so roots of layouts from other
      // packages are never required to carry a tag here.
      final Object tag = view.getTag();
      // An untagged root of a known layout throws rather than returning null, so callers cannot
      // mistake it for a layout this mapper does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. The tag of another layout, for instance
      // "layout/item_base_bill_0" arriving at case 1, throws IllegalArgumentException with the
      // received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEBILLLIST: {
          // The comparison starts from the literal, so a tag that is not a String, such as an
          // Integer, simply fails equals and reaches the throw rather than a cast error.
          if ("layout/activity_base_bill_list_0".equals(tag)) {
            return new ActivityBaseBillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_bill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANDLERECORD: {
          if ("layout/activity_handle_record_0".equals(tag)) {
            return new ActivityHandleRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_handle_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICECHOOSE: {
          if ("layout/activity_invoice_choose_0".equals(tag)) {
            return new ActivityInvoiceChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHPLANBILLDETAILS: {
          if ("layout/activity_month_plan_bill_details_0".equals(tag)) {
            return new ActivityMonthPlanBillDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_month_plan_bill_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTBILLDETAILS: {
          if ("layout/activity_payment_bill_details_0".equals(tag)) {
            return new ActivityPaymentBillDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_bill_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKFLOWTRACKING: {
          if ("layout/activity_workflow_tracking_0".equals(tag)) {
            return new ActivityWorkflowTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workflow_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTCOPYBILLSELECT: {
          if ("layout/dialog_layout_copy_bill_select_0".equals(tag)) {
            return new DialogLayoutCopyBillSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_copy_bill_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTIMPROVEINFO: {
          if ("layout/dialog_layout_improve_info_0".equals(tag)) {
            return new DialogLayoutImproveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_improve_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTTREASURERFLOW: {
          if ("layout/dialog_layout_treasurer_flow_0".equals(tag)) {
            return new DialogLayoutTreasurerFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_treasurer_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTBILL: {
          if ("layout/fragment_payment_bill_0".equals(tag)) {
            return new FragmentPaymentBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTBILLITEMHEADER: {
          if ("layout/include_layout_bill_item_header_0".equals(tag)) {
            return new IncludeLayoutBillItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_bill_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEBILL: {
          if ("layout/item_base_bill_0".equals(tag)) {
            return new ItemBaseBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYFLOW: {
          if ("layout/item_history_flow_0".equals(tag)) {
            return new ItemHistoryFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYFLOWEMPTY: {
          if ("layout/item_history_flow_empty_0".equals(tag)) {
            return new ItemHistoryFlowEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_flow_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICECHOOSE: {
          if ("layout/item_invoice_choose_0".equals(tag)) {
            return new ItemInvoiceChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCOPYBILLSELECT: {
          if ("layout/item_layout_copy_bill_select_0".equals(tag)) {
            return new ItemLayoutCopyBillSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_copy_bill_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTDIALOGOPTUSERINFO: {
          if ("layout/item_layout_dialog_opt_user_info_0".equals(tag)) {
            return new ItemLayoutDialogOptUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_dialog_opt_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTHANDLERECORD: {
          if ("layout/item_layout_handle_record_0".equals(tag)) {
            return new ItemLayoutHandleRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_handle_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTIMPRESTAGENTDIALOG: {
          if ("layout/item_layout_imprest_agent_dialog_0".equals(tag)) {
            return new ItemLayoutImprestAgentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_imprest_agent_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTITINERARYPERSONSEARCH: {
          if ("layout/item_layout_itinerary_person_search_0".equals(tag)) {
            return new ItemLayoutItineraryPersonSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_itinerary_person_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKBILLCHILDRENLIST: {
          if ("layout/item_task_bill_children_list_0".equals(tag)) {
            return new ItemTaskBillChildrenListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_bill_children_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTREASURERFLOW: {
          if ("layout/item_treasurer_flow_0".equals(tag)) {
            return new ItemTreasurerFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_treasurer_flow is invalid. Received: " + tag);
        }
        // This binding's constructor takes an array of root views, so the single view is wrapped
        // in a one-element array. The View[] overload below builds the same class from several
        // roots.
        case  LAYOUT_LAYOUTCOPYBILLTIPS: {
          if ("layout/layout_copy_bill_tips_0".equals(tag)) {
            return new LayoutCopyBillTipsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_copy_bill_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOWNODE: {
          if ("layout/layout_flow_node_0".equals(tag)) {
            return new LayoutFlowNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flow_node is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOWOPERATE: {
          if ("layout/layout_flow_operate_0".equals(tag)) {
            return new LayoutFlowOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flow_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTMISOPERATE: {
          if ("layout/layout_tmis_operate_0".equals(tag)) {
            return new LayoutTmisOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tmis_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRQOPERATE: {
          if ("layout/layout_trq_operate_0".equals(tag)) {
            return new LayoutTrqOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trq_operate is invalid. Received: " + tag);
        }
        // Like layout_copy_bill_tips, this binding is built from a View array, here holding only
        // the one root.
        case  LAYOUT_PERMISSIONSHADEVIEW: {
          if ("layout/permission_shade_view_0".equals(tag)) {
            return new PermissionShadeViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for permission_shade_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTOOLTIPS: {
          if ("layout/popup_tooltips_0".equals(tag)) {
            return new PopupTooltipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_tooltips is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTOPTBILLFLOW: {
          if ("layout/include_layout_opt_bill_flow_0".equals(tag)) {
            return new IncludeLayoutOptBillFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_opt_bill_flow is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP: every local number 1 to 30 has
    // a case, and each case either returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose binding takes several root views. Only layout_copy_bill_tips and
   * permission_shade_view have cases, so any other id returns null, even one this package owns.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same membership test as the single-view overload; an unknown id skips the tag read entirely.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views in the array go to the constructor
      // without a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // R.layout.permission_shade_view maps to 28, and a first view tagged
      // "layout/permission_shade_view_0" yields PermissionShadeViewBindingImpl over the whole
      // array. A local number such as 12 matches no case and falls through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCOPYBILLTIPS: {
          if ("layout/layout_copy_bill_tips_0".equals(tag)) {
            return new LayoutCopyBillTipsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_copy_bill_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONSHADEVIEW: {
          if ("layout/permission_shade_view_0".equals(tag)) {
            return new PermissionShadeViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for permission_shade_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup. The
   * result is 0 both for a null tag and for any tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching the map, so a null tag never becomes a HashMap key lookup.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, because unboxing a missing entry would
    // throw NullPointerException. "layout/popup_tooltips_0" returns R.layout.popup_tooltips; a tag
    // not listed returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 20 are known, so 5
   * gives "isFirst" and 20 gives "viewModel". Any other id yields null, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding the androidx base adapters mapper and six
   * com.landalin mappers, seven in all, in the order added. The 7 passed to ArrayList matches that
   * count, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landalin.basecode.DataBinderMapperImpl());
    result.add(new com.landalin.baselibs.DataBinderMapperImpl());
    result.add(new com.landalin.citylinkage.DataBinderMapperImpl());
    result.add(new com.landalin.commonviews.DataBinderMapperImpl());
    result.add(new com.landalin.invoice.DataBinderMapperImpl());
    result.add(new com.landalin.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of data binding variables indexed by their numeric id, read only by convertBrIdToString.
   * As a nested class, its table is built the first time that method touches it, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is "_all", and the other 20 names take ids 1 to 20 in alphabetical order, so the ids
      // are dense with no gaps.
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
      sKeys.put(13, "onClickOpt");
      sKeys.put(14, "orderBean");
      sKeys.put(15, "params");
      sKeys.put(16, "paymentBill");
      sKeys.put(17, "searchPersonItem");
      sKeys.put(18, "selectItemBean");
      sKeys.put(19, "viewHolder");
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * Table from tag string to R.layout id behind getLayoutId; like InnerBrLookup, it is initialised
   * only when first touched. Its 30 keys are the same strings the getDataBinder cases compare
   * against, so a key changed here must change there too.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key is "layout/" followed by the layout name and "_0"; for example,
      // "layout/fragment_payment_bill_0" maps to R.layout.fragment_payment_bill.
      sKeys.put("layout/activity_base_bill_list_0", R.layout.activity_base_bill_list);
      sKeys.put("layout/activity_handle_record_0", R.layout.activity_handle_record);
      sKeys.put("layout/activity_invoice_choose_0", R.layout.activity_invoice_choose);
      sKeys.put("layout/activity_month_plan_bill_details_0", R.layout.activity_month_plan_bill_details);
      sKeys.put("layout/activity_payment_bill_details_0", R.layout.activity_payment_bill_details);
      sKeys.put("layout/activity_workflow_tracking_0", R.layout.activity_workflow_tracking);
      sKeys.put("layout/dialog_layout_copy_bill_select_0", R.layout.dialog_layout_copy_bill_select);
      sKeys.put("layout/dialog_layout_improve_info_0", R.layout.dialog_layout_improve_info);
      sKeys.put("layout/dialog_layout_treasurer_flow_0", R.layout.dialog_layout_treasurer_flow);
      sKeys.put("layout/fragment_payment_bill_0", R.layout.fragment_payment_bill);
      sKeys.put("layout/include_layout_bill_item_header_0", R.layout.include_layout_bill_item_header);
      sKeys.put("layout/item_base_bill_0", R.layout.item_base_bill);
      sKeys.put("layout/item_history_flow_0", R.layout.item_history_flow);
      sKeys.put("layout/item_history_flow_empty_0", R.layout.item_history_flow_empty);
      sKeys.put("layout/item_invoice_choose_0", R.layout.item_invoice_choose);
      sKeys.put("layout/item_layout_copy_bill_select_0", R.layout.item_layout_copy_bill_select);
      sKeys.put("layout/item_layout_dialog_opt_user_info_0", R.layout.item_layout_dialog_opt_user_info);
      sKeys.put("layout/item_layout_handle_record_0", R.layout.item_layout_handle_record);
      sKeys.put("layout/item_layout_imprest_agent_dialog_0", R.layout.item_layout_imprest_agent_dialog);
      sKeys.put("layout/item_layout_itinerary_person_search_0", R.layout.item_layout_itinerary_person_search);
      sKeys.put("layout/item_task_bill_children_list_0", R.layout.item_task_bill_children_list);
      sKeys.put("layout/item_treasurer_flow_0", R.layout.item_treasurer_flow);
      sKeys.put("layout/layout_copy_bill_tips_0", R.layout.layout_copy_bill_tips);
      sKeys.put("layout/layout_flow_node_0", R.layout.layout_flow_node);
      sKeys.put("layout/layout_flow_operate_0", R.layout.layout_flow_operate);
      sKeys.put("layout/layout_tmis_operate_0", R.layout.layout_tmis_operate);
      sKeys.put("layout/layout_trq_operate_0", R.layout.layout_trq_operate);
      sKeys.put("layout/permission_shade_view_0", R.layout.permission_shade_view);
      sKeys.put("layout/popup_tooltips_0", R.layout.popup_tooltips);
      sKeys.put("layout/include_layout_opt_bill_flow_0", R.layout.include_layout_opt_bill_flow);
    }
  }
}
