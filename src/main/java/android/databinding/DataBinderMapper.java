/*
 * Maps integer layout ids and layout tag strings to binding objects, and small integer indexes to
 * property-name strings, using fixed tables written out in code. getLayoutId turns a tag such as
 * "layout/fragment_landing_0" into an R.layout constant. It switches on the tag's hash code,
 * confirms each hit with an exact equals, and returns 0 when nothing matches. getDataBinder
 * switches on such a constant and hands the view and the DataBindingComponent to the matching
 * binding class's static bind method; it returns null for any id it does not list, and its View[]
 * overload returns null for every input. convertBrIdToString reads a 45-entry name table and
 * returns null for any index outside 0 to 44, and no shown method writes any field, so every
 * result depends only on its arguments.
 */
package android.databinding;

import android.view.View;

import com.ixtario.myrclportal.databinding.ActivityAssignmentDeclineSuccessfulPageBinding;
import com.ixtario.myrclportal.databinding.ActivityCallSupportBinding;
import com.ixtario.myrclportal.databinding.ActivityContractAirlineTicketConfirmationBinding;
import com.ixtario.myrclportal.databinding.ActivityContractAssignmentCheckInBinding;
import com.ixtario.myrclportal.databinding.ActivityContractAssignmentDetailsBinding;
import com.ixtario.myrclportal.databinding.ActivityContractCheckInCompleteBinding;
import com.ixtario.myrclportal.databinding.ActivityContractCheckInSummaryBinding;
import com.ixtario.myrclportal.databinding.ActivityContractDeclineReasonBinding;
import com.ixtario.myrclportal.databinding.ActivityContractResignationContractAgreementBinding;
import com.ixtario.myrclportal.databinding.ActivityContractResignationCriminalActivityBinding;
import com.ixtario.myrclportal.databinding.ActivityContractResignationResignationDetailsBinding;
import com.ixtario.myrclportal.databinding.ActivityContractResignationSubmitResignationActivityBinding;
import com.ixtario.myrclportal.databinding.ActivityContractTravelPackageConfirmationBinding;
import com.ixtario.myrclportal.databinding.ActivityCoronaVirusBinding;
import com.ixtario.myrclportal.databinding.ActivityCorporateNewsBinding;
import com.ixtario.myrclportal.databinding.ActivityCredentialNoticeBinding;
import com.ixtario.myrclportal.databinding.ActivityCrewAssistVideoBinding;
import com.ixtario.myrclportal.databinding.ActivityCrewSsoPopupBinding;
import com.ixtario.myrclportal.databinding.ActivityCtracApplicationsBinding;
import com.ixtario.myrclportal.databinding.ActivityCtracBinding;
import com.ixtario.myrclportal.databinding.ActivityCtracDynamicRegistrationBinding;
import com.ixtario.myrclportal.databinding.ActivityCtracJobCategoryBinding;
import com.ixtario.myrclportal.databinding.ActivityCtracJobDetailsBinding;
import com.ixtario.myrclportal.databinding.ActivityCtracJobListBinding;
import com.ixtario.myrclportal.databinding.ActivityCtracRegistrationBinding;
import com.ixtario.myrclportal.databinding.ActivityDeclineReasonPrimaryBinding;
import com.ixtario.myrclportal.databinding.ActivityNewsDetailsBinding;
import com.ixtario.myrclportal.databinding.ActivityNewsLetterBinding;
import com.ixtario.myrclportal.databinding.ActivityNoticeBinding;
import com.ixtario.myrclportal.databinding.ActivityOnlineCheckBinding;
import com.ixtario.myrclportal.databinding.ActivityPersonalInformationRegistryEntryBinding;
import com.ixtario.myrclportal.databinding.ActivityRclCaresBinding;
import com.ixtario.myrclportal.databinding.ActivitySurveyBinding;
import com.ixtario.myrclportal.databinding.ActivityYourWellBeingBinding;
import com.ixtario.myrclportal.databinding.AdapterAssignmentAcceptStatusMessageBinding;
import com.ixtario.myrclportal.databinding.AdapterAssignmentAppointmentSelectionBinding;
import com.ixtario.myrclportal.databinding.AdapterAssignmentConfirmationBinding;
import com.ixtario.myrclportal.databinding.AdapterAssignmentConfirmationDeclineReasonBinding;
import com.ixtario.myrclportal.databinding.AdapterAssignmentConfirmationFailedMesageBinding;
import com.ixtario.myrclportal.databinding.AdapterAssignmentDocumentGroupBinding;
import com.ixtario.myrclportal.databinding.AdapterAssignmentProgressBinding;
import com.ixtario.myrclportal.databinding.AdapterAssignmentReadyToTravelMessageBinding;
import com.ixtario.myrclportal.databinding.AdapterAssignmentRequiredDocumentBinding;
import com.ixtario.myrclportal.databinding.AdapterAssignmentRuleMessageBinding;
import com.ixtario.myrclportal.databinding.AdapterAssignmentShipNameBinding;
import com.ixtario.myrclportal.databinding.AdapterAssignmentSignOnDateBinding;
import com.ixtario.myrclportal.databinding.AdapterAssignmentSubmittedDocumentBinding;
import com.ixtario.myrclportal.databinding.AdapterContractAssignmentBinding;
import com.ixtario.myrclportal.databinding.AdapterContractAssignmentsBinding;
import com.ixtario.myrclportal.databinding.AdapterContractDeclineReasonBinding;
import com.ixtario.myrclportal.databinding.AdapterContractManagementMyAssignmentShipBinding;
import com.ixtario.myrclportal.databinding.AdapterContractMyAirlineTicketBinding;
import com.ixtario.myrclportal.databinding.AdapterContractMyTravelPackageBinding;
import com.ixtario.myrclportal.databinding.AdapterContractResignationReasonBinding;
import com.ixtario.myrclportal.databinding.AdapterDocumentFieldDateBinding;
import com.ixtario.myrclportal.databinding.AdapterDocumentFieldSelectBinding;
import com.ixtario.myrclportal.databinding.AdapterDocumentFieldTextFieldBinding;
import com.ixtario.myrclportal.databinding.AdapterDocumentsBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldDateBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldDefaultBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldFileBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldMessageBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldSelectBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldTextAreaBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldTextBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldTimeBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicRegistrationFieldDefaultBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicRegistrationFieldEmailBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicRegistrationFieldMultiSelectBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicRegistrationFieldPassBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicRegistrationFieldSelectBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicRegistrationFieldTextBinding;
import com.ixtario.myrclportal.databinding.AdapterFlightDestinationBinding;
import com.ixtario.myrclportal.databinding.AdapterJobApplicationBinding;
import com.ixtario.myrclportal.databinding.AdapterJobCategoryBinding;
import com.ixtario.myrclportal.databinding.AdapterJobDeparmentBinding;
import com.ixtario.myrclportal.databinding.AdapterJobListBinding;
import com.ixtario.myrclportal.databinding.AdapterMyDocumentsBinding;
import com.ixtario.myrclportal.databinding.AdapterNationalityBinding;
import com.ixtario.myrclportal.databinding.AdapterNewsBinding;
import com.ixtario.myrclportal.databinding.AdapterNoVisaInfoBinding;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationProfileSummaryBinding;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationRegistryBinding;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationRegistryButtonBinding;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationRegistryDividerBinding;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationRegistryEditBinding;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationRegistryEntryBinding;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationRegistryHeaderBinding;
import com.ixtario.myrclportal.databinding.AdapterPersonalInformationRegistryLabelBinding;
import com.ixtario.myrclportal.databinding.AdapterRejectedFieldBinding;
import com.ixtario.myrclportal.databinding.AdapterSailingRegionBinding;
import com.ixtario.myrclportal.databinding.AdapterSailingRegionTagBinding;
import com.ixtario.myrclportal.databinding.AdapterSignOnCountryBinding;
import com.ixtario.myrclportal.databinding.AdapterTilesBinding;
import com.ixtario.myrclportal.databinding.AdapterVisaBinding;
import com.ixtario.myrclportal.databinding.AdapterVisaGuidanceInfoBinding;
import com.ixtario.myrclportal.databinding.AdapterVisaHeaderBinding;
import com.ixtario.myrclportal.databinding.DialogContractBinding;
import com.ixtario.myrclportal.databinding.FragmentAssignmentAppointmentBinding;
import com.ixtario.myrclportal.databinding.FragmentAssignmentAppointmentBrowserBinding;
import com.ixtario.myrclportal.databinding.FragmentAssignmentAppointmentDetailsBinding;
import com.ixtario.myrclportal.databinding.FragmentAssignmentAppointmentSelectionBinding;
import com.ixtario.myrclportal.databinding.FragmentAssignmentAppointmentSubmissionBinding;
import com.ixtario.myrclportal.databinding.FragmentAssignmentBookAppointmentBinding;
import com.ixtario.myrclportal.databinding.FragmentAssignmentBookAppointmentDateBinding;
import com.ixtario.myrclportal.databinding.FragmentAssignmentBookAppointmentSuccessfulBinding;
import com.ixtario.myrclportal.databinding.FragmentAssignmentConfirmationBinding;
import com.ixtario.myrclportal.databinding.FragmentAssignmentConfirmationDeclineReasonBinding;
import com.ixtario.myrclportal.databinding.FragmentAssignmentDocumentActionsBinding;
import com.ixtario.myrclportal.databinding.FragmentAssignmentDocumentGroupBinding;
import com.ixtario.myrclportal.databinding.FragmentAssignmentNoAppointmentBinding;
import com.ixtario.myrclportal.databinding.FragmentAssignmentSubmittedDocumentsBinding;
import com.ixtario.myrclportal.databinding.FragmentContractManagementBinding;
import com.ixtario.myrclportal.databinding.FragmentCtracDynamicDocumentFormBinding;
import com.ixtario.myrclportal.databinding.FragmentDocumentsBinding;
import com.ixtario.myrclportal.databinding.FragmentDynamicDocumentFormBinding;
import com.ixtario.myrclportal.databinding.FragmentEmailSupportBinding;
import com.ixtario.myrclportal.databinding.FragmentFileViewerBinding;
import com.ixtario.myrclportal.databinding.FragmentLandingBinding;
import com.ixtario.myrclportal.databinding.FragmentMyDocumentsBinding;
import com.ixtario.myrclportal.databinding.FragmentOnlineCheckInBinding;
import com.ixtario.myrclportal.databinding.FragmentPersonalInformationBinding;
import com.ixtario.myrclportal.databinding.FragmentPreLoginBinding;
import com.ixtario.myrclportal.databinding.FragmentRewardsBinding;
import com.ixtario.myrclportal.databinding.FragmentSubmitPhoenixDocumentSuccessfullyBinding;
import com.ixtario.myrclportal.databinding.FragmentSubmitPhoenixDynamicDocumentFormBinding;
import com.ixtario.myrclportal.databinding.FragmentThankYouBinding;
import com.ixtario.myrclportal.databinding.FragmentUpdatePhoenixDocumentSuccessfullyBinding;
import com.ixtario.myrclportal.databinding.FragmentUpdatePhoenixDynamicDocumentFormBinding;
import com.ixtario.myrclportal.databinding.FragmentVisaGuidanceBinding;
import com.ixtario.myrclportal.databinding.FragmentVisaGuidanceInfoBinding;
import com.ixtario.myrclportal.databinding.FragmentVisaGuidanceNationalityBinding;
import com.ixtario.myrclportal.databinding.FragmentVisaGuidanceSailingRegionBinding;
import com.ixtario.myrclportal.databinding.FragmentVisaGuidanceSignOnCountryBinding;
import com.ixtario.myrclportal.databinding.FragmentVisaInfoBinding;
import com.ixtario.myrclportal.databinding.FragmentVolunteerBinding;
import com.ixtario.myrclportal.databinding.LayoutAssignmentAppointmentBrowserContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutAssignmentAppointmentDetailsContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutAssignmentAppointmentSelectionContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutAssignmentAppointmentSubmissionContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutAssignmentBookAppointmentContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutAssignmentBookAppointmentDateContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutAssignmentBookAppointmentSuccessfulBinding;
import com.ixtario.myrclportal.databinding.LayoutAssignmentConfirmationContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutAssignmentConfirmationDeclineReasonBinding;
import com.ixtario.myrclportal.databinding.LayoutAssignmentDocumentActionsContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutAssignmentDocumentGroupContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutAssignmentNoAppointmentContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutAssignmentSubmittedDocumentsContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutBannerBinding;
import com.ixtario.myrclportal.databinding.LayoutButtonBinding;
import com.ixtario.myrclportal.databinding.LayoutButtonContractManagementBinding;
import com.ixtario.myrclportal.databinding.LayoutContactUsContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutContractAcceptAirlineTicketMessageBinding;
import com.ixtario.myrclportal.databinding.LayoutContractAcceptAssignmentMessageBinding;
import com.ixtario.myrclportal.databinding.LayoutContractAcceptTravelPackageMessageBinding;
import com.ixtario.myrclportal.databinding.LayoutContractAirlinePackageBinding;
import com.ixtario.myrclportal.databinding.LayoutContractAirlineTicketConfirmationContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutContractAssignmentBinding;
import com.ixtario.myrclportal.databinding.LayoutContractAssignmentCheckInContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutContractAssignmentDetailsContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutContractCheckInCompleteContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutContractCheckInSummaryContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutContractDeclineAirlineTicketMessageBinding;
import com.ixtario.myrclportal.databinding.LayoutContractDeclineAssignmentMessageBinding;
import com.ixtario.myrclportal.databinding.LayoutContractDeclineReasonBinding;
import com.ixtario.myrclportal.databinding.LayoutContractDeclineTravelPackageMessageBinding;
import com.ixtario.myrclportal.databinding.LayoutContractManagementContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutContractManagementInProgressContainerBinding;
import com.ixtario.myrclportal.databinding.LayoutContractManagementMyAirlineTicketPackageBinding;
import com.ixtario.myrclportal.databinding.LayoutContractManagementMyAssignmentBinding;
import com.ixtario.myrclportal.databinding.LayoutContractManagementMyTravelBinding;
import com.ixtario.myrclportal.databinding.LayoutContractManagementMyTravelPackageBinding;
import com.ixtario.myrclportal.databinding.LayoutContractMyAirlineTicketHeaderBinding;
import com.ixtario.myrclportal.databinding.LayoutContractOfferOfNextAssignmentHeaderBinding;
import com.ixtario.myrclportal.databinding.LayoutContractResignationContractAgreementContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutContractResignationCriminalActivityContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutContractResignationHeaderBinding;
import com.ixtario.myrclportal.databinding.LayoutContractResignationResignationDetailsContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutContractResignationSubmitResignationContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutContractTravelPackageBinding;
import com.ixtario.myrclportal.databinding.LayoutContractTravelPackageConfirmationContentVewBinding;
import com.ixtario.myrclportal.databinding.LayoutContractTravelPackageHeaderBinding;
import com.ixtario.myrclportal.databinding.LayoutCoronaVirusBinding;
import com.ixtario.myrclportal.databinding.LayoutCorporateNewsBinding;
import com.ixtario.myrclportal.databinding.LayoutCtracApplicationsContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutCtracBinding;
import com.ixtario.myrclportal.databinding.LayoutCtracDynamicDocumentFormContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutCtracDynamicRegistrationContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutCtracJobCategoryContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutCtracJobDetailsContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutCtracJobListContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutCtracRegistrationBinding;
import com.ixtario.myrclportal.databinding.LayoutDocumentsContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutDynamicDocumentFormContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutEmailSupportContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLandingContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLeavingAppWarningBinding;
import com.ixtario.myrclportal.databinding.LayoutLetterBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.databinding.LayoutMyDocumentsContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutNewsDetailsBinding;
import com.ixtario.myrclportal.databinding.LayoutNewsLetterBinding;
import com.ixtario.myrclportal.databinding.LayoutOnlineCheckInContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutPersonalInformationContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutPersonalInformationRegistryEntryContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutRclCaresBinding;
import com.ixtario.myrclportal.databinding.LayoutRewardsContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutSubmitPhoenixDocumentSuccessfullyBinding;
import com.ixtario.myrclportal.databinding.LayoutSubmitPhoenixDynamicDocumentFormContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutThankYouContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutUpdatePhoenixDocumentSuccessfullyBinding;
import com.ixtario.myrclportal.databinding.LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutVisaGuidanceContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutVisaGuidanceInfoContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutVisaGuidanceNationalityContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutVisaGuidanceNotesContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutVisaGuidanceSailingRegionContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutVisaGuidanceSignOnCountryContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutVolunteerContentViewBinding;
import com.ixtario.myrclportal.databinding.LayoutYourWellBeingBinding;
import com.ixtario.myrclportal.databinding.MessageDetailsActivityBinding;
import com.ixtario.myrclportal.databinding.MessageDetailsContentBinding;
import com.ixtario.myrclportal.databinding.NewsActivityBinding;
import com.ixtario.myrclportal.databinding.NewsContentBinding;
import com.ixtario.myrclportal.databinding.TabVisaGuidanceInfoBinding;

