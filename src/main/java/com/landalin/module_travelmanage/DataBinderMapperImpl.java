/*
 * Maps this module's layout ids to binding objects for the androidx data binding library, and maps
 * root-view tag strings back to layout ids. A caller passes an external layout id to
 * getDataBinder. INTERNAL_LAYOUT_ID_LOOKUP turns it into a dense internal number from 1 to 67, and
 * that number picks one of two switch helpers by blocks of 50. Inside the chosen helper, the
 * matching case checks the root view's tag before it constructs the binding. getLayoutId runs the
 * reverse direction through a string-keyed table, convertBrIdToString turns a small integer into a
 * property-name string, and collectDependencies lists mappers from other packages. All tables are
 * static and are filled once in static initializers, so instances carry no state of their own.
 */
package com.landalin.module_travelmanage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.databinding.ActivityBudgetAdjustmentBindingImpl;
import com.landalin.module_travelmanage.databinding.ActivityExpenseApply3BindingImpl;
import com.landalin.module_travelmanage.databinding.ActivityExpenseApplyBindingImpl;
import com.landalin.module_travelmanage.databinding.ActivityExpenseApplyInfoBindingImpl;
import com.landalin.module_travelmanage.databinding.ActivityExpenseClaimInfoBindingImpl;
import com.landalin.module_travelmanage.databinding.ActivityGotoReimbursementBindingImpl;
import com.landalin.module_travelmanage.databinding.ActivityIdInfoCompleteBindingImpl;
import com.landalin.module_travelmanage.databinding.ActivityInvoiceConfirmBindingImpl;
import com.landalin.module_travelmanage.databinding.ActivityNonformBusinessBindingImpl;
import com.landalin.module_travelmanage.databinding.ActivityPaymentBindingImpl;
import com.landalin.module_travelmanage.databinding.ActivitySubsidyBindingImpl;
import com.landalin.module_travelmanage.databinding.ActivityTravelApplyListBindingImpl;
import com.landalin.module_travelmanage.databinding.ActivityTravelReimburseBindingImpl;
import com.landalin.module_travelmanage.databinding.DialogLayoutAddTempPersonBindingImpl;
import com.landalin.module_travelmanage.databinding.DialogLayoutBeneficiarySelectedBindingImpl;
import com.landalin.module_travelmanage.databinding.DialogLayoutBorrowReserveBindingImpl;
import com.landalin.module_travelmanage.databinding.DialogLayoutBudgetAdjustmentBindingImpl;
import com.landalin.module_travelmanage.databinding.DialogLayoutBudgetAdjustmentPreviewBindingImpl;
import com.landalin.module_travelmanage.databinding.DialogLayoutCopyBillSelect3BindingImpl;
import com.landalin.module_travelmanage.databinding.DialogLayoutItineraryPersonSelectBindingImpl;
import com.landalin.module_travelmanage.databinding.DialogLayoutPersonInfoBindingImpl;
import com.landalin.module_travelmanage.databinding.DialogLayoutTransportSelectBindingImpl;
import com.landalin.module_travelmanage.databinding.DialogLayoutZzjgHandoffBindingImpl;
import com.landalin.module_travelmanage.databinding.IncludeLayoutBudgetAdjustmentCardDetailedBindingImpl;
import com.landalin.module_travelmanage.databinding.IncludeLayoutBudgetAdjustmentCardItemDetailedBindingImpl;
import com.landalin.module_travelmanage.databinding.IncludeLayoutItineraryPlanBindingImpl;
import com.landalin.module_travelmanage.databinding.IncludeLayoutItineraryReceiptBindingImpl;
import com.landalin.module_travelmanage.databinding.IncludeLayoutPicturePreviewBindingImpl;
import com.landalin.module_travelmanage.databinding.IncludeLayoutShareMoneyDetailedBindingImpl;
import com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemBusinessTravelOrderConfirmBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutBudgetAdjustmentPreviewBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutBudgetProjectDialog3BindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutCopyBillSelect3BindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogBeneficiarySelectedBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogBorrowReserveBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogBorrowReserveSearchPersonBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogBudgetAdjustmentBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogItineraryPersonSelectBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogTransportSelectLeftBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogTransportSelectRightBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogTraveleSelectedBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutExpenseApplyInfoTravelInfoBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutExpenseApplyInfoTripPlanBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutExpenseBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutExpenseClaimDetailedBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutIdInfoCompleteBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryListPersonBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryPersonBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryPlanBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryPlanImageBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryPlanPersonBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryReceiptPathBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryReceiptViaBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutLoanApplyDialogAddBtnBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutLoanApplyDialogBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutNonformBusinessImageManageBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutPicturePreviewBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutShowPersonBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutYsbmSelectBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutZzjgHandoffBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemLayoutZzjgHandoffDialogSearchListBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemNormalInvoiceConfirmBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemPaymentBankInfoBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemReimburseNormalInvoiceBindingImpl;
import com.landalin.module_travelmanage.databinding.ItemReimbursePictureBindingImpl;
import com.landalin.module_travelmanage.databinding.ViewTravelSubsidyInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides a DataBinderMapper method. The class declares no instance
 * fields, so any two instances behave identically. The lookup tables below are static and shared
 * by all of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because getDataBinder reads a 0 from INTERNAL_LAYOUT_ID_LOOKUP
   * as "layout not in this module". SparseIntArray.get returns 0 for a missing key, so a layout
   * given id 0 here could never be told apart from a miss and would always get null.
   */
  private static final int LAYOUT_ACTIVITYBUDGETADJUSTMENT = 1;

  private static final int LAYOUT_ACTIVITYEXPENSEAPPLY = 2;

  private static final int LAYOUT_ACTIVITYEXPENSEAPPLY3 = 3;

  private static final int LAYOUT_ACTIVITYEXPENSEAPPLYINFO = 4;

  private static final int LAYOUT_ACTIVITYEXPENSECLAIMINFO = 5;

  private static final int LAYOUT_ACTIVITYGOTOREIMBURSEMENT = 6;

  private static final int LAYOUT_ACTIVITYIDINFOCOMPLETE = 7;

  private static final int LAYOUT_ACTIVITYINVOICECONFIRM = 8;

  private static final int LAYOUT_ACTIVITYNONFORMBUSINESS = 9;

  private static final int LAYOUT_ACTIVITYPAYMENT = 10;

  private static final int LAYOUT_ACTIVITYSUBSIDY = 11;

  private static final int LAYOUT_ACTIVITYTRAVELAPPLYLIST = 12;

  private static final int LAYOUT_ACTIVITYTRAVELREIMBURSE = 13;

  private static final int LAYOUT_DIALOGLAYOUTADDTEMPPERSON = 14;

  private static final int LAYOUT_DIALOGLAYOUTBENEFICIARYSELECTED = 15;

  private static final int LAYOUT_DIALOGLAYOUTBORROWRESERVE = 16;

  private static final int LAYOUT_DIALOGLAYOUTBUDGETADJUSTMENT = 17;

  private static final int LAYOUT_DIALOGLAYOUTBUDGETADJUSTMENTPREVIEW = 18;

  private static final int LAYOUT_DIALOGLAYOUTCOPYBILLSELECT3 = 19;

  private static final int LAYOUT_DIALOGLAYOUTITINERARYPERSONSELECT = 20;

  private static final int LAYOUT_DIALOGLAYOUTPERSONINFO = 21;

  private static final int LAYOUT_DIALOGLAYOUTTRANSPORTSELECT = 22;

  private static final int LAYOUT_DIALOGLAYOUTZZJGHANDOFF = 23;

  private static final int LAYOUT_INCLUDELAYOUTBUDGETADJUSTMENTCARDDETAILED = 24;

  private static final int LAYOUT_INCLUDELAYOUTBUDGETADJUSTMENTCARDITEMDETAILED = 25;

  private static final int LAYOUT_INCLUDELAYOUTITINERARYPLAN = 26;

  /**
   * This is the only layout that both getDataBinder overloads serve. In the single-view path, (27
   * - 1) / 50 = 0 sends it to internalGetViewDataBinding0, which wraps the lone root in an array.
   * The View[] overload matches this id directly.
   */
  private static final int LAYOUT_INCLUDELAYOUTITINERARYRECEIPT = 27;

  private static final int LAYOUT_INCLUDELAYOUTPICTUREPREVIEW = 28;

  private static final int LAYOUT_INCLUDELAYOUTSHAREMONEYDETAILED = 29;

  private static final int LAYOUT_INCLUDESUBSIDYINFOCHILD = 30;

  private static final int LAYOUT_ITEMBUSINESSTRAVELORDERCONFIRM = 31;

  private static final int LAYOUT_ITEMLAYOUTBUDGETADJUSTMENTPREVIEW = 32;

  private static final int LAYOUT_ITEMLAYOUTBUDGETPROJECTDIALOG3 = 33;

  private static final int LAYOUT_ITEMLAYOUTCOPYBILLSELECT3 = 34;

  private static final int LAYOUT_ITEMLAYOUTDIALOGBENEFICIARYSELECTED = 35;

  private static final int LAYOUT_ITEMLAYOUTDIALOGBORROWRESERVE = 36;

  private static final int LAYOUT_ITEMLAYOUTDIALOGBORROWRESERVESEARCHPERSON = 37;

  private static final int LAYOUT_ITEMLAYOUTDIALOGBUDGETADJUSTMENT = 38;

  private static final int LAYOUT_ITEMLAYOUTDIALOGITINERARYPERSONSELECT = 39;

  private static final int LAYOUT_ITEMLAYOUTDIALOGTRANSPORTSELECTLEFT = 40;

  private static final int LAYOUT_ITEMLAYOUTDIALOGTRANSPORTSELECTRIGHT = 41;

  private static final int LAYOUT_ITEMLAYOUTDIALOGTRAVELESELECTED = 42;

  private static final int LAYOUT_ITEMLAYOUTEXPENSE = 43;

  private static final int LAYOUT_ITEMLAYOUTEXPENSEAPPLYINFOTRAVELINFO = 44;

  private static final int LAYOUT_ITEMLAYOUTEXPENSEAPPLYINFOTRIPPLAN = 45;

  private static final int LAYOUT_ITEMLAYOUTEXPENSECLAIMDETAILED = 46;

  private static final int LAYOUT_ITEMLAYOUTIDINFOCOMPLETE = 47;

  private static final int LAYOUT_ITEMLAYOUTITINERARYLISTPERSON = 48;

  private static final int LAYOUT_ITEMLAYOUTITINERARYPERSON = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, because getDataBinder computes (50 -
   * 1) / 50 = 0. Renumbering that pushes a layout past 50 also moves it into the second block, so
   * its case must move to internalGetViewDataBinding1, or getDataBinder returns null for it.
   */
  private static final int LAYOUT_ITEMLAYOUTITINERARYPLAN = 50;

  /**
   * 51 is the first id of the second block: (51 - 1) / 50 = 1, so getDataBinder routes it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMLAYOUTITINERARYPLANIMAGE = 51;

  private static final int LAYOUT_ITEMLAYOUTITINERARYPLANPERSON = 52;

  private static final int LAYOUT_ITEMLAYOUTITINERARYRECEIPTPATH = 53;

  private static final int LAYOUT_ITEMLAYOUTITINERARYRECEIPTVIA = 54;

  private static final int LAYOUT_ITEMLAYOUTLOANAPPLYDIALOG = 55;

  private static final int LAYOUT_ITEMLAYOUTLOANAPPLYDIALOGADDBTN = 56;

  private static final int LAYOUT_ITEMLAYOUTNONFORMBUSINESSIMAGEMANAGE = 57;

  private static final int LAYOUT_ITEMLAYOUTPICTUREPREVIEW = 58;

  private static final int LAYOUT_ITEMLAYOUTSHOWPERSON = 59;

  private static final int LAYOUT_ITEMLAYOUTYSBMSELECT = 60;

  private static final int LAYOUT_ITEMLAYOUTZZJGHANDOFF = 61;

  private static final int LAYOUT_ITEMLAYOUTZZJGHANDOFFDIALOGSEARCHLIST = 62;

  private static final int LAYOUT_ITEMNORMALINVOICECONFIRM = 63;

  private static final int LAYOUT_ITEMPAYMENTBANKINFO = 64;

  private static final int LAYOUT_ITEMREIMBURSENORMALINVOICE = 65;

  private static final int LAYOUT_ITEMREIMBURSEPICTURE = 66;

  /**
   * 67 is both the highest id and the number of layouts, and (67 - 1) / 50 = 1 keeps it in the
   * second helper. An id of 101 or higher would give a quotient of 2. The switch in getDataBinder
   * handles only 0 and 1, so such an id would quietly get null.
   */
  private static final int LAYOUT_VIEWTRAVELSUBSIDYINFO = 67;

  /**
   * Translates the external layout ids, the R.layout values used as keys, into the dense constants
   * above. The capacity of 67 equals the number of put calls in the static block, so the array is
   * created large enough for every entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each external id is put once, and each internal constant from 1 to 67 appears exactly once
    // as a value. If two keys were equal, the second put would replace the first and that layout
    // would become unreachable. A layout must be present here, in InnerLayoutIdLookup, and as a
    // case in the matching helper; if it is missing from this table, getDataBinder returns null
    // before any tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_budget_adjustment, LAYOUT_ACTIVITYBUDGETADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_apply, LAYOUT_ACTIVITYEXPENSEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_apply3, LAYOUT_ACTIVITYEXPENSEAPPLY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_apply_info, LAYOUT_ACTIVITYEXPENSEAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_claim_info, LAYOUT_ACTIVITYEXPENSECLAIMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goto_reimbursement, LAYOUT_ACTIVITYGOTOREIMBURSEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_info_complete, LAYOUT_ACTIVITYIDINFOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_confirm, LAYOUT_ACTIVITYINVOICECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nonform_business, LAYOUT_ACTIVITYNONFORMBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subsidy, LAYOUT_ACTIVITYSUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_apply_list, LAYOUT_ACTIVITYTRAVELAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_reimburse, LAYOUT_ACTIVITYTRAVELREIMBURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_add_temp_person, LAYOUT_DIALOGLAYOUTADDTEMPPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_beneficiary_selected, LAYOUT_DIALOGLAYOUTBENEFICIARYSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_borrow_reserve, LAYOUT_DIALOGLAYOUTBORROWRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_budget_adjustment, LAYOUT_DIALOGLAYOUTBUDGETADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_budget_adjustment_preview, LAYOUT_DIALOGLAYOUTBUDGETADJUSTMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_copy_bill_select3, LAYOUT_DIALOGLAYOUTCOPYBILLSELECT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_itinerary_person_select, LAYOUT_DIALOGLAYOUTITINERARYPERSONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_person_info, LAYOUT_DIALOGLAYOUTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_transport_select, LAYOUT_DIALOGLAYOUTTRANSPORTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_zzjg_handoff, LAYOUT_DIALOGLAYOUTZZJGHANDOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_budget_adjustment_card_detailed, LAYOUT_INCLUDELAYOUTBUDGETADJUSTMENTCARDDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_budget_adjustment_card_item_detailed, LAYOUT_INCLUDELAYOUTBUDGETADJUSTMENTCARDITEMDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_itinerary_plan, LAYOUT_INCLUDELAYOUTITINERARYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_itinerary_receipt, LAYOUT_INCLUDELAYOUTITINERARYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_picture_preview, LAYOUT_INCLUDELAYOUTPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_share_money_detailed, LAYOUT_INCLUDELAYOUTSHAREMONEYDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_subsidy_info_child, LAYOUT_INCLUDESUBSIDYINFOCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_travel_order_confirm, LAYOUT_ITEMBUSINESSTRAVELORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_budget_adjustment_preview, LAYOUT_ITEMLAYOUTBUDGETADJUSTMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_budget_project_dialog3, LAYOUT_ITEMLAYOUTBUDGETPROJECTDIALOG3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_copy_bill_select3, LAYOUT_ITEMLAYOUTCOPYBILLSELECT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_dialog_beneficiary_selected, LAYOUT_ITEMLAYOUTDIALOGBENEFICIARYSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_dialog_borrow_reserve, LAYOUT_ITEMLAYOUTDIALOGBORROWRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_dialog_borrow_reserve_search_person, LAYOUT_ITEMLAYOUTDIALOGBORROWRESERVESEARCHPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_dialog_budget_adjustment, LAYOUT_ITEMLAYOUTDIALOGBUDGETADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_dialog_itinerary_person_select, LAYOUT_ITEMLAYOUTDIALOGITINERARYPERSONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_dialog_transport_select_left, LAYOUT_ITEMLAYOUTDIALOGTRANSPORTSELECTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_dialog_transport_select_right, LAYOUT_ITEMLAYOUTDIALOGTRANSPORTSELECTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_dialog_travele_selected, LAYOUT_ITEMLAYOUTDIALOGTRAVELESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_expense, LAYOUT_ITEMLAYOUTEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_expense_apply_info_travel_info, LAYOUT_ITEMLAYOUTEXPENSEAPPLYINFOTRAVELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_expense_apply_info_trip_plan, LAYOUT_ITEMLAYOUTEXPENSEAPPLYINFOTRIPPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_expense_claim_detailed, LAYOUT_ITEMLAYOUTEXPENSECLAIMDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_id_info_complete, LAYOUT_ITEMLAYOUTIDINFOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_itinerary_list_person, LAYOUT_ITEMLAYOUTITINERARYLISTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_itinerary_person, LAYOUT_ITEMLAYOUTITINERARYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_itinerary_plan, LAYOUT_ITEMLAYOUTITINERARYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_itinerary_plan_image, LAYOUT_ITEMLAYOUTITINERARYPLANIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_itinerary_plan_person, LAYOUT_ITEMLAYOUTITINERARYPLANPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_itinerary_receipt_path, LAYOUT_ITEMLAYOUTITINERARYRECEIPTPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_itinerary_receipt_via, LAYOUT_ITEMLAYOUTITINERARYRECEIPTVIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_loan_apply_dialog, LAYOUT_ITEMLAYOUTLOANAPPLYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_loan_apply_dialog_add_btn, LAYOUT_ITEMLAYOUTLOANAPPLYDIALOGADDBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_nonform_business_image_manage, LAYOUT_ITEMLAYOUTNONFORMBUSINESSIMAGEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_picture_preview, LAYOUT_ITEMLAYOUTPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_show_person, LAYOUT_ITEMLAYOUTSHOWPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_ysbm_select, LAYOUT_ITEMLAYOUTYSBMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_zzjg_handoff, LAYOUT_ITEMLAYOUTZZJGHANDOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_zzjg_handoff_dialog_search_list, LAYOUT_ITEMLAYOUTZZJGHANDOFFDIALOGSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normal_invoice_confirm, LAYOUT_ITEMNORMALINVOICECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_bank_info, LAYOUT_ITEMPAYMENTBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reimburse_normal_invoice, LAYOUT_ITEMREIMBURSENORMALINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reimburse_picture, LAYOUT_ITEMREIMBURSEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_travel_subsidy_info, LAYOUT_VIEWTRAVELSUBSIDYINFO);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts the view only when the expected
   * tag literal equals the given tag. Because equals is called on the literal, a null tag is safe
   * here, and a tag of another type, such as an Integer, never matches and leads to the exception.
   * An id this switch does not list falls through to the null return at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are keyed by the dense internal id, not by the external layout id. Passing an external
    // id here would match the wrong case or none at all.
    switch(internalId) {
      // Every case in both helpers follows the same shape. If the tag matches, it builds the
      // binding from the single root view and returns it. Otherwise it throws
      // IllegalArgumentException naming the layout and the received tag. Since each case ends in
      // return or throw, none falls through into the next.
      case  LAYOUT_ACTIVITYBUDGETADJUSTMENT: {
        if ("layout/activity_budget_adjustment_0".equals(tag)) {
          return new ActivityBudgetAdjustmentBindingImpl(component, view);
        }
        // The message joins the received tag by string concatenation, so a non-String tag appears
        // through its toString value, and a null tag appears as "null".
        throw new IllegalArgumentException("The tag for activity_budget_adjustment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPENSEAPPLY: {
        if ("layout/activity_expense_apply_0".equals(tag)) {
          return new ActivityExpenseApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPENSEAPPLY3: {
        if ("layout/activity_expense_apply3_0".equals(tag)) {
          return new ActivityExpenseApply3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_apply3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPENSEAPPLYINFO: {
        if ("layout/activity_expense_apply_info_0".equals(tag)) {
          return new ActivityExpenseApplyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_apply_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPENSECLAIMINFO: {
        if ("layout/activity_expense_claim_info_0".equals(tag)) {
          return new ActivityExpenseClaimInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_claim_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOTOREIMBURSEMENT: {
        if ("layout/activity_goto_reimbursement_0".equals(tag)) {
          return new ActivityGotoReimbursementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goto_reimbursement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDINFOCOMPLETE: {
        if ("layout/activity_id_info_complete_0".equals(tag)) {
          return new ActivityIdInfoCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_info_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICECONFIRM: {
        if ("layout/activity_invoice_confirm_0".equals(tag)) {
          return new ActivityInvoiceConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNONFORMBUSINESS: {
        if ("layout/activity_nonform_business_0".equals(tag)) {
          return new ActivityNonformBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nonform_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSIDY: {
        if ("layout/activity_subsidy_0".equals(tag)) {
          return new ActivitySubsidyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subsidy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELAPPLYLIST: {
        if ("layout/activity_travel_apply_list_0".equals(tag)) {
          return new ActivityTravelApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_apply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELREIMBURSE: {
        if ("layout/activity_travel_reimburse_0".equals(tag)) {
          return new ActivityTravelReimburseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_reimburse is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTADDTEMPPERSON: {
        if ("layout/dialog_layout_add_temp_person_0".equals(tag)) {
          return new DialogLayoutAddTempPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_add_temp_person is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTBENEFICIARYSELECTED: {
        if ("layout/dialog_layout_beneficiary_selected_0".equals(tag)) {
          return new DialogLayoutBeneficiarySelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_beneficiary_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTBORROWRESERVE: {
        if ("layout/dialog_layout_borrow_reserve_0".equals(tag)) {
          return new DialogLayoutBorrowReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_borrow_reserve is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTBUDGETADJUSTMENT: {
        if ("layout/dialog_layout_budget_adjustment_0".equals(tag)) {
          return new DialogLayoutBudgetAdjustmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_budget_adjustment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTBUDGETADJUSTMENTPREVIEW: {
        if ("layout/dialog_layout_budget_adjustment_preview_0".equals(tag)) {
          return new DialogLayoutBudgetAdjustmentPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_budget_adjustment_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTCOPYBILLSELECT3: {
        if ("layout/dialog_layout_copy_bill_select3_0".equals(tag)) {
          return new DialogLayoutCopyBillSelect3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_copy_bill_select3 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTITINERARYPERSONSELECT: {
        if ("layout/dialog_layout_itinerary_person_select_0".equals(tag)) {
          return new DialogLayoutItineraryPersonSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_itinerary_person_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTPERSONINFO: {
        if ("layout/dialog_layout_person_info_0".equals(tag)) {
          return new DialogLayoutPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTTRANSPORTSELECT: {
        if ("layout/dialog_layout_transport_select_0".equals(tag)) {
          return new DialogLayoutTransportSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_transport_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTZZJGHANDOFF: {
        if ("layout/dialog_layout_zzjg_handoff_0".equals(tag)) {
          return new DialogLayoutZzjgHandoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_zzjg_handoff is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELAYOUTBUDGETADJUSTMENTCARDDETAILED: {
        if ("layout/include_layout_budget_adjustment_card_detailed_0".equals(tag)) {
          return new IncludeLayoutBudgetAdjustmentCardDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_budget_adjustment_card_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELAYOUTBUDGETADJUSTMENTCARDITEMDETAILED: {
        if ("layout/include_layout_budget_adjustment_card_item_detailed_0".equals(tag)) {
          return new IncludeLayoutBudgetAdjustmentCardItemDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_budget_adjustment_card_item_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELAYOUTITINERARYPLAN: {
        if ("layout/include_layout_itinerary_plan_0".equals(tag)) {
          return new IncludeLayoutItineraryPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_itinerary_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELAYOUTITINERARYRECEIPT: {
        if ("layout/include_layout_itinerary_receipt_0".equals(tag)) {
          // This binding's constructor takes a View array, unlike its neighbours, so the single
          // root is wrapped in a one-element array. The same class is built from several roots in
          // the View[] overload of getDataBinder, which serves no other layout.
          return new IncludeLayoutItineraryReceiptBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_layout_itinerary_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELAYOUTPICTUREPREVIEW: {
        if ("layout/include_layout_picture_preview_0".equals(tag)) {
          return new IncludeLayoutPicturePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_picture_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELAYOUTSHAREMONEYDETAILED: {
        if ("layout/include_layout_share_money_detailed_0".equals(tag)) {
          return new IncludeLayoutShareMoneyDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_share_money_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESUBSIDYINFOCHILD: {
        if ("layout/include_subsidy_info_child_0".equals(tag)) {
          return new IncludeSubsidyInfoChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_subsidy_info_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUSINESSTRAVELORDERCONFIRM: {
        if ("layout/item_business_travel_order_confirm_0".equals(tag)) {
          return new ItemBusinessTravelOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_travel_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTBUDGETADJUSTMENTPREVIEW: {
        if ("layout/item_layout_budget_adjustment_preview_0".equals(tag)) {
          return new ItemLayoutBudgetAdjustmentPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_budget_adjustment_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTBUDGETPROJECTDIALOG3: {
        if ("layout/item_layout_budget_project_dialog3_0".equals(tag)) {
          return new ItemLayoutBudgetProjectDialog3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_budget_project_dialog3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTCOPYBILLSELECT3: {
        if ("layout/item_layout_copy_bill_select3_0".equals(tag)) {
          return new ItemLayoutCopyBillSelect3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_copy_bill_select3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTDIALOGBENEFICIARYSELECTED: {
        if ("layout/item_layout_dialog_beneficiary_selected_0".equals(tag)) {
          return new ItemLayoutDialogBeneficiarySelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_dialog_beneficiary_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTDIALOGBORROWRESERVE: {
        if ("layout/item_layout_dialog_borrow_reserve_0".equals(tag)) {
          return new ItemLayoutDialogBorrowReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_dialog_borrow_reserve is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTDIALOGBORROWRESERVESEARCHPERSON: {
        if ("layout/item_layout_dialog_borrow_reserve_search_person_0".equals(tag)) {
          return new ItemLayoutDialogBorrowReserveSearchPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_dialog_borrow_reserve_search_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTDIALOGBUDGETADJUSTMENT: {
        if ("layout/item_layout_dialog_budget_adjustment_0".equals(tag)) {
          return new ItemLayoutDialogBudgetAdjustmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_dialog_budget_adjustment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTDIALOGITINERARYPERSONSELECT: {
        if ("layout/item_layout_dialog_itinerary_person_select_0".equals(tag)) {
          return new ItemLayoutDialogItineraryPersonSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_dialog_itinerary_person_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTDIALOGTRANSPORTSELECTLEFT: {
        if ("layout/item_layout_dialog_transport_select_left_0".equals(tag)) {
          return new ItemLayoutDialogTransportSelectLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_dialog_transport_select_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTDIALOGTRANSPORTSELECTRIGHT: {
        if ("layout/item_layout_dialog_transport_select_right_0".equals(tag)) {
          return new ItemLayoutDialogTransportSelectRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_dialog_transport_select_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTDIALOGTRAVELESELECTED: {
        if ("layout/item_layout_dialog_travele_selected_0".equals(tag)) {
          return new ItemLayoutDialogTraveleSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_dialog_travele_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTEXPENSE: {
        if ("layout/item_layout_expense_0".equals(tag)) {
          return new ItemLayoutExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_expense is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTEXPENSEAPPLYINFOTRAVELINFO: {
        if ("layout/item_layout_expense_apply_info_travel_info_0".equals(tag)) {
          return new ItemLayoutExpenseApplyInfoTravelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_expense_apply_info_travel_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTEXPENSEAPPLYINFOTRIPPLAN: {
        if ("layout/item_layout_expense_apply_info_trip_plan_0".equals(tag)) {
          return new ItemLayoutExpenseApplyInfoTripPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_expense_apply_info_trip_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTEXPENSECLAIMDETAILED: {
        if ("layout/item_layout_expense_claim_detailed_0".equals(tag)) {
          return new ItemLayoutExpenseClaimDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_expense_claim_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTIDINFOCOMPLETE: {
        if ("layout/item_layout_id_info_complete_0".equals(tag)) {
          return new ItemLayoutIdInfoCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_id_info_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTITINERARYLISTPERSON: {
        if ("layout/item_layout_itinerary_list_person_0".equals(tag)) {
          return new ItemLayoutItineraryListPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_itinerary_list_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTITINERARYPERSON: {
        if ("layout/item_layout_itinerary_person_0".equals(tag)) {
          return new ItemLayoutItineraryPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_itinerary_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTITINERARYPLAN: {
        if ("layout/item_layout_itinerary_plan_0".equals(tag)) {
          return new ItemLayoutItineraryPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_itinerary_plan is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the 50 cases above. getDataBinder never routes
    // such an id here, because the block arithmetic sends ids 51 to 67 to the other helper.
    return null;
  }

  /**
   * Second block, ids 51 to 67, built the same way as internalGetViewDataBinding0. Each of the two
   * switches holds at most 50 cases, and the boundary between them is fixed by the divisor 50 in
   * getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this block. Its id 51 gives (51 - 1) / 50 = 1 in getDataBinder.
      case  LAYOUT_ITEMLAYOUTITINERARYPLANIMAGE: {
        if ("layout/item_layout_itinerary_plan_image_0".equals(tag)) {
          return new ItemLayoutItineraryPlanImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_itinerary_plan_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTITINERARYPLANPERSON: {
        if ("layout/item_layout_itinerary_plan_person_0".equals(tag)) {
          return new ItemLayoutItineraryPlanPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_itinerary_plan_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTITINERARYRECEIPTPATH: {
        if ("layout/item_layout_itinerary_receipt_path_0".equals(tag)) {
          return new ItemLayoutItineraryReceiptPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_itinerary_receipt_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTITINERARYRECEIPTVIA: {
        if ("layout/item_layout_itinerary_receipt_via_0".equals(tag)) {
          return new ItemLayoutItineraryReceiptViaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_itinerary_receipt_via is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTLOANAPPLYDIALOG: {
        if ("layout/item_layout_loan_apply_dialog_0".equals(tag)) {
          return new ItemLayoutLoanApplyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_loan_apply_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTLOANAPPLYDIALOGADDBTN: {
        if ("layout/item_layout_loan_apply_dialog_add_btn_0".equals(tag)) {
          return new ItemLayoutLoanApplyDialogAddBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_loan_apply_dialog_add_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTNONFORMBUSINESSIMAGEMANAGE: {
        if ("layout/item_layout_nonform_business_image_manage_0".equals(tag)) {
          return new ItemLayoutNonformBusinessImageManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_nonform_business_image_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTPICTUREPREVIEW: {
        if ("layout/item_layout_picture_preview_0".equals(tag)) {
          return new ItemLayoutPicturePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_picture_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTSHOWPERSON: {
        if ("layout/item_layout_show_person_0".equals(tag)) {
          return new ItemLayoutShowPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_show_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTYSBMSELECT: {
        if ("layout/item_layout_ysbm_select_0".equals(tag)) {
          return new ItemLayoutYsbmSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_ysbm_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTZZJGHANDOFF: {
        if ("layout/item_layout_zzjg_handoff_0".equals(tag)) {
          return new ItemLayoutZzjgHandoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_zzjg_handoff is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTZZJGHANDOFFDIALOGSEARCHLIST: {
        if ("layout/item_layout_zzjg_handoff_dialog_search_list_0".equals(tag)) {
          return new ItemLayoutZzjgHandoffDialogSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_zzjg_handoff_dialog_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNORMALINVOICECONFIRM: {
        if ("layout/item_normal_invoice_confirm_0".equals(tag)) {
          return new ItemNormalInvoiceConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_invoice_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTBANKINFO: {
        if ("layout/item_payment_bank_info_0".equals(tag)) {
          return new ItemPaymentBankInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_bank_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREIMBURSENORMALINVOICE: {
        if ("layout/item_reimburse_normal_invoice_0".equals(tag)) {
          return new ItemReimburseNormalInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reimburse_normal_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREIMBURSEPICTURE: {
        if ("layout/item_reimburse_picture_0".equals(tag)) {
          return new ItemReimbursePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reimburse_picture is invalid. Received: " + tag);
      }
      // Last case, id 67. INTERNAL_LAYOUT_ID_LOOKUP never produces a higher id, so the null return
      // below is reached only by a direct call with an id this switch does not list.
      case  LAYOUT_VIEWTRAVELSUBSIDYINFO: {
        if ("layout/view_travel_subsidy_info_0".equals(tag)) {
          return new ViewTravelSubsidyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_travel_subsidy_info is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Entry point for a single-root layout. It returns null when layoutId is not one of this
   * module's 67 layouts. It throws when the layout is known but the view's tag is missing or is
   * not the string that layout's case expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, which is why all internal ids start at 1.
    // Example: a layout id that is not in the table gives localizedLayoutId 0, and the method
    // skips straight to return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is confirmed as one of this module's, so views of
      // other layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A null tag is rejected with a plain RuntimeException before any case is chosen. A non-null
      // tag with the wrong value is reported later by the chosen case as an
      // IllegalArgumentException that names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the helper by block of 50. Subtracting 1 first turns the 1-based ids into 0-based
      // ones, so ids 1 to 50 give 0 and 51 to 100 give 1. Without the minus one, id 50 would
      // compute 50 / 50 = 1 and go to internalGetViewDataBinding1. That helper has no case for 50
      // and would return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 67 land here; for example, id 60 gives (60 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when the quotient is neither 0 nor 1, which cannot happen with the current ids
    // 1 to 67.
    return null;
  }

  /**
   * Overload for a binding built from several root views. Only views[0] supplies the tag that is
   * checked; the other views go to the constructor without any check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException here. A non-empty array whose first element is null would
    // still fail on getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule as the single-view overload applies: 0 means the layout is absent from this
    // module, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted, so the roots must be ordered with the tagged root
      // first.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only include_layout_itinerary_receipt is listed. Any other layout of this module, even one
      // with a valid tag, drops out of the switch and yields null. There is no block-of-50 split
      // here because the switch has just one case and matches the internal id directly.
      switch (localizedLayoutId) {
        case  LAYOUT_INCLUDELAYOUTITINERARYRECEIPT: {
          if ("layout/include_layout_itinerary_receipt_0".equals(tag)) {
            // The whole array is handed to the constructor, matching the one-element array that
            // internalGetViewDataBinding0 builds for the same class.
            return new IncludeLayoutItineraryReceiptBindingImpl(component, views);
          }
          // A mismatched tag on views[0] throws the same exception type and message text as the
          // single-view case for this layout.
          throw new IllegalArgumentException("The tag for include_layout_itinerary_receipt is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layouts outside this module and for this module's layouts that have no
    // multi-root case.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/item_layout_expense_0" to the layout id
   * stored for it in InnerLayoutIdLookup. A null tag and an unknown tag both give 0, so the result
   * alone cannot tell these two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value an unknown tag gets below, without touching
    // the map.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is the first use of that nested class, which triggers
    // its static initializer. Its 67 puts therefore run on the first getLayoutId call, not when
    // DataBinderMapperImpl itself is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for an unknown tag would
    // unbox a null Integer and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property-name string for localId in InnerBrLookup. No range check is made: ids
   * outside 0 to 55 return null, because SparseArray.get returns null for a missing key. Like
   * getLayoutId, the first call initializes the nested table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of eight new mapper instances on every call, one from
   * androidx.databinding.library.baseAdapters and seven from other com.landalin packages. The list
   * order follows the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight add calls below, so the backing array never has to grow.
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
   * Table from small integer ids to property-name strings, read only by convertBrIdToString.
   * Because it sits in its own nested class, it is filled on the first convertBrIdToString call
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for 56 entries, the contiguous ids 0 through 55 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Id 0 maps to "_all". The other names follow in alphabetical order with consecutive ids 1
      // to 55, so looking up an id gives back exactly one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "chatUser");
      sKeys.put(2, "childOptCallback");
      sKeys.put(3, "detailedBean");
      sKeys.put(4, "drawableEnd");
      sKeys.put(5, "editable");
      sKeys.put(6, "groupItemBean");
      sKeys.put(7, "headerBean");
      sKeys.put(8, "hint");
      sKeys.put(9, "holder");
      sKeys.put(10, "imageItem");
      sKeys.put(11, "imageManageBean");
      sKeys.put(12, "imageOptCallback");
      sKeys.put(13, "isFirst");
      sKeys.put(14, "isHideShowDel");
      sKeys.put(15, "isLast");
      sKeys.put(16, "isOpenYsxx");
      sKeys.put(17, "isPreview");
      sKeys.put(18, "isTraffic");
      sKeys.put(19, "itemBean");
      sKeys.put(20, "itemClickCallBack");
      sKeys.put(21, "itemClickOpt");
      sKeys.put(22, "itemCopyBillData");
      sKeys.put(23, "itemData");
      sKeys.put(24, "itemHolder");
      sKeys.put(25, "itemOptCallback");
      sKeys.put(26, "onClickOpt");
      sKeys.put(27, "optCallback");
      sKeys.put(28, "optClick");
      sKeys.put(29, "orderBean");
      sKeys.put(30, "paddingEnd");
      sKeys.put(31, "pageStatus");
      sKeys.put(32, "params");
      sKeys.put(33, "pathItemBean");
      sKeys.put(34, "paymentBill");
      sKeys.put(35, "personItemBean");
      sKeys.put(36, "personItemHolder");
      sKeys.put(37, "personName");
      sKeys.put(38, "planItemBean");
      sKeys.put(39, "rightText");
      sKeys.put(40, "rightTextUnit");
      sKeys.put(41, "searchPersonItem");
      sKeys.put(42, "selectItemBean");
      sKeys.put(43, "subsidyBean");
      sKeys.put(44, "test");
      sKeys.put(45, "textData");
      sKeys.put(46, "title");
      sKeys.put(47, "travelListItem");
      sKeys.put(48, "travelListOpt");
      sKeys.put(49, "travelPersonOpt");
      sKeys.put(50, "tripItemBean");
      sKeys.put(51, "userInfoItem");
      sKeys.put(52, "viewHolder");
      // viewModel and viewModule are separate keys with ids 53 and 54; a lookup for one id never
      // returns the other name.
      sKeys.put(53, "viewModel");
      sKeys.put(54, "viewModule");
      sKeys.put(55, "ysbmItemBean");
    }
  }

  /**
   * Table from tag strings to external layout ids, read only by getLayoutId. It covers the same 67
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, but in the opposite direction.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 67 is an initial capacity hint. HashMap rounds it up to a table of 128, whose default
     * resize threshold of 96 is above the 67 puts, so filling the map does not trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key is the exact tag literal that the helper case for the same layout accepts, and
      // each value is the same R.layout value used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Passing
      // the id from getLayoutId(tag) to getDataBinder therefore reaches the case that accepts that
      // tag. If a key here and the literal in its case differed, getLayoutId would map a tag to a
      // layout whose case then throws IllegalArgumentException for that same tag.
      sKeys.put("layout/activity_budget_adjustment_0", com.landalin.module_travelmanage.R.layout.activity_budget_adjustment);
      sKeys.put("layout/activity_expense_apply_0", com.landalin.module_travelmanage.R.layout.activity_expense_apply);
      sKeys.put("layout/activity_expense_apply3_0", com.landalin.module_travelmanage.R.layout.activity_expense_apply3);
      sKeys.put("layout/activity_expense_apply_info_0", com.landalin.module_travelmanage.R.layout.activity_expense_apply_info);
      sKeys.put("layout/activity_expense_claim_info_0", com.landalin.module_travelmanage.R.layout.activity_expense_claim_info);
      sKeys.put("layout/activity_goto_reimbursement_0", com.landalin.module_travelmanage.R.layout.activity_goto_reimbursement);
      sKeys.put("layout/activity_id_info_complete_0", com.landalin.module_travelmanage.R.layout.activity_id_info_complete);
      sKeys.put("layout/activity_invoice_confirm_0", com.landalin.module_travelmanage.R.layout.activity_invoice_confirm);
      sKeys.put("layout/activity_nonform_business_0", com.landalin.module_travelmanage.R.layout.activity_nonform_business);
      sKeys.put("layout/activity_payment_0", com.landalin.module_travelmanage.R.layout.activity_payment);
      sKeys.put("layout/activity_subsidy_0", com.landalin.module_travelmanage.R.layout.activity_subsidy);
      sKeys.put("layout/activity_travel_apply_list_0", com.landalin.module_travelmanage.R.layout.activity_travel_apply_list);
      sKeys.put("layout/activity_travel_reimburse_0", com.landalin.module_travelmanage.R.layout.activity_travel_reimburse);
      sKeys.put("layout/dialog_layout_add_temp_person_0", com.landalin.module_travelmanage.R.layout.dialog_layout_add_temp_person);
      sKeys.put("layout/dialog_layout_beneficiary_selected_0", com.landalin.module_travelmanage.R.layout.dialog_layout_beneficiary_selected);
      sKeys.put("layout/dialog_layout_borrow_reserve_0", com.landalin.module_travelmanage.R.layout.dialog_layout_borrow_reserve);
      sKeys.put("layout/dialog_layout_budget_adjustment_0", com.landalin.module_travelmanage.R.layout.dialog_layout_budget_adjustment);
      sKeys.put("layout/dialog_layout_budget_adjustment_preview_0", com.landalin.module_travelmanage.R.layout.dialog_layout_budget_adjustment_preview);
      sKeys.put("layout/dialog_layout_copy_bill_select3_0", com.landalin.module_travelmanage.R.layout.dialog_layout_copy_bill_select3);
      sKeys.put("layout/dialog_layout_itinerary_person_select_0", com.landalin.module_travelmanage.R.layout.dialog_layout_itinerary_person_select);
      sKeys.put("layout/dialog_layout_person_info_0", com.landalin.module_travelmanage.R.layout.dialog_layout_person_info);
      sKeys.put("layout/dialog_layout_transport_select_0", com.landalin.module_travelmanage.R.layout.dialog_layout_transport_select);
      sKeys.put("layout/dialog_layout_zzjg_handoff_0", com.landalin.module_travelmanage.R.layout.dialog_layout_zzjg_handoff);
      sKeys.put("layout/include_layout_budget_adjustment_card_detailed_0", com.landalin.module_travelmanage.R.layout.include_layout_budget_adjustment_card_detailed);
      sKeys.put("layout/include_layout_budget_adjustment_card_item_detailed_0", com.landalin.module_travelmanage.R.layout.include_layout_budget_adjustment_card_item_detailed);
      sKeys.put("layout/include_layout_itinerary_plan_0", com.landalin.module_travelmanage.R.layout.include_layout_itinerary_plan);
      sKeys.put("layout/include_layout_itinerary_receipt_0", com.landalin.module_travelmanage.R.layout.include_layout_itinerary_receipt);
      sKeys.put("layout/include_layout_picture_preview_0", com.landalin.module_travelmanage.R.layout.include_layout_picture_preview);
      sKeys.put("layout/include_layout_share_money_detailed_0", com.landalin.module_travelmanage.R.layout.include_layout_share_money_detailed);
      sKeys.put("layout/include_subsidy_info_child_0", com.landalin.module_travelmanage.R.layout.include_subsidy_info_child);
      sKeys.put("layout/item_business_travel_order_confirm_0", com.landalin.module_travelmanage.R.layout.item_business_travel_order_confirm);
      sKeys.put("layout/item_layout_budget_adjustment_preview_0", com.landalin.module_travelmanage.R.layout.item_layout_budget_adjustment_preview);
      sKeys.put("layout/item_layout_budget_project_dialog3_0", com.landalin.module_travelmanage.R.layout.item_layout_budget_project_dialog3);
      sKeys.put("layout/item_layout_copy_bill_select3_0", com.landalin.module_travelmanage.R.layout.item_layout_copy_bill_select3);
      sKeys.put("layout/item_layout_dialog_beneficiary_selected_0", com.landalin.module_travelmanage.R.layout.item_layout_dialog_beneficiary_selected);
      sKeys.put("layout/item_layout_dialog_borrow_reserve_0", com.landalin.module_travelmanage.R.layout.item_layout_dialog_borrow_reserve);
      sKeys.put("layout/item_layout_dialog_borrow_reserve_search_person_0", com.landalin.module_travelmanage.R.layout.item_layout_dialog_borrow_reserve_search_person);
      sKeys.put("layout/item_layout_dialog_budget_adjustment_0", com.landalin.module_travelmanage.R.layout.item_layout_dialog_budget_adjustment);
      sKeys.put("layout/item_layout_dialog_itinerary_person_select_0", com.landalin.module_travelmanage.R.layout.item_layout_dialog_itinerary_person_select);
      sKeys.put("layout/item_layout_dialog_transport_select_left_0", com.landalin.module_travelmanage.R.layout.item_layout_dialog_transport_select_left);
      sKeys.put("layout/item_layout_dialog_transport_select_right_0", com.landalin.module_travelmanage.R.layout.item_layout_dialog_transport_select_right);
      sKeys.put("layout/item_layout_dialog_travele_selected_0", com.landalin.module_travelmanage.R.layout.item_layout_dialog_travele_selected);
      sKeys.put("layout/item_layout_expense_0", com.landalin.module_travelmanage.R.layout.item_layout_expense);
      sKeys.put("layout/item_layout_expense_apply_info_travel_info_0", com.landalin.module_travelmanage.R.layout.item_layout_expense_apply_info_travel_info);
      sKeys.put("layout/item_layout_expense_apply_info_trip_plan_0", com.landalin.module_travelmanage.R.layout.item_layout_expense_apply_info_trip_plan);
      sKeys.put("layout/item_layout_expense_claim_detailed_0", com.landalin.module_travelmanage.R.layout.item_layout_expense_claim_detailed);
      sKeys.put("layout/item_layout_id_info_complete_0", com.landalin.module_travelmanage.R.layout.item_layout_id_info_complete);
      sKeys.put("layout/item_layout_itinerary_list_person_0", com.landalin.module_travelmanage.R.layout.item_layout_itinerary_list_person);
      sKeys.put("layout/item_layout_itinerary_person_0", com.landalin.module_travelmanage.R.layout.item_layout_itinerary_person);
      sKeys.put("layout/item_layout_itinerary_plan_0", com.landalin.module_travelmanage.R.layout.item_layout_itinerary_plan);
      sKeys.put("layout/item_layout_itinerary_plan_image_0", com.landalin.module_travelmanage.R.layout.item_layout_itinerary_plan_image);
      sKeys.put("layout/item_layout_itinerary_plan_person_0", com.landalin.module_travelmanage.R.layout.item_layout_itinerary_plan_person);
      sKeys.put("layout/item_layout_itinerary_receipt_path_0", com.landalin.module_travelmanage.R.layout.item_layout_itinerary_receipt_path);
      sKeys.put("layout/item_layout_itinerary_receipt_via_0", com.landalin.module_travelmanage.R.layout.item_layout_itinerary_receipt_via);
      sKeys.put("layout/item_layout_loan_apply_dialog_0", com.landalin.module_travelmanage.R.layout.item_layout_loan_apply_dialog);
      sKeys.put("layout/item_layout_loan_apply_dialog_add_btn_0", com.landalin.module_travelmanage.R.layout.item_layout_loan_apply_dialog_add_btn);
      sKeys.put("layout/item_layout_nonform_business_image_manage_0", com.landalin.module_travelmanage.R.layout.item_layout_nonform_business_image_manage);
      sKeys.put("layout/item_layout_picture_preview_0", com.landalin.module_travelmanage.R.layout.item_layout_picture_preview);
      sKeys.put("layout/item_layout_show_person_0", com.landalin.module_travelmanage.R.layout.item_layout_show_person);
      sKeys.put("layout/item_layout_ysbm_select_0", com.landalin.module_travelmanage.R.layout.item_layout_ysbm_select);
      sKeys.put("layout/item_layout_zzjg_handoff_0", com.landalin.module_travelmanage.R.layout.item_layout_zzjg_handoff);
      sKeys.put("layout/item_layout_zzjg_handoff_dialog_search_list_0", com.landalin.module_travelmanage.R.layout.item_layout_zzjg_handoff_dialog_search_list);
      sKeys.put("layout/item_normal_invoice_confirm_0", com.landalin.module_travelmanage.R.layout.item_normal_invoice_confirm);
      sKeys.put("layout/item_payment_bank_info_0", com.landalin.module_travelmanage.R.layout.item_payment_bank_info);
      sKeys.put("layout/item_reimburse_normal_invoice_0", com.landalin.module_travelmanage.R.layout.item_reimburse_normal_invoice);
      sKeys.put("layout/item_reimburse_picture_0", com.landalin.module_travelmanage.R.layout.item_reimburse_picture);
      sKeys.put("layout/view_travel_subsidy_info_0", com.landalin.module_travelmanage.R.layout.view_travel_subsidy_info);
    }
  }
}
