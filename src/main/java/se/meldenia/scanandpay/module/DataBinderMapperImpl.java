/*
 * Maps this module's layout resources to their data binding classes and back. A static table turns
 * each R.layout id into a dense internal id from 1 to 82; getDataBinder uses that id to pick one
 * of two switch helpers, checks the root view's tag against the expected "layout/<name>_0" string,
 * and constructs the matching binding. getLayoutId goes the other way, from a tag string to an
 * R.layout id, and convertBrIdToString turns binding-variable ids into names. collectDependencies
 * adds one more mapper from the base adapters library. The methods here never add to or change the
 * tables; the static initializers fill them once.
 */
package se.meldenia.scanandpay.module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.meldenia.scanandpay.module.databinding.SnpActivityMainBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogBankIdLoginErrorBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogBatteryWarningBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogContentLabelsGuideBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogContentLabelsGuidePageBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogForceLogoutBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogLocationRationaleBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogOfferInfoBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogPaymentOnBoardingBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogQrCheckoutGuideBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogQrCheckoutGuidePageBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogSendErrorReportBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogSustainabilityGuideBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogSustainabilityGuidePageBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogWebviewBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogWelcomePopupBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogWifiSuggestionBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpDialogWrongStoreBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentBankidLoginBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetCancelPurchaseBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetCartBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetCartUpdatedBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetChangeStoreBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetChooseStoreBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetConfirmStoreChangeBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetContentLabelsBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetItemMenuBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetMapBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetMenuBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetNoStoreNearbyBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetSearchStoreBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetSustainabilityBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentCartOptionsMenuBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentCheckoutCancelledBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentCheckoutCompletedBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentContentLabelsBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentDoorLockBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentGuideBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentLoginBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentLoginReviewBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentLoginWithQrCodeBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentLoginWithSsnBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentPaymentBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentPurchaseDetailsBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentPurchaseHistoryBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentQrLockBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentScanBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentScanFooterCartBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentSelectOfferBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentStoreDetailsSheetBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentVerificationBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpFragmentWelcomeToStoreBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpGridItemGiftCardBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpGridItemOfferBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpListItemDeletedBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpListItemDiscountBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpListItemGiftCardBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpListItemHeaderBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpListItemNoOffersBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpListItemOfferBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpListItemOfferFooterBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpListItemPaymentMethodBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpListItemPaymentMethodSimpleBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpListItemPurchaseBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpListItemRowBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpListItemStoreBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpLoginNotMemberInformationBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpLoginWaitingForBankidBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpToolbarScanBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpViewDotProgressIndicatorBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpViewExitCodeModalBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpViewGuidePageBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpViewLoadingIndicatorBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpViewProductModalBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpViewQrUnlockDialogBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpViewQrUnlockResumeShoppingBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpViewScanLoadingModalBindingImpl;
import se.meldenia.scanandpay.module.databinding.SnpViewSustainabilityModalBindingImpl;