/**
 * Package-private, so only code in android.databinding can name this type. It declares no instance
 * fields, so every instance gives the same answer to every lookup.
 */
class DataBinderMapper  {
  /**
   * A static final int with a literal initializer is a compile-time constant, so any code in this
   * package that reads it gets the value 21 copied in when that code is compiled. Changing the
   * value here therefore also needs those readers rebuilt before they see it.
   */
  final static int TARGET_MIN_SDK = 21;

  /**
   * Takes no arguments and sets nothing, because there are no instance fields to initialise. It is
   * public, but the class is package-private, so only code inside android.databinding can call it.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the binding type from layoutId alone. It does not inspect view or bindingComponent; it
   * passes both unchanged, view first, to the chosen class's bind method and returns that result
   * as it is. The caller must supply the id of the layout the view was built from, because a
   * mismatched id still runs the id's class's bind over whatever view was given. An id that
   * matches no case yields null instead of an exception.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Each case label is an R.layout field, and Java accepts a field as a case label only if it is
    // a constant int and no two labels share a value. So this switch compiles only while those
    // fields stay compile-time constants, and the 227 listed layouts have pairwise distinct ids.
    // For example, a layoutId equal to R.layout.fragment_landing jumps straight to that case, with
    // no scan through the earlier ones.
    switch(layoutId) {
                // Every case returns at once, so there is no fall-through and the written order
                // does not change which case runs. The cases are kept alphabetical by layout name,
                // starting with the activity_ layouts. A layout that must be reachable by id needs
                // a case here, and one that must be reachable by tag also needs a case in
                // getLayoutId, because the two switches are separate tables.
                case com.ixtario.myrclportal.R.layout.activity_assignment_decline_successful_page:
                    return ActivityAssignmentDeclineSuccessfulPageBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_call_support:
                    return ActivityCallSupportBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_contract_airline_ticket_confirmation:
                    return ActivityContractAirlineTicketConfirmationBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_contract_assignment_check_in:
                    return ActivityContractAssignmentCheckInBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_contract_assignment_details:
                    return ActivityContractAssignmentDetailsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_contract_check_in_complete:
                    return ActivityContractCheckInCompleteBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_contract_check_in_summary:
                    return ActivityContractCheckInSummaryBinding.bind(view, bindingComponent);
                // Several decline-reason layouts each have their own case and class: this one,
                // activity_decline_reason_primary, adapter_contract_decline_reason,
                // adapter_assignment_confirmation_decline_reason, layout_contract_decline_reason
                // and layout_assignment_confirmation_decline_reason. Passing the id of a similarly
                // named one binds the view with the wrong class.
                case com.ixtario.myrclportal.R.layout.activity_contract_decline_reason:
                    return ActivityContractDeclineReasonBinding.bind(view, bindingComponent);
                // The four activity_contract_resignation_ cases have similarly named
                // layout_contract_resignation_ cases further down, each with a different binding
                // class. A view built from one of the content-view layouts must be looked up by
                // that layout's own id, not by the activity id with the parallel name.
                case com.ixtario.myrclportal.R.layout.activity_contract_resignation_contract_agreement:
                    return ActivityContractResignationContractAgreementBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_contract_resignation_criminal_activity:
                    return ActivityContractResignationCriminalActivityBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_contract_resignation_resignation_details:
                    return ActivityContractResignationResignationDetailsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_contract_resignation_submit_resignation_activity:
                    return ActivityContractResignationSubmitResignationActivityBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_contract_travel_package_confirmation:
                    return ActivityContractTravelPackageConfirmationBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_corona_virus:
                    return ActivityCoronaVirusBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_corporate_news:
                    return ActivityCorporateNewsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_credential_notice:
                    return ActivityCredentialNoticeBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_crew_assist_video:
                    return ActivityCrewAssistVideoBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_crew_sso_popup:
                    return ActivityCrewSsoPopupBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_ctrac:
                    return ActivityCtracBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_ctrac_applications:
                    return ActivityCtracApplicationsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_ctrac_dynamic_registration:
                    return ActivityCtracDynamicRegistrationBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_ctrac_job_category:
                    return ActivityCtracJobCategoryBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_ctrac_job_details:
                    return ActivityCtracJobDetailsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_ctrac_job_list:
                    return ActivityCtracJobListBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_ctrac_registration:
                    return ActivityCtracRegistrationBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_decline_reason_primary:
                    return ActivityDeclineReasonPrimaryBinding.bind(view, bindingComponent);
                // activity_news_details and activity_news_letter are distinct from
                // layout_news_details, layout_news_letter, adapter_news, news_activity and
                // news_content below. Each of these ids selects a different binding class, so
                // similar names are not interchangeable here.
                case com.ixtario.myrclportal.R.layout.activity_news_details:
                    return ActivityNewsDetailsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_news_letter:
                    return ActivityNewsLetterBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_notice:
                    return ActivityNoticeBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_online_check:
                    return ActivityOnlineCheckBinding.bind(view, bindingComponent);
                // The registry-entry name appears in three separate cases: this activity layout,
                // adapter_personal_information_registry_entry and
                // layout_personal_information_registry_entry_content_view. Each has its own
                // binding class, so the caller's layoutId alone decides which one binds the view.
                case com.ixtario.myrclportal.R.layout.activity_personal_information_registry_entry:
                    return ActivityPersonalInformationRegistryEntryBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_rcl_cares:
                    return ActivityRclCaresBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_survey:
                    return ActivitySurveyBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.activity_your_well_being:
                    return ActivityYourWellBeingBinding.bind(view, bindingComponent);
                // The adapter_ cases follow the activity_ ones. As with every case here, this
                // method stores nothing between calls, so binding the same view twice calls the
                // bind method twice.
                case com.ixtario.myrclportal.R.layout.adapter_assignment_accept_status_message:
                    return AdapterAssignmentAcceptStatusMessageBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_assignment_appointment_selection:
                    return AdapterAssignmentAppointmentSelectionBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_assignment_confirmation:
                    return AdapterAssignmentConfirmationBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_assignment_confirmation_decline_reason:
                    return AdapterAssignmentConfirmationDeclineReasonBinding.bind(view, bindingComponent);
                // Both the constant and the binding class here use the spelling "mesage". A text
                // search for "message" will not find this entry; searching for "failed_mesage" or
                // "FailedMesage" will.
                case com.ixtario.myrclportal.R.layout.adapter_assignment_confirmation_failed_mesage:
                    return AdapterAssignmentConfirmationFailedMesageBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_assignment_document_group:
                    return AdapterAssignmentDocumentGroupBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_assignment_progress:
                    return AdapterAssignmentProgressBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_assignment_ready_to_travel_message:
                    return AdapterAssignmentReadyToTravelMessageBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_assignment_required_document:
                    return AdapterAssignmentRequiredDocumentBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_assignment_rule_message:
                    return AdapterAssignmentRuleMessageBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_assignment_ship_name:
                    return AdapterAssignmentShipNameBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_assignment_sign_on_date:
                    return AdapterAssignmentSignOnDateBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_assignment_submitted_document:
                    return AdapterAssignmentSubmittedDocumentBinding.bind(view, bindingComponent);
                // adapter_contract_assignment and adapter_contract_assignments differ only by the
                // trailing "s" and select different classes, AdapterContractAssignmentBinding and
                // AdapterContractAssignmentsBinding. Swapping the ids makes the other class's bind
                // run over the view.
                case com.ixtario.myrclportal.R.layout.adapter_contract_assignment:
                    return AdapterContractAssignmentBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_contract_assignments:
                    return AdapterContractAssignmentsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_contract_decline_reason:
                    return AdapterContractDeclineReasonBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_contract_management_my_assignment_ship:
                    return AdapterContractManagementMyAssignmentShipBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_contract_my_airline_ticket:
                    return AdapterContractMyAirlineTicketBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_contract_my_travel_package:
                    return AdapterContractMyTravelPackageBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_contract_resignation_reason:
                    return AdapterContractResignationReasonBinding.bind(view, bindingComponent);
                // These three adapter_document_field_ cases are a separate family from the
                // adapter_dynamic_document_field_ cases below. Even where the field kind matches,
                // as with date and select, the classes differ, so the id decides which family
                // binds the view.
                case com.ixtario.myrclportal.R.layout.adapter_document_field_date:
                    return AdapterDocumentFieldDateBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_document_field_select:
                    return AdapterDocumentFieldSelectBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_document_field_text_field:
                    return AdapterDocumentFieldTextFieldBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_documents:
                    return AdapterDocumentsBinding.bind(view, bindingComponent);
                // The dynamic document fields have eight kinds, each with its own case: date,
                // default, file, message, select, text, text_area and time. In alphabetical order
                // adapter_dynamic_document_field_text sorts before
                // adapter_dynamic_document_field_text_area because it is a prefix of it.
                case com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_date:
                    return AdapterDynamicDocumentFieldDateBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_default:
                    return AdapterDynamicDocumentFieldDefaultBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_file:
                    return AdapterDynamicDocumentFieldFileBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_message:
                    return AdapterDynamicDocumentFieldMessageBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_select:
                    return AdapterDynamicDocumentFieldSelectBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_text:
                    return AdapterDynamicDocumentFieldTextBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_text_area:
                    return AdapterDynamicDocumentFieldTextAreaBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_time:
                    return AdapterDynamicDocumentFieldTimeBinding.bind(view, bindingComponent);
                // The six dynamic registration field kinds are default, email, multi_select, pass,
                // select and text. None of them shares a class with the dynamic document fields
                // above, even where the field kind has the same name.
                case com.ixtario.myrclportal.R.layout.adapter_dynamic_registration_field_default:
                    return AdapterDynamicRegistrationFieldDefaultBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_dynamic_registration_field_email:
                    return AdapterDynamicRegistrationFieldEmailBinding.bind(view, bindingComponent);
                // multi_select and select are separate cases. A view built from the multi-select
                // layout but looked up with the select id would be handed to
                // AdapterDynamicRegistrationFieldSelectBinding.bind instead.
                case com.ixtario.myrclportal.R.layout.adapter_dynamic_registration_field_multi_select:
                    return AdapterDynamicRegistrationFieldMultiSelectBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_dynamic_registration_field_pass:
                    return AdapterDynamicRegistrationFieldPassBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_dynamic_registration_field_select:
                    return AdapterDynamicRegistrationFieldSelectBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_dynamic_registration_field_text:
                    return AdapterDynamicRegistrationFieldTextBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_flight_destination:
                    return AdapterFlightDestinationBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_job_application:
                    return AdapterJobApplicationBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_job_category:
                    return AdapterJobCategoryBinding.bind(view, bindingComponent);
                // Both the constant and the class here use the spelling "deparment". A search for
                // "department" will not find this entry.
                case com.ixtario.myrclportal.R.layout.adapter_job_deparment:
                    return AdapterJobDeparmentBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_job_list:
                    return AdapterJobListBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_my_documents:
                    return AdapterMyDocumentsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_nationality:
                    return AdapterNationalityBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_news:
                    return AdapterNewsBinding.bind(view, bindingComponent);
                // adapter_no_visa_info sorts under "no", so it sits here rather than next to
                // adapter_visa, adapter_visa_guidance_info and adapter_visa_header further down.
                // Look for it here when scanning for visa-related adapter cases.
                case com.ixtario.myrclportal.R.layout.adapter_no_visa_info:
                    return AdapterNoVisaInfoBinding.bind(view, bindingComponent);
                // Eight personal-information adapter layouts follow in a row: profile_summary,
                // registry, and registry_button, registry_divider, registry_edit, registry_entry,
                // registry_header and registry_label. Each has its own binding class, so a list
                // showing several of these row kinds must pass each row's own layout id.
                case com.ixtario.myrclportal.R.layout.adapter_personal_information_profile_summary:
                    return AdapterPersonalInformationProfileSummaryBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_personal_information_registry:
                    return AdapterPersonalInformationRegistryBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_personal_information_registry_button:
                    return AdapterPersonalInformationRegistryButtonBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_personal_information_registry_divider:
                    return AdapterPersonalInformationRegistryDividerBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_personal_information_registry_edit:
                    return AdapterPersonalInformationRegistryEditBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_personal_information_registry_entry:
                    return AdapterPersonalInformationRegistryEntryBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_personal_information_registry_header:
                    return AdapterPersonalInformationRegistryHeaderBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_personal_information_registry_label:
                    return AdapterPersonalInformationRegistryLabelBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_rejected_field:
                    return AdapterRejectedFieldBinding.bind(view, bindingComponent);
                // adapter_sailing_region and adapter_sailing_region_tag are distinct cases with
                // distinct classes, even though one name is a prefix of the other.
                case com.ixtario.myrclportal.R.layout.adapter_sailing_region:
                    return AdapterSailingRegionBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_sailing_region_tag:
                    return AdapterSailingRegionTagBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_sign_on_country:
                    return AdapterSignOnCountryBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_tiles:
                    return AdapterTilesBinding.bind(view, bindingComponent);
                // Three visa adapter layouts: adapter_visa, adapter_visa_guidance_info and
                // adapter_visa_header. adapter_visa_guidance_info is also distinct from
                // fragment_visa_guidance_info, fragment_visa_info and tab_visa_guidance_info
                // elsewhere in this switch.
                case com.ixtario.myrclportal.R.layout.adapter_visa:
                    return AdapterVisaBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_visa_guidance_info:
                    return AdapterVisaGuidanceInfoBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.adapter_visa_header:
                    return AdapterVisaHeaderBinding.bind(view, bindingComponent);
                // dialog_contract is the only dialog_ entry. It sits between the adapter_ and
                // fragment_ cases purely because of alphabetical order.
                case com.ixtario.myrclportal.R.layout.dialog_contract:
                    return DialogContractBinding.bind(view, bindingComponent);
                // The fourteen fragment_assignment_ cases start here. Several have similarly named
                // layout_assignment_ cases further down, which are separate entries with different
                // binding classes.
                case com.ixtario.myrclportal.R.layout.fragment_assignment_appointment:
                    return FragmentAssignmentAppointmentBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_assignment_appointment_browser:
                    return FragmentAssignmentAppointmentBrowserBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_assignment_appointment_details:
                    return FragmentAssignmentAppointmentDetailsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_assignment_appointment_selection:
                    return FragmentAssignmentAppointmentSelectionBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_assignment_appointment_submission:
                    return FragmentAssignmentAppointmentSubmissionBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_assignment_book_appointment:
                    return FragmentAssignmentBookAppointmentBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_assignment_book_appointment_date:
                    return FragmentAssignmentBookAppointmentDateBinding.bind(view, bindingComponent);
                // fragment_assignment_book_appointment_successful has a partner name,
                // layout_assignment_book_appointment_successful, which has no "_content_view"
                // suffix, unlike most of its neighbours. The two are separate ids with separate
                // classes.
                case com.ixtario.myrclportal.R.layout.fragment_assignment_book_appointment_successful:
                    return FragmentAssignmentBookAppointmentSuccessfulBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_assignment_confirmation:
                    return FragmentAssignmentConfirmationBinding.bind(view, bindingComponent);
                // This confirmation decline-reason fragment is distinct from
                // adapter_assignment_confirmation_decline_reason and
                // layout_assignment_confirmation_decline_reason. The three share most of their
                // name but each maps to its own binding class.
                case com.ixtario.myrclportal.R.layout.fragment_assignment_confirmation_decline_reason:
                    return FragmentAssignmentConfirmationDeclineReasonBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_assignment_document_actions:
                    return FragmentAssignmentDocumentActionsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_assignment_document_group:
                    return FragmentAssignmentDocumentGroupBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_assignment_no_appointment:
                    return FragmentAssignmentNoAppointmentBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_assignment_submitted_documents:
                    return FragmentAssignmentSubmittedDocumentsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_contract_management:
                    return FragmentContractManagementBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_ctrac_dynamic_document_form:
                    return FragmentCtracDynamicDocumentFormBinding.bind(view, bindingComponent);
                // fragment_documents and fragment_my_documents are separate cases. So are
                // adapter_documents and adapter_my_documents, and layout_documents_content_view
                // and layout_my_documents_content_view.
                case com.ixtario.myrclportal.R.layout.fragment_documents:
                    return FragmentDocumentsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_dynamic_document_form:
                    return FragmentDynamicDocumentFormBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_email_support:
                    return FragmentEmailSupportBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_file_viewer:
                    return FragmentFileViewerBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_landing:
                    return FragmentLandingBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_my_documents:
                    return FragmentMyDocumentsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_online_check_in:
                    return FragmentOnlineCheckInBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_personal_information:
                    return FragmentPersonalInformationBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_pre_login:
                    return FragmentPreLoginBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_rewards:
                    return FragmentRewardsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_submit_phoenix_document_successfully:
                    return FragmentSubmitPhoenixDocumentSuccessfullyBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_submit_phoenix_dynamic_document_form:
                    return FragmentSubmitPhoenixDynamicDocumentFormBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_thank_you:
                    return FragmentThankYouBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_update_phoenix_document_successfully:
                    return FragmentUpdatePhoenixDocumentSuccessfullyBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_update_phoenix_dynamic_document_form:
                    return FragmentUpdatePhoenixDynamicDocumentFormBinding.bind(view, bindingComponent);
                // The five fragment_visa_guidance cases (plain, info, nationality, sailing_region
                // and sign_on_country) have layout_visa_guidance_ content-view cases further down.
                // That group also includes notes, which has no fragment_ case in this switch.
                case com.ixtario.myrclportal.R.layout.fragment_visa_guidance:
                    return FragmentVisaGuidanceBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_visa_guidance_info:
                    return FragmentVisaGuidanceInfoBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_visa_guidance_nationality:
                    return FragmentVisaGuidanceNationalityBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_visa_guidance_sailing_region:
                    return FragmentVisaGuidanceSailingRegionBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_visa_guidance_sign_on_country:
                    return FragmentVisaGuidanceSignOnCountryBinding.bind(view, bindingComponent);
                // fragment_visa_info is not part of the fragment_visa_guidance group; it only
                // sorts after it because "visa_info" comes after "visa_guidance".
                case com.ixtario.myrclportal.R.layout.fragment_visa_info:
                    return FragmentVisaInfoBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.fragment_volunteer:
                    return FragmentVolunteerBinding.bind(view, bindingComponent);
                // The 86 layout_ cases form the largest group and run to layout_your_well_being.
                // Many of them are content-view layouts, which share most of their names with
                // fragment_ or activity_ cases above but are bound by their own classes.
                case com.ixtario.myrclportal.R.layout.layout_assignment_appointment_browser_content_view:
                    return LayoutAssignmentAppointmentBrowserContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_assignment_appointment_details_content_view:
                    return LayoutAssignmentAppointmentDetailsContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_assignment_appointment_selection_content_view:
                    return LayoutAssignmentAppointmentSelectionContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_assignment_appointment_submission_content_view:
                    return LayoutAssignmentAppointmentSubmissionContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_assignment_book_appointment_content_view:
                    return LayoutAssignmentBookAppointmentContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_assignment_book_appointment_date_content_view:
                    return LayoutAssignmentBookAppointmentDateContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_assignment_book_appointment_successful:
                    return LayoutAssignmentBookAppointmentSuccessfulBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_assignment_confirmation_content_view:
                    return LayoutAssignmentConfirmationContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_assignment_confirmation_decline_reason:
                    return LayoutAssignmentConfirmationDeclineReasonBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_assignment_document_actions_content_view:
                    return LayoutAssignmentDocumentActionsContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_assignment_document_group_content_view:
                    return LayoutAssignmentDocumentGroupContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_assignment_no_appointment_content_view:
                    return LayoutAssignmentNoAppointmentContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_assignment_submitted_documents_content_view:
                    return LayoutAssignmentSubmittedDocumentsContentViewBinding.bind(view, bindingComponent);
                // layout_banner, layout_button and layout_button_contract_management are separate
                // entries. layout_button_contract_management selects its own class, not
                // LayoutButtonBinding.
                case com.ixtario.myrclportal.R.layout.layout_banner:
                    return LayoutBannerBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_button:
                    return LayoutButtonBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_button_contract_management:
                    return LayoutButtonContractManagementBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contact_us_content_view:
                    return LayoutContactUsContentViewBinding.bind(view, bindingComponent);
                // Three accept-message layouts (airline ticket, assignment and travel package)
                // start here. Their decline counterparts appear further down, with
                // layout_contract_decline_reason sorted between them.
                case com.ixtario.myrclportal.R.layout.layout_contract_accept_airline_ticket_message:
                    return LayoutContractAcceptAirlineTicketMessageBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_accept_assignment_message:
                    return LayoutContractAcceptAssignmentMessageBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_accept_travel_package_message:
                    return LayoutContractAcceptTravelPackageMessageBinding.bind(view, bindingComponent);
                // layout_contract_airline_package is distinct from
                // layout_contract_management_my_airline_ticket_package and
                // layout_contract_travel_package. Each of the three selects a different binding
                // class.
                case com.ixtario.myrclportal.R.layout.layout_contract_airline_package:
                    return LayoutContractAirlinePackageBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_airline_ticket_confirmation_content_view:
                    return LayoutContractAirlineTicketConfirmationContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_assignment:
                    return LayoutContractAssignmentBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_assignment_check_in_content_view:
                    return LayoutContractAssignmentCheckInContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_assignment_details_content_view:
                    return LayoutContractAssignmentDetailsContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_check_in_complete_content_view:
                    return LayoutContractCheckInCompleteContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_check_in_summary_content_view:
                    return LayoutContractCheckInSummaryContentViewBinding.bind(view, bindingComponent);
                // The three decline-message cases are split by layout_contract_decline_reason,
                // which sorts between "decline_assignment" and "decline_travel" in alphabetical
                // order.
                case com.ixtario.myrclportal.R.layout.layout_contract_decline_airline_ticket_message:
                    return LayoutContractDeclineAirlineTicketMessageBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_decline_assignment_message:
                    return LayoutContractDeclineAssignmentMessageBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_decline_reason:
                    return LayoutContractDeclineReasonBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_decline_travel_package_message:
                    return LayoutContractDeclineTravelPackageMessageBinding.bind(view, bindingComponent);
                // Six contract-management layouts follow: content_view, in_progress_container,
                // my_airline_ticket_package, my_assignment, my_travel and my_travel_package.
                case com.ixtario.myrclportal.R.layout.layout_contract_management_content_view:
                    return LayoutContractManagementContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_management_in_progress_container:
                    return LayoutContractManagementInProgressContainerBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_management_my_airline_ticket_package:
                    return LayoutContractManagementMyAirlineTicketPackageBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_management_my_assignment:
                    return LayoutContractManagementMyAssignmentBinding.bind(view, bindingComponent);
                // layout_contract_management_my_travel and
                // layout_contract_management_my_travel_package are separate cases. The shorter
                // name is a prefix of the longer one, so a prefix search for the first also finds
                // the second.
                case com.ixtario.myrclportal.R.layout.layout_contract_management_my_travel:
                    return LayoutContractManagementMyTravelBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_management_my_travel_package:
                    return LayoutContractManagementMyTravelPackageBinding.bind(view, bindingComponent);
                // Four header layouts appear among the contract cases: my_airline_ticket_header
                // here, then offer_of_next_assignment_header, resignation_header and
                // travel_package_header. Each header has its own binding class.
                case com.ixtario.myrclportal.R.layout.layout_contract_my_airline_ticket_header:
                    return LayoutContractMyAirlineTicketHeaderBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_offer_of_next_assignment_header:
                    return LayoutContractOfferOfNextAssignmentHeaderBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_resignation_contract_agreement_content_view:
                    return LayoutContractResignationContractAgreementContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_resignation_criminal_activity_content_view:
                    return LayoutContractResignationCriminalActivityContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_resignation_header:
                    return LayoutContractResignationHeaderBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_resignation_resignation_details_content_view:
                    return LayoutContractResignationResignationDetailsContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_resignation_submit_resignation_content_view:
                    return LayoutContractResignationSubmitResignationContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_travel_package:
                    return LayoutContractTravelPackageBinding.bind(view, bindingComponent);
                // Both the constant and the class here use "content_vew"
                // (LayoutContractTravelPackageConfirmationContentVewBinding), unlike the
                // airline-ticket confirmation layout, which uses "content_view". A search for
                // "content_view" will not find this entry.
                case com.ixtario.myrclportal.R.layout.layout_contract_travel_package_confirmation_content_vew:
                    return LayoutContractTravelPackageConfirmationContentVewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_contract_travel_package_header:
                    return LayoutContractTravelPackageHeaderBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_corona_virus:
                    return LayoutCoronaVirusBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_corporate_news:
                    return LayoutCorporateNewsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_ctrac:
                    return LayoutCtracBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_ctrac_applications_content_view:
                    return LayoutCtracApplicationsContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_ctrac_dynamic_document_form_content_view:
                    return LayoutCtracDynamicDocumentFormContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_ctrac_dynamic_registration_content_view:
                    return LayoutCtracDynamicRegistrationContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_ctrac_job_category_content_view:
                    return LayoutCtracJobCategoryContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_ctrac_job_details_content_view:
                    return LayoutCtracJobDetailsContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_ctrac_job_list_content_view:
                    return LayoutCtracJobListContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_ctrac_registration:
                    return LayoutCtracRegistrationBinding.bind(view, bindingComponent);
                // layout_documents_content_view and layout_my_documents_content_view are distinct
                // entries with distinct classes, matching the split between fragment_documents and
                // fragment_my_documents above.
                case com.ixtario.myrclportal.R.layout.layout_documents_content_view:
                    return LayoutDocumentsContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_dynamic_document_form_content_view:
                    return LayoutDynamicDocumentFormContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_email_support_content_view:
                    return LayoutEmailSupportContentViewBinding.bind(view, bindingComponent);
                // layout_error_view and layout_loading_view, further down, are ordinary entries.
                // Binding either one goes through the same bind call path as every other layout in
                // this switch.
                case com.ixtario.myrclportal.R.layout.layout_error_view:
                    return LayoutErrorViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_landing_content_view:
                    return LayoutLandingContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_leaving_app_warning:
                    return LayoutLeavingAppWarningBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_letter:
                    return LayoutLetterBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_loading_view:
                    return LayoutLoadingViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_my_documents_content_view:
                    return LayoutMyDocumentsContentViewBinding.bind(view, bindingComponent);
                // layout_news_details and layout_news_letter are separate from
                // activity_news_details and activity_news_letter above, and from news_activity and
                // news_content below.
                case com.ixtario.myrclportal.R.layout.layout_news_details:
                    return LayoutNewsDetailsBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_news_letter:
                    return LayoutNewsLetterBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_online_check_in_content_view:
                    return LayoutOnlineCheckInContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_personal_information_content_view:
                    return LayoutPersonalInformationContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_personal_information_registry_entry_content_view:
                    return LayoutPersonalInformationRegistryEntryContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_rcl_cares:
                    return LayoutRclCaresBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_rewards_content_view:
                    return LayoutRewardsContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_submit_phoenix_document_successfully:
                    return LayoutSubmitPhoenixDocumentSuccessfullyBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_submit_phoenix_dynamic_document_form_content_view:
                    return LayoutSubmitPhoenixDynamicDocumentFormContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_thank_you_content_view:
                    return LayoutThankYouContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_update_phoenix_document_successfully:
                    return LayoutUpdatePhoenixDocumentSuccessfullyBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_update_phoenix_dynamic_document_form_content_view:
                    return LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding.bind(view, bindingComponent);
                // The six layout_visa_guidance_ content views are content_view, info, nationality,
                // notes, sailing_region and sign_on_country. notes has no fragment_ partner among
                // the cases above.
                case com.ixtario.myrclportal.R.layout.layout_visa_guidance_content_view:
                    return LayoutVisaGuidanceContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_visa_guidance_info_content_view:
                    return LayoutVisaGuidanceInfoContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_visa_guidance_nationality_content_view:
                    return LayoutVisaGuidanceNationalityContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_visa_guidance_notes_content_view:
                    return LayoutVisaGuidanceNotesContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_visa_guidance_sailing_region_content_view:
                    return LayoutVisaGuidanceSailingRegionContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_visa_guidance_sign_on_country_content_view:
                    return LayoutVisaGuidanceSignOnCountryContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_volunteer_content_view:
                    return LayoutVolunteerContentViewBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.layout_your_well_being:
                    return LayoutYourWellBeingBinding.bind(view, bindingComponent);
                // message_details_activity, message_details_content, news_activity and
                // news_content use no activity_, adapter_, fragment_ or layout_ prefix, so they
                // sort after all layout_ entries. Look here as well when searching for a screen's
                // layout by name.
                case com.ixtario.myrclportal.R.layout.message_details_activity:
                    return MessageDetailsActivityBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.message_details_content:
                    return MessageDetailsContentBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.news_activity:
                    return NewsActivityBinding.bind(view, bindingComponent);
                case com.ixtario.myrclportal.R.layout.news_content:
                    return NewsContentBinding.bind(view, bindingComponent);
                // tab_visa_guidance_info is the only tab_ entry and the last case alphabetically.
                case com.ixtario.myrclportal.R.layout.tab_visa_guidance_info:
                    return TabVisaGuidanceInfoBinding.bind(view, bindingComponent);
        }
        // Reached only when layoutId equals none of the 227 listed constants. The method returns
        // null rather than throwing, so a caller must check for null before using the result.
        return null;
  }

  /**
   * This overload reads none of its arguments and returns null for every layoutId, including ids
   * that the single-view overload above binds. A caller holding several root views therefore gets
   * no binding from this method.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The views array is never read, so null, empty and non-empty arrays all give the same null
    // result.
    return null;
  }

  /**
   * Maps a tag string to a layout constant in three steps: reject null, switch on the tag's hash
   * code, and confirm with an exact equals inside the matching case. It returns 0 for null, for a
   * tag whose hash matches no case, and for a tag whose hash matches but whose text differs. The
   * case labels follow hash values, not names, so a tag is found by searching for its string, not
   * by position.
   */
  int getLayoutId(String tag) {
        // Needed because calling hashCode on a null tag would throw NullPointerException.
        // Returning 0 gives null the same result as any unknown tag.
        if (tag == null) {
            return 0;
        }
        // String.hashCode is computed from the characters alone, as the int sum of
        // s[i]*31^(n-1-i), so equal strings always give equal codes. That is what lets a single
        // int switch route each known tag to its one candidate case.
        final int code = tag.hashCode();
        // An int switch jumps to at most one case by exact value, so a lookup costs one hash plus
        // at most one string comparison. The labels are listed in ascending order from -2110250725
        // to 2146772079, and Java rejects duplicate labels, so no two cases share a value. Similar
        // names can land far apart: the adapter_contract_assignment tag is under 896548918, while
        // adapter_contract_assignments is under 2023233407.
        switch(code) {
            // Every case has the same shape: one exact comparison against a single tag, a return
            // on match, and a break otherwise. In each case the tag is "layout/", then the
            // returned constant's name, then "_0".
            case -2110250725: {
                // The equals is needed because different strings can share a hash code. Without
                // it, any other string whose hash happened to be -2110250725 would be reported as
                // this layout. equals is exact and case-sensitive, so
                // "Layout/layout_contract_decline_reason_0", a trailing space, or a missing "_0"
                // all end at return 0.
                if(tag.equals("layout/layout_contract_decline_reason_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_decline_reason;
                }
                // break leaves the switch rather than trying later cases, which is correct because
                // no other case has this hash value. A string with this hash but different text
                // therefore goes straight to the final return 0.
                break;
            }
            case -2056982619: {
                if(tag.equals("layout/activity_contract_resignation_submit_resignation_activity_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_contract_resignation_submit_resignation_activity;
                }
                break;
            }
            case -2051529963: {
                if(tag.equals("layout/fragment_assignment_appointment_selection_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_assignment_appointment_selection;
                }
                break;
            }
            case -2036809282: {
                if(tag.equals("layout/adapter_dynamic_document_field_default_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_default;
                }
                break;
            }
            case -2007481052: {
                if(tag.equals("layout/adapter_personal_information_profile_summary_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_personal_information_profile_summary;
                }
                break;
            }
            case -1983052182: {
                if(tag.equals("layout/layout_contract_resignation_resignation_details_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_resignation_resignation_details_content_view;
                }
                break;
            }
            case -1974693372: {
                if(tag.equals("layout/adapter_dynamic_document_field_message_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_message;
                }
                break;
            }
            case -1971010481: {
                if(tag.equals("layout/fragment_submit_phoenix_document_successfully_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_submit_phoenix_document_successfully;
                }
                break;
            }
            case -1929671056: {
                if(tag.equals("layout/layout_assignment_book_appointment_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_assignment_book_appointment_content_view;
                }
                break;
            }
            case -1886965282: {
                if(tag.equals("layout/layout_personal_information_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_personal_information_content_view;
                }
                break;
            }
            // Short tags follow the same pattern as long ones. "layout/adapter_job_category_0" is
            // routed only through this case value, and any other text with this hash fails the
            // equals below.
            case -1880322458: {
                if(tag.equals("layout/adapter_job_category_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_job_category;
                }
                break;
            }
            case -1862073229: {
                if(tag.equals("layout/layout_visa_guidance_notes_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_visa_guidance_notes_content_view;
                }
                break;
            }
            case -1810416746: {
                if(tag.equals("layout/fragment_visa_guidance_sign_on_country_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_visa_guidance_sign_on_country;
                }
                break;
            }
            case -1804605455: {
                if(tag.equals("layout/activity_ctrac_dynamic_registration_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_ctrac_dynamic_registration;
                }
                break;
            }
            case -1769820509: {
                if(tag.equals("layout/adapter_sailing_region_tag_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_sailing_region_tag;
                }
                break;
            }
            case -1768978844: {
                if(tag.equals("layout/layout_ctrac_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_ctrac;
                }
                break;
            }
            case -1751281516: {
                if(tag.equals("layout/adapter_no_visa_info_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_no_visa_info;
                }
                break;
            }
            case -1729079526: {
                if(tag.equals("layout/fragment_assignment_no_appointment_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_assignment_no_appointment;
                }
                break;
            }
            case -1711583866: {
                if(tag.equals("layout/adapter_job_list_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_job_list;
                }
                break;
            }
            case -1648860679: {
                if(tag.equals("layout/layout_assignment_book_appointment_date_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_assignment_book_appointment_date_content_view;
                }
                break;
            }
            case -1640611366: {
                if(tag.equals("layout/activity_crew_sso_popup_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_crew_sso_popup;
                }
                break;
            }
            case -1615693092: {
                if(tag.equals("layout/layout_contract_check_in_complete_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_check_in_complete_content_view;
                }
                break;
            }
            case -1600923530: {
                if(tag.equals("layout/layout_ctrac_registration_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_ctrac_registration;
                }
                break;
            }
            case -1598275026: {
                if(tag.equals("layout/fragment_assignment_confirmation_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_assignment_confirmation;
                }
                break;
            }
            case -1585558883: {
                if(tag.equals("layout/fragment_assignment_submitted_documents_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_assignment_submitted_documents;
                }
                break;
            }
            case -1578006184: {
                if(tag.equals("layout/layout_visa_guidance_nationality_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_visa_guidance_nationality_content_view;
                }
                break;
            }
            case -1571581218: {
                if(tag.equals("layout/adapter_personal_information_registry_entry_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_personal_information_registry_entry;
                }
                break;
            }
            case -1566237792: {
                if(tag.equals("layout/activity_your_well_being_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_your_well_being;
                }
                break;
            }
            case -1508607200: {
                if(tag.equals("layout/layout_contract_accept_airline_ticket_message_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_accept_airline_ticket_message;
                }
                break;
            }
            case -1497450679: {
                if(tag.equals("layout/layout_personal_information_registry_entry_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_personal_information_registry_entry_content_view;
                }
                break;
            }
            case -1486896717: {
                if(tag.equals("layout/fragment_ctrac_dynamic_document_form_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_ctrac_dynamic_document_form;
                }
                break;
            }
            case -1473647086: {
                if(tag.equals("layout/fragment_visa_guidance_info_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_visa_guidance_info;
                }
                break;
            }
            case -1455039715: {
                if(tag.equals("layout/fragment_visa_guidance_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_visa_guidance;
                }
                break;
            }
            case -1453950405: {
                if(tag.equals("layout/adapter_assignment_progress_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_assignment_progress;
                }
                break;
            }
            case -1428533981: {
                if(tag.equals("layout/layout_online_check_in_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_online_check_in_content_view;
                }
                break;
            }
            case -1385663759: {
                if(tag.equals("layout/layout_assignment_appointment_selection_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_assignment_appointment_selection_content_view;
                }
                break;
            }
            case -1373449514: {
                if(tag.equals("layout/activity_contract_airline_ticket_confirmation_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_contract_airline_ticket_confirmation;
                }
                break;
            }
            case -1370957587: {
                if(tag.equals("layout/layout_assignment_appointment_submission_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_assignment_appointment_submission_content_view;
                }
                break;
            }
            case -1367922821: {
                if(tag.equals("layout/layout_contract_management_in_progress_container_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_management_in_progress_container;
                }
                break;
            }
            case -1366648249: {
                if(tag.equals("layout/layout_ctrac_job_details_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_ctrac_job_details_content_view;
                }
                break;
            }
            case -1335359329: {
                if(tag.equals("layout/layout_ctrac_dynamic_document_form_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_ctrac_dynamic_document_form_content_view;
                }
                break;
            }
            case -1321185114: {
                if(tag.equals("layout/layout_my_documents_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_my_documents_content_view;
                }
                break;
            }
            case -1301287171: {
                if(tag.equals("layout/activity_contract_assignment_check_in_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_contract_assignment_check_in;
                }
                break;
            }
            case -1282694069: {
                if(tag.equals("layout/fragment_assignment_appointment_details_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_assignment_appointment_details;
                }
                break;
            }
            case -1254032547: {
                if(tag.equals("layout/adapter_visa_guidance_info_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_visa_guidance_info;
                }
                break;
            }
            case -1215588362: {
                if(tag.equals("layout/activity_contract_check_in_summary_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_contract_check_in_summary;
                }
                break;
            }
            case -1210966974: {
                if(tag.equals("layout/fragment_assignment_book_appointment_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_assignment_book_appointment;
                }
                break;
            }
            case -1195998102: {
                if(tag.equals("layout/activity_contract_resignation_contract_agreement_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_contract_resignation_contract_agreement;
                }
                break;
            }
            case -1195096587: {
                if(tag.equals("layout/layout_visa_guidance_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_visa_guidance_content_view;
                }
                break;
            }
            case -1158913271: {
                if(tag.equals("layout/adapter_dynamic_registration_field_multi_select_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_dynamic_registration_field_multi_select;
                }
                break;
            }
            // For "layout/adapter_news_0" the match runs here and returns adapter_news. A lookup
            // for "layout/news_activity_0" instead goes to its own case, -1012763897, although
            // both names contain "news".
            case -1128952263: {
                if(tag.equals("layout/adapter_news_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_news;
                }
                break;
            }
            case -1114097670: {
                if(tag.equals("layout/layout_contract_my_airline_ticket_header_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_my_airline_ticket_header;
                }
                break;
            }
            case -1089705065: {
                if(tag.equals("layout/layout_news_details_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_news_details;
                }
                break;
            }
            case -1083749816: {
                if(tag.equals("layout/activity_personal_information_registry_entry_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_personal_information_registry_entry;
                }
                break;
            }
            case -1059466048: {
                if(tag.equals("layout/layout_contract_accept_assignment_message_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_accept_assignment_message;
                }
                break;
            }
            case -1054821163: {
                if(tag.equals("layout/activity_assignment_decline_successful_page_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_assignment_decline_successful_page;
                }
                break;
            }
            case -1043560727: {
                if(tag.equals("layout/layout_assignment_submitted_documents_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_assignment_submitted_documents_content_view;
                }
                break;
            }
            case -1023877624: {
                if(tag.equals("layout/fragment_personal_information_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_personal_information;
                }
                break;
            }
            case -1017311736: {
                if(tag.equals("layout/adapter_sailing_region_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_sailing_region;
                }
                break;
            }
            // Tags for the unprefixed layouts keep the same "layout/" + name + "_0" form. So
            // "layout/news_activity_0" is the string to pass, not "news_activity" or
            // "layout/news_activity".
            case -1012763897: {
                if(tag.equals("layout/news_activity_0")) {
                    return com.ixtario.myrclportal.R.layout.news_activity;
                }
                break;
            }
            case -999098822: {
                if(tag.equals("layout/layout_submit_phoenix_dynamic_document_form_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_submit_phoenix_dynamic_document_form_content_view;
                }
                break;
            }
            case -997748393: {
                if(tag.equals("layout/tab_visa_guidance_info_0")) {
                    return com.ixtario.myrclportal.R.layout.tab_visa_guidance_info;
                }
                break;
            }
            case -979649828: {
                if(tag.equals("layout/adapter_dynamic_registration_field_default_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_dynamic_registration_field_default;
                }
                break;
            }
            case -964541765: {
                if(tag.equals("layout/layout_contract_management_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_management_content_view;
                }
                break;
            }
            case -917754166: {
                if(tag.equals("layout/layout_contract_assignment_check_in_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_assignment_check_in_content_view;
                }
                break;
            }
            case -896361433: {
                if(tag.equals("layout/adapter_visa_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_visa;
                }
                break;
            }
            case -860432389: {
                if(tag.equals("layout/layout_assignment_appointment_details_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_assignment_appointment_details_content_view;
                }
                break;
            }
            case -851114265: {
                if(tag.equals("layout/layout_letter_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_letter;
                }
                break;
            }
            case -848639152: {
                if(tag.equals("layout/adapter_contract_management_my_assignment_ship_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_contract_management_my_assignment_ship;
                }
                break;
            }
            case -759801008: {
                if(tag.equals("layout/message_details_content_0")) {
                    return com.ixtario.myrclportal.R.layout.message_details_content;
                }
                break;
            }
            case -745698363: {
                if(tag.equals("layout/adapter_assignment_accept_status_message_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_assignment_accept_status_message;
                }
                break;
            }
            case -705153827: {
                if(tag.equals("layout/fragment_update_phoenix_dynamic_document_form_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_update_phoenix_dynamic_document_form;
                }
                break;
            }
            case -700673760: {
                if(tag.equals("layout/adapter_assignment_appointment_selection_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_assignment_appointment_selection;
                }
                break;
            }
            case -698196374: {
                if(tag.equals("layout/activity_call_support_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_call_support;
                }
                break;
            }
            case -679661292: {
                if(tag.equals("layout/adapter_documents_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_documents;
                }
                break;
            }
            case -654259261: {
                if(tag.equals("layout/adapter_assignment_confirmation_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_assignment_confirmation;
                }
                break;
            }
            case -650941800: {
                if(tag.equals("layout/adapter_dynamic_registration_field_pass_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_dynamic_registration_field_pass;
                }
                break;
            }
            case -639758572: {
                if(tag.equals("layout/adapter_sign_on_country_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_sign_on_country;
                }
                break;
            }
            case -618541273: {
                if(tag.equals("layout/adapter_visa_header_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_visa_header;
                }
                break;
            }
            case -603894263: {
                if(tag.equals("layout/layout_loading_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_loading_view;
                }
                break;
            }
            case -584925761: {
                if(tag.equals("layout/layout_contract_travel_package_header_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_travel_package_header;
                }
                break;
            }
            case -582094838: {
                if(tag.equals("layout/layout_contract_travel_package_confirmation_content_vew_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_travel_package_confirmation_content_vew;
                }
                break;
            }
            case -556782844: {
                if(tag.equals("layout/layout_assignment_confirmation_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_assignment_confirmation_content_view;
                }
                break;
            }
            case -553751281: {
                if(tag.equals("layout/layout_ctrac_job_list_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_ctrac_job_list_content_view;
                }
                break;
            }
            case -542589000: {
                if(tag.equals("layout/activity_ctrac_job_category_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_ctrac_job_category;
                }
                break;
            }
            case -535234600: {
                if(tag.equals("layout/activity_ctrac_job_list_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_ctrac_job_list;
                }
                break;
            }
            case -532581196: {
                if(tag.equals("layout/adapter_dynamic_registration_field_text_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_dynamic_registration_field_text;
                }
                break;
            }
            case -531711891: {
                if(tag.equals("layout/layout_banner_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_banner;
                }
                break;
            }
            case -527291234: {
                if(tag.equals("layout/layout_assignment_document_group_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_assignment_document_group_content_view;
                }
                break;
            }
            case -503716315: {
                if(tag.equals("layout/fragment_assignment_appointment_submission_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_assignment_appointment_submission;
                }
                break;
            }
            case -495971549: {
                if(tag.equals("layout/adapter_personal_information_registry_header_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_personal_information_registry_header;
                }
                break;
            }
            case -488717688: {
                if(tag.equals("layout/adapter_personal_information_registry_button_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_personal_information_registry_button;
                }
                break;
            }
            case -475107730: {
                if(tag.equals("layout/layout_contact_us_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contact_us_content_view;
                }
                break;
            }
            case -466705419: {
                if(tag.equals("layout/dialog_contract_0")) {
                    return com.ixtario.myrclportal.R.layout.dialog_contract;
                }
                break;
            }
            case -439841274: {
                if(tag.equals("layout/layout_contract_resignation_submit_resignation_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_resignation_submit_resignation_content_view;
                }
                break;
            }
            case -380564941: {
                if(tag.equals("layout/fragment_email_support_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_email_support;
                }
                break;
            }
            case -351839858: {
                if(tag.equals("layout/layout_contract_assignment_details_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_assignment_details_content_view;
                }
                break;
            }
            case -343073660: {
                if(tag.equals("layout/layout_button_contract_management_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_button_contract_management;
                }
                break;
            }
            case -312893612: {
                if(tag.equals("layout/layout_landing_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_landing_content_view;
                }
                break;
            }
            case -297052517: {
                if(tag.equals("layout/layout_contract_check_in_summary_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_check_in_summary_content_view;
                }
                break;
            }
            case -294924710: {
                if(tag.equals("layout/message_details_activity_0")) {
                    return com.ixtario.myrclportal.R.layout.message_details_activity;
                }
                break;
            }
            case -294327377: {
                if(tag.equals("layout/layout_ctrac_job_category_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_ctrac_job_category_content_view;
                }
                break;
            }
            case -284738639: {
                if(tag.equals("layout/fragment_assignment_appointment_browser_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_assignment_appointment_browser;
                }
                break;
            }
            case -234330355: {
                if(tag.equals("layout/fragment_assignment_book_appointment_date_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_assignment_book_appointment_date;
                }
                break;
            }
            case -207064141: {
                if(tag.equals("layout/layout_news_letter_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_news_letter;
                }
                break;
            }
            case -198805344: {
                if(tag.equals("layout/adapter_personal_information_registry_edit_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_personal_information_registry_edit;
                }
                break;
            }
            case -197193501: {
                if(tag.equals("layout/activity_contract_assignment_details_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_contract_assignment_details;
                }
                break;
            }
            case -194125209: {
                if(tag.equals("layout/adapter_contract_resignation_reason_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_contract_resignation_reason;
                }
                break;
            }
            case -186325589: {
                if(tag.equals("layout/fragment_rewards_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_rewards;
                }
                break;
            }
            // Three nearby labels (-165166954, -165076602 and -165009892) follow in a row.
            // Nearness means nothing to a switch, which matches exact values only, so a tag
            // hashing to -165166953 would fall through to return 0.
            case -165166954: {
                if(tag.equals("layout/activity_corona_virus_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_corona_virus;
                }
                break;
            }
            case -165076602: {
                if(tag.equals("layout/layout_assignment_confirmation_decline_reason_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_assignment_confirmation_decline_reason;
                }
                break;
            }
            case -165009892: {
                if(tag.equals("layout/layout_visa_guidance_sign_on_country_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_visa_guidance_sign_on_country_content_view;
                }
                break;
            }
            case -86014591: {
                if(tag.equals("layout/layout_volunteer_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_volunteer_content_view;
                }
                break;
            }
            case -85243578: {
                if(tag.equals("layout/fragment_visa_guidance_sailing_region_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_visa_guidance_sailing_region;
                }
                break;
            }
            case -79678247: {
                if(tag.equals("layout/adapter_contract_my_airline_ticket_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_contract_my_airline_ticket;
                }
                break;
            }
            case -53684302: {
                if(tag.equals("layout/layout_contract_management_my_assignment_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_management_my_assignment;
                }
                break;
            }
            case -43224864: {
                if(tag.equals("layout/adapter_personal_information_registry_label_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_personal_information_registry_label;
                }
                break;
            }
            case -6490677: {
                if(tag.equals("layout/adapter_my_documents_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_my_documents;
                }
                break;
            }
            // This is the first non-negative label; every case before it is negative. Negative
            // codes are ordinary results, because hashCode accumulates h = 31*h + c in int
            // arithmetic, which wraps around on overflow, so long tags can land anywhere in the
            // int range.
            case 64841442: {
                if(tag.equals("layout/adapter_assignment_ship_name_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_assignment_ship_name;
                }
                break;
            }
            // Worked example: getLayoutId("layout/fragment_landing_0") passes the null check,
            // computes the hash, jumps here when that hash is 72456158, and returns
            // R.layout.fragment_landing once the equals succeeds. "layout/fragment_landing"
            // without "_0" either reaches no case or fails a case's equals, and ends at return 0.
            case 72456158: {
                if(tag.equals("layout/fragment_landing_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_landing;
                }
                break;
            }
            case 102081120: {
                if(tag.equals("layout/fragment_assignment_confirmation_decline_reason_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_assignment_confirmation_decline_reason;
                }
                break;
            }
            case 108774272: {
                if(tag.equals("layout/layout_contract_decline_travel_package_message_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_decline_travel_package_message;
                }
                break;
            }
            case 128497508: {
                if(tag.equals("layout/activity_rcl_cares_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_rcl_cares;
                }
                break;
            }
            case 185264425: {
                if(tag.equals("layout/layout_update_phoenix_dynamic_document_form_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_update_phoenix_dynamic_document_form_content_view;
                }
                break;
            }
            case 190980969: {
                if(tag.equals("layout/activity_corporate_news_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_corporate_news;
                }
                break;
            }
            case 208942425: {
                if(tag.equals("layout/layout_contract_management_my_airline_ticket_package_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_management_my_airline_ticket_package;
                }
                break;
            }
            case 216102643: {
                if(tag.equals("layout/layout_button_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_button;
                }
                break;
            }
            case 244488594: {
                if(tag.equals("layout/adapter_assignment_rule_message_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_assignment_rule_message;
                }
                break;
            }
            case 251423494: {
                if(tag.equals("layout/activity_credential_notice_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_credential_notice;
                }
                break;
            }
            case 270932992: {
                if(tag.equals("layout/activity_contract_resignation_criminal_activity_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_contract_resignation_criminal_activity;
                }
                break;
            }
            case 272488225: {
                if(tag.equals("layout/adapter_document_field_select_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_document_field_select;
                }
                break;
            }
            case 303284576: {
                if(tag.equals("layout/layout_visa_guidance_sailing_region_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_visa_guidance_sailing_region_content_view;
                }
                break;
            }
            case 317467098: {
                if(tag.equals("layout/fragment_visa_guidance_nationality_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_visa_guidance_nationality;
                }
                break;
            }
            case 332202941: {
                if(tag.equals("layout/layout_error_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_error_view;
                }
                break;
            }
            case 358728588: {
                if(tag.equals("layout/layout_contract_offer_of_next_assignment_header_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_offer_of_next_assignment_header;
                }
                break;
            }
            case 362381660: {
                if(tag.equals("layout/adapter_dynamic_document_field_text_area_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_text_area;
                }
                break;
            }
            case 372032980: {
                if(tag.equals("layout/layout_leaving_app_warning_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_leaving_app_warning;
                }
                break;
            }
            case 385096747: {
                if(tag.equals("layout/adapter_assignment_confirmation_decline_reason_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_assignment_confirmation_decline_reason;
                }
                break;
            }
            case 404302995: {
                if(tag.equals("layout/layout_documents_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_documents_content_view;
                }
                break;
            }
            case 425504005: {
                if(tag.equals("layout/adapter_personal_information_registry_divider_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_personal_information_registry_divider;
                }
                break;
            }
            case 449677303: {
                if(tag.equals("layout/adapter_dynamic_registration_field_email_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_dynamic_registration_field_email;
                }
                break;
            }
            case 485841595: {
                if(tag.equals("layout/layout_contract_assignment_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_assignment;
                }
                break;
            }
            case 493176421: {
                if(tag.equals("layout/adapter_flight_destination_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_flight_destination;
                }
                break;
            }
            case 496234529: {
                if(tag.equals("layout/adapter_tiles_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_tiles;
                }
                break;
            }
            case 506633131: {
                if(tag.equals("layout/adapter_personal_information_registry_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_personal_information_registry;
                }
                break;
            }
            case 512442412: {
                if(tag.equals("layout/fragment_submit_phoenix_dynamic_document_form_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_submit_phoenix_dynamic_document_form;
                }
                break;
            }
            case 518224905: {
                if(tag.equals("layout/activity_ctrac_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_ctrac;
                }
                break;
            }
            // This label is only 1,163 above the previous one, 518224905, but the cases stay
            // independent because the switch compares exact values. Each value routes to exactly
            // one tag comparison.
            case 518226068: {
                if(tag.equals("layout/layout_visa_guidance_info_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_visa_guidance_info_content_view;
                }
                break;
            }
            case 519054974: {
                if(tag.equals("layout/adapter_assignment_ready_to_travel_message_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_assignment_ready_to_travel_message;
                }
                break;
            }
            case 550820248: {
                if(tag.equals("layout/activity_news_letter_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_news_letter;
                }
                break;
            }
            case 560395861: {
                if(tag.equals("layout/layout_assignment_appointment_browser_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_assignment_appointment_browser_content_view;
                }
                break;
            }
            case 572801243: {
                if(tag.equals("layout/activity_ctrac_applications_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_ctrac_applications;
                }
                break;
            }
            case 587647398: {
                if(tag.equals("layout/layout_update_phoenix_document_successfully_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_update_phoenix_document_successfully;
                }
                break;
            }
            case 594531789: {
                if(tag.equals("layout/adapter_contract_my_travel_package_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_contract_my_travel_package;
                }
                break;
            }
            case 602254548: {
                if(tag.equals("layout/fragment_assignment_document_group_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_assignment_document_group;
                }
                break;
            }
            // The tag here uses the spelling "deparment", matching the constant it returns.
            // "layout/adapter_job_department_0" would not equal it and would end at return 0.
            case 618152888: {
                if(tag.equals("layout/adapter_job_deparment_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_job_deparment;
                }
                break;
            }
            case 626895252: {
                if(tag.equals("layout/fragment_pre_login_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_pre_login;
                }
                break;
            }
            // 626895252 and this 627068626 are adjacent in the list but belong to unrelated tags,
            // pre_login and assignment_document_actions. The order of cases here follows hash
            // values, not names.
            case 627068626: {
                if(tag.equals("layout/fragment_assignment_document_actions_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_assignment_document_actions;
                }
                break;
            }
            case 700223342: {
                if(tag.equals("layout/layout_corporate_news_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_corporate_news;
                }
                break;
            }
            case 707107303: {
                if(tag.equals("layout/layout_contract_resignation_contract_agreement_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_resignation_contract_agreement_content_view;
                }
                break;
            }
            case 745824363: {
                if(tag.equals("layout/activity_contract_check_in_complete_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_contract_check_in_complete;
                }
                break;
            }
            case 761284988: {
                if(tag.equals("layout/fragment_file_viewer_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_file_viewer;
                }
                break;
            }
            case 773537711: {
                if(tag.equals("layout/adapter_assignment_required_document_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_assignment_required_document;
                }
                break;
            }
            case 798250004: {
                if(tag.equals("layout/activity_notice_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_notice;
                }
                break;
            }
            case 809557593: {
                if(tag.equals("layout/layout_contract_airline_package_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_airline_package;
                }
                break;
            }
            case 860695313: {
                if(tag.equals("layout/fragment_volunteer_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_volunteer;
                }
                break;
            }
            case 896548918: {
                if(tag.equals("layout/adapter_contract_assignment_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_contract_assignment;
                }
                break;
            }
            case 920088255: {
                if(tag.equals("layout/fragment_documents_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_documents;
                }
                break;
            }
            case 929874514: {
                if(tag.equals("layout/activity_news_details_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_news_details;
                }
                break;
            }
            // The tag needs the "mesage" spelling to match.
            // "layout/adapter_assignment_confirmation_failed_message_0" fails this case or matches
            // no case, so it returns 0.
            case 942582794: {
                if(tag.equals("layout/adapter_assignment_confirmation_failed_mesage_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_assignment_confirmation_failed_mesage;
                }
                break;
            }
            case 1015206029: {
                if(tag.equals("layout/adapter_document_field_text_field_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_document_field_text_field;
                }
                break;
            }
            case 1040665279: {
                if(tag.equals("layout/layout_contract_management_my_travel_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_management_my_travel;
                }
                break;
            }
            case 1041793267: {
                if(tag.equals("layout/fragment_visa_info_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_visa_info;
                }
                break;
            }
            case 1077547031: {
                if(tag.equals("layout/fragment_contract_management_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_contract_management;
                }
                break;
            }
            case 1105901395: {
                if(tag.equals("layout/adapter_dynamic_document_field_date_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_date;
                }
                break;
            }
            case 1106360576: {
                if(tag.equals("layout/fragment_update_phoenix_document_successfully_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_update_phoenix_document_successfully;
                }
                break;
            }
            case 1135397535: {
                if(tag.equals("layout/layout_email_support_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_email_support_content_view;
                }
                break;
            }
            case 1149400877: {
                if(tag.equals("layout/adapter_assignment_submitted_document_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_assignment_submitted_document;
                }
                break;
            }
            case 1156705539: {
                if(tag.equals("layout/news_content_0")) {
                    return com.ixtario.myrclportal.R.layout.news_content;
                }
                break;
            }
            case 1165297809: {
                if(tag.equals("layout/layout_contract_airline_ticket_confirmation_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_airline_ticket_confirmation_content_view;
                }
                break;
            }
            case 1170309537: {
                if(tag.equals("layout/adapter_dynamic_document_field_file_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_file;
                }
                break;
            }
            case 1172170772: {
                if(tag.equals("layout/layout_contract_accept_travel_package_message_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_accept_travel_package_message;
                }
                break;
            }
            case 1175147584: {
                if(tag.equals("layout/fragment_my_documents_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_my_documents;
                }
                break;
            }
            case 1210598572: {
                if(tag.equals("layout/activity_decline_reason_primary_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_decline_reason_primary;
                }
                break;
            }
            case 1224003690: {
                if(tag.equals("layout/adapter_job_application_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_job_application;
                }
                break;
            }
            case 1227245100: {
                if(tag.equals("layout/layout_contract_decline_assignment_message_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_decline_assignment_message;
                }
                break;
            }
            case 1287688710: {
                if(tag.equals("layout/layout_contract_management_my_travel_package_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_management_my_travel_package;
                }
                break;
            }
            case 1292433137: {
                if(tag.equals("layout/activity_ctrac_registration_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_ctrac_registration;
                }
                break;
            }
            // 1292433137 above and 1292747210 here are close in value but unrelated. The switch
            // still routes each code to its own single comparison.
            case 1292747210: {
                if(tag.equals("layout/activity_ctrac_job_details_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_ctrac_job_details;
                }
                break;
            }
            case 1312871457: {
                if(tag.equals("layout/adapter_dynamic_document_field_select_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_select;
                }
                break;
            }
            case 1332635791: {
                if(tag.equals("layout/layout_contract_travel_package_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_travel_package;
                }
                break;
            }
            case 1335373883: {
                if(tag.equals("layout/layout_your_well_being_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_your_well_being;
                }
                break;
            }
            case 1394277279: {
                if(tag.equals("layout/layout_assignment_book_appointment_successful_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_assignment_book_appointment_successful;
                }
                break;
            }
            case 1404333144: {
                if(tag.equals("layout/adapter_nationality_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_nationality;
                }
                break;
            }
            case 1410014232: {
                if(tag.equals("layout/activity_online_check_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_online_check;
                }
                break;
            }
            case 1431075411: {
                if(tag.equals("layout/adapter_document_field_date_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_document_field_date;
                }
                break;
            }
            case 1474684583: {
                if(tag.equals("layout/layout_rewards_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_rewards_content_view;
                }
                break;
            }
            case 1485520707: {
                if(tag.equals("layout/adapter_dynamic_registration_field_select_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_dynamic_registration_field_select;
                }
                break;
            }
            case 1498537903: {
                if(tag.equals("layout/fragment_online_check_in_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_online_check_in;
                }
                break;
            }
            case 1512691584: {
                if(tag.equals("layout/activity_contract_decline_reason_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_contract_decline_reason;
                }
                break;
            }
            case 1531059263: {
                if(tag.equals("layout/layout_rcl_cares_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_rcl_cares;
                }
                break;
            }
            case 1532979431: {
                if(tag.equals("layout/layout_contract_resignation_criminal_activity_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_resignation_criminal_activity_content_view;
                }
                break;
            }
            case 1563305257: {
                if(tag.equals("layout/adapter_assignment_document_group_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_assignment_document_group;
                }
                break;
            }
            case 1567795474: {
                if(tag.equals("layout/adapter_dynamic_document_field_text_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_text;
                }
                break;
            }
            case 1571147442: {
                if(tag.equals("layout/adapter_dynamic_document_field_time_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_dynamic_document_field_time;
                }
                break;
            }
            case 1604954057: {
                if(tag.equals("layout/activity_crew_assist_video_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_crew_assist_video;
                }
                break;
            }
            case 1661435001: {
                if(tag.equals("layout/fragment_assignment_book_appointment_successful_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_assignment_book_appointment_successful;
                }
                break;
            }
            case 1677632721: {
                if(tag.equals("layout/fragment_thank_you_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_thank_you;
                }
                break;
            }
            case 1722963596: {
                if(tag.equals("layout/layout_contract_decline_airline_ticket_message_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_decline_airline_ticket_message;
                }
                break;
            }
            case 1800308488: {
                if(tag.equals("layout/fragment_assignment_appointment_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_assignment_appointment;
                }
                break;
            }
            case 1805243637: {
                if(tag.equals("layout/layout_submit_phoenix_document_successfully_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_submit_phoenix_document_successfully;
                }
                break;
            }
            case 1807887194: {
                if(tag.equals("layout/adapter_assignment_sign_on_date_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_assignment_sign_on_date;
                }
                break;
            }
            case 1819403201: {
                if(tag.equals("layout/layout_thank_you_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_thank_you_content_view;
                }
                break;
            }
            case 1858007773: {
                if(tag.equals("layout/activity_contract_resignation_resignation_details_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_contract_resignation_resignation_details;
                }
                break;
            }
            case 1870516502: {
                if(tag.equals("layout/adapter_contract_decline_reason_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_contract_decline_reason;
                }
                break;
            }
            case 1874550370: {
                if(tag.equals("layout/activity_contract_travel_package_confirmation_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_contract_travel_package_confirmation;
                }
                break;
            }
            case 1875221356: {
                if(tag.equals("layout/layout_ctrac_applications_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_ctrac_applications_content_view;
                }
                break;
            }
            case 1907248150: {
                if(tag.equals("layout/activity_survey_0")) {
                    return com.ixtario.myrclportal.R.layout.activity_survey;
                }
                break;
            }
            case 1914898933: {
                if(tag.equals("layout/layout_contract_resignation_header_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_contract_resignation_header;
                }
                break;
            }
            case 1943455135: {
                if(tag.equals("layout/adapter_rejected_field_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_rejected_field;
                }
                break;
            }
            case 1951401440: {
                if(tag.equals("layout/layout_assignment_document_actions_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_assignment_document_actions_content_view;
                }
                break;
            }
            case 1985012760: {
                if(tag.equals("layout/layout_assignment_no_appointment_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_assignment_no_appointment_content_view;
                }
                break;
            }
            case 1996610838: {
                if(tag.equals("layout/layout_ctrac_dynamic_registration_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_ctrac_dynamic_registration_content_view;
                }
                break;
            }
            // The plural tag is checked here, far from the singular adapter_contract_assignment
            // case at 896548918. A lookup for one never reaches the other's comparison.
            case 2023233407: {
                if(tag.equals("layout/adapter_contract_assignments_0")) {
                    return com.ixtario.myrclportal.R.layout.adapter_contract_assignments;
                }
                break;
            }
            case 2110220763: {
                if(tag.equals("layout/layout_corona_virus_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_corona_virus;
                }
                break;
            }
            case 2132716515: {
                if(tag.equals("layout/layout_dynamic_document_form_content_view_0")) {
                    return com.ixtario.myrclportal.R.layout.layout_dynamic_document_form_content_view;
                }
                break;
            }
            // This is the largest label, 2146772079, which sits just below Integer.MAX_VALUE
            // (2147483647). It is still an ordinary int case and adds no special handling.
            case 2146772079: {
                if(tag.equals("layout/fragment_dynamic_document_form_0")) {
                    return com.ixtario.myrclportal.R.layout.fragment_dynamic_document_form;
                }
                break;
            }
        }
        // Reached when no case value equals the hash, or when a case matched but its equals
        // failed. Callers must treat 0 as "no known tag", because this method never throws for an
        // unknown string.
        return 0;
  }

  /**
   * Returns the name stored at index localId in InnerBrLookup.sKeys, or null when localId is
   * outside the table. It never throws for a bad index.
   */
  String convertBrIdToString(int localId) {
      // Starting at null means an out-of-range id skips the assignment below and returns null with
      // no separate branch.
      String tmpVal = null;
      // Both bounds are checked before indexing, because a negative index or one of 45 or more
      // would throw ArrayIndexOutOfBoundsException. With 45 entries the valid range is 0 to 44, so
      // -1 and 45 both return null. Reading sKeys.length here also triggers InnerBrLookup's
      // initialisation on the first call.
      if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        // Worked examples: 0 gives "_all", 5 gives "date", 33 gives "status" and 44 gives "visa".
        tmpVal = InnerBrLookup.sKeys[localId];
      }
        // Every entry in sKeys is a non-null literal, so a null result here means only that
        // localId was out of range.
        return tmpVal;
  }

  /**
   * A private nested class is initialised only when its static field is first accessed. So sKeys
   * is built on the first convertBrIdToString call, not when DataBinderMapper itself is loaded,
   * and only this class can reach it.
   */
  private static class InnerBrLookup {
    /**
     * The array position is the id that convertBrIdToString accepts. Entries run in ascending
     * character-code order: "_all" comes first because '_' (0x5F) sorts before lowercase letters,
     * and "textArea" precedes "textfield" because uppercase 'A' sorts before 'f'. Inserting a name
     * in the middle shifts every later index; an entry added at position 1 would move "visa" to 45
     * and make 44 return "viewVisaNote".
     */
    static String[] sKeys = new String[]{
      "_all",
      "allowAppointment",
      "allowUpload",
      "appointmentDate",
      "appointmentName",
      "date",
      "decisionNote",
      "document",
      "documentGroup",
      "documentGroupName",
      "documentName",
      "editable",
      "entry",
      "field",
      "file",
      "handler",
      "header",
      "label",
      "lock",
      "message",
      "name",
      "nationality",
      "profileSummary",
      "region",
      "requiredDocument",
      "select",
      "selection",
      "senderId",
      "ship",
      "shipName",
      "showNote",
      "signOnCountry",
      "signOnDate",
      "status",
      "submittedDocument",
      "submittedDocumentCount",
      "text",
      "textAllCaps",
      "textArea",
      "textfield",
      "time",
      "title",
      "value",
      "viewVisaNote",
      "visa"};
  }
}
