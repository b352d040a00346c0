/*
 * Maps this package's layout resources and root-view tag strings to the binding classes that wrap
 * inflated views, and maps numeric binding-variable ids back to their names. getDataBinder turns
 * an R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on
 * that number and checks the root view's tag before building the matching binding class.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup and collectDependencies
 * returns mappers from other com.landalin packages. All shared state is static tables filled once
 * during class initialisation and only read afterward, so the public methods need no particular
 * call order.
 */
package com.landalin.work;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.databinding.ActivityAddCommonApplicationBindingImpl;
import com.landalin.work.databinding.ActivityAddMeetApplicationBindingImpl;
import com.landalin.work.databinding.ActivityAddTrainingApplicationBindingImpl;
import com.landalin.work.databinding.ActivityCommonApplicationBindingImpl;
import com.landalin.work.databinding.ActivityConfirmMailInformationBindingImpl;
import com.landalin.work.databinding.ActivityEntertainApplyBindingImpl;
import com.landalin.work.databinding.ActivityEntertainBillDetailsBindingImpl;
import com.landalin.work.databinding.ActivityEntertainListBindingImpl;
import com.landalin.work.databinding.ActivityInvoiceImageUploadBindingImpl;
import com.landalin.work.databinding.ActivityLoanApplyBindingImpl;
import com.landalin.work.databinding.ActivityLoanBalanceBindingImpl;
import com.landalin.work.databinding.ActivityMailApllicationDetailListBindingImpl;
import com.landalin.work.databinding.ActivityMailApplicationBindingImpl;
import com.landalin.work.databinding.ActivityMailApplicationListBindingImpl;
import com.landalin.work.databinding.ActivityMailBillingDetailsBindingImpl;
import com.landalin.work.databinding.ActivityMeetApplicationBindingImpl;
import com.landalin.work.databinding.ActivityMyLoanBindingImpl;
import com.landalin.work.databinding.ActivityTrainingApplicationBindingImpl;
import com.landalin.work.databinding.DialogTimeAppointmentBindingImpl;
import com.landalin.work.databinding.FragmentInvoiceCheckUpBindingImpl;
import com.landalin.work.databinding.FragmentLoanBillBindingImpl;
import com.landalin.work.databinding.IncludeToolbarCommonapplicationBindingImpl;
import com.landalin.work.databinding.IncludeToolbarInvoiceUploadImageBindingImpl;
import com.landalin.work.databinding.IncludeToolbarMailApplicationDetailBindingImpl;
import com.landalin.work.databinding.ItemAddChargesBindingImpl;
import com.landalin.work.databinding.ItemAddCommomApplicationBindingImpl;
import com.landalin.work.databinding.ItemAddMeetApplicationBindingImpl;
import com.landalin.work.databinding.ItemAddTrainingApplicationBindingImpl;
import com.landalin.work.databinding.ItemBannerLoanBindingImpl;
import com.landalin.work.databinding.ItemBudgetTypeBindingImpl;
import com.landalin.work.databinding.ItemCheckStatusBindingImpl;
import com.landalin.work.databinding.ItemCheckStatusEmptyBindingImpl;
import com.landalin.work.databinding.ItemCommonAddApplicationBindingImpl;
import com.landalin.work.databinding.ItemCommonApplicationBindingImpl;
import com.landalin.work.databinding.ItemCommonApplicationYwlxBindingImpl;
import com.landalin.work.databinding.ItemEntertainApplyBindingImpl;
import com.landalin.work.databinding.ItemInvoicePreviewBindingImpl;
import com.landalin.work.databinding.ItemInvoicePreviewRecyclerBindingImpl;
import com.landalin.work.databinding.ItemLayoutAccountBindingImpl;
import com.landalin.work.databinding.ItemLayoutLoanAccountBindingImpl;
import com.landalin.work.databinding.ItemLoanZthxbyjdjBindingImpl;
import com.landalin.work.databinding.ItemMailAcquisitionOrganizationBindingImpl;
import com.landalin.work.databinding.ItemMailApplicationBindingImpl;
import com.landalin.work.databinding.ItemMailApplicationDetailBindingImpl;
import com.landalin.work.databinding.ItemMailApplicationListBindingImpl;
import com.landalin.work.databinding.ItemMyLoanBillBindingImpl;
import com.landalin.work.databinding.ItemPostScanBindingImpl;
import com.landalin.work.databinding.ItemTimeAppointmentBindingImpl;
import com.landalin.work.databinding.ItemTimeAppointmentItemBindingImpl;
import com.landalin.work.databinding.ItemUploadImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout served here appears in five places that must agree: an import of its binding class,
 * a LAYOUT_ constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a put in
 * InnerLayoutIdLookup. Leaving out the put or the case makes getDataBinder return null for that
 * layout, and leaving out the InnerLayoutIdLookup entry makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 50. 0 is kept free because SparseIntArray.get
   * returns 0 for an id it does not hold, and getDataBinder reads 0 as "not one of these layouts".
   * Values must stay unique, since two constants with the same value used as switch labels would
   * not compile.
   */
  private static final int LAYOUT_ACTIVITYADDCOMMONAPPLICATION = 1;

  private static final int LAYOUT_ACTIVITYADDMEETAPPLICATION = 2;

  private static final int LAYOUT_ACTIVITYADDTRAININGAPPLICATION = 3;

  private static final int LAYOUT_ACTIVITYCOMMONAPPLICATION = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMMAILINFORMATION = 5;

  private static final int LAYOUT_ACTIVITYENTERTAINAPPLY = 6;

  private static final int LAYOUT_ACTIVITYENTERTAINBILLDETAILS = 7;

  private static final int LAYOUT_ACTIVITYENTERTAINLIST = 8;

  private static final int LAYOUT_ACTIVITYINVOICEIMAGEUPLOAD = 9;

  private static final int LAYOUT_ACTIVITYLOANAPPLY = 10;

  private static final int LAYOUT_ACTIVITYLOANBALANCE = 11;

  private static final int LAYOUT_ACTIVITYMAILAPLLICATIONDETAILLIST = 12;

  private static final int LAYOUT_ACTIVITYMAILAPPLICATION = 13;

  private static final int LAYOUT_ACTIVITYMAILAPPLICATIONLIST = 14;

  private static final int LAYOUT_ACTIVITYMAILBILLINGDETAILS = 15;

  private static final int LAYOUT_ACTIVITYMEETAPPLICATION = 16;

  private static final int LAYOUT_ACTIVITYMYLOAN = 17;

  private static final int LAYOUT_ACTIVITYTRAININGAPPLICATION = 18;

  /**
   * Dialog, fragment, include and item layouts are numbered in the same single sequence as the
   * activity layouts; the number only gives each layout its own switch case and carries no meaning
   * about the kind of layout.
   */
  private static final int LAYOUT_DIALOGTIMEAPPOINTMENT = 19;

  private static final int LAYOUT_FRAGMENTINVOICECHECKUP = 20;

  private static final int LAYOUT_FRAGMENTLOANBILL = 21;

  private static final int LAYOUT_INCLUDETOOLBARCOMMONAPPLICATION = 22;

  private static final int LAYOUT_INCLUDETOOLBARINVOICEUPLOADIMAGE = 23;

  private static final int LAYOUT_INCLUDETOOLBARMAILAPPLICATIONDETAIL = 24;

  private static final int LAYOUT_ITEMADDCHARGES = 25;

  private static final int LAYOUT_ITEMADDCOMMOMAPPLICATION = 26;

  private static final int LAYOUT_ITEMADDMEETAPPLICATION = 27;

  private static final int LAYOUT_ITEMADDTRAININGAPPLICATION = 28;

  private static final int LAYOUT_ITEMBANNERLOAN = 29;

  private static final int LAYOUT_ITEMBUDGETTYPE = 30;

  private static final int LAYOUT_ITEMCHECKSTATUS = 31;

  private static final int LAYOUT_ITEMCHECKSTATUSEMPTY = 32;

  private static final int LAYOUT_ITEMCOMMONADDAPPLICATION = 33;

  private static final int LAYOUT_ITEMCOMMONAPPLICATION = 34;

  private static final int LAYOUT_ITEMCOMMONAPPLICATIONYWLX = 35;

  private static final int LAYOUT_ITEMENTERTAINAPPLY = 36;

  private static final int LAYOUT_ITEMINVOICEPREVIEW = 37;

  private static final int LAYOUT_ITEMINVOICEPREVIEWRECYCLER = 38;

  private static final int LAYOUT_ITEMLAYOUTACCOUNT = 39;

  private static final int LAYOUT_ITEMLAYOUTLOANACCOUNT = 40;

  private static final int LAYOUT_ITEMLOANZTHXBYJDJ = 41;

  private static final int LAYOUT_ITEMMAILACQUISITIONORGANIZATION = 42;

  private static final int LAYOUT_ITEMMAILAPPLICATION = 43;

  private static final int LAYOUT_ITEMMAILAPPLICATIONDETAIL = 44;

  private static final int LAYOUT_ITEMMAILAPPLICATIONLIST = 45;

  private static final int LAYOUT_ITEMMYLOANBILL = 46;

  private static final int LAYOUT_ITEMPOSTSCAN = 47;

  private static final int LAYOUT_ITEMTIMEAPPOINTMENT = 48;

  private static final int LAYOUT_ITEMTIMEAPPOINTMENTITEM = 49;

  /**
   * 50 is the highest local number, and it matches the capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ITEMUPLOADIMAGE = 50;

  /**
   * Translates R.layout ids, which are large resource values, into the dense range 1 to 50 so that
   * getDataBinder can switch on a small number. Its capacity of 50 equals the number of puts in
   * the static block below, so the array is sized for every entry from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class is initialised, before any call to getDataBinder can read the
    // table. The keys are R.layout fields, so a layout resource that is renamed or removed breaks
    // this block at compile time rather than at lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_common_application, LAYOUT_ACTIVITYADDCOMMONAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_meet_application, LAYOUT_ACTIVITYADDMEETAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_training_application, LAYOUT_ACTIVITYADDTRAININGAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_application, LAYOUT_ACTIVITYCOMMONAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_mail_information, LAYOUT_ACTIVITYCONFIRMMAILINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entertain_apply, LAYOUT_ACTIVITYENTERTAINAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entertain_bill_details, LAYOUT_ACTIVITYENTERTAINBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entertain_list, LAYOUT_ACTIVITYENTERTAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_image_upload, LAYOUT_ACTIVITYINVOICEIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_apply, LAYOUT_ACTIVITYLOANAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_balance, LAYOUT_ACTIVITYLOANBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_apllication_detail_list, LAYOUT_ACTIVITYMAILAPLLICATIONDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_application, LAYOUT_ACTIVITYMAILAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_application_list, LAYOUT_ACTIVITYMAILAPPLICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_billing_details, LAYOUT_ACTIVITYMAILBILLINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meet_application, LAYOUT_ACTIVITYMEETAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_loan, LAYOUT_ACTIVITYMYLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_application, LAYOUT_ACTIVITYTRAININGAPPLICATION);
    // The key is only the resource id, and nothing in this table records whether an activity,
    // dialog, fragment or list item uses the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_appointment, LAYOUT_DIALOGTIMEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_check_up, LAYOUT_FRAGMENTINVOICECHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_bill, LAYOUT_FRAGMENTLOANBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_commonapplication, LAYOUT_INCLUDETOOLBARCOMMONAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_invoice_upload_image, LAYOUT_INCLUDETOOLBARINVOICEUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_mail_application_detail, LAYOUT_INCLUDETOOLBARMAILAPPLICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_charges, LAYOUT_ITEMADDCHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_commom_application, LAYOUT_ITEMADDCOMMOMAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_meet_application, LAYOUT_ITEMADDMEETAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_training_application, LAYOUT_ITEMADDTRAININGAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_loan, LAYOUT_ITEMBANNERLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_budget_type, LAYOUT_ITEMBUDGETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_status, LAYOUT_ITEMCHECKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_status_empty, LAYOUT_ITEMCHECKSTATUSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_add_application, LAYOUT_ITEMCOMMONADDAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_application, LAYOUT_ITEMCOMMONAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_application_ywlx, LAYOUT_ITEMCOMMONAPPLICATIONYWLX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entertain_apply, LAYOUT_ITEMENTERTAINAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_preview, LAYOUT_ITEMINVOICEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_preview_recycler, LAYOUT_ITEMINVOICEPREVIEWRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_account, LAYOUT_ITEMLAYOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_loan_account, LAYOUT_ITEMLAYOUTLOANACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loan_zthxbyjdj, LAYOUT_ITEMLOANZTHXBYJDJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mail_acquisition_organization, LAYOUT_ITEMMAILACQUISITIONORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mail_application, LAYOUT_ITEMMAILAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mail_application_detail, LAYOUT_ITEMMAILAPPLICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mail_application_list, LAYOUT_ITEMMAILAPPLICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_loan_bill, LAYOUT_ITEMMYLOANBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_scan, LAYOUT_ITEMPOSTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_appointment, LAYOUT_ITEMTIMEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_appointment_item, LAYOUT_ITEMTIMEAPPOINTMENTITEM);
    // After this last put the table holds exactly 50 pairs, one for each LAYOUT_ constant, and
    // nothing writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_image, LAYOUT_ITEMUPLOADIMAGE);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null without
   * touching view when layoutId is not registered here, and it throws when the id is registered
   * but the view's tag is missing or names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, such as a layout handled by one of the mappers from
    // collectDependencies, get yields 0. The if below is then skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Registered layouts always map to 1 or more, so a positive value alone separates known ids
    // from unknown ones; this table holds no negative values.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so an unrelated id with a null
      // view still returns null. For a registered id, view must be non-null or getTag throws a
      // NullPointerException.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException, which keeps it apart from the
      // IllegalArgumentException thrown when a tag is present but names the wrong layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the one literal for its layout, build
      // the binding on a match, and otherwise throw. No case needs a break because every branch
      // either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCOMMONAPPLICATION: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, compares false and reaches the throw instead of causing a ClassCastException.
          // Example: R.layout.activity_add_common_application maps to 1, this case runs, and only
          // the exact tag "layout/activity_add_common_application_0" yields a new
          // ActivityAddCommonApplicationBindingImpl.
          if("layout/activity_add_common_application_0".equals(tag)) {
            return new ActivityAddCommonApplicationBindingImpl(component, view);
          }
          // The message names the layout this case expected and appends the received tag through
          // its toString. A view inflated from another layout, tagged for example
          // "layout/item_post_scan_0", shows that string verbatim in the error.
          throw new IllegalArgumentException("The tag for activity_add_common_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMEETAPPLICATION: {
          if("layout/activity_add_meet_application_0".equals(tag)) {
            return new ActivityAddMeetApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_meet_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTRAININGAPPLICATION: {
          if("layout/activity_add_training_application_0".equals(tag)) {
            return new ActivityAddTrainingApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_training_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONAPPLICATION: {
          if("layout/activity_common_application_0".equals(tag)) {
            return new ActivityCommonApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMMAILINFORMATION: {
          if("layout/activity_confirm_mail_information_0".equals(tag)) {
            return new ActivityConfirmMailInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_mail_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERTAINAPPLY: {
          if("layout/activity_entertain_apply_0".equals(tag)) {
            return new ActivityEntertainApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entertain_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERTAINBILLDETAILS: {
          if("layout/activity_entertain_bill_details_0".equals(tag)) {
            return new ActivityEntertainBillDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entertain_bill_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERTAINLIST: {
          if("layout/activity_entertain_list_0".equals(tag)) {
            return new ActivityEntertainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entertain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEIMAGEUPLOAD: {
          if("layout/activity_invoice_image_upload_0".equals(tag)) {
            return new ActivityInvoiceImageUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_image_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANAPPLY: {
          if("layout/activity_loan_apply_0".equals(tag)) {
            return new ActivityLoanApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANBALANCE: {
          if("layout/activity_loan_balance_0".equals(tag)) {
            return new ActivityLoanBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_balance is invalid. Received: " + tag);
        }
        // The tag literal, the R.layout name and the binding class name here all use the same
        // spelling. The tag check is an exact string comparison, so a rename has to change all
        // three, plus the matching keys in both lookup tables, together.
        case  LAYOUT_ACTIVITYMAILAPLLICATIONDETAILLIST: {
          if("layout/activity_mail_apllication_detail_list_0".equals(tag)) {
            return new ActivityMailApllicationDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_apllication_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAILAPPLICATION: {
          if("layout/activity_mail_application_0".equals(tag)) {
            return new ActivityMailApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAILAPPLICATIONLIST: {
          if("layout/activity_mail_application_list_0".equals(tag)) {
            return new ActivityMailApplicationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_application_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAILBILLINGDETAILS: {
          if("layout/activity_mail_billing_details_0".equals(tag)) {
            return new ActivityMailBillingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_billing_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETAPPLICATION: {
          if("layout/activity_meet_application_0".equals(tag)) {
            return new ActivityMeetApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meet_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLOAN: {
          if("layout/activity_my_loan_0".equals(tag)) {
            return new ActivityMyLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAININGAPPLICATION: {
          if("layout/activity_training_application_0".equals(tag)) {
            return new ActivityTrainingApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_application is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEAPPOINTMENT: {
          if("layout/dialog_time_appointment_0".equals(tag)) {
            return new DialogTimeAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICECHECKUP: {
          if("layout/fragment_invoice_check_up_0".equals(tag)) {
            return new FragmentInvoiceCheckUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_check_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANBILL: {
          if("layout/fragment_loan_bill_0".equals(tag)) {
            return new FragmentLoanBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_bill is invalid. Received: " + tag);
        }
        // Include layouts are checked the same way as full screens: the view passed in must be the
        // include's own root carrying its own tag, not the root of the layout that contains it.
        case  LAYOUT_INCLUDETOOLBARCOMMONAPPLICATION: {
          if("layout/include_toolbar_commonapplication_0".equals(tag)) {
            return new IncludeToolbarCommonapplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_commonapplication is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARINVOICEUPLOADIMAGE: {
          if("layout/include_toolbar_invoice_upload_image_0".equals(tag)) {
            return new IncludeToolbarInvoiceUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_invoice_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARMAILAPPLICATIONDETAIL: {
          if("layout/include_toolbar_mail_application_detail_0".equals(tag)) {
            return new IncludeToolbarMailApplicationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_mail_application_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDCHARGES: {
          if("layout/item_add_charges_0".equals(tag)) {
            return new ItemAddChargesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_charges is invalid. Received: " + tag);
        }
        // As with the other entries, the spelling in this case, its tag literal and its
        // InnerLayoutIdLookup key must stay identical, because the comparison does not tolerate
        // any difference in letters or case.
        case  LAYOUT_ITEMADDCOMMOMAPPLICATION: {
          if("layout/item_add_commom_application_0".equals(tag)) {
            return new ItemAddCommomApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_commom_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDMEETAPPLICATION: {
          if("layout/item_add_meet_application_0".equals(tag)) {
            return new ItemAddMeetApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_meet_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDTRAININGAPPLICATION: {
          if("layout/item_add_training_application_0".equals(tag)) {
            return new ItemAddTrainingApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_training_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERLOAN: {
          if("layout/item_banner_loan_0".equals(tag)) {
            return new ItemBannerLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUDGETTYPE: {
          if("layout/item_budget_type_0".equals(tag)) {
            return new ItemBudgetTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_budget_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKSTATUS: {
          if("layout/item_check_status_0".equals(tag)) {
            return new ItemCheckStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKSTATUSEMPTY: {
          if("layout/item_check_status_empty_0".equals(tag)) {
            return new ItemCheckStatusEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_status_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONADDAPPLICATION: {
          if("layout/item_common_add_application_0".equals(tag)) {
            return new ItemCommonAddApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_add_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONAPPLICATION: {
          if("layout/item_common_application_0".equals(tag)) {
            return new ItemCommonApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONAPPLICATIONYWLX: {
          if("layout/item_common_application_ywlx_0".equals(tag)) {
            return new ItemCommonApplicationYwlxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_application_ywlx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERTAINAPPLY: {
          if("layout/item_entertain_apply_0".equals(tag)) {
            return new ItemEntertainApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entertain_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICEPREVIEW: {
          if("layout/item_invoice_preview_0".equals(tag)) {
            return new ItemInvoicePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICEPREVIEWRECYCLER: {
          if("layout/item_invoice_preview_recycler_0".equals(tag)) {
            return new ItemInvoicePreviewRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_preview_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTACCOUNT: {
          if("layout/item_layout_account_0".equals(tag)) {
            return new ItemLayoutAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTLOANACCOUNT: {
          if("layout/item_layout_loan_account_0".equals(tag)) {
            return new ItemLayoutLoanAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_loan_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOANZTHXBYJDJ: {
          if("layout/item_loan_zthxbyjdj_0".equals(tag)) {
            return new ItemLoanZthxbyjdjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loan_zthxbyjdj is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAILACQUISITIONORGANIZATION: {
          if("layout/item_mail_acquisition_organization_0".equals(tag)) {
            return new ItemMailAcquisitionOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mail_acquisition_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAILAPPLICATION: {
          if("layout/item_mail_application_0".equals(tag)) {
            return new ItemMailApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mail_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAILAPPLICATIONDETAIL: {
          if("layout/item_mail_application_detail_0".equals(tag)) {
            return new ItemMailApplicationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mail_application_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAILAPPLICATIONLIST: {
          if("layout/item_mail_application_list_0".equals(tag)) {
            return new ItemMailApplicationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mail_application_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYLOANBILL: {
          if("layout/item_my_loan_bill_0".equals(tag)) {
            return new ItemMyLoanBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_loan_bill is invalid. Received: " + tag);
        }
        // Worked round trip: getLayoutId("layout/item_post_scan_0") returns
        // R.layout.item_post_scan. INTERNAL_LAYOUT_ID_LOOKUP maps that id to 47, this case is
        // chosen, the same tag passes the equals check, and an ItemPostScanBindingImpl wraps the
        // view.
        case  LAYOUT_ITEMPOSTSCAN: {
          if("layout/item_post_scan_0".equals(tag)) {
            return new ItemPostScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEAPPOINTMENT: {
          if("layout/item_time_appointment_0".equals(tag)) {
            return new ItemTimeAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEAPPOINTMENTITEM: {
          if("layout/item_time_appointment_item_0".equals(tag)) {
            return new ItemTimeAppointmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_appointment_item is invalid. Received: " + tag);
        }
        // This is the highest local number, 50. A layout added after it would take 51 and needs
        // its own case here, or getDataBinder returns null for it despite the table entry.
        case  LAYOUT_ITEMUPLOADIMAGE: {
          if("layout/item_upload_image_0".equals(tag)) {
            return new ItemUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every registered number from
    // 1 to 50 has a case that returns or throws, so a known id never gets here.
    return null;
  }

  /**
   * This variant takes the several views that make up one layout. None of the layouts in this
   * table is built here: every path that does not throw returns null, so this method never
   * produces a binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] below from
    // being read past the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view method; a 0 for an id not registered here
    // skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never touched. A null
      // views[0] throws a NullPointerException at this point for a registered id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a registered id whose first view has no tag this throws, which is the only outcome
        // of this method other than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and also for registered ids whose first view has a tag of any value,
    // since no tag is compared in this method.
    return null;
  }

  /**
   * Works in the opposite direction from getDataBinder: it resolves a root-view tag string to the
   * R.layout id registered for it, with 0 meaning "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is read. The early return also means a null tag
    // never triggers the initialisation of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initialiser, so the
    // 50-entry map is built on the first non-null tag rather than when this mapper loads. Matching
    // is exact and case-sensitive, so "layout/item_post_scan_1" or "Layout/item_post_scan_0" is
    // not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, which Android never uses as a resource id, so callers can test for
    // it. A found Integer is unboxed to the int result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name with a single table read. For example, 0
   * gives "_all" and 23 gives "itemBean". Ids outside 0 to 43 return null from SparseArray.get
   * rather than throwing, so callers must handle a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, this first read of InnerBrLookup.sKeys is what runs that nested class's
    // static initialiser.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mapper instances from other packages, whose layouts and variables this class does not
   * cover. New instances and a new list are created on every call, so a caller may change the
   * returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight add calls below. A ninth add would make the list grow
    // its backing array once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Entries appear in the returned list in the order of these add calls; this method gives the
    // order no further meaning.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each remaining line creates the mapper class of another com.landalin package. The list holds
    // exactly one of each, with no duplicates.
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
   * Holds the names for binding-variable ids and is read only through convertBrIdToString. Because
   * it is a static nested class, its table is built the first time sKeys is touched, not when the
   * outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 44 equals the number of entries put below: the ids 1 to 43 plus 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // The ids rise with the names in ASCII order. That order puts the nine upper-case names
      // first at 1 to 9, then the lower-case names at 10 to 43, and "_all", which sorts between
      // the two groups, takes 0 instead. Names are kept as they are written, so "itemBeam" at 22
      // and "itemBean" at 23 are two separate entries.
      sKeys.put(1, "DJBH");
      sKeys.put(2, "F_HYDD_MC");
      sKeys.put(3, "F_HYJB_MC");
      sKeys.put(4, "F_HYLX_MC");
      sKeys.put(5, "F_MC");
      sKeys.put(6, "F_PXJGXZ_MC");
      sKeys.put(7, "F_PXXS_MC");
      sKeys.put(8, "JSRQ");
      sKeys.put(9, "YWLX");
      // SparseArray keeps its keys sorted by itself, so the position of this put among the others
      // does not affect any lookup; only the key and the value matter.
      sKeys.put(0, "_all");
      sKeys.put(10, "account");
      sKeys.put(11, "cardUI");
      sKeys.put(12, "chatUser");
      sKeys.put(13, "coin");
      sKeys.put(14, "coinInfo");
      sKeys.put(15, "editable");
      sKeys.put(16, "entertain");
      sKeys.put(17, "formatTime");
      sKeys.put(18, "groupItemBean");
      sKeys.put(19, "headerBean");
      sKeys.put(20, "isFirst");
      sKeys.put(21, "isLast");
      sKeys.put(22, "itemBeam");
      sKeys.put(23, "itemBean");
      sKeys.put(24, "itemClickCallBack");
      sKeys.put(25, "itemClickListener");
      sKeys.put(26, "itemClickOpt");
      sKeys.put(27, "itemData");
      sKeys.put(28, "itemHolder");
      sKeys.put(29, "itemOptCallback");
      sKeys.put(30, "loanBill");
      sKeys.put(31, "loanInfo");
      sKeys.put(32, "loanItemCallBack");
      sKeys.put(33, "onClickOpt");
      sKeys.put(34, "optionCallback");
      sKeys.put(35, "orderBean");
      sKeys.put(36, "params");
      sKeys.put(37, "paymentBill");
      sKeys.put(38, "searchPersonItem");
      sKeys.put(39, "selectItemBean");
      sKeys.put(40, "show");
      sKeys.put(41, "useForeignCoins");
      sKeys.put(42, "viewHolder");
      sKeys.put(43, "viewModel");
    }
  }

  /**
   * Maps each root-view tag string back to its R.layout id for getLayoutId. Its 50 keys are the
   * same literals that getDataBinder compares against, so a string changed in one place must be
   * changed in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 50 is rounded up to a 64-bucket table. At the default load factor of
     * 0.75 the threshold is 48, so the 49th put resizes the table to 128 buckets, once, during
     * initialisation.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Every key must be unique, because HashMap.put replaces the earlier mapping for a repeated
      // key without any error, and that tag would then resolve to whichever layout was put last.
      sKeys.put("layout/activity_add_common_application_0", R.layout.activity_add_common_application);
      sKeys.put("layout/activity_add_meet_application_0", R.layout.activity_add_meet_application);
      sKeys.put("layout/activity_add_training_application_0", R.layout.activity_add_training_application);
      sKeys.put("layout/activity_common_application_0", R.layout.activity_common_application);
      sKeys.put("layout/activity_confirm_mail_information_0", R.layout.activity_confirm_mail_information);
      sKeys.put("layout/activity_entertain_apply_0", R.layout.activity_entertain_apply);
      sKeys.put("layout/activity_entertain_bill_details_0", R.layout.activity_entertain_bill_details);
      sKeys.put("layout/activity_entertain_list_0", R.layout.activity_entertain_list);
      sKeys.put("layout/activity_invoice_image_upload_0", R.layout.activity_invoice_image_upload);
      sKeys.put("layout/activity_loan_apply_0", R.layout.activity_loan_apply);
      sKeys.put("layout/activity_loan_balance_0", R.layout.activity_loan_balance);
      sKeys.put("layout/activity_mail_apllication_detail_list_0", R.layout.activity_mail_apllication_detail_list);
      sKeys.put("layout/activity_mail_application_0", R.layout.activity_mail_application);
      sKeys.put("layout/activity_mail_application_list_0", R.layout.activity_mail_application_list);
      sKeys.put("layout/activity_mail_billing_details_0", R.layout.activity_mail_billing_details);
      sKeys.put("layout/activity_meet_application_0", R.layout.activity_meet_application);
      sKeys.put("layout/activity_my_loan_0", R.layout.activity_my_loan);
      sKeys.put("layout/activity_training_application_0", R.layout.activity_training_application);
      sKeys.put("layout/dialog_time_appointment_0", R.layout.dialog_time_appointment);
      sKeys.put("layout/fragment_invoice_check_up_0", R.layout.fragment_invoice_check_up);
      sKeys.put("layout/fragment_loan_bill_0", R.layout.fragment_loan_bill);
      sKeys.put("layout/include_toolbar_commonapplication_0", R.layout.include_toolbar_commonapplication);
      sKeys.put("layout/include_toolbar_invoice_upload_image_0", R.layout.include_toolbar_invoice_upload_image);
      sKeys.put("layout/include_toolbar_mail_application_detail_0", R.layout.include_toolbar_mail_application_detail);
      sKeys.put("layout/item_add_charges_0", R.layout.item_add_charges);
      sKeys.put("layout/item_add_commom_application_0", R.layout.item_add_commom_application);
      sKeys.put("layout/item_add_meet_application_0", R.layout.item_add_meet_application);
      sKeys.put("layout/item_add_training_application_0", R.layout.item_add_training_application);
      sKeys.put("layout/item_banner_loan_0", R.layout.item_banner_loan);
      sKeys.put("layout/item_budget_type_0", R.layout.item_budget_type);
      sKeys.put("layout/item_check_status_0", R.layout.item_check_status);
      sKeys.put("layout/item_check_status_empty_0", R.layout.item_check_status_empty);
      sKeys.put("layout/item_common_add_application_0", R.layout.item_common_add_application);
      sKeys.put("layout/item_common_application_0", R.layout.item_common_application);
      sKeys.put("layout/item_common_application_ywlx_0", R.layout.item_common_application_ywlx);
      sKeys.put("layout/item_entertain_apply_0", R.layout.item_entertain_apply);
      sKeys.put("layout/item_invoice_preview_0", R.layout.item_invoice_preview);
      sKeys.put("layout/item_invoice_preview_recycler_0", R.layout.item_invoice_preview_recycler);
      sKeys.put("layout/item_layout_account_0", R.layout.item_layout_account);
      sKeys.put("layout/item_layout_loan_account_0", R.layout.item_layout_loan_account);
      sKeys.put("layout/item_loan_zthxbyjdj_0", R.layout.item_loan_zthxbyjdj);
      sKeys.put("layout/item_mail_acquisition_organization_0", R.layout.item_mail_acquisition_organization);
      sKeys.put("layout/item_mail_application_0", R.layout.item_mail_application);
      sKeys.put("layout/item_mail_application_detail_0", R.layout.item_mail_application_detail);
      sKeys.put("layout/item_mail_application_list_0", R.layout.item_mail_application_list);
      sKeys.put("layout/item_my_loan_bill_0", R.layout.item_my_loan_bill);
      sKeys.put("layout/item_post_scan_0", R.layout.item_post_scan);
      sKeys.put("layout/item_time_appointment_0", R.layout.item_time_appointment);
      sKeys.put("layout/item_time_appointment_item_0", R.layout.item_time_appointment_item);
      // With this put the map holds 50 entries, one for each LAYOUT_ constant. Nothing writes to
      // it afterward, and getLayoutId only reads it.
      sKeys.put("layout/item_upload_image_0", R.layout.item_upload_image);
    }
  }
}