/**
 * Subclass of the library's DataBinderMapper with no instance state, so every instance gives the
 * same answers from the static tables below. The internal id constants, INTERNAL_LAYOUT_ID_LOOKUP,
 * the two helper switches and InnerLayoutIdLookup must agree. A layout left out of one of them is
 * not reported as an error: binding it gives null, or looking up its tag gives 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and run without gaps. 0 stays unused because SparseIntArray.get
   * returns 0 for an unknown resource id, and getDataBinder treats any value that is not above 0
   * as unknown. Id 1 lands in the first helper, since (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_SNPACTIVITYMAIN = 1;

  private static final int LAYOUT_SNPDIALOGBANKIDLOGINERROR = 2;

  private static final int LAYOUT_SNPDIALOGBATTERYWARNING = 3;

  private static final int LAYOUT_SNPDIALOGCONTENTLABELSGUIDE = 4;

  private static final int LAYOUT_SNPDIALOGCONTENTLABELSGUIDEPAGE = 5;

  private static final int LAYOUT_SNPDIALOGFORCELOGOUT = 6;

  private static final int LAYOUT_SNPDIALOGLOCATIONRATIONALE = 7;

  private static final int LAYOUT_SNPDIALOGOFFERINFO = 8;

  private static final int LAYOUT_SNPDIALOGPAYMENTONBOARDING = 9;

  private static final int LAYOUT_SNPDIALOGQRCHECKOUTGUIDE = 10;

  private static final int LAYOUT_SNPDIALOGQRCHECKOUTGUIDEPAGE = 11;

  private static final int LAYOUT_SNPDIALOGSENDERRORREPORT = 12;

  private static final int LAYOUT_SNPDIALOGSUSTAINABILITYGUIDE = 13;

  private static final int LAYOUT_SNPDIALOGSUSTAINABILITYGUIDEPAGE = 14;

  private static final int LAYOUT_SNPDIALOGWEBVIEW = 15;

  private static final int LAYOUT_SNPDIALOGWELCOMEPOPUP = 16;

  private static final int LAYOUT_SNPDIALOGWIFISUGGESTION = 17;

  private static final int LAYOUT_SNPDIALOGWRONGSTORE = 18;

  /**
   * The value of each constant decides which helper must hold its case. For 19, (19 - 1) / 50 = 0,
   * so the case belongs in internalGetViewDataBinding0. Renumbering a constant across the 50
   * boundary without moving its case makes binding that layout return null.
   */
  private static final int LAYOUT_SNPFRAGMENTBANKIDLOGIN = 19;

  private static final int LAYOUT_SNPFRAGMENTBOTTOMSHEETCANCELPURCHASE = 20;

  private static final int LAYOUT_SNPFRAGMENTBOTTOMSHEETCART = 21;

  private static final int LAYOUT_SNPFRAGMENTBOTTOMSHEETCARTUPDATED = 22;

  private static final int LAYOUT_SNPFRAGMENTBOTTOMSHEETCHANGESTORE = 23;

  private static final int LAYOUT_SNPFRAGMENTBOTTOMSHEETCHOOSESTORE = 24;

  private static final int LAYOUT_SNPFRAGMENTBOTTOMSHEETCONFIRMSTORECHANGE = 25;

  private static final int LAYOUT_SNPFRAGMENTBOTTOMSHEETCONTENTLABELS = 26;

  private static final int LAYOUT_SNPFRAGMENTBOTTOMSHEETITEMMENU = 27;

  private static final int LAYOUT_SNPFRAGMENTBOTTOMSHEETMAP = 28;

  private static final int LAYOUT_SNPFRAGMENTBOTTOMSHEETMENU = 29;

  private static final int LAYOUT_SNPFRAGMENTBOTTOMSHEETNOSTORENEARBY = 30;

  private static final int LAYOUT_SNPFRAGMENTBOTTOMSHEETSEARCHSTORE = 31;

  private static final int LAYOUT_SNPFRAGMENTBOTTOMSHEETSUSTAINABILITY = 32;

  private static final int LAYOUT_SNPFRAGMENTCARTOPTIONSMENU = 33;

  private static final int LAYOUT_SNPFRAGMENTCHECKOUTCANCELLED = 34;

  private static final int LAYOUT_SNPFRAGMENTCHECKOUTCOMPLETED = 35;

  private static final int LAYOUT_SNPFRAGMENTCONTENTLABELS = 36;

  private static final int LAYOUT_SNPFRAGMENTDOORLOCK = 37;

  private static final int LAYOUT_SNPFRAGMENTGUIDE = 38;

  private static final int LAYOUT_SNPFRAGMENTLOGIN = 39;

  private static final int LAYOUT_SNPFRAGMENTLOGINREVIEW = 40;

  private static final int LAYOUT_SNPFRAGMENTLOGINWITHQRCODE = 41;

  private static final int LAYOUT_SNPFRAGMENTLOGINWITHSSN = 42;

  private static final int LAYOUT_SNPFRAGMENTPAYMENT = 43;

  private static final int LAYOUT_SNPFRAGMENTPURCHASEDETAILS = 44;

  private static final int LAYOUT_SNPFRAGMENTPURCHASEHISTORY = 45;

  private static final int LAYOUT_SNPFRAGMENTQRLOCK = 46;

  private static final int LAYOUT_SNPFRAGMENTSCAN = 47;

  private static final int LAYOUT_SNPFRAGMENTSCANFOOTERCART = 48;

  private static final int LAYOUT_SNPFRAGMENTSELECTOFFER = 49;

  /**
   * 50 is the last id of the first block. (50 - 1) / 50 = 0, so its case stays in
   * internalGetViewDataBinding0 even though the next id switches helpers.
   */
  private static final int LAYOUT_SNPFRAGMENTSTOREDETAILSSHEET = 50;

  /**
   * 51 opens the second block. (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, where
   * it is the first case.
   */
  private static final int LAYOUT_SNPFRAGMENTVERIFICATION = 51;

  private static final int LAYOUT_SNPFRAGMENTWELCOMETOSTORE = 52;

  /**
   * Every id from here up to 82 gives methodIndex 1. For example 53 gives 52 / 50 = 1, because
   * integer division drops the remainder.
   */
  private static final int LAYOUT_SNPGRIDITEMGIFTCARD = 53;

  private static final int LAYOUT_SNPGRIDITEMOFFER = 54;

  private static final int LAYOUT_SNPLISTITEMCONTENTLABEL = 55;

  private static final int LAYOUT_SNPLISTITEMDELETED = 56;

  private static final int LAYOUT_SNPLISTITEMDISCOUNT = 57;

  private static final int LAYOUT_SNPLISTITEMGIFTCARD = 58;

  private static final int LAYOUT_SNPLISTITEMHEADER = 59;

  private static final int LAYOUT_SNPLISTITEMNOOFFERS = 60;

  private static final int LAYOUT_SNPLISTITEMOFFER = 61;

  private static final int LAYOUT_SNPLISTITEMOFFERFOOTER = 62;

  private static final int LAYOUT_SNPLISTITEMPAYMENTMETHOD = 63;

  private static final int LAYOUT_SNPLISTITEMPAYMENTMETHODSIMPLE = 64;

  private static final int LAYOUT_SNPLISTITEMPURCHASE = 65;

  private static final int LAYOUT_SNPLISTITEMROW = 66;

  private static final int LAYOUT_SNPLISTITEMSTORE = 67;

  /**
   * Id 68 gives (68 - 1) / 50 = 1 and sits in the second helper with the other ids above 50.
   */
  private static final int LAYOUT_SNPLOGINNOTMEMBERINFORMATION = 68;

  private static final int LAYOUT_SNPLOGINWAITINGFORBANKID = 69;

  private static final int LAYOUT_SNPTOOLBARSCAN = 70;

  private static final int LAYOUT_SNPVIEWBOTTOMSHEETMENUITEM = 71;

  private static final int LAYOUT_SNPVIEWBOTTOMSHEETMENUPOPUPITEM = 72;

  private static final int LAYOUT_SNPVIEWBOTTOMSHEETSIMPLEMENUITEM = 73;

  /**
   * The only internal id with a case in both getDataBinder overloads. Its binding is built from an
   * array of root views rather than a single view.
   */
  private static final int LAYOUT_SNPVIEWDOTPROGRESSINDICATOR = 74;

  private static final int LAYOUT_SNPVIEWEXITCODEMODAL = 75;

  private static final int LAYOUT_SNPVIEWGUIDEPAGE = 76;

  private static final int LAYOUT_SNPVIEWLOADINGINDICATOR = 77;

  private static final int LAYOUT_SNPVIEWPRODUCTMODAL = 78;

  private static final int LAYOUT_SNPVIEWQRUNLOCKDIALOG = 79;

  private static final int LAYOUT_SNPVIEWQRUNLOCKRESUMESHOPPING = 80;

  private static final int LAYOUT_SNPVIEWSCANLOADINGMODAL = 81;

  /**
   * Highest id: (82 - 1) / 50 = 1. New layouts numbered 83 to 100 would still map to helper 1. Id
   * 101 gives methodIndex 2, which has no case in getDataBinder's switch, so it would return null
   * until a third helper and its case existed.
   */
  private static final int LAYOUT_SNPVIEWSUSTAINABILITYMODAL = 82;

  /**
   * Keys are the module's R.layout resource ids and values are the internal ids above. The initial
   * capacity of 82 equals the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Filled once when the class initializes, before any getDataBinder call can read it. Each
    // resource id is put once. A second put with the same key would replace the earlier internal
    // id, not add another entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_activity_main, LAYOUT_SNPACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_bank_id_login_error, LAYOUT_SNPDIALOGBANKIDLOGINERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_battery_warning, LAYOUT_SNPDIALOGBATTERYWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_content_labels_guide, LAYOUT_SNPDIALOGCONTENTLABELSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_content_labels_guide_page, LAYOUT_SNPDIALOGCONTENTLABELSGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_force_logout, LAYOUT_SNPDIALOGFORCELOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_location_rationale, LAYOUT_SNPDIALOGLOCATIONRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_offer_info, LAYOUT_SNPDIALOGOFFERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_payment_on_boarding, LAYOUT_SNPDIALOGPAYMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_qr_checkout_guide, LAYOUT_SNPDIALOGQRCHECKOUTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_qr_checkout_guide_page, LAYOUT_SNPDIALOGQRCHECKOUTGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_send_error_report, LAYOUT_SNPDIALOGSENDERRORREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_sustainability_guide, LAYOUT_SNPDIALOGSUSTAINABILITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_sustainability_guide_page, LAYOUT_SNPDIALOGSUSTAINABILITYGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_webview, LAYOUT_SNPDIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_welcome_popup, LAYOUT_SNPDIALOGWELCOMEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_wifi_suggestion, LAYOUT_SNPDIALOGWIFISUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_dialog_wrong_store, LAYOUT_SNPDIALOGWRONGSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_bankid_login, LAYOUT_SNPFRAGMENTBANKIDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_cancel_purchase, LAYOUT_SNPFRAGMENTBOTTOMSHEETCANCELPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_cart, LAYOUT_SNPFRAGMENTBOTTOMSHEETCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_cart_updated, LAYOUT_SNPFRAGMENTBOTTOMSHEETCARTUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_change_store, LAYOUT_SNPFRAGMENTBOTTOMSHEETCHANGESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_choose_store, LAYOUT_SNPFRAGMENTBOTTOMSHEETCHOOSESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_confirm_store_change, LAYOUT_SNPFRAGMENTBOTTOMSHEETCONFIRMSTORECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_content_labels, LAYOUT_SNPFRAGMENTBOTTOMSHEETCONTENTLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_item_menu, LAYOUT_SNPFRAGMENTBOTTOMSHEETITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_map, LAYOUT_SNPFRAGMENTBOTTOMSHEETMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_menu, LAYOUT_SNPFRAGMENTBOTTOMSHEETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_no_store_nearby, LAYOUT_SNPFRAGMENTBOTTOMSHEETNOSTORENEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_search_store, LAYOUT_SNPFRAGMENTBOTTOMSHEETSEARCHSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_sustainability, LAYOUT_SNPFRAGMENTBOTTOMSHEETSUSTAINABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_cart_options_menu, LAYOUT_SNPFRAGMENTCARTOPTIONSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_checkout_cancelled, LAYOUT_SNPFRAGMENTCHECKOUTCANCELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_checkout_completed, LAYOUT_SNPFRAGMENTCHECKOUTCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_content_labels, LAYOUT_SNPFRAGMENTCONTENTLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_door_lock, LAYOUT_SNPFRAGMENTDOORLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_guide, LAYOUT_SNPFRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_login, LAYOUT_SNPFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_login_review, LAYOUT_SNPFRAGMENTLOGINREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_login_with_qr_code, LAYOUT_SNPFRAGMENTLOGINWITHQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_login_with_ssn, LAYOUT_SNPFRAGMENTLOGINWITHSSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_payment, LAYOUT_SNPFRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_purchase_details, LAYOUT_SNPFRAGMENTPURCHASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_purchase_history, LAYOUT_SNPFRAGMENTPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_qr_lock, LAYOUT_SNPFRAGMENTQRLOCK);
    // Same pattern as every entry: the resource id on the left, its internal constant on the
    // right. Swapping two constants here would make the helpers build the wrong binding class for
    // a view, or throw because the tag no longer matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_scan, LAYOUT_SNPFRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_scan_footer_cart, LAYOUT_SNPFRAGMENTSCANFOOTERCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_select_offer, LAYOUT_SNPFRAGMENTSELECTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_store_details_sheet, LAYOUT_SNPFRAGMENTSTOREDETAILSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_verification, LAYOUT_SNPFRAGMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_fragment_welcome_to_store, LAYOUT_SNPFRAGMENTWELCOMETOSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_grid_item_gift_card, LAYOUT_SNPGRIDITEMGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_grid_item_offer, LAYOUT_SNPGRIDITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_list_item_content_label, LAYOUT_SNPLISTITEMCONTENTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_list_item_deleted, LAYOUT_SNPLISTITEMDELETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_list_item_discount, LAYOUT_SNPLISTITEMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_list_item_gift_card, LAYOUT_SNPLISTITEMGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_list_item_header, LAYOUT_SNPLISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_list_item_no_offers, LAYOUT_SNPLISTITEMNOOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_list_item_offer, LAYOUT_SNPLISTITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_list_item_offer_footer, LAYOUT_SNPLISTITEMOFFERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_list_item_payment_method, LAYOUT_SNPLISTITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_list_item_payment_method_simple, LAYOUT_SNPLISTITEMPAYMENTMETHODSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_list_item_purchase, LAYOUT_SNPLISTITEMPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_list_item_row, LAYOUT_SNPLISTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_list_item_store, LAYOUT_SNPLISTITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_login_not_member_information, LAYOUT_SNPLOGINNOTMEMBERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_login_waiting_for_bankid, LAYOUT_SNPLOGINWAITINGFORBANKID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_toolbar_scan, LAYOUT_SNPTOOLBARSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_view_bottom_sheet_menu_item, LAYOUT_SNPVIEWBOTTOMSHEETMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_view_bottom_sheet_menu_popup_item, LAYOUT_SNPVIEWBOTTOMSHEETMENUPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_view_bottom_sheet_simple_menu_item, LAYOUT_SNPVIEWBOTTOMSHEETSIMPLEMENUITEM);
    // Registered like the others, so the single-view path also resolves this layout to id 74. That
    // reaches the helper case that wraps the lone view in an array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_view_dot_progress_indicator, LAYOUT_SNPVIEWDOTPROGRESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_view_exit_code_modal, LAYOUT_SNPVIEWEXITCODEMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_view_guide_page, LAYOUT_SNPVIEWGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_view_loading_indicator, LAYOUT_SNPVIEWLOADINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_view_product_modal, LAYOUT_SNPVIEWPRODUCTMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_view_qr_unlock_dialog, LAYOUT_SNPVIEWQRUNLOCKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_view_qr_unlock_resume_shopping, LAYOUT_SNPVIEWQRUNLOCKRESUMESHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_view_scan_loading_modal, LAYOUT_SNPVIEWSCANLOADINGMODAL);
    // Last entry. A layout left out of this table gets 0 from get, so both getDataBinder overloads
    // return null for it even when a helper case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.meldenia.scanandpay.module.R.layout.snp_view_sustainability_modal, LAYOUT_SNPVIEWSUSTAINABILITYMODAL);
  }

  /**
   * Handles internal ids 1 to 50. For an id it knows, it accepts only that layout's exact tag
   * string and builds the binding from the component and the root view. A wrong tag throws
   * IllegalArgumentException naming the layout and the tag received. An id with no case falls
   * through to return null, which getDataBinder hands straight back to its caller.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Java requires case labels to be constant expressions. The private static final int fields
    // above qualify, so the switch runs on internal ids rather than on the resource ids
    // themselves.
    switch(internalId) {
      case  LAYOUT_SNPACTIVITYMAIN: {
        // equals is called on the string literal, so a tag of any other type just fails the
        // comparison. tag cannot be null here because getDataBinder already rejected a null tag.
        // For example, a root tagged "layout/snp_activity_main_1" does not match and goes on to
        // the throw below.
        if ("layout/snp_activity_main_0".equals(tag)) {
          return new SnpActivityMainBindingImpl(component, view);
        }
        // Reached when the internal id matched but the tag held some other value. The message
        // includes the received tag so the mismatch shows up, and nothing is constructed on this
        // path.
        throw new IllegalArgumentException("The tag for snp_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGBANKIDLOGINERROR: {
        if ("layout/snp_dialog_bank_id_login_error_0".equals(tag)) {
          return new SnpDialogBankIdLoginErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_bank_id_login_error is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGBATTERYWARNING: {
        if ("layout/snp_dialog_battery_warning_0".equals(tag)) {
          return new SnpDialogBatteryWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_battery_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGCONTENTLABELSGUIDE: {
        if ("layout/snp_dialog_content_labels_guide_0".equals(tag)) {
          return new SnpDialogContentLabelsGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_content_labels_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGCONTENTLABELSGUIDEPAGE: {
        if ("layout/snp_dialog_content_labels_guide_page_0".equals(tag)) {
          return new SnpDialogContentLabelsGuidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_content_labels_guide_page is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGFORCELOGOUT: {
        if ("layout/snp_dialog_force_logout_0".equals(tag)) {
          return new SnpDialogForceLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_force_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGLOCATIONRATIONALE: {
        if ("layout/snp_dialog_location_rationale_0".equals(tag)) {
          return new SnpDialogLocationRationaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_location_rationale is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGOFFERINFO: {
        if ("layout/snp_dialog_offer_info_0".equals(tag)) {
          return new SnpDialogOfferInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_offer_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGPAYMENTONBOARDING: {
        if ("layout/snp_dialog_payment_on_boarding_0".equals(tag)) {
          return new SnpDialogPaymentOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_payment_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGQRCHECKOUTGUIDE: {
        if ("layout/snp_dialog_qr_checkout_guide_0".equals(tag)) {
          return new SnpDialogQrCheckoutGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_qr_checkout_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGQRCHECKOUTGUIDEPAGE: {
        if ("layout/snp_dialog_qr_checkout_guide_page_0".equals(tag)) {
          return new SnpDialogQrCheckoutGuidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_qr_checkout_guide_page is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGSENDERRORREPORT: {
        if ("layout/snp_dialog_send_error_report_0".equals(tag)) {
          return new SnpDialogSendErrorReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_send_error_report is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGSUSTAINABILITYGUIDE: {
        if ("layout/snp_dialog_sustainability_guide_0".equals(tag)) {
          return new SnpDialogSustainabilityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_sustainability_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGSUSTAINABILITYGUIDEPAGE: {
        if ("layout/snp_dialog_sustainability_guide_page_0".equals(tag)) {
          return new SnpDialogSustainabilityGuidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_sustainability_guide_page is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGWEBVIEW: {
        if ("layout/snp_dialog_webview_0".equals(tag)) {
          return new SnpDialogWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGWELCOMEPOPUP: {
        if ("layout/snp_dialog_welcome_popup_0".equals(tag)) {
          return new SnpDialogWelcomePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_welcome_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGWIFISUGGESTION: {
        if ("layout/snp_dialog_wifi_suggestion_0".equals(tag)) {
          return new SnpDialogWifiSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_wifi_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPDIALOGWRONGSTORE: {
        if ("layout/snp_dialog_wrong_store_0".equals(tag)) {
          return new SnpDialogWrongStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_dialog_wrong_store is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTBANKIDLOGIN: {
        if ("layout/snp_fragment_bankid_login_0".equals(tag)) {
          return new SnpFragmentBankidLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_bankid_login is invalid. Received: " + tag);
      }
      // The test is an exact, case-sensitive string match. A tag that differs only in letter case
      // or lacks the trailing "_0" is rejected like any other wrong value.
      case  LAYOUT_SNPFRAGMENTBOTTOMSHEETCANCELPURCHASE: {
        if ("layout/snp_fragment_bottom_sheet_cancel_purchase_0".equals(tag)) {
          return new SnpFragmentBottomSheetCancelPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_bottom_sheet_cancel_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTBOTTOMSHEETCART: {
        if ("layout/snp_fragment_bottom_sheet_cart_0".equals(tag)) {
          return new SnpFragmentBottomSheetCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_bottom_sheet_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTBOTTOMSHEETCARTUPDATED: {
        if ("layout/snp_fragment_bottom_sheet_cart_updated_0".equals(tag)) {
          return new SnpFragmentBottomSheetCartUpdatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_bottom_sheet_cart_updated is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTBOTTOMSHEETCHANGESTORE: {
        if ("layout/snp_fragment_bottom_sheet_change_store_0".equals(tag)) {
          return new SnpFragmentBottomSheetChangeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_bottom_sheet_change_store is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTBOTTOMSHEETCHOOSESTORE: {
        if ("layout/snp_fragment_bottom_sheet_choose_store_0".equals(tag)) {
          return new SnpFragmentBottomSheetChooseStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_bottom_sheet_choose_store is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTBOTTOMSHEETCONFIRMSTORECHANGE: {
        if ("layout/snp_fragment_bottom_sheet_confirm_store_change_0".equals(tag)) {
          return new SnpFragmentBottomSheetConfirmStoreChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_bottom_sheet_confirm_store_change is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTBOTTOMSHEETCONTENTLABELS: {
        if ("layout/snp_fragment_bottom_sheet_content_labels_0".equals(tag)) {
          return new SnpFragmentBottomSheetContentLabelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_bottom_sheet_content_labels is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTBOTTOMSHEETITEMMENU: {
        if ("layout/snp_fragment_bottom_sheet_item_menu_0".equals(tag)) {
          return new SnpFragmentBottomSheetItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_bottom_sheet_item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTBOTTOMSHEETMAP: {
        if ("layout/snp_fragment_bottom_sheet_map_0".equals(tag)) {
          return new SnpFragmentBottomSheetMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_bottom_sheet_map is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTBOTTOMSHEETMENU: {
        if ("layout/snp_fragment_bottom_sheet_menu_0".equals(tag)) {
          return new SnpFragmentBottomSheetMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_bottom_sheet_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTBOTTOMSHEETNOSTORENEARBY: {
        if ("layout/snp_fragment_bottom_sheet_no_store_nearby_0".equals(tag)) {
          return new SnpFragmentBottomSheetNoStoreNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_bottom_sheet_no_store_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTBOTTOMSHEETSEARCHSTORE: {
        if ("layout/snp_fragment_bottom_sheet_search_store_0".equals(tag)) {
          return new SnpFragmentBottomSheetSearchStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_bottom_sheet_search_store is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTBOTTOMSHEETSUSTAINABILITY: {
        if ("layout/snp_fragment_bottom_sheet_sustainability_0".equals(tag)) {
          return new SnpFragmentBottomSheetSustainabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_bottom_sheet_sustainability is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTCARTOPTIONSMENU: {
        if ("layout/snp_fragment_cart_options_menu_0".equals(tag)) {
          return new SnpFragmentCartOptionsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_cart_options_menu is invalid. Received: " + tag);
      }
      // Internal id 34 gives (34 - 1) / 50 = 0, so this case belongs in this helper. Its tag
      // string is also the key for this layout in InnerLayoutIdLookup, which keeps the two
      // directions consistent.
      case  LAYOUT_SNPFRAGMENTCHECKOUTCANCELLED: {
        if ("layout/snp_fragment_checkout_cancelled_0".equals(tag)) {
          return new SnpFragmentCheckoutCancelledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_checkout_cancelled is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTCHECKOUTCOMPLETED: {
        if ("layout/snp_fragment_checkout_completed_0".equals(tag)) {
          return new SnpFragmentCheckoutCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_checkout_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTCONTENTLABELS: {
        if ("layout/snp_fragment_content_labels_0".equals(tag)) {
          return new SnpFragmentContentLabelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_content_labels is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTDOORLOCK: {
        if ("layout/snp_fragment_door_lock_0".equals(tag)) {
          return new SnpFragmentDoorLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_door_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTGUIDE: {
        if ("layout/snp_fragment_guide_0".equals(tag)) {
          return new SnpFragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTLOGIN: {
        if ("layout/snp_fragment_login_0".equals(tag)) {
          return new SnpFragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTLOGINREVIEW: {
        if ("layout/snp_fragment_login_review_0".equals(tag)) {
          return new SnpFragmentLoginReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_login_review is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTLOGINWITHQRCODE: {
        if ("layout/snp_fragment_login_with_qr_code_0".equals(tag)) {
          return new SnpFragmentLoginWithQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_login_with_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTLOGINWITHSSN: {
        if ("layout/snp_fragment_login_with_ssn_0".equals(tag)) {
          return new SnpFragmentLoginWithSsnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_login_with_ssn is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTPAYMENT: {
        if ("layout/snp_fragment_payment_0".equals(tag)) {
          return new SnpFragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTPURCHASEDETAILS: {
        if ("layout/snp_fragment_purchase_details_0".equals(tag)) {
          return new SnpFragmentPurchaseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_purchase_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTPURCHASEHISTORY: {
        if ("layout/snp_fragment_purchase_history_0".equals(tag)) {
          return new SnpFragmentPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTQRLOCK: {
        if ("layout/snp_fragment_qr_lock_0".equals(tag)) {
          return new SnpFragmentQrLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_qr_lock is invalid. Received: " + tag);
      }
      // Id 47 gives (47 - 1) / 50 = 0. The root must carry exactly "layout/snp_fragment_scan_0",
      // and getLayoutId maps that same string back to R.layout.snp_fragment_scan.
      case  LAYOUT_SNPFRAGMENTSCAN: {
        if ("layout/snp_fragment_scan_0".equals(tag)) {
          return new SnpFragmentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTSCANFOOTERCART: {
        if ("layout/snp_fragment_scan_footer_cart_0".equals(tag)) {
          return new SnpFragmentScanFooterCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_scan_footer_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTSELECTOFFER: {
        if ("layout/snp_fragment_select_offer_0".equals(tag)) {
          return new SnpFragmentSelectOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_select_offer is invalid. Received: " + tag);
      }
      // Case for id 50, the highest id getDataBinder ever sends to this helper. Any id above 50
      // goes to internalGetViewDataBinding1 instead.
      case  LAYOUT_SNPFRAGMENTSTOREDETAILSSHEET: {
        if ("layout/snp_fragment_store_details_sheet_0".equals(tag)) {
          return new SnpFragmentStoreDetailsSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_store_details_sheet is invalid. Received: " + tag);
      }
    }
    // Each id from 1 to 50 has a case above, and getDataBinder sends only those ids here. So this
    // return is reached only if the constants and the cases get out of step.
    return null;
  }

  /**
   * Handles internal ids 51 to 82 the same way as internalGetViewDataBinding0. An exact tag match
   * constructs the binding, a mismatched tag throws IllegalArgumentException, and an id with no
   * case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, id 51. getDataBinder can only find a case if it sits in
      // the helper that (id - 1) / 50 selects.
      case  LAYOUT_SNPFRAGMENTVERIFICATION: {
        if ("layout/snp_fragment_verification_0".equals(tag)) {
          return new SnpFragmentVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPFRAGMENTWELCOMETOSTORE: {
        if ("layout/snp_fragment_welcome_to_store_0".equals(tag)) {
          return new SnpFragmentWelcomeToStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_fragment_welcome_to_store is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPGRIDITEMGIFTCARD: {
        if ("layout/snp_grid_item_gift_card_0".equals(tag)) {
          return new SnpGridItemGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_grid_item_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPGRIDITEMOFFER: {
        if ("layout/snp_grid_item_offer_0".equals(tag)) {
          return new SnpGridItemOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_grid_item_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLISTITEMCONTENTLABEL: {
        if ("layout/snp_list_item_content_label_0".equals(tag)) {
          return new SnpListItemContentLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_list_item_content_label is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLISTITEMDELETED: {
        if ("layout/snp_list_item_deleted_0".equals(tag)) {
          return new SnpListItemDeletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_list_item_deleted is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLISTITEMDISCOUNT: {
        if ("layout/snp_list_item_discount_0".equals(tag)) {
          return new SnpListItemDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_list_item_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLISTITEMGIFTCARD: {
        if ("layout/snp_list_item_gift_card_0".equals(tag)) {
          return new SnpListItemGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_list_item_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLISTITEMHEADER: {
        if ("layout/snp_list_item_header_0".equals(tag)) {
          return new SnpListItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_list_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLISTITEMNOOFFERS: {
        if ("layout/snp_list_item_no_offers_0".equals(tag)) {
          return new SnpListItemNoOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_list_item_no_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLISTITEMOFFER: {
        if ("layout/snp_list_item_offer_0".equals(tag)) {
          return new SnpListItemOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_list_item_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLISTITEMOFFERFOOTER: {
        if ("layout/snp_list_item_offer_footer_0".equals(tag)) {
          return new SnpListItemOfferFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_list_item_offer_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLISTITEMPAYMENTMETHOD: {
        if ("layout/snp_list_item_payment_method_0".equals(tag)) {
          return new SnpListItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_list_item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLISTITEMPAYMENTMETHODSIMPLE: {
        if ("layout/snp_list_item_payment_method_simple_0".equals(tag)) {
          return new SnpListItemPaymentMethodSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_list_item_payment_method_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLISTITEMPURCHASE: {
        if ("layout/snp_list_item_purchase_0".equals(tag)) {
          return new SnpListItemPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_list_item_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLISTITEMROW: {
        if ("layout/snp_list_item_row_0".equals(tag)) {
          return new SnpListItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_list_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLISTITEMSTORE: {
        if ("layout/snp_list_item_store_0".equals(tag)) {
          return new SnpListItemStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_list_item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLOGINNOTMEMBERINFORMATION: {
        if ("layout/snp_login_not_member_information_0".equals(tag)) {
          return new SnpLoginNotMemberInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_login_not_member_information is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPLOGINWAITINGFORBANKID: {
        if ("layout/snp_login_waiting_for_bankid_0".equals(tag)) {
          return new SnpLoginWaitingForBankidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_login_waiting_for_bankid is invalid. Received: " + tag);
      }
      // Id 70 gives (70 - 1) / 50 = 1, so this case has to live here and not in the first helper.
      case  LAYOUT_SNPTOOLBARSCAN: {
        if ("layout/snp_toolbar_scan_0".equals(tag)) {
          return new SnpToolbarScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_toolbar_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPVIEWBOTTOMSHEETMENUITEM: {
        if ("layout/snp_view_bottom_sheet_menu_item_0".equals(tag)) {
          return new SnpViewBottomSheetMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_view_bottom_sheet_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPVIEWBOTTOMSHEETMENUPOPUPITEM: {
        if ("layout/snp_view_bottom_sheet_menu_popup_item_0".equals(tag)) {
          return new SnpViewBottomSheetMenuPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_view_bottom_sheet_menu_popup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPVIEWBOTTOMSHEETSIMPLEMENUITEM: {
        if ("layout/snp_view_bottom_sheet_simple_menu_item_0".equals(tag)) {
          return new SnpViewBottomSheetSimpleMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_view_bottom_sheet_simple_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPVIEWDOTPROGRESSINDICATOR: {
        if ("layout/snp_view_dot_progress_indicator_0".equals(tag)) {
          // This binding's constructor takes View[], so the single root view is wrapped in a
          // one-element array. The View[] overload of getDataBinder builds the same class from the
          // caller's whole array.
          return new SnpViewDotProgressIndicatorBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for snp_view_dot_progress_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPVIEWEXITCODEMODAL: {
        if ("layout/snp_view_exit_code_modal_0".equals(tag)) {
          return new SnpViewExitCodeModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_view_exit_code_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPVIEWGUIDEPAGE: {
        if ("layout/snp_view_guide_page_0".equals(tag)) {
          return new SnpViewGuidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_view_guide_page is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPVIEWLOADINGINDICATOR: {
        if ("layout/snp_view_loading_indicator_0".equals(tag)) {
          return new SnpViewLoadingIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_view_loading_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPVIEWPRODUCTMODAL: {
        if ("layout/snp_view_product_modal_0".equals(tag)) {
          return new SnpViewProductModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_view_product_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPVIEWQRUNLOCKDIALOG: {
        if ("layout/snp_view_qr_unlock_dialog_0".equals(tag)) {
          return new SnpViewQrUnlockDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_view_qr_unlock_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPVIEWQRUNLOCKRESUMESHOPPING: {
        if ("layout/snp_view_qr_unlock_resume_shopping_0".equals(tag)) {
          return new SnpViewQrUnlockResumeShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_view_qr_unlock_resume_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPVIEWSCANLOADINGMODAL: {
        if ("layout/snp_view_scan_loading_modal_0".equals(tag)) {
          return new SnpViewScanLoadingModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_view_scan_loading_modal is invalid. Received: " + tag);
      }
      // Id 82, the last case. All 32 ids from 51 to 82 have a case in this switch.
      case  LAYOUT_SNPVIEWSUSTAINABILITYMODAL: {
        if ("layout/snp_view_sustainability_modal_0".equals(tag)) {
          return new SnpViewSustainabilityModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_view_sustainability_modal is invalid. Received: " + tag);
      }
    }
    // Returns null for any id outside 51 to 82, for instance an id from the first block passed
    // here by mistake.
    return null;
  }

  /**
   * Called with the layout resource id of the view being bound. A resource id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP gives null, meaning this mapper has no binding for it. A known id
   * needs a tagged root view and ends in one of the helpers, which either return a new binding or
   * throw on a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. A resource id from another module, or from a
    // layout not listed here, therefore maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test separates known layouts (1 to 82) from the 0 returned for unknown ones. The
    // view is not touched for unknown ids, so a view without a tag causes no error on that path.
    if(localizedLayoutId > 0) {
      // This tag, read from the root view, is what each helper compares with the layout's expected
      // string. A null view would already throw NullPointerException at this call.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked against its expected string. That
        // case throws a plain RuntimeException rather than returning null, which the caller could
        // mistake for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across the helpers in blocks of 50 ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: id 47 gives (47 - 1) / 50 = 0 and goes to helper 0, and id 74 gives 73 / 50 = 1
      // and goes to helper 1. Ids 1 to 82 only ever produce 0 or 1, so these two cases cover every
      // known layout.
      switch(methodIndex) {
        case 0: {
          // Passes the internal id, not the resource id, because both helper switches are written
          // against the internal constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids. It would also be reached if methodIndex had no case, which
    // cannot happen while internal ids stop at 82.
    return null;
  }

  /**
   * Overload for a binding built from several root views. Only the dot progress indicator layout
   * is handled here. Every other resource id, known or not, returns null from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from. The method returns null before
    // any lookup instead of failing on views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unknown resource id gives 0 and skips straight
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected. A
      // null element at index 0 would throw when getTag is called.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the internal id without the block-of-50 split, because only one
      // layout uses this path.
      switch(localizedLayoutId) {
        case  LAYOUT_SNPVIEWDOTPROGRESSINDICATOR: {
          if ("layout/snp_view_dot_progress_indicator_0".equals(tag)) {
            // A matching tag builds the binding from all the views given. A mismatched tag throws
            // IllegalArgumentException, just as the single-view helper case does.
            return new SnpViewDotProgressIndicatorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for snp_view_dot_progress_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Known layouts other than id 74 end here with null, and so do unknown resource ids.
    return null;
  }

  /**
   * Reverse mapping from a root view tag string to the layout resource id, read from
   * InnerLayoutIdLookup. It returns 0 both for a null tag and for a tag not in the table, so
   * callers cannot tell the two apart. Example: "layout/snp_fragment_scan_0" gives
   * R.layout.snp_fragment_scan, while "layout/snp_fragment_scan_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the table is touched. Reading InnerLayoutIdLookup.sKeys for the first time
    // runs that class's static initializer, so a null tag returns without building the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Keeping the result as an Integer lets that case
    // be caught before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned into
    // 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 35 have names.
   * SparseArray.get returns null for any other id, and that null is returned unchanged. Example:
   * 22 gives "scanViewModel" and 36 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, here a single base adapters library mapper, so
   * the data binding library can use its entries alongside the ones here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added. Each call builds a new list and a new mapper
    // instance, and nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by integer id. As a nested static class, its table is built
   * the first time it is used, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 36 equals the number of entries: ids 0 through 35 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 maps to "_all". The names after it take consecutive ids and follow alphabetical
      // order, with "allow" at 1 and "viewModel" at 35.
      sKeys.put(0, "_all");
      sKeys.put(1, "allow");
      sKeys.put(2, "checkoutViewModel");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "controller");
      sKeys.put(5, "currentStore");
      sKeys.put(6, "dismiss");
      sKeys.put(7, "endIconDrawable");
      sKeys.put(8, "fragment");
      sKeys.put(9, "hideDivider");
      sKeys.put(10, "iconDrawable");
      sKeys.put(11, "isRed");
      sKeys.put(12, "listener");
      sKeys.put(13, "loading");
      sKeys.put(14, "newStore");
      sKeys.put(15, "numberOfActiveOffers");
      sKeys.put(16, "numberOfOffers");
      sKeys.put(17, "onCancel");
      sKeys.put(18, "onClick");
      sKeys.put(19, "onClose");
      sKeys.put(20, "purchaseClickedListener");
      sKeys.put(21, "receiptViewModel");
      sKeys.put(22, "scanViewModel");
      sKeys.put(23, "shortText");
      sKeys.put(24, "showCancelPurchaseButton");
      sKeys.put(25, "showCloseButton");
      sKeys.put(26, "showDescriptionSecondLine");
      sKeys.put(27, "showStoreButton");
      sKeys.put(28, "skinViewModel");
      sKeys.put(29, "storeName");
      sKeys.put(30, "strikeThrough");
      sKeys.put(31, "subTitleText");
      sKeys.put(32, "titleText");
      sKeys.put(33, "unlockViewModel");
      sKeys.put(34, "viewHolder");
      // Highest id, 35. convertBrIdToString returns null for any id above it or below 0.
      sKeys.put(35, "viewModel");
    }
  }

  /**
   * Maps each root-view tag string to the layout resource id it belongs to, for getLayoutId. Its
   * keys are exactly the strings the helper cases compare tags against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 82 equals the number of layouts. All keys are distinct, so each put adds a new
     * entry and none replaces another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key is "layout/", then the layout's resource name, then "_0". A layout added to the
      // binding tables also needs an entry here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/snp_activity_main_0", se.meldenia.scanandpay.module.R.layout.snp_activity_main);
      sKeys.put("layout/snp_dialog_bank_id_login_error_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_bank_id_login_error);
      sKeys.put("layout/snp_dialog_battery_warning_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_battery_warning);
      sKeys.put("layout/snp_dialog_content_labels_guide_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_content_labels_guide);
      sKeys.put("layout/snp_dialog_content_labels_guide_page_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_content_labels_guide_page);
      sKeys.put("layout/snp_dialog_force_logout_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_force_logout);
      sKeys.put("layout/snp_dialog_location_rationale_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_location_rationale);
      sKeys.put("layout/snp_dialog_offer_info_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_offer_info);
      sKeys.put("layout/snp_dialog_payment_on_boarding_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_payment_on_boarding);
      sKeys.put("layout/snp_dialog_qr_checkout_guide_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_qr_checkout_guide);
      sKeys.put("layout/snp_dialog_qr_checkout_guide_page_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_qr_checkout_guide_page);
      sKeys.put("layout/snp_dialog_send_error_report_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_send_error_report);
      sKeys.put("layout/snp_dialog_sustainability_guide_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_sustainability_guide);
      sKeys.put("layout/snp_dialog_sustainability_guide_page_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_sustainability_guide_page);
      sKeys.put("layout/snp_dialog_webview_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_webview);
      sKeys.put("layout/snp_dialog_welcome_popup_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_welcome_popup);
      sKeys.put("layout/snp_dialog_wifi_suggestion_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_wifi_suggestion);
      sKeys.put("layout/snp_dialog_wrong_store_0", se.meldenia.scanandpay.module.R.layout.snp_dialog_wrong_store);
      sKeys.put("layout/snp_fragment_bankid_login_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_bankid_login);
      sKeys.put("layout/snp_fragment_bottom_sheet_cancel_purchase_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_cancel_purchase);
      sKeys.put("layout/snp_fragment_bottom_sheet_cart_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_cart);
      sKeys.put("layout/snp_fragment_bottom_sheet_cart_updated_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_cart_updated);
      sKeys.put("layout/snp_fragment_bottom_sheet_change_store_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_change_store);
      sKeys.put("layout/snp_fragment_bottom_sheet_choose_store_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_choose_store);
      sKeys.put("layout/snp_fragment_bottom_sheet_confirm_store_change_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_confirm_store_change);
      sKeys.put("layout/snp_fragment_bottom_sheet_content_labels_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_content_labels);
      sKeys.put("layout/snp_fragment_bottom_sheet_item_menu_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_item_menu);
      sKeys.put("layout/snp_fragment_bottom_sheet_map_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_map);
      sKeys.put("layout/snp_fragment_bottom_sheet_menu_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_menu);
      sKeys.put("layout/snp_fragment_bottom_sheet_no_store_nearby_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_no_store_nearby);
      sKeys.put("layout/snp_fragment_bottom_sheet_search_store_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_search_store);
      sKeys.put("layout/snp_fragment_bottom_sheet_sustainability_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_bottom_sheet_sustainability);
      sKeys.put("layout/snp_fragment_cart_options_menu_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_cart_options_menu);
      sKeys.put("layout/snp_fragment_checkout_cancelled_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_checkout_cancelled);
      sKeys.put("layout/snp_fragment_checkout_completed_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_checkout_completed);
      sKeys.put("layout/snp_fragment_content_labels_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_content_labels);
      sKeys.put("layout/snp_fragment_door_lock_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_door_lock);
      sKeys.put("layout/snp_fragment_guide_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_guide);
      sKeys.put("layout/snp_fragment_login_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_login);
      sKeys.put("layout/snp_fragment_login_review_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_login_review);
      sKeys.put("layout/snp_fragment_login_with_qr_code_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_login_with_qr_code);
      sKeys.put("layout/snp_fragment_login_with_ssn_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_login_with_ssn);
      sKeys.put("layout/snp_fragment_payment_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_payment);
      sKeys.put("layout/snp_fragment_purchase_details_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_purchase_details);
      sKeys.put("layout/snp_fragment_purchase_history_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_purchase_history);
      sKeys.put("layout/snp_fragment_qr_lock_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_qr_lock);
      sKeys.put("layout/snp_fragment_scan_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_scan);
      sKeys.put("layout/snp_fragment_scan_footer_cart_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_scan_footer_cart);
      sKeys.put("layout/snp_fragment_select_offer_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_select_offer);
      sKeys.put("layout/snp_fragment_store_details_sheet_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_store_details_sheet);
      sKeys.put("layout/snp_fragment_verification_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_verification);
      sKeys.put("layout/snp_fragment_welcome_to_store_0", se.meldenia.scanandpay.module.R.layout.snp_fragment_welcome_to_store);
      sKeys.put("layout/snp_grid_item_gift_card_0", se.meldenia.scanandpay.module.R.layout.snp_grid_item_gift_card);
      sKeys.put("layout/snp_grid_item_offer_0", se.meldenia.scanandpay.module.R.layout.snp_grid_item_offer);
      sKeys.put("layout/snp_list_item_content_label_0", se.meldenia.scanandpay.module.R.layout.snp_list_item_content_label);
      sKeys.put("layout/snp_list_item_deleted_0", se.meldenia.scanandpay.module.R.layout.snp_list_item_deleted);
      sKeys.put("layout/snp_list_item_discount_0", se.meldenia.scanandpay.module.R.layout.snp_list_item_discount);
      sKeys.put("layout/snp_list_item_gift_card_0", se.meldenia.scanandpay.module.R.layout.snp_list_item_gift_card);
      sKeys.put("layout/snp_list_item_header_0", se.meldenia.scanandpay.module.R.layout.snp_list_item_header);
      sKeys.put("layout/snp_list_item_no_offers_0", se.meldenia.scanandpay.module.R.layout.snp_list_item_no_offers);
      sKeys.put("layout/snp_list_item_offer_0", se.meldenia.scanandpay.module.R.layout.snp_list_item_offer);
      sKeys.put("layout/snp_list_item_offer_footer_0", se.meldenia.scanandpay.module.R.layout.snp_list_item_offer_footer);
      sKeys.put("layout/snp_list_item_payment_method_0", se.meldenia.scanandpay.module.R.layout.snp_list_item_payment_method);
      sKeys.put("layout/snp_list_item_payment_method_simple_0", se.meldenia.scanandpay.module.R.layout.snp_list_item_payment_method_simple);
      sKeys.put("layout/snp_list_item_purchase_0", se.meldenia.scanandpay.module.R.layout.snp_list_item_purchase);
      sKeys.put("layout/snp_list_item_row_0", se.meldenia.scanandpay.module.R.layout.snp_list_item_row);
      sKeys.put("layout/snp_list_item_store_0", se.meldenia.scanandpay.module.R.layout.snp_list_item_store);
      sKeys.put("layout/snp_login_not_member_information_0", se.meldenia.scanandpay.module.R.layout.snp_login_not_member_information);
      sKeys.put("layout/snp_login_waiting_for_bankid_0", se.meldenia.scanandpay.module.R.layout.snp_login_waiting_for_bankid);
      sKeys.put("layout/snp_toolbar_scan_0", se.meldenia.scanandpay.module.R.layout.snp_toolbar_scan);
      sKeys.put("layout/snp_view_bottom_sheet_menu_item_0", se.meldenia.scanandpay.module.R.layout.snp_view_bottom_sheet_menu_item);
      sKeys.put("layout/snp_view_bottom_sheet_menu_popup_item_0", se.meldenia.scanandpay.module.R.layout.snp_view_bottom_sheet_menu_popup_item);
      sKeys.put("layout/snp_view_bottom_sheet_simple_menu_item_0", se.meldenia.scanandpay.module.R.layout.snp_view_bottom_sheet_simple_menu_item);
      // Listed like every other layout, so getLayoutId resolves this tag even though its binding
      // can also be built through the View[] overload.
      sKeys.put("layout/snp_view_dot_progress_indicator_0", se.meldenia.scanandpay.module.R.layout.snp_view_dot_progress_indicator);
      sKeys.put("layout/snp_view_exit_code_modal_0", se.meldenia.scanandpay.module.R.layout.snp_view_exit_code_modal);
      sKeys.put("layout/snp_view_guide_page_0", se.meldenia.scanandpay.module.R.layout.snp_view_guide_page);
      sKeys.put("layout/snp_view_loading_indicator_0", se.meldenia.scanandpay.module.R.layout.snp_view_loading_indicator);
      sKeys.put("layout/snp_view_product_modal_0", se.meldenia.scanandpay.module.R.layout.snp_view_product_modal);
      sKeys.put("layout/snp_view_qr_unlock_dialog_0", se.meldenia.scanandpay.module.R.layout.snp_view_qr_unlock_dialog);
      sKeys.put("layout/snp_view_qr_unlock_resume_shopping_0", se.meldenia.scanandpay.module.R.layout.snp_view_qr_unlock_resume_shopping);
      sKeys.put("layout/snp_view_scan_loading_modal_0", se.meldenia.scanandpay.module.R.layout.snp_view_scan_loading_modal);
      // Last of the 82 entries. The table lists the same layouts in the same order as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/snp_view_sustainability_modal_0", se.meldenia.scanandpay.module.R.layout.snp_view_sustainability_modal);
    }
  }
}
